/*
 * Binds the activity's six view fields and attaches its three click handlers. The send and
 * select-all buttons are both fields and click targets. Each is looked up once with
 * findRequiredView, cast to Button for the field, and given a listener that calls the matching
 * method on the activity. The back button id has only a listener and no field. Every listener is a
 * DebouncingOnClickListener, so a second tap landing before the first click's re-enable has run on
 * the main thread is dropped. A rapid double tap on send therefore starts one request. unbind is
 * empty, so the listeners and fields stay in place.
 */
package ir.bratera.bratera.view.referral;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratera.chat.R;

public class SmsSenderActivity_ViewBinding implements Unbinder {

    /**
     * Any lookup fails with an exception if its id is missing or the view has the wrong type. The
     * quoted description names the field or method in that error.
     */
    public SmsSenderActivity_ViewBinding(SmsSenderActivity target, View source) {
        target.etContactsSearch =
                Utils.findRequiredViewAsType(source,
                        R.id.et_sms_search,
                        "field 'etContactsSearch'",
                        EditText.class);
        target.pbContactListLoadingProgress =
                Utils.findRequiredViewAsType(source,
                        R.id.pb_sms_sender_loadingContactList_progress,
                        "field 'pbContactListLoadingProgress'",
                        ProgressBar.class);
        target.rvUserContacts =
                Utils.findRequiredViewAsType(source,
                        R.id.rv_sms_user_contacts,
                        "field 'rvUserContacts'",
                        RecyclerView.class);
        target.pbSendSmsToContactsProgress =
                Utils.findRequiredViewAsType(source,
                        R.id.pb_sms_sender_send_sms_progress,
                        "field 'pbSendSmsToContactsProgress'",
                        ProgressBar.class);
        // A single lookup serves both the field and the listener. castView then checks that the
        // view really is a Button.
        View view = Utils.findRequiredView(source, R.id.btn_sms_sender_send_sms, "field 'btnSendSms' and method 'onSendSmsToContactsButtonClick'");
        target.btnSendSms =
                Utils.castView(view,
                        R.id.btn_sms_sender_send_sms,
                        "field 'btnSendSms'",
                        Button.class);
        // The handler runs on the activity captured as target, so the send click reaches
        // onSendSmsToContactsButtonClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSendSmsToContactsButtonClick();
            }
        });
        // The same view variable is reused for the select-all button, which gets its field and
        // listener in the same way.
        view = Utils.findRequiredView(source, R.id.btn_sms_select_all_contacts, "field 'btnSelectAllContacts' and method 'onSelectAllContactsButtonClick'");
        target.btnSelectAllContacts =
                Utils.castView(view,
                        R.id.btn_sms_select_all_contacts,
                        "field 'btnSelectAllContacts'",
                        Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSelectAllContactsButtonClick();
            }
        });
        // The back button is needed only for its click, so no field is assigned.
        view = Utils.findRequiredView(source, R.id.iv_toolbar_back_btn, "method 'onBackButtonClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackButtonClick();
            }
        });
    }

    /**
     * Empty, so the click listeners stay attached and the activity's fields keep their views.
     */
    @Override
    @UiThread
    public void unbind() {
    }

}
