package com.bratera.app.util.shareddata

import com.bratera.app.util.shareddata.model.SharedDataModel

/**
 * An Interface which provide functionality to save and get SharedData.
 * Can be implemented with any Persistence Manager.
 */
interface SharedDataManager {

    /***
     * <p>
     *     When:
     *     - **Occasionally**: use it when you need to save shared data in the app.
     * </p>
     * @param model: is a model which should inherit [SharedDataModel].
     * @sample: model instances: UserFirstOpenModel(), AppRateModel().
    ***/
    fun save(model: SharedDataModel)

    /***
     * <p>
     *     When:
     *     - **Occasionally**: use it when you need to get shared data in the app.
     * </p>
     * @param model: is a model which should inherit [SharedDataModel].
     * @sample: model instances: UserFirstOpenModel(), AppRateModel().
     * @return the data as the type which exists in the input.
    ***/
    fun <T: SharedDataModel> get(model: Class<T>): T?

}
