/*
 * Loads settlement list items page by page for an Android Paging positional list, fetching each
 * page from the vendor repository for the given uri. The initial load and each later range load
 * both build paging parameters, report LOADING, then report FAILED, LOADED or EMPTY through the
 * base class's data state as the repository answers. Items reach the paging library only through
 * the callbacks, so a page that fails or comes back without data delivers nothing to the list.
 */
package ir.bratera.bratera.data.paging.datasource

import androidx.paging.PositionalDataSource
import ir.bratera.bratera.data.paging.DataState
import ir.bratera.bratera.data.paging.PagingParams
import ir.bratera.bratera.data.repository.VendorRepository
import ir.bratera.bratera.data.source.remote.DataWrapper
import ir.bratera.graphql.GetSettlementListQuery

class SettlementListDataSource (
    private val repository: VendorRepository,
    private val uri: String
): BasePositionalDataSource<GetSettlementListQuery.Item>(){
    override fun loadInitial(
        params: PositionalDataSource.LoadInitialParams,
        callback: PositionalDataSource.LoadInitialCallback<GetSettlementListQuery.Item>
    ) {
        // The first page always starts at offset zero and asks for the size the paging library
        // requested.
        val params = PagingParams(params.requestedLoadSize , 0)
        setDataState(DataState.LOADING)

        repository.getSettlementList(uri, params , object : VendorRepository.Listener<List<GetSettlementListQuery.Item>>{
            override fun onResponse(dataWrapper: DataWrapper<List<GetSettlementListQuery.Item>>) {
                // On an exception the callback is not called, so the list gets no first page and
                // the state stays FAILED.
                if (dataWrapper.hasException()){
                    setDataState(DataState.FAILED)
                }else{
                    setDataState(DataState.LOADED)

                    val data = dataWrapper.data
                    // A null or empty first page ends in EMPTY, after a brief LOADED, and again
                    // the callback is not called.
                    if (data.isNullOrEmpty())
                        setDataState(DataState.EMPTY)
                    else
                        callback.onResult(data,0)
                }
            }
        })
    }

    override fun loadRange(
        params: PositionalDataSource.LoadRangeParams,
        callback: PositionalDataSource.LoadRangeCallback<GetSettlementListQuery.Item>
    ) {
        // Offsets follow the library's positions: a request with load size 20 starting at position
        // 40 becomes PagingParams(20, 40).
        val params = PagingParams(params.loadSize , params.startPosition)
        setDataState(DataState.LOADING)

        repository.getSettlementList(uri, params , object : VendorRepository.Listener<List<GetSettlementListQuery.Item>>{
            override fun onResponse(dataWrapper: DataWrapper<List<GetSettlementListQuery.Item>>) {
                if (dataWrapper.hasException()){
                    setDataState(DataState.FAILED)
                }else{
                    setDataState(DataState.LOADED)

                    val data = dataWrapper.data
                    // Null data is dropped quietly, while an empty list is still handed on.
                    if ( data != null )
                        callback.onResult(data)
                }
            }
        })
    }
}
