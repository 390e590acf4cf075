/*
 * Lets the user pick contacts and send them SMS through SmsSenderViewModel, with at most
 * maxSmsCount recipients, a number read from the intent. onCreate subscribes to the view model's
 * progress event, then to the contacts LiveData, then to the search box. Each non-null contact
 * list builds a new ContactListAdapter, and that adapter reports selection changes back through
 * onContactCheckBoxCheckChanged. That callback keeps the select-all flag, the send button's text,
 * background and enabled state in step with the selection. Until the first list arrives, adapter
 * is null and both action buttons do nothing.
 */
package ir.bratera.bratera.view.referral;

import dagger.hilt.android.AndroidEntryPoint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratera.chat.R;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import ir.bratera.bratera.view.BaseActivity;
import ir.bratera.bratera.view.CustomObserver;
import ir.bratera.bratera.viewmodel.TrackersViewModel;
import ir.bratera.bratera.viewmodel.referral.SmsSenderViewModel;

import java.util.concurrent.TimeUnit;

/**
 * The class extends the Hilt-generated Hilt_SmsSenderActivity, which in turn takes BaseActivity as
 * its superclass.
 */
@AndroidEntryPoint(BaseActivity.class)
public class SmsSenderActivity extends Hilt_SmsSenderActivity implements ContactListAdapter.Listener {

    @BindView(R.id.et_sms_search) EditText etContactsSearch;
    @BindView(R.id.pb_sms_sender_loadingContactList_progress) ProgressBar pbContactListLoadingProgress;
    @BindView(R.id.rv_sms_user_contacts) RecyclerView rvUserContacts;
    @BindView(R.id.pb_sms_sender_send_sms_progress) ProgressBar pbSendSmsToContactsProgress;
    @BindView(R.id.btn_sms_sender_send_sms) Button btnSendSms;
    @BindView(R.id.btn_sms_select_all_contacts) Button btnSelectAllContacts;

    private SmsSenderViewModel viewModel;
    private TrackersViewModel trackersViewModel;
    private ContactListAdapter adapter;
    /**
     * Kept so that onDestroy can end the search-box subscription.
     */
    private Disposable searchInContactsDisposable;
    /**
     * Defaults to 0 when the extra is absent, which disables sending for any selection of one or
     * more contacts.
     */
    private int maxSmsCount;
    /**
     * True only while every contact is selected. The select-all button toggles it, and every
     * checkbox change recomputes it.
     */
    private boolean allContactsSelected;

    @OnClick(R.id.iv_toolbar_back_btn)
    void onBackButtonClick() {
        finish();
    }

    @OnClick(R.id.btn_sms_sender_send_sms)
    void onSendSmsToContactsButtonClick() {
        if (adapter != null) {
            if (adapter.getSelectedContacts().isEmpty()) {
                showToast(R.string.sms_sender_there_is_no_selected_contact_message);
            } else {
                // The returned LiveData is observed with this activity as owner. Success shows a
                // toast, and failures go to handleApiException. The tracking event is logged as
                // soon as the request starts, whatever its result.
                viewModel.sendSmsToContacts(adapter.getSelectedContacts())
                        .observe(this, new CustomObserver<>(new CustomObserver.ResultListener<Void>() {

                            @Override
                            public void onSuccess(Void result) {
                                showToast(R.string.sms_sender_sending_sms_succeeded_message);
                            }

                            @Override
                            public void onException(Exception exception) {
                                handleApiException(exception);
                            }
                        }));
                logEventSmsSender("sendSmsButtonClick");
            }
        }
    }

