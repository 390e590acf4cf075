package ir.bratera.bratera.productreviewlist.data

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import ir.bratera.bratera.productreviewlist.model.SavedReviewModel

class ProductReviewListDataSourceFactory(private val dataSource: ProductReviewListDataSource) :
    DataSource.Factory<Int, SavedReviewModel.Review>() {

    val dataSourceLiveData = MutableLiveData<ProductReviewListDataSource>()

    /**
     * create() returns the same instance each time and posts it, so observers of
     * dataSourceLiveData can follow its state.
     */
    override fun create(): DataSource<Int, SavedReviewModel.Review> {
        dataSourceLiveData.postValue(dataSource)
        return dataSource
    }

    fun reFetch() {
        // After invalidate the paging list asks this factory for a source again through create().
        dataSource.invalidate()
    }
}
