package com.bratera.app.api.core.v1.model.response

/**
 * GET /user/{hash_id} answers with one user in the shape of a get-by-ids entry.
 */
typealias GetUserByHashIDResponseModel = GetUsersByIdResponseModel.Item
