/*
 * Binds the report screen's button, progress bar, text field and notice to their fields and routes
 * the send and close clicks to the activity.
 */
package ir.bratera.bratera.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.bratera.R;

public class ReportConversationActivity_ViewBinding implements Unbinder {
  public ReportConversationActivity_ViewBinding(final ReportConversationActivity target, View source) {
    View view;
    // The send button is found once and serves both as btnReportConversation and as the click
    // source for onReportConversationButtonClick.
    view = Utils.findRequiredView(source, R.id.btn_report_conversation, "field 'btnReportConversation' and method 'onReportConversationButtonClick'");
    target.btnReportConversation = Utils.castView(view, R.id.btn_report_conversation, "field 'btnReportConversation'", Button.class);
    // The debounced listener turns rapid repeated taps into one handler call; a button the text
    // watcher has disabled receives no clicks at all.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReportConversationButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.pb_report_conversation_progress, "field 'pbReportConversationProgress'");
    target.pbReportConversationProgress = Utils.castView(view, R.id.pb_report_conversation_progress, "field 'pbReportConversationProgress'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.et_report, "field 'etReport'");
    target.etReport = Utils.castView(view, R.id.et_report, "field 'etReport'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_report_conversation_notice, "field 'tvReportConversationNotice'");
    target.tvReportConversationNotice = Utils.castView(view, R.id.tv_report_conversation_notice, "field 'tvReportConversationNotice'", TextView.class);
    // fab_close has only a handler, no field.
    view = Utils.findRequiredView(source, R.id.fab_close, "method 'onCloseButtonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseButtonClick();
      }
    });
  }

  /**
   * Does nothing; the bindings remain after unbind.
   */
  @Override
  public void unbind() {
  }
}
