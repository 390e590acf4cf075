/*
 * Lets the dialog's host be told to dismiss the authentication dialog.
 */
package ir.bratera.bratera.authentication.authentication_dialog.presentation

interface AuthenticationDialogCallback {
  fun closeDialog()
}
