package ir.bratera.bratera.productlist.list

/**
 * Set on the archived-products web page that the list's more-options dialog opens: when that page
 * is left, the list reloads from its first page, so products taken out of the archive show again.
 */
internal class ArchivedProductsListener(
    private val fragment: ProductListFragment
) : () -> Unit {

    override fun invoke() {
        fragment.viewModel.reFetch()
    }
}
