/*
 * Extension functions that bind a spinner of AuthenticationVersion items to a bank info type view.
 * setTypes installs a SpinnerAdapter, or hides the view when the list is null. setup makes a tap
 * anywhere on the root open the spinner and posts a signal to the given LiveData on each
 * selection. getType and selectType read and set the selection by version id, and selectType has
 * no effect until setTypes has installed an adapter.
 */
package ir.bratera.bratera.signupjourney.presention.widget

import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.MutableLiveData
import ir.bratera.bratera.common.extension.disable
import ir.bratera.bratera.common.extension.enable
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.data.model.AuthenticationVersion
import ir.bratera.bratera.databinding.ViewAuthenticationBankInfoTypeBinding
import ir.bratera.bratera.view.SpinnerAdapter

fun ViewAuthenticationBankInfoTypeBinding.setTypes(versions: List<AuthenticationVersion>?) {
    // Only null hides the view; an empty list still gets an adapter and the view stays shown.
    if (versions != null) {
        val adapter = SpinnerAdapter(root.context, versions)
        spTypes.adapter = adapter
    } else {
        root.gone()
    }
}

fun ViewAuthenticationBankInfoTypeBinding.setup(changeLiveData: MutableLiveData<Void>?) {
    root.setOnClickListener {
        spTypes.performClick()
    }
    spTypes.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // Void can only carry null, so the posted value is just a change signal; postValue
            // delivers on the main thread, and posts made in quick succession may arrive as one.
            changeLiveData?.postValue(null)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }
}

fun ViewAuthenticationBankInfoTypeBinding.getType(): String? {
    // Returns null when nothing is selected or the selected item is not an AuthenticationVersion.
    return when (val item = spTypes.selectedItem) {
        is AuthenticationVersion -> item.id
        else -> null
    }
}

fun ViewAuthenticationBankInfoTypeBinding.selectType(id: String?) {
    // The type check skips the call when no adapter, or another kind of adapter, is set.
    if (spTypes.adapter is SpinnerAdapter) {
        spTypes.setSelection((spTypes.adapter as SpinnerAdapter).getItemPosition(id))
    }
}

fun ViewAuthenticationBankInfoTypeBinding.enable() {
    // enable and disable both show the view and differ only in the spinner's enabled state.
    spTypes.enable()
    visible()
}

fun ViewAuthenticationBankInfoTypeBinding.disable() {
    spTypes.disable()
    visible()
}

fun ViewAuthenticationBankInfoTypeBinding.visible() {
    root.visible()
}

fun ViewAuthenticationBankInfoTypeBinding.gone() {
    root.gone()
}

fun ViewAuthenticationBankInfoTypeBinding.setHint(hint: String?) {
    // A null hint hides the hint text instead of leaving an earlier one on screen.
    if (hint != null) {
        tvHint.text = hint
        tvHint.visible()
    } else {
        tvHint.gone()
    }
}
