/*
 * Each create() builds a new ProductReviewListDataSource for the same repository and uri, keeps it
 * in currentDataSource for reFetch and posts it to dataSource so observers can reach the live
 * source.
 */
package ir.bratera.bratera.data.paging.factory

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import ir.bratera.bratera.data.paging.datasource.ProductReviewListDataSource
import ir.bratera.bratera.data.repository.ProductReviewRepository
import ir.bratera.graphql.GetProductReviewListQuery

/** Makes the data sources of the product review list and publishes the current one. */
class ProductReviewListDataSourceFactory(
    private val repository: ProductReviewRepository,
    private val uri: String
) : DataSource.Factory<Int, GetProductReviewListQuery.Item>() {

    private var currentDataSource: ProductReviewListDataSource? = null
    val dataSource = MutableLiveData<ProductReviewListDataSource>()

    override fun create(): DataSource<Int, GetProductReviewListQuery.Item> {
        currentDataSource = ProductReviewListDataSource(repository, uri)
        dataSource.postValue(currentDataSource)
        return currentDataSource!!
    }

    /**
     * Invalidates whichever source create() made last; a no-op before the first create().
     */
    fun reFetch() {
        currentDataSource?.invalidate()
    }
}
