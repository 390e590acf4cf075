package com.bratera.app.util.shareddata.model

/**
 * SharedDatas Models should implement this interface to be saved properly.
 * @see SharedDataManager for using.
 */
interface SharedDataModel {}
