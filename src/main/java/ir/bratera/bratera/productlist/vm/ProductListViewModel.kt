/*
 * Holds the vendor product list screen's filter, sort and range state, and passes it to
 * ProductRepository calls that load, count and bulk-edit products. Field filters live in
 * activeFilters, status selection lives in productStatuses, and the stock, preparation-day and
 * price ranges live in three RangeInput fields. getProductList and doBulkAction read this state
 * when they are called, so the setters must run before those calls. Changing currentSort or
 * calling reFetch posts to the reFetch LiveData, which observers can use to reload. Feature-flag
 * values are read from FeatureFlagsRepository on each access and are not cached.
 */
package ir.bratera.bratera.productlist.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ir.bratera.bratera.bulkactions.bulkaction.model.Action
import ir.bratera.bratera.bulkactions.bulkaction.model.CreateVendorBulkActionRequestModel
import ir.bratera.bratera.bulkactions.bulkaction.model.PreparationDay
import ir.bratera.bratera.bulkactions.bulkaction.model.Price
import ir.bratera.bratera.bulkactions.bulkaction.model.ProductFilter
import ir.bratera.bratera.bulkactions.bulkaction.model.Stock
import ir.bratera.bratera.data.paging.PagingParams
import ir.bratera.bratera.data.source.remote.DataWrapper
import ir.bratera.bratera.data.source.remote.WebApi
import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository
import ir.bratera.bratera.order.model.Filter
import ir.bratera.bratera.product.data.model.ProductStatus
import ir.bratera.bratera.product.data.repository.ProductRepository
import ir.bratera.bratera.productfilter.ProductFilterStatus
import ir.bratera.bratera.productlist.model.SimpleProductModel
import ir.bratera.bratera.productlist.model.VendorProductsRepoModel
import ir.bratera.graphql.type.RangeInput

