package com.bratera.app.common.features.extensions

/**
 * Returns true if this version string is strictly older than [newVersion].
 *
 * Dots are removed from both strings, the shorter result is padded with
 * trailing zeros to the length of the longer one, and both are compared as
 * Long values. Returns false if either string is empty.
 *
 * @param newVersion The version string to compare against.
 * @return true if this version string is strictly older than newVersion;
 *         false if it is newer or they are the same.
 */
fun String.isOlderVersionFrom(newVersion: String): Boolean {
    if (this.isEmpty() || newVersion.isEmpty()) {
        return false
    }
    var thisVersionString = this.replace("\\.".toRegex(), "")
    var newVersionString = newVersion.replace("\\.".toRegex(), "")
    val thisVersionStringLength = thisVersionString.length
    val newVersionStringLength = newVersionString.length
    val stringBuilder = StringBuilder()
    // Padding is on the right, so "1.2" vs "1.2.1" compares 120 with 121 (older). "1.2" vs "1.10"
    // compares 120 with 110 (not older).
    if (newVersionStringLength > thisVersionStringLength) {
        stringBuilder.append(thisVersionString)
        for (i in 0..newVersionStringLength - thisVersionStringLength - 1) {
            stringBuilder.append("0")
        }
        thisVersionString = stringBuilder.toString()
    } else if (thisVersionStringLength > newVersionStringLength) {
        stringBuilder.append(newVersionString)
        for (i in 0..thisVersionStringLength - newVersionStringLength - 1) {
            stringBuilder.append("0")
        }
        newVersionString = stringBuilder.toString()
    }
    // toLong throws NumberFormatException if a non-digit remains, as in "1.0-beta", or if the
    // digits exceed the Long range.
    return newVersionString.toLong() > thisVersionString.toLong()
}
