/*
 * Shows a bottom sheet with optional title, topic, description and buttons, plus a list of
 * selectable rows, and routes every user action to a view model as an intent. The caller passes an
 * initial model through the fragment arguments and a state callback through a companion field,
 * both set in newInstance. In onViewCreated the sheet starts collecting UI states, renders the
 * static text once from the initial model, wires clicks, then sends Init. Each emitted state goes
 * to the callback first and then redraws the list. Dismissal sends a cancel intent and pausing
 * sends Idle.
 */
package ir.bratera.bratera.product_search_component.bottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratera.chat.base.safeCollectLatestLifecycleFlow
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.RefactorBaseBottomSheetFragment
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.FragmentComponentProductSearchBottomSheetBinding
import ir.bratera.bratera.product_search_component.bottomsheet.intent.ComponentProductSearchBottomSheetIntent
import ir.bratera.bratera.product_search_component.bottomsheet.model.ComponentProductSearchBottomSheetInitialModel
import ir.bratera.bratera.product_search_component.bottomsheet.model.ComponentProductSearchBottomSheetRow
import ir.bratera.bratera.product_search_component.bottomsheet.state.ComponentProductSearchBottomSheetUIState
import ir.bratera.bratera.product_search_component.bottomsheet.ui.ComponentProductSearchBottomSheetSelectableRowModel_

@AndroidEntryPoint(RefactorBaseBottomSheetFragment::class)
class ComponentProductSearchBottomSheetFragment : Hilt_ComponentProductSearchBottomSheetFragment<FragmentComponentProductSearchBottomSheetBinding>() {

    private val viewModel: ComponentProductSearchBottomSheetViewModel by viewModels()

    /**
     * Read from the arguments in onCreate. If it is missing, nothing is rendered from it and no
     * Init intent is sent.
     */
    private var initialModel: ComponentProductSearchBottomSheetInitialModel? = null

    /**
     * Snapshot of the shared companion listener taken in onCreate. onDestroy compares it with the
     * current listener to decide whether this sheet may clear it.
     */
    private var boundListener: ((ComponentProductSearchBottomSheetUIState) -> Unit)? = null

    private lateinit var listLayoutManager: LinearLayoutManager

    private fun initializeViews() {
        listLayoutManager = LinearLayoutManager(context)
        binding.recyclerview.layoutManager = listLayoutManager
    }

    private fun render(state: ComponentProductSearchBottomSheetUIState) {
        renderList(state.rows)
    }

    private fun renderInitialData(initialData: ComponentProductSearchBottomSheetInitialModel){
        // isBlank also hides a whitespace-only value, so a title of "  " hides the title view.
        if(initialData.title.isBlank())
            binding.txtTitle.gone()
        else {
            binding.txtTitle.visible()
            binding.txtTitle.text = initialData.title
        }

        if(initialData.topic.isBlank())
            binding.txtTopic.gone()
        else {
            binding.txtTopic.visible()
            binding.txtTopic.text = initialData.topic
        }

        if(initialData.description.isBlank())
            binding.txtDescription.gone()
        else {
            binding.txtDescription.visible()
            binding.txtDescription.text = initialData.description
        }

        // One button shows only confirm, and two show confirm from the first entry and deny from
        // the second. Other counts leave the button views unchanged.
        when (initialData.buttons.size) {
            0 -> binding.lnlytButtons.gone()
            1 -> {
                binding.lnlytButtons.visible()
                binding.btnDenyAction.gone()
                binding.btnConfirmAction.text = getString(initialData.buttons[0].titleID)
            }
            2 -> {
                binding.lnlytButtons.visible()
                binding.btnDenyAction.visible()
                binding.btnConfirmAction.text = getString(initialData.buttons[0].titleID)
                binding.btnDenyAction.text = getString(initialData.buttons[1].titleID)
            }
        }
    }

    /**
     * Called for every emitted state. All row models are rebuilt each time, and an empty list
     * hides the recycler instead of showing an empty one.
     */
    private fun renderList(rows: List<ComponentProductSearchBottomSheetRow>) {

        if (rows.isEmpty()) {
            binding.recyclerview.gone()
        } else {
            binding.recyclerview.visible()
            binding.recyclerview.withModels {
                rows.forEach {
                    when (it) {
                        is ComponentProductSearchBottomSheetRow.SelectableRow -> {
                            // Each row is keyed by its rowData id, so the list can tell rows apart
                            // between rebuilds. Its listener sends the row's model back as a
                            // RowSelected intent.
                            ComponentProductSearchBottomSheetSelectableRowModel_()
                                .id(it.rowData.id)
                                .uiModel(it.rowData)
                                .listener { model ->
                                    viewModel.sendIntent(ComponentProductSearchBottomSheetIntent.RowSelected(model))
                                }.addTo(this)
                        }

                        else -> {}
                    }

                }
            }
        }
    }