    @OnClick(R.id.btn_sms_select_all_contacts)
    void onSelectAllContactsButtonClick() {
        if (adapter != null) {
            // The flag flips after the adapter call, and the button color then follows the new
            // flag.
            if (allContactsSelected) {
                adapter.unSelectAllContacts();
                allContactsSelected = false;
            } else {
                adapter.selectAllContacts();
                allContactsSelected = true;
            }
            changeSelectAllContactsButtonColor();
            logEventSmsSender("selectAllContactsButtonClick");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle(R.string.sms_sender_launch);
        // Both view models are scoped to this activity, so they survive configuration changes.
        viewModel = ViewModelProviders.of(this).get(SmsSenderViewModel.class);
        trackersViewModel = new ViewModelProvider(this).get(TrackersViewModel.class);
        maxSmsCount = getIntent().getIntExtra("maxSmsCount", 0);
        // Starts at 0 selected out of maxSmsCount, before any contacts load. For example, with a
        // max of 20 the text is formatted with 0 and 20.
        btnSendSms.setText(
                getString(R.string.sms_sender_sending_sms_to_contact_button_text, 0, maxSmsCount)
        );
        listenToToggleSendSmsToContactProgressBarEvent();
        observeContactsLiveData();
        // RxTextView.textChanges emits the current text on subscribe. After 150 ms, an initial
        // search therefore runs with the trimmed current text.
        setupSearchEditText();
        rvUserContacts.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void onContactCheckBoxCheckChanged(int allContactsCount, int selectedContactCount) {
        // With 10 contacts, selecting all 10 sets the flag to true and 9 sets it to false. The
        // button color is refreshed either way.
        if (allContactsCount == selectedContactCount) {
            allContactsSelected = true;
            changeSelectAllContactsButtonColor();
        } else {
            allContactsSelected = false;
            changeSelectAllContactsButtonColor();
        }
        btnSendSms.setText(
                getString(R.string.sms_sender_sending_sms_to_contact_button_text, selectedContactCount, maxSmsCount)
        );
        // With a max of 5, selecting 5 keeps the enabled background and the button enabled, while
        // 6 switches to the disabled background and disables it.
        Drawable drawable = ContextCompat.getDrawable(
                this,
                (selectedContactCount > maxSmsCount)
                        ? R.drawable.select_all_contacts_disable_button_background
                        : R.drawable.select_all_contacts_enable_button_background);
        btnSendSms.setBackground(drawable);
        btnSendSms.setEnabled(selectedContactCount <= maxSmsCount);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the text-change subscription, so no search reaches the view model after the
        // activity is gone.
        if (searchInContactsDisposable != null && !searchInContactsDisposable.isDisposed())
            searchInContactsDisposable.dispose();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_sms_sender;
    }

    private void setupSearchEditText() {
        // debounce sends a value only after typing pauses for 150 ms, and it emits on a background
        // scheduler. observeOn therefore moves delivery to the main thread before the view model
        // is called. Trimming turns "  ann " into "ann".
        searchInContactsDisposable = RxTextView.textChanges(etContactsSearch)
                .debounce(150L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> viewModel.searchInContacts(s.toString().trim()));
    }

    private void observeContactsLiveData() {
        // Every non-null emission, including each search result, replaces the adapter with a new
        // one built from that list. Hiding the progress bar here makes it disappear when the first
        // list arrives.
        viewModel.getContactsLiveData().observe(this, contacts -> {
            if (contacts != null) {
                pbContactListLoadingProgress.setVisibility(View.GONE);
                adapter = new ContactListAdapter(contacts, SmsSenderActivity.this);
                rvUserContacts.setAdapter(adapter);
            }
        });
    }

    private void listenToToggleSendSmsToContactProgressBarEvent() {
        viewModel.getToggleSendSmsToContactsProgressBarEvent().observe(this, isVisible -> {
            if (isVisible != null) {
                // While sending, the progress bar is shown and the send button goes INVISIBLE
                // rather than GONE, so the layout keeps its space.
                pbSendSmsToContactsProgress.setVisibility(isVisible ? View.VISIBLE : View.GONE);
                btnSendSms.setVisibility(isVisible ? View.INVISIBLE : View.VISIBLE);
            }
        });
    }

    private void changeSelectAllContactsButtonColor() {
        int defaultColor = getResources().getColor(R.color.black);
        int color = getResources().getColor(R.color.cloud_burst);
        // The cloud_burst color marks the all-selected state, and black is used otherwise.
        btnSelectAllContacts.setTextColor(allContactsSelected ? color : defaultColor);
    }

    /**
     * Forwards the event name to the tracking view model.
     */
    private void logEventSmsSender(String text) {
        trackersViewModel.logEventSmsSender(text);
    }
}
