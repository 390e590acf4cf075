/*
 * Holds the bundle key under which the changed phone number travels.
 */
package ir.bratera.bratera.changeNumber.presentation.ui

object ChangeNumberConst {
  const val PHONE_NUMBER_KEY = "phone_number_key"
}
