package ir.bratera.bratera.settlement

import ir.bratera.bratera.App
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import ir.bratera.bratera.auth.data.AuthFetcher
import ir.bratera.bratera.data.paging.PagingParams
import ir.bratera.bratera.data.repository.VendorRepository
import ir.bratera.bratera.data.source.local.FeatureFlagsSharedPrefs
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.data.source.remote.DataWrapper
import ir.bratera.bratera.data.source.remote.RetrofitBuilder
import ir.bratera.bratera.data.source.remote.WebApi
import ir.bratera.bratera.data.source.remote.vendor.VendorFetcher
import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository
import ir.bratera.bratera.settlement.order.SettlementOrder
import ir.bratera.bratera.settlement.settlementTransaction.SettlementTransaction
import ir.bratera.bratera.usersession.UserSessionRepository

/**
 * Builds its own repository graph, with two separate VendorFetcher instances on the same vendor
 * endpoint. Each method wraps one repository call and returns its LiveData.
 */
class SettlementViewModel(application: Application) : AndroidViewModel(application) {
    private val vendorRepository: VendorRepository =
        VendorRepository(
            WebApi.getInstance(),
            VendorFetcher(RetrofitBuilder.getVendorEndpoint()),
            UserSessionRepository(
                WebApi.getInstance(),
                AuthFetcher(),
                VendorFetcher(RetrofitBuilder.getVendorEndpoint()),
                UserSessionSharedPrefs(App.context),
            ),
            FeatureFlagsRepository(FeatureFlagsSharedPrefs.getInstance())
        )

    fun getCanNotSettleOrders(
        limit: Int,
        offset: Int,
    ): LiveData<DataWrapper<List<SettlementOrder>>> {
        // limit is the page size and offset the starting position, both passed through unchanged
        // from the adapter's loadMore.
        val pagingParams = PagingParams(limit, offset)
        return vendorRepository.getCanNotSettleOrders("settlement", pagingParams)
    }

    fun getCanSettleOrders(
        limit: Int,
        offset: Int,
    ): LiveData<DataWrapper<List<SettlementOrder>>> {
        val pagingParams = PagingParams(limit, offset)
        return vendorRepository.getCanSettleOrders("settlement", pagingParams)
    }

    fun getSettledOrders(
        settlementId: String,
        limit: Int,
        offset: Int,
    ): LiveData<DataWrapper<List<SettlementOrder>>> {
        val pagingParams = PagingParams(limit, offset)
        // Settled orders are paged within the given settlementId. The transaction calls below take
        // no paging and load in a single request.
        return vendorRepository.getSettledOrders(
            "settlement",
            settlementId,
            pagingParams,
        )
    }

    fun getCanSettleTransactions(): LiveData<DataWrapper<List<SettlementTransaction>>> {
        return vendorRepository.getCanSettleTransactions("settlement")
    }

    fun getSettledTransactions(settlementId: String): LiveData<DataWrapper<List<SettlementTransaction>>> {
        return vendorRepository.getSettledTransactions("settlement", settlementId)
    }
}
