/*
 * Names the two app variants; getApp turns a name string back into one.
 */
package com.bratera.app.common

enum class Applications(val appName: String) {
    Customer("Customer"),
    Vendor("Vendor");

    companion object {
        /**
         * Exact, case-sensitive match: "vendor" returns null.
         */
        fun getApp(name: String): Applications? {
            entries.forEach {
                if (it.appName == name) {
                    return it
                }
            }
            return null
        }
    }
}
