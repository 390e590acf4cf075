/*
 * Runs a vendor's step-by-step discount creation flow next to two lists: the vendor's own
 * discounts and ready-made template discounts. Every screen change goes through
 * viewModel.setCreationStep. observeStep receives the new step, stores it in currentStep, then
 * sets up the toolbar title, back controls, hint icon, main action button and the child fragment
 * shown in frameLayoutSteps. Choices made during the steps are kept in the view model and cleared
 * by resetSelectedData when the flow is left. Lists, enabling and disabling, template activation,
 * creation and product lookups are collected from view-model flows in lifecycleScope and passed to
 * collector or action objects that call back into this fragment.
 */
package ir.bratera.bratera.discountcreator.presentation.ui.fragment

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.CustomBottomSheet
import ir.bratera.bratera.common.extension.disableSolidLighterGrey
import ir.bratera.bratera.common.extension.enableSolidVendorBlue
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.textColor
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.DialogActiveTemplateDiscountBinding
import ir.bratera.bratera.databinding.DiscountedProductsBinding
import ir.bratera.bratera.databinding.FragmentDiscountCreatorBinding
import ir.bratera.bratera.databinding.ShareDiscountBinding
import ir.bratera.bratera.discountcreator.domain.entity.DiscountedProduct
import ir.bratera.bratera.discountcreator.domain.entity.Discounts
import ir.bratera.bratera.discountcreator.domain.entity.Template
import ir.bratera.bratera.discountcreator.presentation.ui.adapter.DiscountedProductsAdapter
import ir.bratera.bratera.discountcreator.presentation.ui.adapter.DiscountsAdapter
import ir.bratera.bratera.discountcreator.presentation.ui.adapter.TemplateDiscountsAdapter
import ir.bratera.bratera.discountcreator.presentation.ui.util.DiscountCreatorUiState
import ir.bratera.bratera.discountcreator.presentation.vm.DiscountCreatorViewModel
import ir.bratera.bratera.misc.AppUtils
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.teampurchase.presentation.utils.extension.onLoadMore
import ir.bratera.bratera.view.BaseFragment
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class DiscountCreatorFragment : BaseFragment() {
    /**
     * Forward order of the flow: NONE, then CHOOSE_CONDITION, then SET_MIN_PURCHASE (min
     * purchase), CHOOSE_PRODUCT (per product) or straight to CHOOSE_DISCOUNT (first purchase),
     * then CHOOSE_DATE and REVIEW; HINT is a side mode toggled from the hint icon.
     */
    enum class CreateDiscountStep {
        HINT,

        /* hint mode on or off */
        NONE,

        /* discount creation is not started */
        CHOOSE_CONDITION,
        SET_MIN_PURCHASE,
        CHOOSE_DISCOUNT,
        CHOOSE_PRODUCT,
        CHOOSE_DATE,
        REVIEW
    }

    /**
     * Read from the view model on first use by the share sheet and reused for every later share,
     * so viewModel is not queried until a discount is shared.
     */
    private val vendorUrl: String by lazy {
        viewModel.getVendorUrl()
    }

    /**
     * Bound only in onViewCreated when isNew holds; any method reading it before then throws for
     * an uninitialized lateinit.
     */
    lateinit var binding: FragmentDiscountCreatorBinding

    lateinit var discountsAdapter: DiscountsAdapter
    lateinit var templatesAdapter: TemplateDiscountsAdapter

    /**
     * Mirrors the last value passed to setLoading; setupHintOption reads it so that returning to
     * NONE does not reveal the create layout while a load is still running.
     */
    var isLoading = false
    var isTemplatesLoaded = false
    /**
     * Together with totalDiscountsCount this guards paging in initRecyclerDiscounts: with 10
     * loaded of 20 another page is requested, with 20 of 20 none is.
     */
    var loadedDiscountsCount = 0
    var totalDiscountsCount = 0

    val viewModel: DiscountCreatorViewModel by viewModel()

    /**
     * Read by setLoading; when false the titles and create layout stay visible during loading.
     */
    var shouldHideViewsWhileLoading = true

    /**
     * Assigned in observeStep before any other UI setup; shouldHandleBackPress reads it, so it
     * must have been set by a step emission first.
     */
    lateinit var currentStep: CreateDiscountStep
    override fun getLayoutResId(): Int = R.layout.fragment_discount_creator

    override fun showBottomNavigation(): Boolean = false

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Setup runs only when isNew is true, so binding, adapters, collectors and observers are
        // created once per isNew view rather than on each onViewCreated call.
        if (isNew) {
            binding = FragmentDiscountCreatorBinding.bind(view)

            // Adapters are created before the collectors start, so results arriving from
            // collectDiscounts or collectTemplates have a recycler adapter already attached.
            initRecyclerTemplates()
            initRecyclerDiscounts()

            collectDiscounts()
            collectTemplates()

            // Observers are registered before the initial step is set, so the NONE emission below
            // is received and drives the first layout.
            observeStep()
            observeNextButtonStatus()

            // Starting at NONE shows relativeLayoutMain, hides the step container and makes the
            // action button open CHOOSE_CONDITION.
            viewModel.setCreationStep(CreateDiscountStep.NONE)
        }
    }

    /*
        Since all other fragments are child of this fragment;
        this is basically the fragment that we listen for backstack events;
        handle back them based on current step and other data.
     */
    override fun shouldHandleBackPress(): Boolean {
        // Back handling mirrors buttonBack in setupBack: each step goes to its previous step, HINT
        // returns to NONE, NONE pops this fragment, and CHOOSE_CONDITION also clears the
        // selections made so far.
        when (currentStep) {
            CreateDiscountStep.HINT -> viewModel.setCreationStep(CreateDiscountStep.NONE)

            CreateDiscountStep.NONE -> mainViewModel?.popFragment()

            CreateDiscountStep.CHOOSE_CONDITION -> {
                resetSelectedData()
                viewModel.setCreationStep(CreateDiscountStep.NONE)
            }

            CreateDiscountStep.SET_MIN_PURCHASE -> {
                visible(binding.buttonBack)

                viewModel.setCreationStep(CreateDiscountStep.CHOOSE_CONDITION)
            }

            CreateDiscountStep.CHOOSE_DISCOUNT -> {
                visible(binding.buttonBack)

                // The step before CHOOSE_DISCOUNT depends on the chosen condition; with a null
                // condition nothing happens and the user stays on this step.
                when (viewModel.discountCondition) {
                    StepConditionFragment.Condition.MIN_PURCHASE -> viewModel.setCreationStep(CreateDiscountStep.SET_MIN_PURCHASE)

                    StepConditionFragment.Condition.PER_PRODUCT -> viewModel.setCreationStep(CreateDiscountStep.CHOOSE_PRODUCT)

                    StepConditionFragment.Condition.FIRST_PURCHASE -> viewModel.setCreationStep(CreateDiscountStep.CHOOSE_CONDITION)

                    else -> {}
                }
            }

            CreateDiscountStep.CHOOSE_PRODUCT -> viewModel.setCreationStep(CreateDiscountStep.CHOOSE_CONDITION)

            CreateDiscountStep.CHOOSE_DATE -> viewModel.setCreationStep(CreateDiscountStep.CHOOSE_DISCOUNT)

            CreateDiscountStep.REVIEW -> viewModel.setCreationStep(CreateDiscountStep.CHOOSE_DATE)
        }

        // The result is false for every step.
        return false
    }

    /*
        Set state for loading related views.
        Iff [isLoading] is true and [shouldHideViewsWhileLoading] is true,
        hide the titles and the create discount layout.

        [shouldShowViews]: Iff [isLoading] is false, this parameter indicates
        that if it views hidden while loading, should be visible again or not.
     */
    internal fun setLoading(
        isLoading: Boolean,
        shouldShowViews: Boolean = true,
    ) {
        // Stored so later step changes know a load is still in progress.
        this.isLoading = isLoading

        with(binding) {
            // Example: setLoading(true) with shouldHideViewsWhileLoading true shows loadingPage
            // and hides both titles and the create layout; a later setLoading(false, false) hides
            // loadingPage but leaves those views hidden.
            if (isLoading) {
                visible(loadingPage)
                // hide any views, otherwise, they must always stay visible.
                if (shouldHideViewsWhileLoading) {
                    gone(textTemplateDiscountsTitle)
                    gone(textUserDiscountsTitle)
                    gone(linearLayoutCreateDiscount)
                }
            } else {
                gone(loadingPage)
                if (shouldShowViews) {
                    visible(textTemplateDiscountsTitle)
                    visible(textUserDiscountsTitle)
                    visible(linearLayoutCreateDiscount)
                }
            }
        }
    }

    /* initializes recyclerview of discounts */
    private fun initRecyclerDiscounts() {
        // Switch toggles are delegated to DiscountClickHandler, which gets both the adapter and
        // this fragment; options menu items open the discounted-products or share bottom sheet for
        // the tapped discount.
        discountsAdapter =
            DiscountsAdapter().apply {
                setOnSwitchStatusClickListener(DiscountClickHandler(this, this@DiscountCreatorFragment))
                setOnOptionsMenuItemClickListener { itemId, discount ->
                    when (itemId) {
                        R.id.discounted_products -> showDiscountedProductsBottomSheet(discount)
                        R.id.share_discount -> showShareDiscountBottomSheet(discount)
                    }
                }
            }

        binding.recyclerDiscounts.apply {
            // Layout manager and adapter are attached only when the recycler has a context;
            // without one the list stays unattached.
            context?.let {
                layoutManager =
                    LinearLayoutManager(
                        it,
                    )
                adapter = discountsAdapter
            }
            // Paging advances by incrementing viewModel.pageNumber, skipped while the adapter
            // reports it is loading or once every discount has been loaded.
            onLoadMore {
                if (!discountsAdapter.isLoading && loadedDiscountsCount != totalDiscountsCount) {
                    viewModel.pageNumber.value++
                }
            }
        }
    }

    /* initializes recyclerview of template discounts */
    private fun initRecyclerTemplates() {
        // Tapping a template only opens a confirmation dialog; activation happens in
        // activateTemplate after the user confirms.
        templatesAdapter =
            TemplateDiscountsAdapter().apply {
                setOnItemClickListener(
                    object : TemplateDiscountsAdapter.OnItemClickListener {
                        override fun onItemClick(template: Template) {
                            showActiveTemplateDialog(template)
                        }
                    },
                )
            }

        binding.recyclerTemplateDiscounts.apply {
            context?.let {
                // Templates scroll horizontally in normal left-to-right order (reverseLayout
                // false).
                layoutManager = LinearLayoutManager(it, LinearLayoutManager.HORIZONTAL, false)
                adapter = templatesAdapter
            }
        }
    }

    /*
        We store some temporary data to show
        reminders to user; these data must be reset
        in some situations.
    */
    internal fun resetSelectedData() {
        // Clears every choice the step fragments keep in the view model: condition, min purchase,
        // selected products, discount type, start and end times in both forms, and the built
        // discount. Called whenever the flow is abandoned back to NONE.
        viewModel.discountCondition = null
        viewModel.discountMinPurchase = null
        viewModel.selectedProducts.clear()
        viewModel.discountType = null
        viewModel.discountStartTimeInMillis = null
        viewModel.discountEndTimeInMillis = null
        viewModel.discountStartTime = null
        viewModel.discountEndTime = null
        viewModel.discount = null
    }

    /* setup hint option behaviour */
    private fun setupHintOption(step: CreateDiscountStep) =
        with(binding) {
            // The listener captures the step it was set up for; because observeStep reruns this
            // for each step, tapping the icon in HINT returns to NONE and in any other step opens
            // HINT.
            imageHint.setOnClickListener {
                if (step == CreateDiscountStep.HINT) {
                    viewModel.setCreationStep(CreateDiscountStep.NONE)
                } else {
                    viewModel.setCreationStep(CreateDiscountStep.HINT)
                }
            }

            // HINT shows a close icon, a blue title and hides the create layout; NONE shows the
            // lamp icon, a grey title and the create layout when not loading; every other step
            // hides the icon.
            when (step) {
                CreateDiscountStep.HINT -> {
                    with(imageHint) {
                        visible(this)
                        setImageResource(R.drawable.ic_close_space_gray)
                    }

                    textToolbarTitle.textColor(R.color.vendorBlue)

                    gone(linearLayoutCreateDiscount)
                }

                CreateDiscountStep.NONE -> {
                    with(imageHint) {
                        visible(this)
                        setImageResource(R.drawable.ic_blue_lamp)
                    }

                    textToolbarTitle.textColor(R.color.mainTextGrey)

                    if (!isLoading) {
                        visible(linearLayoutCreateDiscount)
                    }
                }

                else -> gone(imageHint)
            }
        }

    /*
        Show correct back button option in
        toolbar and setup its behaviour.
     */
    private fun setupBack(step: CreateDiscountStep) =
        with(binding) {
            // From NONE the icon pops this fragment; from any other step it clears all selections
            // and jumps straight back to NONE rather than one step back.
            imageBack.setOnClickListener {
                if (step == CreateDiscountStep.NONE) {
                    mainViewModel?.popFragment()
                } else {
                    resetSelectedData()
                    viewModel.setCreationStep(CreateDiscountStep.NONE)
                }
            }

            // set default value which will change depending on [step]
            var imageResource = R.drawable.ic_close_space_gray

            // Each case sets tint and clickability after the listener above, because
            // setOnClickListener makes the view clickable and would otherwise override isClickable
            // = false for HINT.
            when (step) {
                CreateDiscountStep.HINT -> {
                    with(imageBack) {
                        setColorFilter(ContextCompat.getColor(context, R.color.vendorBlue))
                        isClickable = false
                    }
                    // In HINT the back icon becomes a non-clickable blue lamp, so taps on it do
                    // nothing.
                    imageResource = R.drawable.ic_blue_lamp
                }

                CreateDiscountStep.NONE -> {
                    gone(buttonBack)

                    with(imageBack) {
                        setColorFilter(ContextCompat.getColor(context, R.color.gray700))
                        isClickable = true
                    }

                    // Only NONE shows a back arrow; every step from CHOOSE_CONDITION on keeps the
                    // default close icon.
                    imageResource = R.drawable.ic_back
                }

                CreateDiscountStep.CHOOSE_CONDITION -> {
                    visible(buttonBack)
                    // Leaving condition selection through buttonBack discards all selections,
                    // matching the back press for this step.
                    buttonBack.setOnClickListener {
                        resetSelectedData()
                        viewModel.setCreationStep(CreateDiscountStep.NONE)
                    }

                    with(imageBack) {
                        setColorFilter(ContextCompat.getColor(context, R.color.gray700))
                        isClickable = true
                    }
                }

                CreateDiscountStep.SET_MIN_PURCHASE -> {
                    visible(buttonBack)
                    buttonBack.setOnClickListener {
                        viewModel.setCreationStep(CreateDiscountStep.CHOOSE_CONDITION)
                    }

                    with(imageBack) {
                        setColorFilter(ContextCompat.getColor(context, R.color.gray700))
                        isClickable = true
                    }
                }

                CreateDiscountStep.CHOOSE_DISCOUNT -> {
                    visible(buttonBack)
                    buttonBack.setOnClickListener {
                        // Same routing as the back press for CHOOSE_DISCOUNT: back to min
                        // purchase, product selection or condition depending on the chosen
                        // condition; null does nothing.
                        when (viewModel.discountCondition) {
                            StepConditionFragment.Condition.MIN_PURCHASE ->
                                viewModel.setCreationStep(
                                    CreateDiscountStep.SET_MIN_PURCHASE,
                                )

                            StepConditionFragment.Condition.PER_PRODUCT ->
                                viewModel.setCreationStep(
                                    CreateDiscountStep.CHOOSE_PRODUCT,
                                )

                            StepConditionFragment.Condition.FIRST_PURCHASE ->
                                viewModel.setCreationStep(
                                    CreateDiscountStep.CHOOSE_CONDITION,
                                )

                            else -> {}
                        }
                    }

                    with(imageBack) {
                        setColorFilter(ContextCompat.getColor(context, R.color.gray700))
                        isClickable = true
                    }
                }

                CreateDiscountStep.CHOOSE_PRODUCT -> {
                    visible(buttonBack)
                    buttonBack.setOnClickListener {
                        viewModel.setCreationStep(CreateDiscountStep.CHOOSE_CONDITION)
                    }

                    with(imageBack) {
                        setColorFilter(ContextCompat.getColor(context, R.color.gray700))
                        isClickable = true
                    }
                }

                CreateDiscountStep.CHOOSE_DATE -> {
                    // CHOOSE_DATE and REVIEW only replace the buttonBack click target; its
                    // visibility stays as the previous step left it.
                    buttonBack.setOnClickListener {
                        viewModel.setCreationStep(CreateDiscountStep.CHOOSE_DISCOUNT)
                    }

                    with(imageBack) {
                        setColorFilter(ContextCompat.getColor(context, R.color.gray700))
                        isClickable = true
                    }
                }

                CreateDiscountStep.REVIEW -> {
                    buttonBack.setOnClickListener {
                        viewModel.setCreationStep(CreateDiscountStep.CHOOSE_DATE)
                    }

                    with(imageBack) {
                        setColorFilter(ContextCompat.getColor(context, R.color.gray700))
                        isClickable = true
                    }
                }
            }

            // Applied after the when so the default close icon is used by every step that did not
            // pick another one.
            with(imageBack) {
                setImageResource(imageResource)
            }
        }

    /* setup toolbar title */
    private fun setupToolbarTitle(step: CreateDiscountStep) {
        // Only HINT has its own title; all other steps share the creator title.
        if (step == CreateDiscountStep.HINT) {
            setToolbarTitle(R.string.title_discount_creator_hint)
        } else {
            setToolbarTitle(R.string.title_discount_creator)
        }
    }

    /*
        With specified text, copy it to clipboard;
        Then shows toast info to user.
     */
    private fun shareOnClipboard(shareText: String) {
        // Copies the text as given, including any edits the user made in the share sheet, then
        // confirms with a toast.
        Utils.copyTextToClipboard(context, shareText)
        showToast(R.string.copy_done)
    }

    /*
        With specified text and package name,
        create intent with ACTION_SEND to
        share it in specific apps with matched package name.
     */
    private fun shareOnSpecificApp(
        shareText: String,
        appPackageName: String,
    ) {
        // The intent is restricted to the given package with setPackage, so it is sent only when
        // that app is installed; otherwise a toast is shown. Nothing happens if the fragment has
        // no activity.
        if (Utils.isPackageInstalled(requireContext(), appPackageName)) {
            activity?.let {
                val shareIntent =
                    Intent().apply {
                        action = Intent.ACTION_SEND
                        type = "text/plain"
                        putExtra(Intent.EXTRA_TEXT, shareText)
                        setPackage(appPackageName)
                    }
                it.startActivity(shareIntent)
            }
        } else {
            showToast(R.string.app_package_not_found)
        }
    }

    /*
        Create intent with ACTION_SEND to
        share specified text in android app.
     */
    private fun shareOnAnotherApps(shareText: String) {
        // No package is set, so the system resolves which app receives the plain text.
        activity?.let {
            val shareIntent =
                Intent().apply {
                    action = Intent.ACTION_SEND
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, shareText)
                }
            it.startActivity(shareIntent)
        }
    }

    /* show a bottom sheet that allows user to share discount in different ways */
    private fun showShareDiscountBottomSheet(discount: Discounts.Discount) {
        // text built from discount title, its first rule title and the vendor url
        val discountShareableText =
            context?.getString(
                R.string.discount_shareable_text,
                discount.title,
                discount.rules[0].title,
                vendorUrl + UTM_SOURCE_SHARE_DISCOUNT,
            )

        // This local binding shadows the fragment's binding inside this method. The share text
        // needs at least one rule in the discount, because rules[0] is read; it stays null when
        // the fragment has no context.
        val binding = ShareDiscountBinding.inflate(layoutInflater)
        val bottomSheet = CustomBottomSheet(binding)

        with(binding) {
            editTextShareText.setText(discountShareableText)

            buttonCopyText.setOnClickListener {
                // Every share button reads the edit text at click time, so edits the user makes to
                // the generated text are what gets shared.
                shareOnClipboard(editTextShareText.text.toString())
                bottomSheet.dismiss()
            }

            buttonChat.setOnClickListener {
                // sharing in chat has no action
            }

            // Each share action dismisses the sheet right after handing the text off.
            buttonWhatsApp.setOnClickListener {
                shareOnSpecificApp(
                    editTextShareText.text.toString(),
                    AppUtils.ApplicationPackage.WHATSAPP.packageName,
                )
                bottomSheet.dismiss()
            }

            buttonTelegram.setOnClickListener {
                shareOnSpecificApp(
                    editTextShareText.text.toString(),
                    AppUtils.ApplicationPackage.TELEGRAM.packageName,
                )
                bottomSheet.dismiss()
            }

            buttonOther.setOnClickListener {
                shareOnAnotherApps(editTextShareText.text.toString())
                bottomSheet.dismiss()
            }
        }

        // Attached to the child fragment manager with no tag.
        bottomSheet.show(childFragmentManager, null)
    }

    /*
        activates template based on clicked template
        in template confirmation dialog.
     */
    private fun activateTemplate(
        template: Template,
        dialog: Dialog,
        dBinding: DialogActiveTemplateDiscountBinding,
    ) {
        // The dialog is dismissed before the request starts, but it and its binding are still
        // handed to the collector.
        dialog.dismiss()

        // send the template as a normal discount.
        val discount =
            Discounts.Discount(
                0,
                template.title,
                true,
                "",
                "",
                template.rules!!,
                template.results!!,
                template.days,
            )

        // The template is sent as a normal discount built from 0, the template title, true, two
        // empty strings, and the template's rules, results and days; null rules or results throw
        // at the !! above before any request is made.
        lifecycleScope.launch {
            viewModel.createDiscount(discount)
                .collect(ActivateTemplateCollector(this@DiscountCreatorFragment, dBinding, dialog, template))
        }
    }

    /* show dialog that asks to activate the specified template */
    private fun showActiveTemplateDialog(template: Template) {
        // The dialog is built only while the fragment is attached to an activity; otherwise the
        // tap is ignored.
        activity?.let { fragmentActivity ->
            val dialog = Dialog(fragmentActivity)
            val dBinding = DialogActiveTemplateDiscountBinding.inflate(layoutInflater)
            dialog.setContentView(dBinding.root)
            // A transparent window background leaves only the inflated layout's own background
            // visible.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

//            set dialog message
            dBinding.textMessage.text =
                getString(
                    R.string.msg_active_template_confirmation,
                    template.title,
                    template.days,
                )

//            set confirm button text
            dBinding.textConfirm.text = getString(R.string.activate)

//            set close button action
            dBinding.imageCloseDialog.setOnClickListener {
                dialog.dismiss()
            }

//            set confirm button action on click
            dBinding.textConfirm.setOnClickListener {
                // Activation is triggered only from this confirm button; closing the dialog
                // discards the template choice.
                activateTemplate(template, dialog, dBinding)
            }

            dialog.show()
        }
    }

    private fun showDiscountedProductsBottomSheet(discount: Discounts.Discount) {
        // Loading, product and error callbacks all act on this sheet's binding; the error action
        // also gets the sheet and this fragment.
        val binding = DiscountedProductsBinding.inflate(layoutInflater)
        val bottomSheet = CustomBottomSheet(binding)

        collectDiscountedProducts(
            discount,
            ShowLoadingAction(binding),
            ShowProductsAction(binding),
            ShowSheetErrorAction(binding, bottomSheet, this),
        )

        // The sheet is shown at once, before any result arrives, so the loading action can update
        // it while the request runs.
        bottomSheet.show(childFragmentManager, null)
    }

    /* observes [viewModel.isNextButtonEnabledLiveData] changes and handles its button color accordingly */
    private fun observeNextButtonStatus() {
        // Tied to the view lifecycle, so updates stop when the view is destroyed;
        // setupButtonCreateDiscount writes the values observed here.
        viewModel.isNextButtonEnabledLiveData.observe(viewLifecycleOwner) { isEnabled ->
            if (isEnabled) {
                with(binding.buttonCreateDiscount) {
                    this.enableSolidVendorBlue()
                }
            } else {
                with(binding.buttonCreateDiscount) {
                    this.disableSolidLighterGrey()
                }
            }
        }
    }

    /*
        Observes change in [viewModel.discountCreationStep] and handles
        everything that we need to handle in re-UI process.
     */
    private fun observeStep() {
        // Null emissions are ignored. currentStep is stored first so back presses match the step,
        // then title, back controls, hint icon, action button and child fragment are updated.
        viewModel.discountCreationStep.observe(viewLifecycleOwner) { step ->
            step?.let {
                currentStep = step

                setupToolbarTitle(step)
                setupBack(step)
                setupHintOption(step)
                setupButtonCreateDiscount(step)
                changeStep(step)
            }
        }
    }

    /*
        setup behaviour of [binding.buttonCreateDiscount]; its text,
        what it will do on click and if is enabled.
     */
    private fun setupButtonCreateDiscount(step: CreateDiscountStep) {
        with(binding) {
            // NONE enables the button; every other step resets it to disabled on entry, so each
            // step starts with the next button greyed out.
            when (step) {
                CreateDiscountStep.NONE -> {
                    with(buttonCreateDiscount) {
                        viewModel.isNextButtonEnabledLiveData.value = true
                        text = getString(R.string.action_create_new_discount)
                        setOnClickListener {
                            viewModel.setCreationStep(CreateDiscountStep.CHOOSE_CONDITION)
                        }
                    }
                }
                CreateDiscountStep.CHOOSE_CONDITION -> {
                    with(buttonCreateDiscount) {
                        viewModel.isNextButtonEnabledLiveData.value = false
                        text = getString(R.string.go_on)
                        setOnClickListener {
                            //            decide which step should be next based on choice from previous.
                            when (viewModel.discountCondition) {
                                StepConditionFragment.Condition.MIN_PURCHASE -> {
                                    viewModel.setCreationStep(CreateDiscountStep.SET_MIN_PURCHASE)
                                }

                                StepConditionFragment.Condition.PER_PRODUCT -> {
                                    viewModel.setCreationStep(
                                        CreateDiscountStep.CHOOSE_PRODUCT,
                                    )
                                }

                                StepConditionFragment.Condition.FIRST_PURCHASE -> {
                                    viewModel.setCreationStep(
                                        CreateDiscountStep.CHOOSE_DISCOUNT,
                                    )
                                }

                                else -> {}
                            }
                        }
                    }
                }
                CreateDiscountStep.SET_MIN_PURCHASE -> {
                    with(buttonCreateDiscount) {
                        viewModel.isNextButtonEnabledLiveData.value = false
                        text = getString(R.string.go_on)
                        setOnClickListener {
                            viewModel.setCreationStep(CreateDiscountStep.CHOOSE_DISCOUNT)
                        }
                    }
                }
                CreateDiscountStep.CHOOSE_DISCOUNT -> {
                    with(buttonCreateDiscount) {
                        viewModel.isNextButtonEnabledLiveData.value = false
                        text = getString(R.string.go_on)
                        setOnClickListener {
                            viewModel.setCreationStep(CreateDiscountStep.CHOOSE_DATE)
                        }
                    }
                }
                CreateDiscountStep.CHOOSE_PRODUCT -> {
                    with(buttonCreateDiscount) {
                        viewModel.isNextButtonEnabledLiveData.value = false
                        text = getString(R.string.go_on)
                        setOnClickListener {
                            viewModel.setCreationStep(CreateDiscountStep.CHOOSE_DISCOUNT)
                        }
                    }
                }
                CreateDiscountStep.CHOOSE_DATE -> {
                    with(buttonCreateDiscount) {
                        viewModel.isNextButtonEnabledLiveData.value = false
                        text = getString(R.string.go_on)
                        setOnClickListener {
                            viewModel.setCreationStep(CreateDiscountStep.REVIEW)
                        }
                    }
                }
                CreateDiscountStep.REVIEW -> {
                    with(buttonCreateDiscount) {
                        viewModel.isNextButtonEnabledLiveData.value = false
                        text = getString(R.string.confirm)

                        // Clicking confirm disables the button before starting the request, and
                        // creation runs only when the view model holds a built discount.
                        setOnClickListener {
                            // disable button after click to prevent multiple clicks.
                            viewModel.isNextButtonEnabledLiveData.value = false

                            viewModel.discount?.let {
                                createDiscount(it)
                            }
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /* change fragment container to child fragments so we can show different step in each selection */
    private fun changeStep(step: CreateDiscountStep) {
        // A new child fragment is created on every step change, so isAdded is false and the
        // replace always runs; commitAllowingStateLoss lets the commit go through even after state
        // has been saved.
        val fragment =
            when (step) {
                CreateDiscountStep.HINT -> {
                    DiscountCreatorHintFragment()
                }

                // NONE has no child fragment: the main layout is shown and the step container
                // hidden, while the last child fragment stays in the container.
                CreateDiscountStep.NONE -> {
                    null
                }

                CreateDiscountStep.CHOOSE_CONDITION -> {
                    StepConditionFragment()
                }

                CreateDiscountStep.SET_MIN_PURCHASE -> {
                    StepMinPurchaseFragment()
                }

                CreateDiscountStep.CHOOSE_DISCOUNT -> {
                    StepDiscountFragment()
                }

                CreateDiscountStep.CHOOSE_PRODUCT -> {
                    StepProductFragment()
                }

                CreateDiscountStep.CHOOSE_DATE -> {
                    StepDateFragment()
                }

                CreateDiscountStep.REVIEW -> {
                    StepReviewFragment()
                }
            }

        fragment?.let {
            if (!it.isAdded) {
                childFragmentManager.beginTransaction()
                    .replace(R.id.frameLayoutSteps, it)
                    .commitAllowingStateLoss()
                gone(binding.relativeLayoutMain)
                visible(binding.frameLayoutSteps)
            }
        } ?: run {
            visible(binding.relativeLayoutMain)
            gone(binding.frameLayoutSteps)
        }
    }

    private fun collectDiscounts() {
        lifecycleScope.launch {
            // Each emission of viewModel.discounts is handled by DiscountsCollector, which gets
            // the view model and this fragment.
            viewModel.discounts.collect(DiscountsCollector(viewModel, this@DiscountCreatorFragment))
        }
    }

    private fun collectTemplates() {
        lifecycleScope.launch {
            // Templates are requested once per view setup and handed to TemplatesCollector.
            viewModel.getTemplates().collect(TemplatesCollector(this@DiscountCreatorFragment))
        }
    }

    /*
        @param position: position of discount in adapter.
        This function disables a discount based on [discount.id].
     */
    internal fun disableDiscount(
        discount: Discounts.Discount,
        position: Int,
    ) {
        // The adapter position travels with the request so the collector can update that row once
        // the result arrives.
        lifecycleScope.launch {
            viewModel.disableDiscount(discount.id).collect(DisableDiscountCollector(this@DiscountCreatorFragment, position, discount))
        }
    }

    /*
        @param position: position of discount in adapter.
        This function enables a discount based on [discount.id].
     */
    internal fun enableDiscount(
        discount: Discounts.Discount,
        position: Int,
    ) {
        // Mirrors disableDiscount, passing the same position and discount to
        // EnableDiscountCollector.
        lifecycleScope.launch {
            viewModel.enableDiscount(discount.id).collect(EnableDiscountCollector(this@DiscountCreatorFragment, position, discount))
        }
    }

    /* get discounted products based on specified discount and then show them in bottom sheet */
    private fun collectDiscountedProducts(
        discount: Discounts.Discount,
        onLoading: () -> Unit,
        onSuccess: (List<DiscountedProduct>) -> Unit,
        onError: (String) -> Unit,
    ) {
        lifecycleScope.launch {
            // Product ids come from the first rule's values converted to Int, so the discount
            // needs at least one rule. Null data becomes an empty list and a null error message an
            // empty string; any other state is ignored.
            viewModel.getProductsByIds(discount.rules[0].values.map { value -> value.toInt() })
                .collect { state ->
                    when (state) {
                        is DiscountCreatorUiState.Loading -> onLoading()

                        is DiscountCreatorUiState.Success -> onSuccess(state.data.orEmpty())

                        is DiscountCreatorUiState.Error -> onError(state.errorMessage.orEmpty())

                        else -> {}
                    }
                }
        }
    }

    private fun createDiscount(discount: Discounts.Discount) {
        lifecycleScope.launch {
            // Creation and collection of the result are handled by createDiscountAndCollect, which
            // gets the view model, the discount and this fragment.
            createDiscountAndCollect(viewModel, discount, this@DiscountCreatorFragment)
        }
    }

    /**
     * Holds the query string that showShareDiscountBottomSheet appends to vendorUrl in the share
     * text.
     */
    companion object {
        /*
            this utm source is appended to the vendor url
            inside the shared (or copied) discount text
         */
        private const val UTM_SOURCE_SHARE_DISCOUNT: String = "?utm_source=takhfifshare"
    }
}
