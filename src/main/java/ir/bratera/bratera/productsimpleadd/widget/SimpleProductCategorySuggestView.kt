/*
 * Shows a set of suggested product categories as a radio group, lets the user pick one or use a
 * manual slot, and tracks that pick. The host must call setLifecycleOwner and
 * setProductCategoryViewModel before setName. setName posts loading and loaded states to `state`,
 * fills the three suggested slots from the view model, and re-selects the current category if
 * there is one. Every slot click clears the error styling, copies the slot's category into
 * selectedCategory, checks its radio button and redraws all four outlines. setManualCategory sends
 * an outside choice to a matching suggested slot or to the manual slot.
 */
package ir.bratera.bratera.productsimpleadd.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ir.bratera.bratera.Event
import ir.bratera.bratera.R
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.invisible
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.ViewSimpleProductCategorySuggestBinding
import ir.bratera.bratera.product.model.ProductCategoryRepoModel
import ir.bratera.bratera.product.presenter.vm.ProductCategoryViewModel
import ir.bratera.bratera.view.widget.RadioGroupPlus

@StabilityInferred(parameters = 0)
class SimpleProductCategorySuggestView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * These strings are the payloads of `state`. The when in initObserves ignores any other value.
     */
    companion object {
        const val STATE_IDLE = "STATE_IDLE"
        const val STATE_LOADING = "STATE_LOADING"
        const val STATE_LOADED = "STATE_LOADED"
    }

    /**
     * This is declared above the init block, so the binding already exists when init() runs.
     */
    private val binding =
        ViewSimpleProductCategorySuggestBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Slot click handlers write this, and setName reads it back through `category` to decide which
     * slot to re-select.
     */
    private var selectedCategory: ProductCategoryRepoModel? = null

    // External callers can't clear the selection; null values are ignored
    var category: ProductCategoryRepoModel?
        get() = selectedCategory
        set(value) {
            // A non-null value set before setName picks the slot that setName selects once
            // suggestions arrive.
            if (value != null) selectedCategory = value
        }

    /**
     * This must stay above the init block. Property initializers and init blocks run in source
     * order, so a null initializer placed below the block would wipe out what init() assigns.
     */
    private var _clickChooseManual: MutableLiveData<Event<Void?>>? = null
    /**
     * setName throws UninitializedPropertyAccessException if setProductCategoryViewModel has not
     * been called first.
     */
    private lateinit var categoryViewModel: ProductCategoryViewModel

    /**
     * Emits an Event with null content each time tvChooseManual is tapped.
     */
    val clickChooseManual: LiveData<Event<Void?>>?
        get() = _clickChooseManual

    private var state: MutableLiveData<Event<String>>? = null
    /**
     * initObserves and setName throw if this has not been set through setLifecycleOwner.
     */
    private lateinit var lifecycleOwner: LifecycleOwner

    /**
     * Only the three suggested slot handlers call this, and only when the slot gave a non-null
     * category.
     */
    interface Listener {
        fun onCategorySelected(category: ProductCategoryRepoModel)
    }

    var listener: Listener? = null

    init {
        init()
    }

    /**
     * Hides the message, restores the title colour and gives all four slots the neutral outline.
     * The selection outline is then redrawn by handleSelectedCategoryBackground in the click
     * handlers.
     */
    private fun disableError() {
        binding.tvError.gone()
        context?.also {
            binding.tvCategoriesTitle.setTextColor(ContextCompat.getColor(it, R.color.spaceGray))
        }
        ContextCompat.getDrawable(context, R.drawable.background_outline_black_gray_100)?.also {
            binding.clCategory1.background = it
            binding.clCategory2.background = it
            binding.clCategory3.background = it
            binding.clCategoryManual.background = it
        }
    }

    /**
     * Shows the message, turns the title to the error colour and outlines all four slots in red.
     * This lasts until the next slot click calls disableError.
     */
    private fun enableError() {
        binding.tvError.visible()
        context?.also {
            binding.tvCategoriesTitle.setTextColor(ContextCompat.getColor(it, R.color.teaberyDark))
        }
        ContextCompat.getDrawable(context, R.drawable.background_outline_red)?.also {
            binding.clCategory1.background = it
            binding.clCategory2.background = it
            binding.clCategory3.background = it
            binding.clCategoryManual.background = it
        }
    }

    /**
     * Both drawables are loaded on every call and only one is returned. For example, true gives
     * the vendor-blue outline.
     */
    private fun getCategoryBackgroundLayout(isSelected: Boolean): Drawable? {
        val select =
            ContextCompat.getDrawable(context, R.drawable.background_outline_vendor_blue)
        val unSelected =
            ContextCompat.getDrawable(
                context,
                R.drawable.background_outline_black_gray_100
            )
        return if (isSelected) select else unSelected
    }

    /**
     * Only setLifecycleOwner calls this. LOADING uses invisible rather than gone for the title,
     * group and manual link, so their space stays reserved under the progress bar.
     */
    private fun initObserves() {
        state?.observe(lifecycleOwner) {
            when (it.eventContent) {
                STATE_IDLE -> {
                    binding.progressLoading.gone()
                    binding.tvCategoriesTitle.gone()
                    binding.rgCategories.gone()
                    binding.tvError.gone()
                    binding.tvChooseManual.gone()
                }

                STATE_LOADING -> {
                    binding.progressLoading.visible()
                    binding.tvCategoriesTitle.invisible()
                    binding.rgCategories.invisible()
                    binding.tvError.gone()
                    binding.tvChooseManual.invisible()
                }

                STATE_LOADED -> {
                    binding.progressLoading.invisible()
                    binding.tvCategoriesTitle.visible()
                    binding.rgCategories.visible()
                    binding.tvError.gone()
                    binding.tvChooseManual.visible()
                }
            }
        }
    }

    /**
     * Compares the group's checked id with each radio button. If rbCategory2 is checked, slot 2
     * gets the blue outline and the other three get the neutral one.
     */
    fun handleSelectedCategoryBackground() {
        val selectedCategoryId = binding.rgCategories.checkedRadioButtonId
        binding.clCategory1.background = getCategoryBackgroundLayout(selectedCategoryId == binding.rbCategory1.id)
        binding.clCategory2.background = getCategoryBackgroundLayout(selectedCategoryId == binding.rbCategory2.id)
        binding.clCategory3.background = getCategoryBackgroundLayout(selectedCategoryId == binding.rbCategory3.id)
        binding.clCategoryManual.background = getCategoryBackgroundLayout(selectedCategoryId == binding.rbCategoryManual.id)
    }

    /**
     * The init block runs this once. It creates the two LiveData holders and wires the slot
     * clicks.
     */
    fun init() {
        _clickChooseManual = MutableLiveData()
        state = MutableLiveData()

        // postValue delivers the event on the main thread after this handler returns.
        binding.tvChooseManual.setOnClickListener { _clickChooseManual?.postValue(Event(null)) }

        // The order matters. disableError resets every outline to neutral, the radio click checks
        // this slot, and the redraw then paints it blue. The listener hears about the pick last.
        binding.clCategory1.setOnClickListener {
            disableError()
            // If the slot has no category, selectedCategory becomes null and the listener is not
            // notified.
            selectedCategory = binding.spcivCategory1.category
            binding.rbCategory1.performClick()
            handleSelectedCategoryBackground()
            category?.also { category ->
                listener?.onCategorySelected(category)
            }
        }

        binding.clCategory2.setOnClickListener {
            disableError()
            selectedCategory = binding.spcivCategory2.category
            binding.rbCategory2.performClick()
            handleSelectedCategoryBackground()
            category?.also { category ->
                listener?.onCategorySelected(category)
            }
        }

        binding.clCategory3.setOnClickListener {
            disableError()
            selectedCategory = binding.spcivCategory3.category
            binding.rbCategory3.performClick()
            handleSelectedCategoryBackground()
            category?.also { category ->
                listener?.onCategorySelected(category)
            }
        }

        // This handler does not notify the listener. It redraws the selection itself, since the
        // group's checked-change callback below does not fire when the button is already checked.
        binding.clCategoryManual.setOnClickListener {
            disableError()
            selectedCategory = binding.spcivCategoryManual.category
            binding.rbCategoryManual.performClick()
            handleSelectedCategoryBackground()
        }

        // The group fires this when the checked button changes.
        binding.rgCategories.setOnCheckedChangeListener(object :
            RadioGroupPlus.OnCheckedChangeListener {
            // This repeats the redraw the slot handlers already do.
            override fun onCheckedChanged(group: RadioGroupPlus?, checkedId: Int) {
                handleSelectedCategoryBackground()
            }
        })
    }

    /**
     * The message stays until a slot click runs disableError.
     */
    fun setError(error: String) {
        binding.tvError.text = error
        enableError()
    }

    /**
     * The resource id is resolved to text through the view's context.
     */
    fun setError(@StringRes error: Int) {
        binding.tvError.text = context?.getString(error)
        enableError()
    }

    /**
     * This must be called before setName.
     */
    fun setProductCategoryViewModel(productCategoryViewModel: ProductCategoryViewModel) {
        this.categoryViewModel = productCategoryViewModel
    }

    /**
     * LOADED is posted on every emission, whatever the data holds. Slots are filled only when the
     * list has exactly three entries. For example, if category.id equals categories[1].id, the
     * manual slot is hidden, slot 2 is clicked so the listener fires, and slot 2 is given the blue
     * outline.
     */
    fun setName(name: String) {
        state?.postValue(Event(STATE_LOADING))

        categoryViewModel.getSuggestedCategories(name).observe(lifecycleOwner, { it ->
            state?.postValue(Event(STATE_LOADED))

            it?.also { resource ->
                resource.data?.also { categories ->
                    if (categories.isNotEmpty() && categories.size == 3) {
                        binding.spcivCategory1.category = categories[0]
                        binding.spcivCategory2.category = categories[1]
                        binding.spcivCategory3.category = categories[2]

                        // With no current category, the slots are filled but none is selected.
                        category?.id?.let {
                            when (it) {
                                categories[0].id -> {
                                    binding.clCategoryManual.gone()
                                    binding.clCategory1.performClick()
                                    binding.clCategory1.background = getCategoryBackgroundLayout(true)
                                }
                                categories[1].id -> {
                                    binding.clCategoryManual.gone()
                                    binding.clCategory2.performClick()
                                    binding.clCategory2.background = getCategoryBackgroundLayout(true)
                                }
                                categories[2].id -> {
                                    binding.clCategoryManual.gone()
                                    binding.clCategory3.performClick()
                                    binding.clCategory3.background = getCategoryBackgroundLayout(true)
                                }
                                else -> {
                                    // The manual slot is shown holding the current category. Its
                                    // click handler does not notify the listener.
                                    binding.clCategoryManual.visible()
                                    binding.spcivCategoryManual.category = category
                                    binding.clCategoryManual.performClick()
                                    binding.clCategoryManual.background = getCategoryBackgroundLayout(true)
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * This observes `state` with the given owner. Calling it again adds another observer.
     */
    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
        initObserves()
    }

    /**
     * A null category or a null id does nothing. The ids are matched against whatever the
     * suggested slots hold at the time, so a match is only possible after setName has filled them.
     */
    fun setManualCategory(category: ProductCategoryRepoModel?) {
        category?.id?.let {
            when (it) {
                binding.spcivCategory1.category?.id -> {
                    binding.clCategoryManual.gone()
                    binding.clCategory1.performClick()
                }
                binding.spcivCategory2.category?.id -> {
                    binding.clCategoryManual.gone()
                    binding.clCategory2.performClick()
                }
                binding.spcivCategory3.category?.id -> {
                    binding.clCategoryManual.gone()
                    binding.clCategory3.performClick()
                }
                else -> {
                    // Any id that matches no suggested slot goes into the manual slot. Its click
                    // handler then checks rbCategoryManual and redraws the outlines.
                    binding.clCategoryManual.visible()
                    binding.spcivCategoryManual.category = category
                    binding.clCategoryManual.performClick()
                }
            }
        }
    }
}
