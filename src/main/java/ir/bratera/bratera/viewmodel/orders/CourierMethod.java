/*
 * Names three courier options as plain constants with no fields or behaviour.
 */
package ir.bratera.bratera.viewmodel.orders;

public enum CourierMethod {
    SEND_BY_POST,
    SEND_BY_TIPAX,
    REQUEST_PARCEL_COLLECTION
}
