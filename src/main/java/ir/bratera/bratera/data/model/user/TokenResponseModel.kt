package ir.bratera.bratera.data.model.user

/** The token of the auth host's answers, the same model the auth package parses. */
typealias TokenResponseModel = ir.bratera.bratera.auth.data.model.TokenResponseModel
