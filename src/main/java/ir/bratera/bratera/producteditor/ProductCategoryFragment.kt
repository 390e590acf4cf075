/*
 * Lets the user pick a product category by walking down a category tree, then passes the chosen
 * category, its titles and its placeholder to an activity-scoped editor view model and marks this
 * step complete. The first level is loaded on view creation, and tapping an item loads its
 * children; a category with no children ends the step. Typing in the search field switches the
 * adapter to filtering a separately loaded deep list, and clearing it restores mainList. Back
 * presses first leave the search and then climb one level, using the parentId of the first item in
 * mainList.
 */
package ir.bratera.bratera.producteditor

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.switchmaterial.SwitchMaterial
import ir.bratera.bratera.R
import ir.bratera.bratera.data.model.entity.ProductCategory
import ir.bratera.bratera.extension.gone
import ir.bratera.bratera.extension.visible
import ir.bratera.bratera.view.BaseFragment
import ir.bratera.bratera.view.widget.BoldTextView
import ir.bratera.bratera.view.widget.CustomLinearLayoutManager

class ProductCategoryFragment : BaseFragment(), CategoryAdapter.CategoryListListener {

    /**
     * Fragment-scoped, whereas editorViewModel comes from the activity so it is shared with the
     * other editor steps.
     */
    private lateinit var viewModel: ProductCategoryViewModel
    private lateinit var editorViewModel: ProductEditorViewModel
    private lateinit var categoryAdapter: CategoryAdapter
    /**
     * The level currently on screen; back navigation reads mainList[0].parentId and an emptied
     * search restores this list.
     */
    private var mainList: MutableList<ProductCategory> = mutableListOf()
    /**
     * Title of the last tapped top-level category, reused as the header when back returns to a
     * second level.
     */
    private var selectedFirstTitle = ""

    private var bottomSheetHelper: CategoryHelperBottomSheet? = null

    /**
     * On each titles emission, stores titles and category, reports completion under this class's
     * simple name, then starts a nested placeholder observation whose null values are dropped.
     */
    private fun getCategoryTitlesAndGoToNextStep(productCategory: ProductCategory) {
        viewModel.getCategoryTitles(productCategory)?.observe(this, {
            editorViewModel.selectedCategoryTitles(it)
            editorViewModel.selectedCategory(productCategory)
            editorViewModel.onStepCompleted(this.javaClass.simpleName)

            viewModel.getCategoryPlaceHolder(productCategory)?.observe(this, {
                if (it != null) {
                    editorViewModel.selectedCategoryPlaceHolder(it)
                }
            })
        })
    }

    @SuppressLint("SetTextI18n")
    private fun getChildCategoryList(productCategory: ProductCategory, position: Int) {
        // Null results are ignored, so the screen stays on the current level.
        viewModel.getChildCategoryList(productCategory.id)?.observe(this, {
            if (it != null) {
                // A leaf category completes this step, otherwise its children are shown
                if (it.isEmpty()) {
                    getCategoryTitlesAndGoToNextStep(productCategory)
                } else {
                    requireView().findViewById<BoldTextView>(R.id.textLevel)?.text = getString(R.string.text_category) + " " + productCategory.title
                    // Replaced before binding so a later back press climbs from this new level.
                    mainList = it.toMutableList()

                    categoryAdapter.apply {
                        // Reapplies the switch state with false, as initial setup does; only the
                        // switch listener passes true.
                        showSubCategory(requireView().findViewById<SwitchMaterial>(R.id.switchMaterialViewCategory).isChecked, false)

                        // Drops cached item views so rows from the previous level are not reused
                        // for the new data.
                        requireView().findViewById<RecyclerView>(R.id.recyclerViewCategory)?.recycledViewPool?.clear()

                        setData(it.toMutableList())
                    }

                    // Only a tapped top-level item (parentId "0") updates the saved title; deeper
                    // taps keep the top-level name.
                    if (productCategory.parentId == "0") {
                        selectedFirstTitle = productCategory.title
                    }
                }
            }

        })

    }

    @SuppressLint("SetTextI18n")
    private fun getSecondLevel(parentId: String) {

        // Shows the list loaded for parentId under the saved top-level title and makes it the new
        // mainList.
        viewModel.getSecondLevel(parentId)?.observe(this, {

            requireView().findViewById<BoldTextView>(R.id.textLevel)?.text = getString(R.string.text_category) + " " + selectedFirstTitle
            mainList = it.toMutableList()

            requireView().findViewById<RecyclerView>(R.id.recyclerViewCategory)?.recycledViewPool?.clear()

            categoryAdapter.setData(it.toMutableList())

        })

    }

    /**
     * Gives the adapter this fragment as its click listener, so taps arrive in onCategoryClick.
     */
    private fun initList() {
        requireView().findViewById<RecyclerView>(R.id.recyclerViewCategory)?.layoutManager = CustomLinearLayoutManager(activity)

        categoryAdapter = CategoryAdapter(this)
        categoryAdapter.showSubCategory(requireView().findViewById<SwitchMaterial>(R.id.switchMaterialViewCategory).isChecked, false)
        requireView().findViewById<RecyclerView>(R.id.recyclerViewCategory)?.adapter = categoryAdapter
    }

