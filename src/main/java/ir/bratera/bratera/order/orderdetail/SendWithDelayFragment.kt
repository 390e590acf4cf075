/*
 * Runs a screen where the user asks for an order's items to be sent late. In onCreate it reads the
 * items and due date from the activity-scoped OrderSharedViewModel. It then fills a delay-day
 * spinner from the DelayDays enum and lists the items that were not canceled before posting.
 * Spinner selections and description edits both call valueChanged, which turns the send button on
 * only when a description and a delay are both set. Sending opens a confirmation bottom sheet that
 * shows the new date. Confirming passes one item, the delay and the description to the registered
 * listener, then pops the fragment.
 */
package ir.bratera.bratera.order.orderdetail

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ImageButton
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.MergeBaseFragment
import ir.bratera.bratera.data.AppEnums
import ir.bratera.bratera.databinding.FragmentSendOrderWithDelayDialogBinding
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.order.bottomsheet.confirmsendwithdelayrequest.ConfirmSendWithDelayRequestBottomSheet
import ir.bratera.bratera.order.model.DelayDay
import ir.bratera.bratera.order.model.OrderModel
import ir.bratera.bratera.order.orderdetail.adapter.DelayDaysAdapter
import ir.bratera.bratera.order.orderdetail.adapter.SendWithDelayDialogItemListAdapter
import java.util.GregorianCalendar

