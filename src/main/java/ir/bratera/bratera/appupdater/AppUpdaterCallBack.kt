/*
 * Lets a host close the update dialog instead of the dialog dismissing itself.
 */
package ir.bratera.bratera.appupdater

interface AppUpdaterCallBack {

    fun closeDialog()
}
