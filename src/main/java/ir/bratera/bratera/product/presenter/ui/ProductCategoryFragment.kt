/*
 * Lets the user walk down a product category tree and pick a final category. First-level
 * categories come from the view model into the adapter. A click loads that category's children,
 * and a category with no children is resolved to a final model that goes to the listener, with
 * hints posted to an activity-scoped shared view model. mainList holds the level on screen and is
 * read by back handling, search reset and the switch's visibility. Search text filters a separate
 * deep list through the adapter's filter.
 */
package ir.bratera.bratera.product.presenter.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.FragmentProductCategoryBinding
import ir.bratera.bratera.product.model.ProductCategoryModel
import ir.bratera.bratera.product.model.ProductCategoryRepoModel
import ir.bratera.bratera.product.presenter.vm.ProductCategoryViewModel
import ir.bratera.bratera.product.presenter.vm.ProductSharedViewModel
import ir.bratera.bratera.producteditor.CategoryAdapter
import ir.bratera.bratera.uikit.DesignSystemToolbarView
import ir.bratera.bratera.view.widget.CustomLinearLayoutManager
import ir.bratera.bratera.webview.WebViewUtils

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.annotation.KoinInternalApi

/**
 * Receives row clicks from CategoryAdapter through onCategoryClick and reports results through
 * CategoryListener.
 */