class SendWithDelayFragment :
    MergeBaseFragment<FragmentSendOrderWithDelayDialogBinding>(FragmentSendOrderWithDelayDialogBinding::inflate) {

    /**
     * Registered through setSendWithDelayListener. If it is still null at confirmation, the
     * fragment is popped without reporting anything.
     */
    private var listener: SendWithDelayListener? = null
    private var items: List<OrderModel.Item>? = null
    private var selectedDelayDay: DelayDay? = null
    /**
     * The order's due date as a string. The new send date is computed from it by adding the chosen
     * number of days.
     */
    private lateinit var sendDate: String
    var description: String? = null
    private val delayList = arrayListOf<DelayDay>()
    private var adapter: SendWithDelayDialogItemListAdapter? = null
    private lateinit var sharedViewModel: OrderSharedViewModel
    private var isDataLoaded = false

    companion object {
        @JvmStatic
        fun newInstance() = SendWithDelayFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            sharedViewModel = ViewModelProvider(it).get(OrderSharedViewModel::class.java)
        }
        // Precondition: orderModel, its items and its due date must be non-null when the fragment
        // is created, or these !! calls throw.
        items = sharedViewModel.orderModel!!.items!!
        sendDate = sharedViewModel.orderModel!!.due!!
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // All later binding access uses safe calls, so callbacks that fire after the view is gone
        // do nothing.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The spinner adapter is set up first. initView then disables the send button and
        // initClicks removes its listener, so send stays inert until valueChanged allows it.
        setupBackButton(view.findViewById<ImageButton>(R.id.imageBackButton))
        createReasonList()
        initView()
        initClicks()
    }

    private fun createReasonList() {
        fillReasonListsData()
        binding?.let {
            // If there is no context, the method returns early and the spinner is left without an
            // adapter or listener.
            val context = it.fragmentSendWithDelayDialogChooseDelaySpinner.context ?: return
            val hint = context.getString(R.string.spinner_select_delay_days_hint)
            val adapter = DelayDaysAdapter(context, hint)
            adapter.setData(delayList)
            binding?.fragmentSendWithDelayDialogChooseDelaySpinner?.setAdapter(adapter)
            binding?.fragmentSendWithDelayDialogChooseDelaySpinner?.setOnItemSelectedListener(
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // position 0 holds the hint
                        val finalPosition = position - 1
                        // For example, position 1 gives index 0, which is TWO_DAYS. The hint at
                        // position 0 leaves the previous selection unchanged and does not call
                        // valueChanged.
                        if (finalPosition >= 0 && finalPosition < delayList.size) {
                            selectedDelayDay = delayList[finalPosition]
                            valueChanged()
                        }
                        isDataLoaded = true
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }
            )
        }
    }

    private fun fillReasonListsData() {
        // delayList is a field, so clearing it keeps entries from being added twice when the view
        // is created again on the same fragment instance.
        delayList.clear()
        val items = DelayDays.values()
        for (item in items) {
            delayList.add(DelayDay(item.day, item.description))
        }
    }

    /**
     * The declaration order sets the spinner order after the hint. `day` is the number of days
     * added to the due date.
     */
    enum class DelayDays(val description: String, val day: Int) {
        TWO_DAYS("2 روز تاخیر", 2),
        THREE_DAYS("3 روز تاخیر", 3),
        FOUR_DAYS("4 روز تاخیر", 4),
        FIVE_DAYS("5 روز تاخیر", 5),
        SIX_DAYS("6 روز تاخیر", 6),
        SEVEN_DAYS("7 روز تاخیر", 7),
        EIGHT_DAYS("8 روز تاخیر", 8),
    }

    private fun initClicks() {
        binding?.fragmentSendWithDelayDialogCloseImageView?.setOnClickListener { mainViewModel?.popFragment() }
        binding?.fragmentSendWithDelayDialogCancel?.setOnClickListener { mainViewModel?.popFragment() }
        // Send starts with no listener. valueChanged attaches setSendWithDelayResult only once the
        // inputs are valid.
        binding?.fragmentSendWithDelayDialogSend?.setOnClickListener(null)

        binding?.fragmentSendWithDelayDialogDescriptionEditText?.let { editText ->
            editText.addTextChangedListener(object :
                TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // The text is trimmed, so whitespace alone counts as an empty description and
                    // keeps send disabled.
                    description = editText.text.toString().trim()
                    valueChanged()
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
        }
    }

    private fun initView() {
        items?.let { item ->
            adapter = SendWithDelayDialogItemListAdapter(item.filter {
                // Items whose status is CANCELED_BEFORE_POSTING are left out of the list, but they
                // stay in `items`.
                it.exactStatus?.status?.id != AppEnums.OrderStatusCompletedEnum.CANCELED_BEFORE_POSTING.value
            })
        }
        binding?.fragmentSendWithDelayDialogItemsRecycler?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding?.fragmentSendWithDelayDialogItemsRecycler?.adapter = adapter
        adapter?.notifyDataSetChanged()

        binding?.fragmentSendWithDelayDialogSend?.isClickable = false
        binding?.fragmentSendWithDelayDialogSend?.isEnabled = false
    }

    /**
     * Called after every text change and every real spinner pick. With a description of "late" and
     * no delay chosen, send is disabled and the spinner is opened. With no description, focus
     * moves to the edit text instead.
     */
    internal fun valueChanged() {
        binding?.fragmentSendWithDelayDialogSend?.let {
            if (!description.isNullOrEmpty()
                && selectedDelayDay != null
                && items?.get(0) != null
            ) {
                it.isEnabled = true
                it.setOnClickListener { _ ->
                    setSendWithDelayResult()
                }
            } else {
                it.isEnabled = false
                it.setOnClickListener {}
                if (description.isNullOrEmpty()) {
                    binding?.fragmentSendWithDelayDialogDescriptionEditText?.requestFocus()
                } else if (selectedDelayDay == null) {
                    binding?.fragmentSendWithDelayDialogChooseDelaySpinner?.performClick()
                }
            }
        }
    }

    private fun setSendWithDelayResult() {
        // The same conditions are checked again here because the click can come after the inputs
        // have changed.
        if (!description.isNullOrEmpty() && selectedDelayDay != null && items?.get(0) != null) {
            val cal = GregorianCalendar()
            // The due date is parsed with Utils.getDate and moved forward by the selected
            // DelayDay's id. For example, FOUR_DAYS moves it four days past the due date.
            cal.time = Utils.getDateOfDaysAfter(Utils.getDate(sendDate), selectedDelayDay!!.id)

            // This local value shadows the field and holds the dash-separated new date passed to
            // the confirmation sheet.
            val sendDate = Utils.getDashSeparatedDate(cal)
            val bottomSheet = ConfirmSendWithDelayRequestBottomSheet(sendDate)
            bottomSheet.setCallBack(object : ConfirmSendWithDelayRequestBottomSheet.CallBack {
                override fun confirmSendWithDelayRequest() {
                    if (listener != null) {
                        listener!!.sendWithDelayItems(
                            findItem(),
                            selectedDelayDay!!,
                            description!!
                        )
                    }
                    // The fragment is popped after confirmation whether or not a listener was
                    // registered.
                    mainViewModel?.popFragment()
                }

                override fun cancel() {
                    // Cancel only closes the sheet, so the user stays on this screen with their
                    // inputs kept.
                    bottomSheet.dismiss()
                }
            })
            bottomSheet.show(childFragmentManager, "ConfirmSendWithDelayRequestBottomSheet")
        }
    }

    private fun findItem(): OrderModel.Item {
        // Returns the first item whose status id is not "3067". Throws NoSuchElementException if
        // every item has that id.
        return items!!.first { it.exactStatus?.status?.id != "3067" }
    }

    fun setSendWithDelayListener(listener: SendWithDelayListener) {
        this.listener = listener
    }

    interface SendWithDelayListener {
        fun sendWithDelayItems(
            item: OrderModel.Item,
            delayDay: DelayDay,
            description: String
        )
    }
}
