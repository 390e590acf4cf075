/*
 * Shows a bottom sheet for sharing a ShareEntity passed in through arguments by newInstance. Once
 * the view exists, it sets the title from the entity and fills a two-column grid with sharing
 * methods, listing WhatsApp and Telegram only when the view model reports them installed. A click
 * builds the share message from the entity, the user hash id and the chosen method. It then either
 * copies the text to the clipboard with a toast or sends it through an ACTION_SEND chooser, and
 * dismisses the sheet.
 */
package ir.bratera.bratera.share

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.bratera.R
import com.bratera.app.common.features.extensions.getStringByResId
import ir.bratera.bratera.databinding.BottomsheetShareBinding
import ir.bratera.bratera.misc.Utils

@AndroidEntryPoint(BindingBottomSheetDialogFragment::class)
class ShareBottomSheetFragment : Hilt_ShareBottomSheetFragment<BottomsheetShareBinding>() {
    companion object {
        private const val KEY_ENTITY = "entity"

        /**
         * Use this factory so the entity reaches the fragment through its arguments bundle; a
         * fragment created without it has a null entity, gets no title and ignores clicks.
         */
        fun newInstance(entity: ShareEntity): ShareBottomSheetFragment {
            return ShareBottomSheetFragment().apply {
                arguments = bundleOf(KEY_ENTITY to entity)
            }
        }
    }

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?): BottomsheetShareBinding {
        return BottomsheetShareBinding.inflate(inflater, container, false)
    }

    val viewModel: ShareBottomSheetViewModel by viewModels()

    private val entity by lazy { arguments?.getParcelable<ShareEntity>(KEY_ENTITY) }

    /**
     * Installed messengers come first, and SMS, OTHER and LINK_COPY are always appended in that
     * order. For example, with only Telegram installed the grid shows TELEGRAM, SMS, OTHER,
     * LINK_COPY. If the fragment has no context, both messenger checks are skipped.
     */
    private fun createSharingMethods(): List<SharingMethod> {
        val list = mutableListOf<SharingMethod>()
        context?.run {
            if (viewModel.isWhatsAppInstalled()) list.add(SharingMethod.WHATSAPP)
            if (viewModel.isTelegramInstalled()) list.add(SharingMethod.TELEGRAM)
        }
        list.add(SharingMethod.SMS)
        list.add(SharingMethod.OTHER)
        list.add(SharingMethod.LINK_COPY)
        return list
    }

    /**
     * Gives the target package for the send intent: fixed names for WhatsApp and Telegram, and the
     * device's default SMS app for SMS, which may be null. OTHER and LINK_COPY give null, so the
     * chooser lists every app that accepts plain text.
     */
    private fun getPackageNameIfPossible(sharingMethod: SharingMethod): String? {
        return when (sharingMethod) {
            SharingMethod.WHATSAPP -> ShareBottomSheetViewModel.WHATSAPP_PACKAGE_NAME
            SharingMethod.TELEGRAM -> ShareBottomSheetViewModel.TELEGRAM_PACKAGE_NAME
            SharingMethod.SMS -> context?.let { viewModel.getSMSAppPackageName(it) }
            else -> null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
    }

    /**
     * The title string takes the entity's resource-based title as its format argument.
     */
    private fun setTitle() {
        entity?.let {
            binding.tvTitle.text =
                getString(
                    R.string.share_bottom_sheet_title,
                    context?.getStringByResId(it.getPersianTitle())
                )
        }
    }

    private fun setupSharingMethodsRecyclerView() {
        binding.rvSharingMethods.apply {
            adapter = SharingMethodsAdapter(createSharingMethods()) { method ->
                entity?.let { shareEntity(method, it) }
            }
            layoutManager = GridLayoutManager(this@ShareBottomSheetFragment.context, 2)
        }
    }

    private fun shareEntity(method: SharingMethod, entity: ShareEntity) {
        // Without a context or a signed-in user's hash id, nothing is shared and the sheet stays
        // open.
        val context = context ?: return
        val userHashId = viewModel.userHashId ?: return
        val shareMessage = entity.createShareMessage(context, userHashId, method)
        when (method) {
            SharingMethod.LINK_COPY -> {
                activity?.let {
                    Utils.copyTextToClipboard(it, shareMessage)
                    Utils.showCustomToast(it, R.string.text_copied)
                }
                dismissAllowingStateLoss()
            }
            else -> {
                val sendIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, shareMessage)
                    // A non-null package limits the send to that one app.
                    `package` = getPackageNameIfPossible(method)
                }

                startActivity(Intent.createChooser(sendIntent, binding.tvTitle.text))
            }
        }
        dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle()
        setupSharingMethodsRecyclerView()
    }
}