    /**
     * Each control only sends an intent. What happens next, including closing the sheet, is
     * decided by the view model's state.
     */
    private fun setupActions() {
        binding.imgCancel.setOnClickListener {
            viewModel.sendIntent(ComponentProductSearchBottomSheetIntent.CancelButtonClick)
        }

        binding.btnConfirmAction.setOnClickListener {
            viewModel.sendIntent(ComponentProductSearchBottomSheetIntent.ConfirmButtonClick)
        }

        binding.btnDenyAction.setOnClickListener {
            viewModel.sendIntent(ComponentProductSearchBottomSheetIntent.DenyButtonClick)
        }
    }

    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentComponentProductSearchBottomSheetBinding {
        return FragmentComponentProductSearchBottomSheetBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Removes the default dialog frame so the bottom sheet theme supplies the look.
        setStyle(
            STYLE_NO_FRAME,
            R.style.BottomSheetDialogTheme
        )

        // Runs again after recreation, because the arguments bundle is kept with the fragment.
        initialModel = arguments?.getParcelable(KEY_Component_Product_Search_BottomSheet_Fragment_INITIAL_MODEL)
        // On recreation the companion still holds the listener, so the new instance binds to the
        // same callback.
        boundListener = stateListener
    }

    override fun onDestroy() {
        super.onDestroy()
        // During a configuration change the listener is kept for the recreated sheet. It is also
        // kept if another newInstance call has replaced it. For example, sheet A binds L1,
        // newInstance for B sets L2, and A's later destroy leaves L2 in place because L2 !== L1.
        if (activity?.isChangingConfigurations != true && stateListener === boundListener) {
            stateListener = null
        }
        // The snapshot is always dropped, whether or not the shared listener was cleared.
        boundListener = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Every dismissal sends the same intent as the close icon, whatever caused it.
        viewModel.sendIntent(ComponentProductSearchBottomSheetIntent.CancelButtonClick)
    }

    override fun onPause() {
        super.onPause()
        // Idle is sent on each pause, so the view model receives it whenever the sheet leaves the
        // foreground.
        viewModel.sendIntent(ComponentProductSearchBottomSheetIntent.Idle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection starts before the click listeners are set and before Init is sent.
        listenToStates()

        initializeViews()

        // The static texts and buttons come only from the initial model and are not redrawn by
        // later states.
        initialModel?.let { renderInitialData(it) }

        setupActions()

        initialModel?.let {
            viewModel.sendIntent(ComponentProductSearchBottomSheetIntent.Init(it))
        }
    }

    private fun listenToStates() {
        safeCollectLatestLifecycleFlow(viewModel.uiState) {
            // The external callback sees each state before the list is redrawn from it.
            stateListener?.invoke(it)
            render(it)
        }
    }

    companion object {

        /**
         * The listener lives in the companion, not in the instance, so every sheet of this type
         * reports to the same callback. It is kept across recreation and cleared when the sheet
         * that took it is finally destroyed.
         */
        var stateListener: ((ComponentProductSearchBottomSheetUIState) -> Unit)? = null

        private const val KEY_Component_Product_Search_BottomSheet_Fragment_INITIAL_MODEL = "component_Product_Search_BottomSheet_Fragment_INITIAL_MODEL"
        /**
         * The listener is stored when the sheet is built, not when it is shown. A later call
         * replaces it for every existing sheet of this type.
         */
        fun newInstance(
            initialModel: ComponentProductSearchBottomSheetInitialModel,
            uiStateListener: ((ComponentProductSearchBottomSheetUIState) -> Unit)
        ): ComponentProductSearchBottomSheetFragment {

            val fragment = ComponentProductSearchBottomSheetFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(KEY_Component_Product_Search_BottomSheet_Fragment_INITIAL_MODEL, initialModel)
            }

            this.stateListener = uiStateListener
            return fragment
        }
    }
}
