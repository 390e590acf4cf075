package com.bratera.app.api.core.v1.model.response

/**
 * GET /user/username/{username} answers with one user in the shape of a get-by-ids entry.
 */
typealias GetUserByUserNameResponseModel = GetUsersByIdResponseModel.Item
