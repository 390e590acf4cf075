/*
 * Shows a dialog with several ways to share one product. newInstance puts the product name, id,
 * picture URL and price into the arguments, and onViewCreated reads them back. A link is built
 * from the view model's vendor link and the product id, and the sharing text is filled in from the
 * name, formatted price and link. The Telegram and WhatsApp rows are shown only when those apps
 * are installed. Each handler hands the text to ShareUtils, the clipboard or an intent, and logs
 * an event name through trackersViewModel. The Instagram story action first waits for the avatar
 * URL from mainViewModel.
 */
package ir.bratera.bratera.productlist.share_product_dialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.RefactorBaseDialogFragment
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.FragmentShareProductDialogBinding
import ir.bratera.bratera.misc.ShareUtils
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.view.instagram.ProductInstagramStoryGeneratorActivity
import ir.bratera.bratera.viewmodel.MainViewModel
import ir.bratera.bratera.viewmodel.TrackersViewModel
import org.koin.android.ext.android.inject

class ShareProductDialogFragment : RefactorBaseDialogFragment<FragmentShareProductDialogBinding>() {

    /**
     * These fields are filled from the fragment arguments in onViewCreated and then read by the
     * click handlers.
     */
    private var productId: String? = null
    private var productName: String? = null
    private var productPictureUrl: String? = null
    /**
     * Stays 0 when the price was never set, which is also what getLong returns for a missing key.
     */
    private var productPrice: Long = 0
    /**
     * Copied from the view model in onViewCreated.
     */
    private var userHashId: String? = null
    /**
     * Koin resolves this lazily through inject on first access; it does not come from the
     * fragment's own ViewModel store.
     */
    private val viewModel : ShareProductDialogViewModel by inject()
    /**
     * Both are scoped to the host activity, so they are the same instances the activity and its
     * other fragments receive.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    private val trackersViewModel: TrackersViewModel by activityViewModels()

    /*
    ***********************************************************************************************
    * Localized texts
    ***********************************************************************************************
    */

    private fun getSharingText() : String {
        // Fills the share_product_text template with the name, the price formatted with Toman, and
        // productLink. Without an attached activity it returns an empty string.
        return if (activity != null) {
            getString(
                R.string.share_product_text,
                productName,
                Utils.getFormattedPriceWithToman(activity, productPrice),
                productLink
            )
        } else {
            ""
        }
    }

    /*
    ***********************************************************************************************
    * Overridden methods
    ***********************************************************************************************
    */

    override fun onStart() {
        super.onStart()
        // Sets the dialog window to full width, with a height that wraps its content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the same keys that newInstance writes. Any key that is missing leaves its field
        // null, or 0 for the price.
        if (arguments != null) {
            productName = requireArguments().getString(KEY_PRODUCT_NAME)
            productId = requireArguments().getString(KEY_PRODUCT_ID)
            productPictureUrl = requireArguments().getString(KEY_PRODUCT_PICTURE_URL)
            productPrice = requireArguments().getLong(KEY_PRODUCT_PRICE)
        }
        getUserHashId()
        // These two rows become visible only when the package check succeeds; otherwise they keep
        // the visibility set in the layout.
        if (viewModel.isTelegramInstalled()) {
            visible(binding.shareProductViaTelegramButtonLinearlayout)
        }
        if (viewModel.isWhatsAppInstalled()) {
            visible(binding.shareProductViaWhatsappButtonLinearlayout)
        }

        // Each row's click calls a handler that shares or copies, then logs an event.
        binding.shareProductViaTelegramButtonLinearlayout.setOnClickListener {

            onShareProductViaTelegramButtonClick()
        }
        binding.shareProductViaWhatsappButtonLinearlayout.setOnClickListener {

            onShareProductViaWhatsAppButtonClick()
        }
        binding.copyProductLinkButtonLinearlayout.setOnClickListener {

            onCopyProductLinkButtonClick()
        }
        binding.shareProductViaSmsButtonLinearlayout.setOnClickListener {

            onShareProductViaSmsButtonClick()
        }
        binding.showAllProductSharingOptionsButtonLinearlayout.setOnClickListener {

            onShowAllProductSharingOptionsButtonClick()
        }
        binding.addProductToInstagramStoryButtonLinearlayout.setOnClickListener {
            // The story screen opens only after the avatar URL LiveData emits, once per tap. With no
            // mainViewModel the click does nothing.
            val avatarLiveData = mainViewModel?.userAvatarUrlLiveData()
            // Removes every observer this fragment has on the LiveData, so repeated taps don't
            // pile up callbacks and open the screen more than once.
            avatarLiveData?.removeObservers(this)
            // If the LiveData already holds a value, it is delivered as soon as the fragment is at
            // least started, so the screen can open right away.
            avatarLiveData?.observe(this, object : Observer<String> {
                override fun onChanged(avatarUrl: String) {
                    avatarLiveData?.removeObserver(this)
                    onAddProductToInstagramStoryButtonClick(avatarUrl)
                }
            })
        }
    }