    private fun initView() {

        // The listener passes true as the second argument, unlike every other showSubCategory call
        // here.
        requireView().findViewById<SwitchMaterial>(R.id.switchMaterialViewCategory)?.run {
            setOnCheckedChangeListener { _, isChecked -> categoryAdapter.showSubCategory(isChecked, true) }
        }

        requireView().findViewById<EditText>(R.id.editTextSearch)?.run {
            this.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                // Empty text hides the list and restores mainList; any other text shows the list,
                // turns sub-category display off and filters the deep list.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Any exception is swallowed, leaving the list as it was before this
                    // keystroke.
                    try {
                        if (s.isEmpty()) {
                            requireView().findViewById<RecyclerView>(R.id.recyclerViewCategory)?.gone()
                            categoryAdapter.showSubCategory(requireView().findViewById<SwitchMaterial>(R.id.switchMaterialViewCategory).isChecked, false)
                            requireView().findViewById<RecyclerView>(R.id.recyclerViewCategory)?.recycledViewPool?.clear()

                            categoryAdapter.setData(mainList)
                        } else {
                            requireView().findViewById<RecyclerView>(R.id.recyclerViewCategory)?.visible()
                            requireView().findViewById<RecyclerView>(R.id.recyclerViewCategory)?.recycledViewPool?.clear()
                            categoryAdapter.showSubCategory(false, false)
                            categoryAdapter.filter?.filter(s)
                        }
                    } catch (ignored: Exception) {
                    }

                }

                override fun afterTextChanged(s: Editable) {}

            })
        }

        requireView().findViewById<EditText>(R.id.editTextSearch)?.run {
            // While the search field has focus the header, helper icon, switch and list are
            // hidden; the list returns once text is typed or focus leaves.
            this.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    requireView().findViewById<BoldTextView>(R.id.textLevel)?.gone()
                    requireView().findViewById<ImageView>(R.id.imageHelper)?.gone()
                    requireView().findViewById<SwitchMaterial>(R.id.switchMaterialViewCategory)?.gone()
                    requireView().findViewById<RecyclerView>(R.id.recyclerViewCategory)?.gone()
                } else {
                    requireView().findViewById<BoldTextView>(R.id.textLevel)?.visible()
                    requireView().findViewById<ImageView>(R.id.imageHelper)?.visible()
                    requireView().findViewById<SwitchMaterial>(R.id.switchMaterialViewCategory)?.visible()
                    requireView().findViewById<RecyclerView>(R.id.recyclerViewCategory)?.visible()
                }
            }
        }

        requireView().findViewById<ImageView>(R.id.imageHelper)?.run {
            this.setOnClickListener {
                // The helper sheet is built once, on first tap, and reused; nothing is shown while
                // the fragment has no activity.
                if (bottomSheetHelper == null && activity != null) {
                    bottomSheetHelper = CategoryHelperBottomSheet(activity!!, R.style.MyTransparentBottomSheetDialogTheme)
                }

                bottomSheetHelper?.show()
            }
        }
    }

    private fun provideMainData() {
        // Loads the first level; back navigation also calls this to return to the top, and it
        // resets mainList.
        viewModel.getCategoriesFirstLevelWithChildes()?.observe(viewLifecycleOwner, {
            if (it != null) {
                mainList = it.toMutableList()
                requireView().findViewById<RecyclerView>(R.id.recyclerViewCategory)?.recycledViewPool?.clear()
                categoryAdapter.setData(it.toMutableList())
            }
        })
    }

    private fun provideSearchData() {
        // The deep list only feeds the adapter's filter source and is never set as the visible
        // data.
        viewModel.getDeepCategoryList()?.observe(viewLifecycleOwner, {
            if (it != null) {
                categoryAdapter.setFilterItems(it.toMutableList())
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): ProductCategoryFragment = ProductCategoryFragment()
    }

    override fun getLayoutResId(): Int = R.layout.fragment_product_category1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Both view models are obtained before the base class inflates the layout.
        viewModel = ViewModelProvider(this).get(ProductCategoryViewModel::class.java)
        editorViewModel = ViewModelProvider(activity!!).get(ProductEditorViewModel::class.java)


        return super.onCreateView(inflater, container, savedInstanceState)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All setup is skipped when isNew is false.
        if (isNew) {
            // initView runs before initList, but its listeners touch categoryAdapter only when
            // fired, by which time initList has assigned it.
            initView()
            initList()
            provideMainData()
            provideSearchData()
        }
    }

    override fun shouldHandleBackPress(): Boolean {
        // Handled here only while this fragment's view is shown; otherwise the base class decides.
        return if (view?.isShown == true) {

            // Back first leaves the search, then walks up one category level
            if (view?.findViewById<EditText>(R.id.editTextSearch) != null && view?.findViewById<EditText>(R.id.editTextSearch)!!.isFocused) {
                view?.findViewById<EditText>(R.id.editTextSearch)?.clearFocus()
                view?.findViewById<RelativeLayout>(R.id.relativeRoot)?.requestFocus()
                // Clearing the text runs the empty-search path, which restores mainList but hides
                // the list, so the next line shows it again.
                view?.findViewById<EditText>(R.id.editTextSearch)?.setText("")
                view?.findViewById<RecyclerView>(R.id.recyclerViewCategory)?.visible()
                false
            } else if (mainList.size > 0 && mainList[0].parentId != "0") {
                viewModel.isSecondLevel(mainList[0].parentId).observe(this, {
                    if (it == true) {
                        requireView().findViewById<BoldTextView>(R.id.textLevel)?.text = getString(R.string.first_level)
                        provideMainData()
                    } else {
                        getSecondLevel(mainList[0].parentId)
                    }
                })
                false
            } else {
                super.shouldHandleBackPress()
            }
        } else
            super.shouldHandleBackPress()
    }

    override fun onCategoryClick(productCategory: ProductCategory, position: Int) {

        // Child loading is posted with a 100 ms delay on the current thread's looper instead of
        // running inside the click callback.
        Handler().postDelayed(Runnable {
            getChildCategoryList(productCategory, position)
        }, 100)
    }
}
