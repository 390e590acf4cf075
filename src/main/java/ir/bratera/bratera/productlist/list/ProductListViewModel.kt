/*
 * Holds the vendor product list's filter and sort state and turns it into repository calls for
 * paged listing, bulk actions and single-product updates. Chip taps and the full filter sheet
 * arrive as ProductListIntent values in handleIntent, which changes selectedStatusList and the
 * stock, price and preparation-day ranges. It then rebuilds the chip rows and pushes a new
 * ProductListUIState through setState. getProductList, getProductListWithVariants and doBulkAction
 * read that same mutable state at call time, so a fetch made after an intent sees the new filters.
 * activeFilters and currentSort form a separate field-based filter and sort channel passed
 * alongside the ranges, and setCurrentSort also signals reFetch.
 */
package ir.bratera.bratera.productlist.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ir.bratera.bratera.R
import ir.bratera.bratera.bulkactions.bulkaction.model.Action
import ir.bratera.bratera.bulkactions.bulkaction.model.CreateVendorBulkActionRequestModel
import ir.bratera.bratera.bulkactions.bulkaction.model.PreparationDay
import ir.bratera.bratera.bulkactions.bulkaction.model.Price
import ir.bratera.bratera.bulkactions.bulkaction.model.ProductFilter
import ir.bratera.bratera.bulkactions.bulkaction.model.Stock
import ir.bratera.bratera.common.base.mvi.BaseViewModel
import ir.bratera.bratera.common.base.mvi.api.DomainData
import ir.bratera.bratera.data.AppEnums
import ir.bratera.bratera.data.paging.PagingParams
import ir.bratera.bratera.data.source.remote.DataWrapper
import ir.bratera.bratera.featureflags.data.model.feature_flag.ProductListConfigFeatureFlag
import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.order.model.Filter
import ir.bratera.bratera.product.data.repository.ProductRepository
import ir.bratera.bratera.productlist.list.model.SimpleProductModel
import ir.bratera.bratera.productlist.list.model.VendorProductsRepoModel
import ir.bratera.bratera.productlist.list.model.ZeroStockModel
import ir.bratera.bratera.productlist.productfilter.model.ProductListFilter
import ir.bratera.bratera.productlist.productfilter.model.ProductListQuickAccessFilterEnum
import ir.bratera.bratera.productlist.quick_access_filter.QuickAccessFilterUIModel
import ir.bratera.bratera.productlist.sort_bottom_sheet.model.ProductListSort
import ir.bratera.bratera.productlist.sort_bottom_sheet.model.VendorPageProductListSort
import ir.bratera.bratera.usersession.UserSessionRepository
import ir.bratera.graphql.type.RangeInput
import kotlinx.coroutines.flow.Flow

/**
 * Filter values live in plain properties rather than in ProductListUIState, so they survive every
 * state copy; only the chip rows and the one-shot flags (selectedQuickFilterType, shouldDoFilter,
 * shouldDismissBottomSheet) travel through setState.
 */
