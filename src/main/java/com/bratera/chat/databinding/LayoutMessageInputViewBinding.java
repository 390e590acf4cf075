/*
 * Binds layout_message_input_view, a CardView root holding the message input area: a text field,
 * several image buttons and images, five buttons, two recycler views, layouts, a progress bar,
 * texts, a RepliedMessagePreviewView and a nested voice player binding. Callers inflate the layout
 * or pass an existing root to bind. bind looks up all twenty-six child views by id in declaration
 * order, wraps the voicePlayer view with LayoutMessageVoicePlayerViewBinding.bind and passes
 * everything to the private constructor. The result exposes each view as a final field and the
 * CardView through getRoot.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;
import com.bratera.chat.chat.presentation.customview.RepliedMessagePreviewView;

public final class LayoutMessageInputViewBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as the CardView root.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Several fields here come from snake-case ids such as btn_reply_three. The mapping appears only
   * in bind, so renaming an id in the layout means changing its lookup there.
   */
  @NonNull
  public final Button btnReplyThree;

  @NonNull
  public final Button btnReplyTwo;

  @NonNull
  public final Button btnReportSpam;

  @NonNull
  public final Button btnReportThree;

  @NonNull
  public final Button btnReportTwo;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final RecyclerView historyRecyclerView;

  /**
   * Declared as ImageView rather than ImageButton, so bind accepts any ImageView under ibHistory;
   * a view that is not an ImageView fails at that assignment with ClassCastException.
   */
  @NonNull
  public final ImageView ibHistory;

  @NonNull
  public final ImageButton ibSendMessage;

  @NonNull
  public final ImageButton ibShowMessageTypeOptions;

  @NonNull
  public final ImageButton ibType;

  @NonNull
  public final ImageButton ibVoiceRecorder;

  @NonNull
  public final ImageView ivVoiceRecorder;

  @NonNull
  public final LinearLayout llShowAttachment;

  @NonNull
  public final LinearLayout lnlytInput;

  @NonNull
  public final LinearLayout lnlytPhishing;

  @NonNull
  public final ProgressBar pbSendMessageProgress;

  @NonNull
  public final RepliedMessagePreviewView repliedMessagePreview;

  @NonNull
  public final RelativeLayout rltlytThreeMode;

  /**
   * Typed LinearLayout while rltlytThreeMode is a RelativeLayout, so the layout must use exactly
   * those classes under rltlyt_two_mode and rltlyt_three_mode.
   */
  @NonNull
  public final LinearLayout rltlytTwoMode;

  @NonNull
  public final RecyclerView stickerRecyclerView;

  @NonNull
  public final RelativeLayout stickerView;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView txtCaption;

  @NonNull
  public final TextView txtTitle;

  /**
   * Holds a nested binding rather than a view; bind builds it from the view found under the
   * voicePlayer id.
   */
  @NonNull
  public final LayoutMessageVoicePlayerViewBinding voicePlayer;

  /**
   * Called only from bind once all lookups succeeded and the nested binding was built. The
   * argument order must match the field list: five Buttons, several ImageButtons, LinearLayouts
   * and TextViews share types, so a swapped pair would still compile and bind the wrong views.
   */
  private LayoutMessageInputViewBinding(@NonNull CardView rootView,
      @NonNull Button btnReplyThree, @NonNull Button btnReplyTwo, @NonNull Button btnReportSpam,
      @NonNull Button btnReportThree, @NonNull Button btnReportTwo, @NonNull EditText etMessage,
      @NonNull RecyclerView historyRecyclerView, @NonNull ImageView ibHistory,
      @NonNull ImageButton ibSendMessage, @NonNull ImageButton ibShowMessageTypeOptions,
      @NonNull ImageButton ibType, @NonNull ImageButton ibVoiceRecorder,
      @NonNull ImageView ivVoiceRecorder, @NonNull LinearLayout llShowAttachment,
      @NonNull LinearLayout lnlytInput, @NonNull LinearLayout lnlytPhishing,
      @NonNull ProgressBar pbSendMessageProgress,
      @NonNull RepliedMessagePreviewView repliedMessagePreview,
      @NonNull RelativeLayout rltlytThreeMode, @NonNull LinearLayout rltlytTwoMode,
      @NonNull RecyclerView stickerRecyclerView, @NonNull RelativeLayout stickerView,
      @NonNull TextView tvRecord, @NonNull TextView txtCaption, @NonNull TextView txtTitle,
      @NonNull LayoutMessageVoicePlayerViewBinding voicePlayer) {
    this.rootView = rootView;
    this.btnReplyThree = btnReplyThree;
    this.btnReplyTwo = btnReplyTwo;
    this.btnReportSpam = btnReportSpam;
    this.btnReportThree = btnReportThree;
    this.btnReportTwo = btnReportTwo;
    this.etMessage = etMessage;
    this.historyRecyclerView = historyRecyclerView;
    this.ibHistory = ibHistory;
    this.ibSendMessage = ibSendMessage;
    this.ibShowMessageTypeOptions = ibShowMessageTypeOptions;
    this.ibType = ibType;
    this.ibVoiceRecorder = ibVoiceRecorder;
    this.ivVoiceRecorder = ivVoiceRecorder;
    this.llShowAttachment = llShowAttachment;
    this.lnlytInput = lnlytInput;
    this.lnlytPhishing = lnlytPhishing;
    this.pbSendMessageProgress = pbSendMessageProgress;
    this.repliedMessagePreview = repliedMessagePreview;
    this.rltlytThreeMode = rltlytThreeMode;
    this.rltlytTwoMode = rltlytTwoMode;
    this.stickerRecyclerView = stickerRecyclerView;
    this.stickerView = stickerView;
    this.tvRecord = tvRecord;
    this.txtCaption = txtCaption;
    this.txtTitle = txtTitle;
    this.voicePlayer = voicePlayer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the CardView comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, only supplies layout params here; with attachToParent true it must be
    // non-null, or the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_message_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a CardView for the final cast. Checks run in declaration order and stop at
   * the first failure, so with both etMessage and txt_title absent the exception names etMessage
   * and nothing after it is looked up.
   */
  @NonNull
  public static LayoutMessageInputViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_reply_three;
      Button btnReplyThree = ViewBindings.findChildViewById(rootView, id);
      if (btnReplyThree == null) {
        break missingId;
      }

      id = R.id.btn_reply_two;
      Button btnReplyTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnReplyTwo == null) {
        break missingId;
      }

      id = R.id.btn_report_spam;
      Button btnReportSpam = ViewBindings.findChildViewById(rootView, id);
      if (btnReportSpam == null) {
        break missingId;
      }

      id = R.id.btn_report_three;
      Button btnReportThree = ViewBindings.findChildViewById(rootView, id);
      if (btnReportThree == null) {
        break missingId;
      }

      id = R.id.btn_report_two;
      Button btnReportTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnReportTwo == null) {
        break missingId;
      }

      id = R.id.etMessage;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.historyRecyclerView;
      RecyclerView historyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (historyRecyclerView == null) {
        break missingId;
      }

      id = R.id.ibHistory;
      ImageView ibHistory = ViewBindings.findChildViewById(rootView, id);
      if (ibHistory == null) {
        break missingId;
      }

      id = R.id.ibSendMessage;
      ImageButton ibSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (ibSendMessage == null) {
        break missingId;
      }

      id = R.id.ibShowMessageTypeOptions;
      ImageButton ibShowMessageTypeOptions = ViewBindings.findChildViewById(rootView, id);
      if (ibShowMessageTypeOptions == null) {
        break missingId;
      }

      id = R.id.ibType;
      ImageButton ibType = ViewBindings.findChildViewById(rootView, id);
      if (ibType == null) {
        break missingId;
      }

      id = R.id.ibVoiceRecorder;
      ImageButton ibVoiceRecorder = ViewBindings.findChildViewById(rootView, id);
      if (ibVoiceRecorder == null) {
        break missingId;
      }

      id = R.id.ivVoiceRecorder;
      ImageView ivVoiceRecorder = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceRecorder == null) {
        break missingId;
      }

      id = R.id.llShowAttachment;
      LinearLayout llShowAttachment = ViewBindings.findChildViewById(rootView, id);
      if (llShowAttachment == null) {
        break missingId;
      }

      id = R.id.lnlyt_input;
      LinearLayout lnlytInput = ViewBindings.findChildViewById(rootView, id);
      if (lnlytInput == null) {
        break missingId;
      }

      id = R.id.lnlyt_phishing;
      LinearLayout lnlytPhishing = ViewBindings.findChildViewById(rootView, id);
      if (lnlytPhishing == null) {
        break missingId;
      }

      id = R.id.pbSendMessageProgress;
      ProgressBar pbSendMessageProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbSendMessageProgress == null) {
        break missingId;
      }

      id = R.id.repliedMessagePreview;
      // Typed to the app's RepliedMessagePreviewView, so the layout must place that class, or a
      // subclass, under this id.
      RepliedMessagePreviewView repliedMessagePreview = ViewBindings.findChildViewById(rootView, id);
      if (repliedMessagePreview == null) {
        break missingId;
      }

      id = R.id.rltlyt_three_mode;
      RelativeLayout rltlytThreeMode = ViewBindings.findChildViewById(rootView, id);
      if (rltlytThreeMode == null) {
        break missingId;
      }

      id = R.id.rltlyt_two_mode;
      LinearLayout rltlytTwoMode = ViewBindings.findChildViewById(rootView, id);
      if (rltlytTwoMode == null) {
        break missingId;
      }

      id = R.id.stickerRecyclerView;
      RecyclerView stickerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerRecyclerView == null) {
        break missingId;
      }

      id = R.id.stickerView;
      RelativeLayout stickerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerView == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.txt_caption;
      TextView txtCaption = ViewBindings.findChildViewById(rootView, id);
      if (txtCaption == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Fetched as a plain View, since it is only handed on;
      // LayoutMessageVoicePlayerViewBinding.bind turns it into the nested binding stored in the
      // voicePlayer field.
      id = R.id.voicePlayer;
      View voicePlayer = ViewBindings.findChildViewById(rootView, id);
      if (voicePlayer == null) {
        break missingId;
      }
      // This call sits after the last null check, so any exception it throws passes straight out
      // of this method instead of through the message built below.
      LayoutMessageVoicePlayerViewBinding binding_voicePlayer = LayoutMessageVoicePlayerViewBinding.bind(voicePlayer);

      // The root object passed in is cast and stored as is, so getRoot returns the caller's own
      // view.
      return new LayoutMessageInputViewBinding((CardView) rootView, btnReplyThree, btnReplyTwo,
          btnReportSpam, btnReportThree, btnReportTwo, etMessage, historyRecyclerView, ibHistory,
          ibSendMessage, ibShowMessageTypeOptions, ibType, ibVoiceRecorder, ivVoiceRecorder,
          llShowAttachment, lnlytInput, lnlytPhishing, pbSendMessageProgress, repliedMessagePreview,
          rltlytThreeMode, rltlytTwoMode, stickerRecyclerView, stickerView, tvRecord, txtCaption,
          txtTitle, binding_voicePlayer);
    }
    // id still holds the last value assigned, the one whose lookup returned null; its resource
    // name, such as com.bratera.chat:id/lnlyt_input, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
