package ir.bratera.bratera.data.paging.factory

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import ir.bratera.bratera.data.model.entity.Coupon
import ir.bratera.bratera.data.paging.datasource.CouponListDataSource
import ir.bratera.bratera.data.repository.CouponRepository

/** Makes the data sources of the coupon list and publishes the current one. */
class CouponListDataSourceFactory(
    private val repository: CouponRepository,
    private val uri: String
) : DataSource.Factory<Int, Coupon>() {

    private var currentDataSource: CouponListDataSource? = null
    val dataSource = MutableLiveData<CouponListDataSource>()

    override fun create(): DataSource<Int, Coupon> {
        currentDataSource = CouponListDataSource(repository, uri)
        dataSource.postValue(currentDataSource)
        return currentDataSource!!
    }

    /** Drops the loaded pages; paging creates a new source and loads again. */
    fun invalidate() {
        currentDataSource?.invalidate()
    }
}
