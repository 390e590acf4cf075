/*
 * Binds the remove-history confirmation dialog layout: a ConstraintLayout root with yes and no
 * buttons, a close icon, a loading bar, a title, a description and a divider. Callers use inflate,
 * or call bind on an existing root. bind resolves each child by id in a fixed order and builds the
 * holder only when every one is present, so a holder always carries seven non-null views.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.button.xlarge.XLargeFillButton;
import ir.bratera.bratera.uikit.button.xlarge.XLargeOutlinedButton;
import ir.bratera.bratera.uikit.textview.body.BodyBoldTextView;
import ir.bratera.bratera.uikit.textview.body.BodyMediumTextView;

public final class LayoutRemoveUserHistoryLogDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XLargeOutlinedButton btnNo;

  @NonNull
  public final XLargeFillButton btnYes;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ContentLoadingProgressBar progress;

  @NonNull
  public final BodyMediumTextView tvDesc;

  @NonNull
  public final BodyBoldTextView tvTitle;

  /**
   * Looked up as a plain View, so any widget type carrying this id satisfies the binding.
   */
  @NonNull
  public final View vDivider;

  /**
   * Private, so instances only come from bind, which guarantees every argument was found.
   */
  private LayoutRemoveUserHistoryLogDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull XLargeOutlinedButton btnNo, @NonNull XLargeFillButton btnYes,
      @NonNull ImageView imgClose, @NonNull ContentLoadingProgressBar progress,
      @NonNull BodyMediumTextView tvDesc, @NonNull BodyBoldTextView tvTitle,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.imgClose = imgClose;
    this.progress = progress;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRemoveUserHistoryLogDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRemoveUserHistoryLogDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied manually after inflation; when it is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.layout_remove_user_history_log_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRemoveUserHistoryLogDialogBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on failure it still holds the id of the view that was
    // missing.
    int id;
    missingId: {
      // Lookups stop at the first null: if btnYes and tvTitle were both absent, only btnYes would
      // be reported, because the block exits before tvTitle is searched.
      id = R.id.btnNo;
      XLargeOutlinedButton btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      XLargeFillButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.progress;
      ContentLoadingProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      BodyMediumTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BodyBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top element is a ConstraintLayout; any other type
      // raises ClassCastException here.
      return new LayoutRemoveUserHistoryLogDialogBinding((ConstraintLayout) rootView, btnNo, btnYes,
          imgClose, progress, tvDesc, tvTitle, vDivider);
    }
    // getResourceName turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
