/*
 * Shows a bottom sheet telling the user they are banned, with texts chosen by ban kind.
 * newInstance stores the kind in the arguments. onViewCreated then picks the business or social
 * texts from the feature-flag ban config and hands them to initView, which fills the views and
 * wires the support and close buttons.
 */
package ir.bratera.bratera.banuser

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

import ir.bratera.bratera.R
import ir.bratera.bratera.databinding.BanBottomSheetBinding
import ir.bratera.bratera.featureflags.data.model.feature_flag.UserBanConfig
import ir.bratera.bratera.featureflags.domain.FeatureFlagsRepository
import ir.bratera.bratera.webview.WebViewUtils

import javax.inject.Inject

/**
 * Must be created through newInstance, which puts userBannedType in the arguments; otherwise
 * onViewCreated fails reading it.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class BanBottomSheetFragment : Hilt_BanBottomSheetFragment() {
    /**
     * Assigned in onCreateView. initView reads it, so initView must only run after inflation, as
     * it does from onViewCreated.
     */
    private lateinit var binding: BanBottomSheetBinding
    // Kept in the arguments, so a sheet the system recreates (after a rotation or a restore) still
    // shows its own ban.
    private val userBannedType: UserBannedType
        get() = requireArguments().getSerializable(ARG_USER_BANNED_TYPE) as UserBannedType

    /**
     * Hilt fills this when the fragment attaches, before onViewCreated reads it.
     */
    @Inject
    lateinit var featureFlagsRepository: FeatureFlagsRepository

    companion object {
        private const val ARG_USER_BANNED_TYPE = "user_banned_type"

        @JvmStatic
        fun newInstance(banType: UserBannedType): BanBottomSheetFragment {
            return BanBottomSheetFragment().apply {
                arguments = Bundle().apply { putSerializable(ARG_USER_BANNED_TYPE, banType) }
            }
        }
    }

    /**
     * With null data, the title and description keep the layout's own text. The two click handlers
     * are set either way.
     */
    private fun initView(data: UserBanConfig.BanUiModel?) {
        if (data != null) {
            binding.description.setText(data.description)
            binding.title.setText(data.title)
        }
        // Opens a fixed support link through WebViewUtils.
        binding.btnCustomerSupport.setOnClickListener {
            WebViewUtils.openLinkChromeCustomTab(
                requireContext(),
                "https://marketplace.example/about/contact-us"
            )
        }
        binding.imgClose.setOnClickListener {
            // Allowing state loss lets the tap dismiss the sheet even after the host's state has
            // been saved.
            dismissAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here because a dialog fragment's style only takes effect if it is set before its
        // dialog is created.
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BanBottomSheetBinding.inflate(
            inflater, container, false
        )
        // ADJUST_RESIZE lets the sheet's window shrink when the soft keyboard opens.
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val banConfig = featureFlagsRepository.userBanConfig
        // A missing config or a missing entry gives null, so the sheet keeps its default texts.
        val model = when (userBannedType) {
            UserBannedType.BUSINESS -> banConfig?.businessData
            UserBannedType.SOCIAL -> banConfig?.socialData
        }
        initView(model)
    }
}
