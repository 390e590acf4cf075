package ir.bratera.bratera.productreviewlist.data

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import ir.bratera.bratera.productreviewlist.model.SavedReviewModel

class ProductReviewListDataSourceFactory(private val repository: ProductReviewRepository) :
    DataSource.Factory<Int, SavedReviewModel.Review>() {

    val dataSourceLiveData = MutableLiveData<ProductReviewListDataSource>()
    private var dataSource = ProductReviewListDataSource(repository)

    /**
     * create() makes a new instance each time (an invalidated one cannot load again) and posts it,
     * so observers of dataSourceLiveData can follow the current one's state.
     */
    override fun create(): DataSource<Int, SavedReviewModel.Review> {
        dataSource = ProductReviewListDataSource(repository)
        dataSourceLiveData.postValue(dataSource)
        return dataSource
    }

    fun reFetch() {
        // After invalidate the paging list asks this factory for a source again through create().
        dataSource.invalidate()
    }
}