    /**
     * Inflates the layout binding without attaching it to the container.
     */
    override fun bindView(inflater: LayoutInflater, container: ViewGroup?) = FragmentShareProductDialogBinding.inflate(inflater, container, false)

    /*
    ***********************************************************************************************
    * Computed Properties
    ***********************************************************************************************
    */

    private val productLink: String
        get() = viewModel.vendorLink + "/product/" + productId

    private fun getUserHashId() {
        userHashId = viewModel.userHashId
    }

    /**
     * The event name is passed unchanged as the action to the trackers view model.
     */
    private fun logEventShareProductDialog(event: String) {
        trackersViewModel?.logEventAction(event)
    }

    /**
     * Copying and the toast need an attached activity, but the event is logged even when there is
     * none.
     */
    private fun onCopyProductLinkButtonClick() {
        if (activity != null) {
            Utils.copyTextToClipboard(activity, productLink)
            Utils.showCustomToast(activity, R.string.text_copied)
        }

        logEventShareProductDialog("copyProductLinkButtonClick")
    }

    /**
     * The text is sent and the event logged only while a context is attached. The Telegram and SMS
     * handlers below follow the same pattern.
     */
    private fun onShareProductViaWhatsAppButtonClick() {
        if (context != null) {
            ShareUtils.shareWhatsapp(requireContext(), getSharingText())

            logEventShareProductDialog("shareProductViaWhatsAppButtonClick")
        }
    }

    private fun onShareProductViaTelegramButtonClick() {
        if (context != null) {
            ShareUtils.shareTelegram(requireContext(), getSharingText())

            logEventShareProductDialog("shareProductViaTelegramButtonClick")
        }
    }

    private fun onShareProductViaSmsButtonClick() {
        if (context != null) {
            ShareUtils.shareWithSMS(requireContext(), getSharingText())

            logEventShareProductDialog("shareProductViaSmsButtonClick")
        }
    }

    /**
     * Opens the system chooser for a plain-text ACTION_SEND carrying the sharing text.
     * FLAG_ACTIVITY_NEW_DOCUMENT lets the chosen app open in its own document task.
     */
    private fun onShowAllProductSharingOptionsButtonClick() {
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            putExtra(Intent.EXTRA_TEXT, getSharingText())
        }
        val shareIntent = Intent.createChooser(sendIntent, "")
        // Launched for a result with request code 1.
        startActivityForResult(shareIntent, 1)

        logEventShareProductDialog("showAllProductSharingOptionsButtonClick")
    }

    /**
     * Sends the vendor name, vendor link and avatar URL under literal keys, and the product name,
     * picture URL and price under the argument keys. The product id is not passed.
     */
    private fun onAddProductToInstagramStoryButtonClick(avatarUrl: String) {
        val intent = Intent(activity, ProductInstagramStoryGeneratorActivity::class.java)
        val vendorName = viewModel.vendorName
        val vendorLink = viewModel.vendorLink

        intent.putExtra("vendorName", vendorName)
        intent.putExtra("vendorUrl", vendorLink)
        intent.putExtra("vendorLogoUrl", avatarUrl)
        intent.putExtra(KEY_PRODUCT_NAME, productName)
        intent.putExtra(KEY_PRODUCT_PICTURE_URL, productPictureUrl)
        intent.putExtra(KEY_PRODUCT_PRICE, productPrice)

        startActivity(intent)

        logEventShareProductDialog("addProductToInstagramStoryButtonClick")
    }

    companion object {
        private const val KEY_PRODUCT_ID = "productId"
        private const val KEY_PRODUCT_NAME = "productName"
        private const val KEY_PRODUCT_PICTURE_URL = "productPictureUrl"
        private const val KEY_PRODUCT_PRICE = "productPrice"

        /**
         * Stores all four values under the companion keys, so onViewCreated can read them back
         * after the fragment is recreated.
         */
        fun newInstance(productName: String?, productId: String?, productPictureUrl: String?, productPrice: Long): ShareProductDialogFragment {
            val args = Bundle()
            args.putString(KEY_PRODUCT_NAME, productName)
            args.putString(KEY_PRODUCT_ID, productId)
            args.putString(KEY_PRODUCT_PICTURE_URL, productPictureUrl)
            args.putLong(KEY_PRODUCT_PRICE, productPrice)
            val fragment = ShareProductDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
