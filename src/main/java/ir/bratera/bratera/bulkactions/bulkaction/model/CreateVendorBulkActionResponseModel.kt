/*
 * Empty response type; nothing is read from the body.
 */
package ir.bratera.bratera.bulkactions.bulkaction.model

class CreateVendorBulkActionResponseModel
