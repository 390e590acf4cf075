/*
 * Builds one ProductCategoryRepository in init from the shared WebApi, a user-session repository,
 * a remote-config repository, the app database's category DAO and a single-thread executor that
 * this view model owns, then hands out the repository's category queries as LiveData. Each getter
 * forwards to the repository when the field is set and otherwise returns a new MutableLiveData
 * with no value, or the fixed default text for the placeholder. The executor is shut down when the
 * view model is cleared.
 */
package ir.bratera.bratera.producteditor

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ir.bratera.bratera.data.model.entity.ProductCategory
import ir.bratera.bratera.data.repository.ProductCategoryRepository
import ir.bratera.bratera.data.repository.RemoteConfigRepository
import ir.bratera.bratera.data.repository.UserSessionRepository
import ir.bratera.bratera.data.source.local.RemoteConfigSharedPrefs
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.data.source.local.database.AppDatabase
import ir.bratera.bratera.data.source.remote.WebApi
import java.util.concurrent.Executors

class ProductCategoryViewModel(application: Application) : AndroidViewModel(application) {

    private var categoryRepository: ProductCategoryRepository? = null

    /**
     * One worker thread, so repository tasks submitted here run one at a time in submission order;
     * it lives as long as this view model.
     */
    private val executor = Executors.newSingleThreadExecutor()

    init {
        val webApi = WebApi.getInstance(application)
        val userSessionSharedPrefs = UserSessionSharedPrefs(application)
        val userSessionRepository = UserSessionRepository(
            webApi,
            userSessionSharedPrefs
        )
        val remoteConfigRepository = RemoteConfigRepository(
            webApi,
            RemoteConfigSharedPrefs.getInstance(application)
        )
        // The DAO comes from the database singleton and the executor is this view model's own, so
        // the repository's work is tied to this view model's lifetime.
        categoryRepository =
            ProductCategoryRepository(
                executor,
                webApi,
                userSessionRepository,
                remoteConfigRepository,
                AppDatabase.getInstance(application).productCategoryDao()
            )
    }

    /**
     * The fallback MutableLiveData is a new object per call and holds no value, so observers of it
     * never get a callback.
     */
    fun getCategoriesFirstLevelWithChildes(): LiveData<List<ProductCategory>>? {
        return if(categoryRepository != null)
            categoryRepository?.categoriesFirstLevelWithChildes
        else{
            MutableLiveData<List<ProductCategory>>()
        }
    }

    fun getChildCategoryList(categoryId: String): LiveData<List<ProductCategory>>? {
        return if(categoryRepository != null)
            categoryRepository?.getChildCategoryList(categoryId)
        else{
            MutableLiveData<List<ProductCategory>>()
        }
    }

    fun getSecondLevel(secondLevelId: String): LiveData<List<ProductCategory>>?{
        return if(categoryRepository != null)
            categoryRepository?.getSecondLevel(secondLevelId)
        else{
            MutableLiveData<List<ProductCategory>>()
        }
    }

    fun getDeepCategoryList(): LiveData<List<ProductCategory>>? {
        return if(categoryRepository != null)
            categoryRepository?.deepCategoryList
        else{
            MutableLiveData<List<ProductCategory>>()
        }
    }

    /**
     * The fallback carries a fixed default text rather than no value, so observers of the
     * placeholder still receive a string.
     */
    fun getCategoryPlaceHolder(category: ProductCategory): LiveData<String>? {
        return if(categoryRepository != null)
            categoryRepository?.getCategoryPlaceHolder(category)
        else{
            MutableLiveData("نام محصول")
        }
    }

    fun getCategoryTitles(category: ProductCategory): LiveData<Array<String>>? {
        return if(categoryRepository != null)
            categoryRepository?.getCategoryTitles(category)
        else{
            MutableLiveData<Array<String>>()
        }
    }

    /**
     * Declared non-null, so a null repository or a null result from it both fall through to an
     * empty MutableLiveData.
     */
    fun isSecondLevel(categoryId: String): LiveData<Boolean> {
        categoryRepository?.isSecondLevel(categoryId)?.let {
            return it
        }
        return MutableLiveData()
    }

    /**
     * Shutdown stops the executor from accepting new tasks once the view model is gone, which ends
     * its worker thread after queued work finishes.
     */
    override fun onCleared() {
        executor.shutdown()
        super.onCleared()
    }


}
