/*
 * Groups three read queries: paged vendor products, with or without a product name, and hashtag
 * lookups by substring and count. Each delegates to StoryRepo with its arguments unchanged and
 * returns the repository's Flow as is.
 */
package ir.bratera.bratera.story.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import ir.bratera.bratera.common.base.mvi.api.ApiResponse
import ir.bratera.bratera.story.data.remote.entity.HashtagsResponse
import ir.bratera.bratera.story.domain.entity.Products
import ir.bratera.bratera.story.domain.repo.StoryRepo
import kotlinx.coroutines.flow.Flow

@StabilityInferred(parameters = 0)
class GetVendorProductsUseCase(
    private val storyRepo: StoryRepo
) {

    fun getVendorProducts(page: Int) : Flow<ApiResponse<Products>> {
        return storyRepo.getVendorProducts(page)
    }

    /**
     * Arguments are passed by position, so productName lands in the repository's second parameter.
     */
    fun getVendorProducts(page: Int,productName: String) : Flow<ApiResponse<Products>> {
        return storyRepo.getVendorProducts(page,productName)
    }

    fun getHashtags(subString: String,count: Int) : Flow<ApiResponse<ArrayList<HashtagsResponse.Hashtag>>> {
        return storyRepo.getHashtags(subString,count)
    }
}