class ProductListViewModel(private val productRepository: ProductRepository,
                           private val featureFlagsRepository: FeatureFlagsRepository,
                           private val userSessionRepository: UserSessionRepository
) : BaseViewModel<ProductListIntent, ProductListUIState>() {

    /**
     * Field, value and operator triples from addFilter. Duplicates are not checked, so adding the
     * same filter twice stores two entries, and removeFilter drops every entry with a matching
     * field whatever its value.
     */
    private val activeFilters = mutableListOf<Filter>()
    /**
     * Only ever set to true, through reFetch; observers treat each emission as a signal to reload
     * rather than reading the value.
     */
    private val _reFetch = MutableLiveData<Boolean>()
    private var currentSort: ProductListSort = ProductListSort.VendorScreenArrangement
    /**
     * Filled by LoadQuickAccessFilters from the feature flags and replaced in place by
     * updateQuickFilterRows; the UI state only ever receives toList copies of it.
     */
    private val quickAccessFilterList = arrayListOf<QuickAccessFilterUIModel>()
    /**
     * Null means no status filter at all. The chip handlers work through filterList?., so while
     * this is null a REJECTED or UNDER_REVIEW tap leaves it null; only AllFiltersApplied or
     * AllFiltersRemoved can set it from null.
     */
    var selectedStatusList : List<AppEnums.ProductStatusEnum>? = null
    /**
     * Null when both bounds are null; a range with one null bound is kept as an open-ended range.
     */
    var stock : RangeInput? = null
        private set
    var price : RangeInput? = null
        private set
    var preparationDay : RangeInput? = null
        private set
    var productsCount = 0

    /**
     * The second ProductFilter argument is always null, and a null range still becomes an object
     * with two null bounds, so the request always carries Stock, PreparationDay and Price.
     */
    private fun mapDataToProductFilter(
        productId : List<Int>?,
        status : List<String>?,
        revisionStatus : List<String>?,
        stock : RangeInput?,
        preparationDays : RangeInput?,
        price : RangeInput?,
    ): ProductFilter {
        return ProductFilter(
            productId,
            null,
            status,
            revisionStatus,
            Stock(stock?.start(), stock?.end()),
            PreparationDay(preparationDays?.start(), preparationDays?.end()),
            Price(price?.start(), price?.end())
        )
    }


    /**
     * Example: from = 5, to = null gives a range starting at 5 with no end; from = null, to = null
     * clears stock. Unlike setPrice and setPreparationDay this is private, reached only from the
     * range and all-filters intents.
     */
    private fun setStock(from : Int? , to : Int?){
        stock = when{
            from==null && to==null -> null
            else -> {
                RangeInput.builder()
                    .start(from)
                    .end(to)
                    .build()
            }
        }
    }

    /**
     * The handleIntent callers pass values already run through Utils.tomanToRial, so price holds
     * the converted amounts that getProductList and doBulkAction send.
     */
    fun setPrice(start : Int? , end : Int?){
        price = when{
            start==null && end==null -> null
            else -> {
                RangeInput.builder()
                    .start(start)
                    .end(end)
                    .build()
            }
        }
    }

    fun setPreparationDay(start : Int? , end : Int?){
        preparationDay = when{
            start==null && end==null -> null
            else -> {
                RangeInput.builder()
                    .start(start)
                    .end(end)
                    .build()
            }
        }
    }

    /**
     * Stores filter.value1 as the value; isFilterApplied matches on that same field.
     */
    fun addFilter(filter: ProductListFilter) {
        activeFilters.add(
            Filter(
                filter.fieldName,
                filter.value1,
                filter.operator
            )
        )
    }

    /**
     * Recomputes each chip's isApplied from the current filter state, not from which chip was
     * tapped. Example: statuses [REJECTED, AVAILABLE] with price set marks the REJECTED and PRICE
     * chips applied and UNDER_REVIEW, INVENTORY and PREPARATION not applied. It must run after the
     * state changes and before updateUIStateBy*, which copy this list into the UI state.
     */
    private fun updateQuickFilterRows(){
        // A null status list counts as neither status being selected.
        val selectedRejected = selectedStatusList?.contains(AppEnums.ProductStatusEnum.REJECTED)?:false
        val selectedUnderReview = selectedStatusList?.contains(AppEnums.ProductStatusEnum.UNDER_REVIEW)?:false
        val selectedStock = stock!=null
        val selectedPrice = price!=null
        val selectedPreparationDay = preparationDay!=null
        val updatedList = quickAccessFilterList.map { uiModel ->
            when {
                uiModel.type == ProductListQuickAccessFilterEnum.REJECTED_PRODUCT -> {
                    uiModel.copy(isApplied = selectedRejected)
                }
                uiModel.type == ProductListQuickAccessFilterEnum.UNDER_REVIEW_PRODUCT -> {
                    uiModel.copy(isApplied = selectedUnderReview)
                }
                uiModel.type == ProductListQuickAccessFilterEnum.INVENTORY -> {
                    uiModel.copy(isApplied = selectedStock)
                }
                uiModel.type == ProductListQuickAccessFilterEnum.PRICE -> {
                    uiModel.copy(isApplied = selectedPrice)
                }
                uiModel.type == ProductListQuickAccessFilterEnum.PREPARATION -> {
                    uiModel.copy(isApplied = selectedPreparationDay)
                }
                else -> {
                    uiModel
                }
            }
        }
        // map built a new list first, so clearing the original here loses nothing; the property is
        // a val, so its contents are replaced in place.
        quickAccessFilterList.clear()
        quickAccessFilterList.addAll(updatedList)
    }

    /**
     * Sends the current status and range filters with the chosen product ids, so the bulk action
     * covers what the list is filtered to.
     */
    fun doBulkAction(
        productIds: List<Int>?,
        actions: List<Action>?
    ): LiveData<DataWrapper<Void>> {
        // Takes a snapshot so a concurrent change to selectedStatusList does not affect the split
        // below.
        val statusList = selectedStatusList
        val revisionStatusList = arrayListOf<String>()
        val statusListAPI = arrayListOf<String>()
        statusList?.let { statusList ->
            statusList.forEach {
                // The review states (UNDER_REVIEW, REJECTED) go as revision statuses, as their
                // ProductListFilter entries filter on revision; the others as product statuses.
                if (it == AppEnums.ProductStatusEnum.UNDER_REVIEW || it == AppEnums.ProductStatusEnum.REJECTED) revisionStatusList.add(it.value)
                else statusListAPI.add(it.value)
            }
        }
        // With no statuses selected, both status lists go out empty rather than null.
        val filterRequestModel = mapDataToProductFilter(productIds , statusListAPI , revisionStatusList , stock , preparationDay, price)
        return productRepository.doBulkAction(CreateVendorBulkActionRequestModel(filterRequestModel, actions))
    }

    /**
     * Combines the paging window with every active filter, the sort and the range fields; the
     * fourth repository argument is always null here.
     */
    fun getProductList(
        limit: Int,
        offset: Int,
    ): LiveData<DataWrapper<VendorProductsRepoModel>> {
        val pagingParams = PagingParams(limit, offset)
        return productRepository.getProductList(
            pagingParams,
            activeFilters,
            currentSort,
            null,
            selectedStatusList,
            stock,
            preparationDay,
            price
        )
    }

    /**
     * Takes the same arguments as getProductList but returns a Flow of DomainData instead of
     * LiveData.
     */
    fun getProductListWithVariants(
        limit: Int,
        offset: Int,
    ) : Flow<DomainData<VendorProductsRepoModel>> {
        val pagingParams = PagingParams(limit, offset)
        return productRepository.getProductListWithVariants(
            pagingParams,
            activeFilters,
            currentSort,
            null,
            selectedStatusList,
            stock,
            preparationDay,
            price
        )
    }

    fun getFeatureFlags(): ProductListConfigFeatureFlag {
        return featureFlagsRepository.getProductListConfigs()
    }

    fun getCurrentSort(): ProductListSort = currentSort

    /**
     * Returns the live mutable list, so a caller that changes it also changes later fetches.
     */
    fun getFilters() = activeFilters
    fun getProductStatuses() = featureFlagsRepository.productStatuses

    /**
     * Exposes the mutable source as read-only LiveData.
     */
    fun getReFetch(): LiveData<Boolean> = _reFetch
    fun getVendorPageProductSortList(): List<VendorPageProductListSort> =
        productRepository.getVendorPageProductSortList()

    fun isBannedInBusiness(): Boolean = userSessionRepository.isBannedInBusiness()

    /**
     * Matches on field and value only; the operator is ignored, so the same field and value with
     * another operator still counts as applied.
     */
    fun isFilterApplied(filter: ProductListFilter): Boolean {
        for (f in activeFilters) {
            if (f.field == filter.fieldName && f.value == filter.value1) {
                return true
            }
        }
        return false
    }

    fun removeFilter(filter: ProductListFilter) {
        // Removal goes through the iterator because removing from the list while looping over it
        // would throw ConcurrentModificationException.
        val iterator = activeFilters.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().field == filter.fieldName) {
                iterator.remove()
            }
        }
    }

    /**
     * Changes the sort and signals observers to reload in one call.
     */
    fun setCurrentSort(sortOption: ProductListSort) {
        currentSort = sortOption
        reFetch()
    }

    override fun createInitialState(): ProductListUIState {
        return ProductListUIState.initial()
    }

    override fun handleIntent(intent: ProductListIntent) {
        when(intent){
            // Resets the one-shot flags after the UI has acted on them, so a state re-emission
            // doesn't reopen a range input or repeat a filter.
            ProductListIntent.Idle -> {
                setState {
                    currentState.copy(selectedQuickFilterType = null, shouldDoFilter = false)
                }
            }
            is ProductListIntent.QuickAccessFilterClicked -> {
                when(intent.uiModel.type){
                    ProductListQuickAccessFilterEnum.REJECTED_PRODUCT -> {
                        // AVAILABLE is dropped because it is the placeholder left when no review
                        // status is chosen. Example: [AVAILABLE] becomes [REJECTED], and
                        // [UNDER_REVIEW] becomes [UNDER_REVIEW, REJECTED].
                        val filterList = selectedStatusList?.toMutableList()
                        filterList?.remove(AppEnums.ProductStatusEnum.AVAILABLE)
                        if(filterList!=null && !filterList.contains(AppEnums.ProductStatusEnum.REJECTED)){
                            filterList.add(AppEnums.ProductStatusEnum.REJECTED)
                        }
                        selectedStatusList = filterList?.toList()
                        updateQuickFilterRows()
                        updateUIStateByQuickFilters()
                    }
                    ProductListQuickAccessFilterEnum.UNDER_REVIEW_PRODUCT -> {
                        val filterList = selectedStatusList?.toMutableList()
                        filterList?.remove(AppEnums.ProductStatusEnum.AVAILABLE)
                        if(filterList!=null && !filterList.contains(AppEnums.ProductStatusEnum.UNDER_REVIEW)){
                            filterList.add(AppEnums.ProductStatusEnum.UNDER_REVIEW)
                        }
                        selectedStatusList = filterList?.toList()
                        updateQuickFilterRows()
                        updateUIStateByQuickFilters()
                    }
                    // Range chips change no filter here; they only record the chip type so the UI
                    // can open its range input, whose result comes back as
                    // FilterRangeValueApplied.
                    ProductListQuickAccessFilterEnum.INVENTORY ,
                    ProductListQuickAccessFilterEnum.PRICE , ProductListQuickAccessFilterEnum.PREPARATION -> {
                        setState {
                            currentState.copy(selectedQuickFilterType = intent.uiModel.type, shouldDoFilter = false)
                        }
                    }
                    else -> {
                    }
                }
            }
            ProductListIntent.LoadQuickAccessFilters -> {
                quickAccessFilterList.clear()
                // Rows keep the feature-flag order and start with isApplied false whatever filters
                // are active; the next updateQuickFilterRows call recomputes them.
                getFeatureFlags().quickAccessFilters.forEachIndexed { _, it ->
                    quickAccessFilterList.add(
                        QuickAccessFilterUIModel(
                            id = it.stringValue,
                            title = when(it){
                               // This when over the enum is exhaustive, so a new
                               // ProductListQuickAccessFilterEnum constant needs a title here.
                               ProductListQuickAccessFilterEnum.REJECTED_PRODUCT -> R.string.rejected_items
                               ProductListQuickAccessFilterEnum.UNDER_REVIEW_PRODUCT -> R.string.under_review_items
                               ProductListQuickAccessFilterEnum.INVENTORY -> R.string.stock
                               ProductListQuickAccessFilterEnum.PRICE -> R.string.price
                               ProductListQuickAccessFilterEnum.PREPARATION -> R.string.preparation_time
                            },
                            type = it ,
                            isApplied = false
                        )
                    )
                }
                setState {
                    currentState.copy(rows = quickAccessFilterList.toList())
                }
            }
            is ProductListIntent.FilterRangeValueApplied -> {

                // A selected type outside the three range chips changes nothing, but the chip rows
                // and UI state are still refreshed below.
                when(intent.selectedQuickFilterType){
                    ProductListQuickAccessFilterEnum.INVENTORY -> {
                        setStock(from = intent.valuePair.first , to = intent.valuePair.second)
                    }
                    ProductListQuickAccessFilterEnum.PRICE -> {
                        // Only price is converted with tomanToRial; stock and preparation values
                        // are passed through as they come.
                        setPrice(
                            start = Utils.tomanToRial(intent.valuePair.first.toInt()),
                            end = Utils.tomanToRial(intent.valuePair.second.toInt())
                        )
                    }
                    ProductListQuickAccessFilterEnum.PREPARATION -> {
                        setPreparationDay(start = intent.valuePair.first , end = intent.valuePair.second)
                    }
                    else ->{

                    }
                }
                updateQuickFilterRows()
                updateUIStateByQuickFilters()
            }
            is ProductListIntent.QuickFilterRemoved ->{
                // Removing the last review status falls back to AVAILABLE. Example: [REJECTED]
                // becomes [] and then [AVAILABLE], while [REJECTED, UNDER_REVIEW] becomes
                // [UNDER_REVIEW].
                when(intent.selectedQuickFilterType){
                    ProductListQuickAccessFilterEnum.REJECTED_PRODUCT -> {
                        val filterList = selectedStatusList?.toMutableList()
                        filterList?.remove(AppEnums.ProductStatusEnum.REJECTED)
                        if(filterList!=null && filterList.isEmpty()){
                            filterList.add(AppEnums.ProductStatusEnum.AVAILABLE)
                        }
                        selectedStatusList = filterList?.toList()
                    }
                    ProductListQuickAccessFilterEnum.UNDER_REVIEW_PRODUCT -> {
                        val filterList = selectedStatusList?.toMutableList()
                        filterList?.remove(AppEnums.ProductStatusEnum.UNDER_REVIEW)
                        if(filterList!=null && filterList.isEmpty()){
                            filterList.add(AppEnums.ProductStatusEnum.AVAILABLE)
                        }
                        selectedStatusList = filterList?.toList()
                    }
                    ProductListQuickAccessFilterEnum.INVENTORY ->{
                        removeStock()
                    }
                    ProductListQuickAccessFilterEnum.PRICE ->{
                        removePrice()
                    }
                    ProductListQuickAccessFilterEnum.PREPARATION ->{
                        removePreparationDays()
                    }
                }
                updateQuickFilterRows()
                updateUIStateByQuickFilters()
            }
            is ProductListIntent.AllFiltersApplied -> {
                // Replaces all four filters at once; a null bound passes through let as null, and
                // two null bounds clear that range.
                selectedStatusList = intent.selectedStatusList
                setPrice(
                    start = intent.priceFrom?.let { Utils.tomanToRial(it.toInt()) },
                    end = intent.priceTo?.let { Utils.tomanToRial(it.toInt()) }
                )
                setPreparationDay(start = intent.preparationDayFrom, end = intent.preparationDayTo)
                setStock(from = intent.stockFrom , to = intent.stockTo)
                updateQuickFilterRows()
                // Unlike the quick-chip path, this leaves shouldDismissBottomSheet untouched and sets only
                // shouldDoFilter.
                updateUIStateByAllFilters()
            }

            // Statuses reset to [AVAILABLE] rather than null, while the three ranges become null.
            ProductListIntent.AllFiltersRemoved -> {
                removeAllStatuses()
                removePrice()
                removePreparationDays()
                removeStock()
                updateQuickFilterRows()
                updateUIStateByAllFilters()
            }
        }
    }

    private fun productStatusFilterApplied() : Boolean {
        // Only null or empty counts as not applied, so a list holding just AVAILABLE counts as
        // applied.
        return selectedStatusList?.isNotEmpty()?:false
    }

    private fun removeAllStatuses() {
        selectedStatusList = listOf(AppEnums.ProductStatusEnum.AVAILABLE)
    }

    private fun removePreparationDays() {
        preparationDay = null
    }

    private fun removePrice() {
        price = null
    }

    private fun removeStock() {
        stock = null
    }

    /**
     * Sets shouldDoFilter so the observer reloads, and clears any pending range-chip selection.
     */
    private fun updateUIStateByAllFilters() {
        setState {
            currentState.copy(
                rows = quickAccessFilterList.toList(),
                selectedQuickFilterType = null,
                shouldDoFilter = true
            )
        }
    }

    /**
     * Also asks the UI to close the open bottom sheet, since a chip change or a range value ends
     * that interaction.
     */
    private fun updateUIStateByQuickFilters() {
        setState {
            currentState.copy(
                rows = quickAccessFilterList.toList(),
                selectedQuickFilterType = null,
                shouldDoFilter = true,
                shouldDismissBottomSheet = true
            )
        }
    }

    /**
     * Reports true after AllFiltersRemoved as well, because the status list then holds AVAILABLE.
     */
    fun anyFilterApplied() : Boolean{
        return productStatusFilterApplied() ||
                stock!=null ||
                preparationDay!=null ||
        price!=null
    }

    /**
     * postValue works from any thread; several calls before the main thread runs may reach
     * observers as a single emission.
     */
    fun reFetch() {
        _reFetch.postValue(true)
    }

    fun updateProductStatus(productId : String , publish: Boolean)
        : LiveData<DataWrapper<Boolean>>{
        // Maps the boolean to one of two fixed status strings that go straight to the repository.
        val status = if (publish) "2976" else "3790"
        return productRepository.updateProductStatus(productId,status)
    }

    /**
     * Read once when the view model is built, so flag changes made later are not seen by this
     * instance.
     */
    private val minNumberOfProductsForEnablingBulkAction = featureFlagsRepository.getMinNumberOfProductsForEnablingBulkAction()


    /**
     * This and the next two flags are also read once at construction.
     */
    val isProductFlagAddProductActive = featureFlagsRepository.vendorProductFlags.productAdd

    val isProductFlagGroupEditActive = featureFlagsRepository.vendorProductFlags.groupEdit

    val isProductFlagProductSearchActive = featureFlagsRepository.vendorProductFlags.productSearch

    /**
     * Passes the model straight to the repository and returns its LiveData result.
     */
    fun fetchStats(simpleProductRepoModel: SimpleProductModel) : LiveData<DataWrapper<SimpleProductModel>>{
        return productRepository.fetchStats(simpleProductRepoModel)
    }
    /**
     * Delegates to the repository for one product id and returns its wrapped result.
     */
    fun zeroProductQuantity(productId:String):LiveData<DataWrapper<ZeroStockModel>>{
        return productRepository.zeroProductQuantity(productId)
    }
}
