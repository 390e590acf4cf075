/*
 * Screen for submitting a text report about one conversation. The conversation id comes from the
 * launching intent, and the send button is enabled only while the report field holds text. On
 * submit the button is hidden behind a progress bar while ReportConversationViewModel sends the
 * trimmed report. Success shows a confirmation and closes the screen; failure passes the exception
 * to handleApiException and brings the button back.
 */
package ir.bratera.bratera.view;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import ir.bratera.bratera.R;
import ir.bratera.bratera.viewmodel.ReportConversationViewModel;

public class ReportConversationActivity extends BaseActivity {

    @BindView(R.id.btn_report_conversation)
    Button btnReportConversation;

    @BindView(R.id.pb_report_conversation_progress)
    ProgressBar pbReportConversationProgress;

    @BindView(R.id.et_report)
    EditText etReport;

    @BindView(R.id.tv_report_conversation_notice)
    TextView tvReportConversationNotice;

    private ReportConversationViewModel viewModel;

    /**
     * Read from the intent extra conversationId; 0 when the extra is absent.
     */
    private int conversationId;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_report_conversation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        conversationId = getIntent().getIntExtra("conversationId", 0);

        viewModel = ViewModelProviders.of(this).get(ReportConversationViewModel.class);

        setupReportEditText();

        // Lets links in the notice text respond to taps.
        tvReportConversationNotice.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void setupReportEditText() {
        etReport.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Checks the raw text, before trimming; the background and text color change
                // together with the enabled state, so a disabled button also looks disabled.
                if (s.toString().isEmpty()) {
                    btnReportConversation.setEnabled(false);
                    btnReportConversation.setBackgroundResource(R.drawable.gray_button_disabled);
                    btnReportConversation.setTextColor(Color.parseColor("#BDBDBD"));
                } else {
                    btnReportConversation.setEnabled(true);
                    btnReportConversation.setBackgroundResource(R.drawable.gray_button_enabled);
                    btnReportConversation.setTextColor(Color.WHITE);
                }
            }
        });
    }

    @OnClick(R.id.btn_report_conversation)
    void onReportConversationButtonClick() {
        String report = etReport.getText().toString().trim();
        btnReportConversation.setVisibility(View.INVISIBLE);
        pbReportConversationProgress.setVisibility(View.VISIBLE);
        // The button is hidden before the request starts, so a second report cannot be sent while
        // one is pending.
        viewModel.reportConversation(conversationId, report).observe(this, new CustomObserver<>(new CustomObserver.ResultListener<Void>() {
            @Override
            public void onSuccess(Void result) {
                showToast(R.string.report_submitted_successfully);
                finish();
            }

            @Override
            public void onException(Exception e) {
                handleApiException(e);
                btnReportConversation.setVisibility(View.VISIBLE);
                // The progress bar uses GONE here, which removes it from the layout, while the
                // button returns to VISIBLE.
                pbReportConversationProgress.setVisibility(View.GONE);
            }
        }));
    }

    @OnClick(R.id.fab_close)
    void onCloseButtonClick() {
        finish();
    }
}
