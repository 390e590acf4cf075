package com.bratera.app.api.core.v1.model.response

/**
 * GET /vendor/identifier/{identifier} answers with the vendor as a user's vendor object.
 */
typealias GetVendorByIdentifierResponse = GetUsersByIdResponseModel.Item.Vendor