class ProductListViewModel(
    private val webApi: WebApi,
    private val productRepository: ProductRepository,
    private val featureFlagsRepository: FeatureFlagsRepository
) : ViewModel() {

    /**
     * Filters are kept in insertion order. addFilter appends without checking for duplicates, so
     * the same field/value pair can appear twice, while removeFilter drops every entry whose field
     * matches.
     */
    private val activeFilters: MutableList<Filter> = mutableListOf()
    private val reFetchData = MutableLiveData<Boolean>()
    val reFetch: LiveData<Boolean>
        get() = reFetchData
    /**
     * Any assignment, even of the current value, posts a refetch request through reFetch().
     */
    var currentSort: ProductListSortOption = ProductListSortOption.ORDER
        set(newSort) {
            field = newSort
            reFetch()
        }

    /**
     * Null means no stock range. This can only be set through setStock, which maps 0..0 to null.
     */
    var stock: RangeInput? = null
        private set
    var preparationDay: RangeInput? = null
        private set
    var price: RangeInput? = null
        private set

    /**
     * Null means no status list was given. A non-null list with no selected entries also counts as
     * no status filter in anyFilterApplied.
     */
    var productStatuses: List<ProductFilterStatus>? = null

    /**
     * Read from the feature flags on every access, so a refreshed flag takes effect on the next
     * mustShowTopBar call.
     */
    private val minNumberOfProductsForEnablingBulkAction: Int
        get() = featureFlagsRepository.featureFlags.minNumberOfProductsForEnablingBulkAction

    val numberOfProductsMustAddedToActiveVendor: Int
        get() = featureFlagsRepository.featureFlags.numberOfProductsMustAddedToActiveVendor

    fun isProductFlagGroupEditActive(): Boolean {
        // A missing vendorProductFlags object turns the feature off; the three checks below follow
        // the same pattern.
        return if (featureFlagsRepository.featureFlags.vendorProductFlags != null)
            featureFlagsRepository.featureFlags.vendorProductFlags!!.groupEdit
        else
            false
    }

    fun isProductFlagPriceLockActive(): Boolean {
        return if (featureFlagsRepository.featureFlags.vendorProductFlags != null)
            featureFlagsRepository.featureFlags.vendorProductFlags!!.priceLock
        else
            false
    }

    fun isProductFlagProductSearchActive(): Boolean {
        return if (featureFlagsRepository.featureFlags.vendorProductFlags != null)
            featureFlagsRepository.featureFlags.vendorProductFlags!!.productSearch
        else
            false
    }

    fun isProductFlagAddProductActive(): Boolean {
        return if (featureFlagsRepository.featureFlags.vendorProductFlags != null)
            featureFlagsRepository.featureFlags.vendorProductFlags!!.productAdd
        else
            false
    }

    fun getProductStatuses(): LiveData<DataWrapper<List<ProductStatus>>> {
        return featureFlagsRepository.productStatuses
    }


    fun isFilterApplied(filter: ProductListFilter): Boolean {
        // Matches on both the field name and the first value, so a filter on the same field with
        // another value reports false.
        return activeFilters.any { f -> f.field == filter.fieldName && f.value == filter.value1 }
    }


    fun mustShowTopBar(): Boolean {
        // productsCount starts at 0 and changes only when callers assign it, so until then this is
        // true only if the threshold is 0 or less.
        return productsCount >= minNumberOfProductsForEnablingBulkAction
    }


    fun doBulkAction(idList: List<Int>?, action: List<Action>?): LiveData<DataWrapper<Void>> {
        // Only selected statuses are kept. The result is null when no status list was set, and
        // then both title lists below stay empty.
        val statusList = mapProductFilterStatusList2ProductStatusList(productStatuses)

        val ordersFilterStatusTitles: MutableList<String> = ArrayList()
        val paymentFilterStatusTitles: MutableList<String> = ArrayList()

        statusList?.forEach { orderFilterStatus ->
            ordersFilterStatusTitles.add("2976")
            paymentFilterStatusTitles.add("3567")
        }

        // Null ranges still produce Stock, PreparationDay and Price objects, with null bounds; see
        // mapDataToProductFilter.
        val productFilter = mapDataToProductFilter(
            idList,
            ordersFilterStatusTitles,
            paymentFilterStatusTitles,
            stock,
            this.preparationDay,
            this.price
        )

        val bulkAction = productRepository.doBulkAction(
            CreateVendorBulkActionRequestModel(productFilter, action)
        )

        return bulkAction
    }


    fun loadProductsCount(pagingParams: PagingParams): LiveData<DataWrapper<Int>> {
        return productRepository.getProductsCount(pagingParams)
    }

    fun removeFilter(filter: ProductListFilter) {
        // The explicit iterator lets entries be removed during the scan without a
        // ConcurrentModificationException. Matching is on the field only, so every value of that
        // field is removed.
        val i = activeFilters.iterator()
        while (i.hasNext()) {
            val f = i.next()
            if (f.field == filter.fieldName)
                i.remove()
        }
    }

    // Replaces every status with an unselected copy.
    fun removeAllStatuses() {
        productStatuses = productStatuses?.map { it.copy(isSelected = false) }
    }

    fun addFilter(filter: ProductListFilter) {
        val filter = Filter(filter.fieldName, filter.value1, filter.operator)

        activeFilters += filter
    }

    /**
     * Ignores the status selection and the three ranges and sends only the field filters and the
     * sort; getProductList below adds those.
     */
    fun getRawProductList(limit: Int, offset: Int): LiveData<DataWrapper<VendorProductsRepoModel>> {
        val params = PagingParams(limit, offset)
        return productRepository.getProductList(
            params = params,
            appliedFilters = this.activeFilters,
            sortOption = this.currentSort,
            s = null,
            productStatus = null,
            stock = null,
            preparationDay = null,
            price = null,
        )
    }

    fun getProductList(limit: Int, offset: Int): LiveData<DataWrapper<VendorProductsRepoModel>> {
        val params = PagingParams(limit, offset)
        return productRepository.getProductList(
            params = params,
            appliedFilters = this.activeFilters,
            sortOption = this.currentSort,
            s = null,
            productStatus = mapProductFilterStatusList2ProductStatusList(getStatuses()),
            stock = stock,
            preparationDay = preparationDay,
            price = price,
        )
    }


    fun fetchStats(simpleProductRepoModel: SimpleProductModel): LiveData<DataWrapper<SimpleProductModel>> {
        return productRepository.fetchStats(simpleProductRepoModel)
    }

    fun updateProductStatus(
        productId: String,
        publish: Boolean
    ): LiveData<DataWrapper<Boolean>> {
        // One of two fixed status strings is picked by the publish flag; the repository receives
        // only that string.
        val status = if (publish) "2976" else "3790"
        return productRepository.updateProductStatus(productId, status)
    }

    fun zeroProductQuantity(productId: String): LiveData<DataWrapper<Boolean>> {
        return productRepository.zeroProductQuantity(productId)
    }

    fun getStatuses(): List<ProductFilterStatus>? {
        return productStatuses
    }

    fun setStatuses(productStatuses: List<ProductFilterStatus>?) {
        this.productStatuses = productStatuses
    }


    fun reFetch() {
        // postValue may be called from any thread. Several posts made before the main thread
        // dispatches are delivered once, with the latest value.
        reFetchData.postValue(true)
    }

    /**
     * Nothing in this class assigns this counter, so callers must set it for mustShowTopBar to
     * reflect real data.
     */
    var productsCount = 0

    private fun mapProductFilterStatusList2ProductStatusList(productFilterStatusList: List<ProductFilterStatus?>?): List<ProductStatus>? {
        // Null input gives null, and non-null input gives a list, possibly empty. For example, [A
        // selected, B unselected, null] yields [A]. The !! below holds because the loop runs only
        // when the input is non-null.
        val productStatusList: MutableList<ProductStatus>? = if (productFilterStatusList != null) ArrayList() else null
        for (productFilterStatus in productFilterStatusList.orEmpty()) {
            if (productFilterStatus != null && productFilterStatus.isSelected)
                productStatusList!!.add(ProductStatus(productFilterStatus.productStatus.id, productFilterStatus.productStatus.title))
        }

        return productStatusList
    }

    private val productStatusFilterApplied: Boolean
        get() {
            if (productStatuses != null) {
                // Returns true as soon as one status is selected; a null list or one with no
                // selected entries gives false.
                for (productStatus in productStatuses!!) {
                    if (productStatus.isSelected) {
                        return true
                    }
                }
            }
            return false
        }

    fun anyFilterApplied(): Boolean {
        return productStatusFilterApplied || stock != null || preparationDay != null || price != null
    }

    private fun mapDataToProductFilter(
        listProductIds: List<Int>?,
        listOfIntegerStatus: List<String?>?,
        listOfIntegerStock: List<String?>?,
        stock: RangeInput?,
        preparationDay: RangeInput?,
        price: RangeInput?
    ): ProductFilter {
        // The second argument is always null. An absent range becomes a wrapper with null start
        // and end, never a null wrapper.
        return ProductFilter(
            listProductIds, null, listOfIntegerStatus, listOfIntegerStock,
            Stock(stock?.start(), stock?.end()),
            PreparationDay(preparationDay?.start(), preparationDay?.end()),
            Price(price?.start(), price?.end())
        )
    }

    fun setStock(start: Int, end: Int) {
        // Both bounds at 0 clears the range. setStock(0, 0) nulls stock, so it stops counting in
        // anyFilterApplied, while setStock(0, 5) stores 0..5. Start and end are not checked
        // against each other.
        if (start == 0 && end == 0)
            stock = null
        else
            stock = RangeInput.builder().start(start).end(end).build()
    }

    fun setPreparationDay(start: Int, end: Int) {
        // Follows the same 0..0 clearing rule as setStock.
        if (start == 0 && end == 0)
            preparationDay = null
        else
            preparationDay = RangeInput.builder().start(start).end(end).build()
    }

    fun setPrice(start: Int, end: Int) {
        // Follows the same 0..0 clearing rule as setStock.
        if (start == 0 && end == 0)
            price = null
        else
            price = RangeInput.builder().start(start).end(end).build()
    }
}