class ProductCategoryFragment : RefactorBaseFragment<FragmentProductCategoryBinding>(),
    CategoryAdapter.CategoryListListener {

    private lateinit var categoryAdapter: CategoryAdapter
    /**
     * Stays null until setCategoryListener is called, and the ?. calls skip both back and
     * selection until then.
     */
    private var categoryListener: CategoryListener? = null
    /**
     * Set in onCreate from the SHOW_TOOLBAR argument and read by initView, so it must be set
     * before the view is created.
     */
    private var showToolbar = false

    /**
     * Resolved from the fragment's Koin scope on first access, with a synchronized lazy so only
     * one instance is created.
     */
    @OptIn(KoinInternalApi::class)
    private val categoryViewModel: ProductCategoryViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED){
        getKoinScope().get()
    }

    /**
     * Scoped to the activity, so hints posted here reach any other screen of that activity that
     * uses the same shared view model.
     */
    private val sharedViewModel by sharedViewModel<ProductSharedViewModel>(owner = {
        ViewModelOwner.from(
            requireActivity(),
            requireActivity()
        )
    })

    /**
     * Items of the level on screen, replaced on each level change; the back handler reads the
     * first item's parentId to learn which level it is on.
     */
    private var mainList : MutableList<ProductCategoryModel> = mutableListOf()
    /**
     * Stored only when a category whose parentId is "0" is opened, and reused as the header text
     * when back navigation reloads a second level.
     */
    private var selectedFirstTitle : String = ""

    companion object {
        const val TAG = "ProductCategoryTag"
        private const val SHOW_TOOLBAR = "SHOW_TOOLBAR"
        const val FORBIDDEN_GOODS_URL =
            "https://vendor.marketplace.example/help/forbidden-goods/"

        /**
         * A null argument leaves arguments unset, so onCreate keeps showToolbar false; the default
         * false is written to the bundle.
         */
        fun newInstance(showToolbar:Boolean? = false): ProductCategoryFragment {
            return ProductCategoryFragment().apply {
                if (showToolbar != null) {
                    arguments = Bundle().apply {
                        putBoolean(SHOW_TOOLBAR,showToolbar)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            showToolbar = it.getBoolean(SHOW_TOOLBAR,false)
        }

    }

    /**
     * initList must run before provideMainData and provideSearchData, because their observers use
     * the lateinit adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initList()
        provideMainData()
        provideSearchData()
        setupBack()
    }

    /**
     * Handles two cases itself and returns false for both: a focused search field is cleared and
     * the list shown again, and a non-top level (first item's parentId not "0") moves up one
     * level. Every other case goes to the base class.
     */
    override fun shouldHandleBackPress(): Boolean {

        return if (view != null && requireView().isShown) {

            if (binding.editTextSearch != null && binding.editTextSearch.isFocused) {
                binding.editTextSearch.clearFocus()
                binding.relativeRoot.requestFocus()
                binding.editTextSearch.setText("")
                binding.recyclerViewCategory.visible()
                false

            } else if (mainList.size > 0 && mainList[0].parentId != "0") {


                // A true answer restores the first-level list with the main header and shows the
                // switch; otherwise the level for the current parentId is loaded through
                // getSecondLevel.
                categoryViewModel.isSecondLevel(
                    mainList[0].parentId
                )
                .observe(viewLifecycleOwner){
                    if (it == true) {
                        binding.textLevel.text = getString(R.string.product_category_select_category)


                        provideMainData()
                        binding.switchMaterialViewCategory.visible()

                    } else {

                        getSecondLevel(mainList[0].parentId)
                    }
                }


                false
            } else {

                (super.shouldHandleBackPress())
            }
        } else {
            (super.shouldHandleBackPress())
        }
    }


    override fun bindView(inflater: LayoutInflater, container: ViewGroup?): FragmentProductCategoryBinding =
        FragmentProductCategoryBinding.inflate(inflater, container, false)



    private fun getCategoryTitlesAndGoToNextStep(parentCategory: ProductCategoryModel){


        // The listener gets the result even when it is null, but hints are fetched only for a
        // non-null category.
        categoryViewModel.getProductFinalCategoryModel(parentCategory.id).observe(viewLifecycleOwner,{

            categoryListener?.onCategorySelected(it)
            if (it != null)
            getHints(it.id.toInt())
        })

    }

    /**
     * Builds the header by joining a resource string with the title, which is why the lint warning
     * is suppressed.
     */
    @SuppressLint("SetTextI18n")
    private fun getChildCategoryList(parentCategory: ProductCategoryModel, position: Int) {

        // A null emission is ignored. An empty list means the clicked category is a leaf, so
        // control goes to getCategoryTitlesAndGoToNextStep instead of showing a new level.
        categoryViewModel.getChildCategoryList(parentCategory.id).observe(viewLifecycleOwner) {

            if (it != null) {
                if (!it.isNullOrEmpty()) {
                    binding.textLevel.text =
                        getString(R.string.product_category_select_sub_category) + " " + parentCategory.title

                    mainList = it.toMutableList()
                    val showChecked = binding.switchMaterialViewCategory.isChecked

                    categoryAdapter.showSubCategory(showChecked, false)
                    // The switch appears only when at least one child has children of its own; for
                    // example, three children with no children each hide it.
                    binding.switchMaterialViewCategory.visibility =
                        if (it.firstOrNull { data -> data.children.isNotEmpty() } != null) View.VISIBLE else View.GONE

                    // Clears cached view holders so the new level's rows are bound fresh rather
                    // than reused from the previous list.
                    binding.recyclerViewCategory.recycledViewPool.clear()
                    categoryAdapter.setData(it.toMutableList())

                    // Only a top-level parent (parentId "0") updates selectedFirstTitle, so deeper
                    // clicks keep the first-level title.
                    if (parentCategory.parentId == "0") {
                        parentCategory.title?.let { firstTitle ->
                            selectedFirstTitle = firstTitle
                        }
                    }

                } else {
                    getCategoryTitlesAndGoToNextStep(parentCategory)
                }
            }
        }




    }

    /**
     * Does nothing unless the view model says hints must be shown; postValue delivers the data to
     * observers on the main thread.
     */
    private fun getHints(categoryId : Int) {

        if (categoryViewModel.mustShowProductHints()){
            categoryViewModel.getHints(categoryId).observe(viewLifecycleOwner,{ data ->

                data.data?.let {
                    sharedViewModel.hints.postValue(it)
                }
            })
        }

    }

    @SuppressLint("SetTextI18n")
    private fun getSecondLevel(secondLevelId : String){

        // Replaces mainList and the adapter data with the returned level and gives the switch the
        // same children-based visibility as getChildCategoryList.
        categoryViewModel.getSecondLevel(secondLevelId).observe(viewLifecycleOwner){

            binding.textLevel.text =
                getString(R.string.product_category_select_sub_category) + " " + selectedFirstTitle

            mainList = it.toMutableList()
            binding.recyclerViewCategory.recycledViewPool.clear()
            categoryAdapter.setData(it.toMutableList())
            binding.switchMaterialViewCategory.visibility =
                if (it.firstOrNull { data -> data.children.isNotEmpty() } != null) View.VISIBLE else View.GONE


        }
    }

    private fun initList() {
        binding.recyclerViewCategory.layoutManager =
            CustomLinearLayoutManager(activity)
        // Passing this fragment makes row clicks arrive at onCategoryClick.
        categoryAdapter = CategoryAdapter(this)
        val showChecked = binding.switchMaterialViewCategory.isChecked

        categoryAdapter.showSubCategory(showChecked, false)
        binding.recyclerViewCategory.adapter = categoryAdapter
    }

    private fun initView() {
        if (showToolbar) {
            binding.toolbar.visible()
        } else {
            binding.toolbar.gone()
        }

        // Runs only on user toggles, which happen after initList, so the lateinit adapter is set
        // by then.
        binding.switchMaterialViewCategory.setOnCheckedChangeListener { _, showAll ->
            categoryAdapter.showSubCategory(showAll,true)
        }

        binding.editTextSearch.addChangeListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Empty text hides the list and resets the adapter to mainList; the list appears again
            // when focus leaves the field. Non-empty text shows the list with sub-categories off
            // and filters the items given through setFilterItems.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                try {
                    if (s.isEmpty()) binding.recyclerViewCategory.gone().run {
                        val showChecked = binding.switchMaterialViewCategory.isChecked
                        categoryAdapter.showSubCategory(showChecked, false)
                        binding.recyclerViewCategory.recycledViewPool.clear()
                        categoryAdapter.setData(mainList)
                    }
                    else {
                        binding.recyclerViewCategory.visible()
                        binding.recyclerViewCategory.recycledViewPool.clear()
                        categoryAdapter.showSubCategory(false, false)
                        categoryAdapter.filter.filter(s)
                    }
                } catch (ignored: Exception) {
                }

            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // Focus hides the level header, switch and list. Losing focus restores them, and the
        // switch shows when mainList is empty or any item has children.
        binding.editTextSearch.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    binding.textLevel.gone()
                    binding.switchMaterialViewCategory.gone()
                    binding.recyclerViewCategory.gone()
                } else {
                    binding.textLevel.visible()
                    binding.switchMaterialViewCategory.visibility =
                        if (mainList.isEmpty() || mainList.any { data -> data.children.isNotEmpty() }) View.VISIBLE else View.GONE
                    binding.recyclerViewCategory.visible()
                }
            }
        binding.textForbiddenGoodsLink.setOnClickListener {
            WebViewUtils.openLinkChromeCustomTab(
                this@ProductCategoryFragment.requireContext(), FORBIDDEN_GOODS_URL
            )
        }

    }

    /**
     * Each non-null first-level emission replaces mainList and the adapter data, and it is also
     * called from back handling to return to the top level.
     */
    private fun provideMainData() {
        categoryViewModel.categoriesFirstLevelWithChildes.observe(viewLifecycleOwner, {
            if (it != null) {
                mainList = it.toMutableList()
                binding.recyclerViewCategory.recycledViewPool.clear()
                categoryAdapter.setData(it.toMutableList())

            }
        })

    }

    /**
     * The deep list only feeds the adapter's search filter and never changes mainList.
     */
    private fun provideSearchData() {
        categoryViewModel.deepCategoryList.observe(viewLifecycleOwner, {
            if (it != null) {
                categoryAdapter.setFilterItems(it.toMutableList())
            }
        })

    }

    /**
     * The toolbar's back action goes straight to the listener and does not walk up levels as
     * shouldHandleBackPress does.
     */
    private fun setupBack() {
        binding.toolbar.setBackAction(object : DesignSystemToolbarView.BackAction {
            override fun action() {
                categoryListener?.onBackPressed()
            }
        })
    }

    override fun onCategoryClick(productCategory: ProductCategoryModel, position: Int) {

        // Waits 100 ms on the main looper, and the view check skips loading if the view was
        // destroyed during that delay.
        Handler(Looper.getMainLooper()).postDelayed({
            if (view != null) getChildCategoryList(productCategory, position)
        }, 100)

    }

    fun setCategoryListener(categoryListener: CategoryListener) {
        this.categoryListener = categoryListener
    }

    /**
     * The host sets this through setCategoryListener to receive the toolbar back action and the
     * final category, which may be null.
     */
    interface CategoryListener {
        fun onBackPressed()
        fun onCategorySelected(category: ProductCategoryRepoModel?)
    }

}
