/*
 * Adapts the results of StoryFetcher into the values the StoryRepo contract returns. Each read
 * method maps the fetcher's Flow of ApiResponse element by element, and a Failure always passes
 * through with its exception unchanged. Successful payloads are unwrapped, or converted with the
 * injected mappers into domain types. Some methods turn a Success whose payload is missing into a
 * Failure carrying a bare Exception. None of the methods holds state between calls.
 */
package ir.bratera.bratera.story.data.repo

import ir.bratera.bratera.common.base.listMap
import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import ir.bratera.bratera.story.data.mapper.CreateStoryMapper
import ir.bratera.bratera.story.data.mapper.ProductMapper
import ir.bratera.bratera.story.data.mapper.StoryMapper
import ir.bratera.bratera.story.data.remote.api.StoryFetcher
import ir.bratera.bratera.story.data.remote.entity.CreateStoryResponse
import ir.bratera.bratera.story.data.remote.entity.HashtagsResponse
import ir.bratera.bratera.story.data.remote.entity.StoryResponse
import ir.bratera.bratera.story.domain.entity.CreateStory
import ir.bratera.bratera.story.domain.entity.Products
import ir.bratera.bratera.story.domain.entity.Story
import ir.bratera.bratera.story.domain.repo.StoryRepo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import okhttp3.MultipartBody
import okhttp3.ResponseBody

/**
 * Only storyFetcher issues calls. The other three constructor values are pure converters:
 * createStoryMapper for outgoing data, and storyMapper and productMapper for incoming data.
 */
class StoryRepoImpl(
    private val storyFetcher: StoryFetcher,
    val storyMapper: StoryMapper,
    private val createStoryMapper: CreateStoryMapper,
    val productMapper: ProductMapper
) : StoryRepo {
    /**
     * Only the request is converted here; the fetcher's Flow is returned as is, so its response
     * type reaches callers unmapped.
     */
    override suspend fun createStory(createStory: CreateStory): Flow<ApiResponse<CreateStoryResponse>> {
        return storyFetcher.createStory(createStoryMapper.mapFrom(createStory))
    }

    override suspend fun deleteStory(storyID: Int): Flow<ApiResponse<Boolean>> {
        // Errors are kept as Failure, but a Success is reduced to a flag, so a missing body does
        // not count as an error.
        return storyFetcher.deleteStory(storyID).map {
            when (it) {
                is ApiResponse.Failure -> ApiResponse.Failure(
                    it.exception
                )
                is ApiResponse.Success -> {
                    // A body with status true gives Success(true); a null body, null status or
                    // false status all give Success(false).
                    ApiResponse.Success(it.data?.status == true)
                }
            }
        }
    }

    override fun getHashtags(subString: String, count: Int): Flow<ApiResponse<ArrayList<HashtagsResponse.Hashtag>>> {
        return storyFetcher.getHashtags(subString, count).map {
            when (it) {
                is ApiResponse.Failure -> ApiResponse.Failure(exception = it.exception)
                is ApiResponse.Success -> {
                    // A Success whose body or result list is null becomes Failure(Exception()), so
                    // callers never receive a null list.
                    if (it.data?.result != null) {
                        ApiResponse.Success(it.data.result!!)
                    } else {
                        ApiResponse.Failure(Exception())
                    }
                }
            }
        }
    }

    override fun getStories(
        oldReponseMode: Boolean,
        activeOnly: Boolean
    ): Flow<ApiResponse<List<Story>>> {
        return storyFetcher.getStories(oldReponseMode, activeOnly).map {
            when (it) {
                is ApiResponse.Failure -> ApiResponse.Failure(it.exception)
                is ApiResponse.Success -> {
                    // Only a null body is treated as failure; a body with a null stories field
                    // yields Success with an empty list.
                    if (it.data != null ) {
                        val storyResponse = arrayListOf<StoryResponse>()
                        // The response nests stories in groups, and this loop flattens them into
                        // one list in group order. A group whose stories list is null makes the !!
                        // throw inside the map step.
                        it.data.stories?.forEach {
                            storyResponse.addAll(it.stories!!)
                        }
                        // The flattened list is converted through listMap with storyMapper.
                        ApiResponse.Success(storyResponse.listMap(storyMapper))
                    } else {
                        ApiResponse.Failure(Exception())
                    }
                }
            }
        }
    }

    override fun getVendorProducts(page: Int): Flow<ApiResponse<Products>> {
        return storyFetcher.getVendorProducts(page).map { response ->
            when (response) {
                is ApiResponse.Failure -> ApiResponse.Failure(response.exception)
                is ApiResponse.Success -> {
                    val products = response.data
                    // A null body or null product list becomes Failure. A missing count falls back
                    // to 0: count null with five products still gives productsCount 0.
                    if (products?.products != null && products != null) {
                        ApiResponse.Success(
                            Products(
                                products = products.products.listMap(productMapper),
                                productsCount = products.count ?: 0
                            )
                        )
                    } else ApiResponse.Failure(Exception())
                }
            }
        }
    }

    override fun uploadVideo(
        url: String,
        data: MultipartBody.Part,
        video: MultipartBody.Part
    ): Flow<ApiResponse<ResponseBody>> {
        // The url, data part and video part go to the fetcher unchanged, and the response body is
        // re-wrapped without inspection.
        return storyFetcher.uploadVideo(url = url, data = data, video = video)
            .map {
                when (it) {
                    is ApiResponse.Failure -> ApiResponse.Failure(exception = it.exception)
                    is ApiResponse.Success -> ApiResponse.Success(it.data)
                }
            }
    }

    override fun getVendorProducts(page: Int, productName: String): Flow<ApiResponse<Products>> {
        // Same mapping as the page-only overload; productName is simply forwarded to the fetcher's
        // two-argument call.
        return storyFetcher.getVendorProducts(page,productName).map { response ->
            when (response) {
                is ApiResponse.Failure -> ApiResponse.Failure(response.exception)
                is ApiResponse.Success -> {
                    val products = response.data
                    if (products?.products != null && products != null) {
                        ApiResponse.Success(
                            Products(
                                products = products.products.listMap(productMapper),
                                productsCount = products.count ?: 0
                            )
                        )
                    } else ApiResponse.Failure(Exception())
                }
            }
        }
    }
}
