package com.bratera.app.util.shareddata.model

/**
 * A data class model to specify if user is opening the app first time
 */
data class UserFirstOpenModel(val isFirstOpen: Boolean = true): SharedDataModel
