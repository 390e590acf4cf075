/*
 * Shows the accepted status of a product and a link that opens the product's public page. The
 * product id comes from the arguments bundle that newInstance fills. In onViewCreated,
 * checkArguments must run before viewProductInWeb, because the link text is built from productId
 * at that moment. Tapping the link opens the page in a Chrome Custom Tab and logs an analytics
 * event carrying the id.
 */
package ir.bratera.bratera.productStatus.accepted

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.databinding.FragmentProductAcceptedStatusBinding
import ir.bratera.bratera.usersession.UserSessionRepository
import ir.bratera.bratera.webview.WebViewUtils
import org.koin.android.ext.android.inject

@StabilityInferred(parameters = 0)
class AcceptedProductFragment : RefactorBaseFragment<FragmentProductAcceptedStatusBinding>() {
    private var productId: String? = null
    private val userSessionRepository: UserSessionRepository by inject()
    private fun checkArguments() {
        arguments?.run {
            // The key is only missing when the fragment was built without newInstance, and then
            // productId stays null.
            if (containsKey(PRODUCT_ID))
                productId = getString(PRODUCT_ID)
        }
    }

    private fun viewProductInWeb() {
        // The link is joined once here, so later changes to productId or vendorLink don't reach
        // the click listener.
        val linkOfProduct = userSessionRepository.vendorLink + "/product/" + productId
        binding.textLinkProductInWeb.setOnClickListener {
            WebViewUtils.openLinkChromeCustomTab(requireContext(), linkOfProduct)
            logEvent("productAcceptedStatusLinkInWeb", productId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must come first, since viewProductInWeb reads productId right away.
        checkArguments()
        viewProductInWeb()
    }

    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentProductAcceptedStatusBinding {
        return FragmentProductAcceptedStatusBinding.inflate(inflater, container, false)
    }

    companion object {
        private const val PRODUCT_ID = "productId"
        /**
         * The id goes into the arguments bundle rather than a field, so it is still there after
         * the fragment is recreated.
         */
        fun newInstance(
            productId: String?,
        ): AcceptedProductFragment {
            return AcceptedProductFragment().also {
                it.arguments =
                    Bundle().apply {
                        putString(PRODUCT_ID, productId)
                    }
            }
        }
    }
}
