/*
 * Inflates or wraps the item_discount layout and exposes its eight child views as typed final
 * fields, with the RelativeLayout root returned by getRoot. Both inflate overloads end in bind,
 * which looks up each child by id under the root and builds the holder only once every lookup has
 * succeeded. If any child is absent, bind stops at the first one not found and throws a
 * NullPointerException naming that id's resource name. Callers therefore get either a fully
 * populated holder or an exception, never a partial one.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import ir.bratera.bratera.R;
import ir.bratera.bratera.view.widget.BoldTextView;
import ir.bratera.bratera.view.widget.StatusTextView;

public final class ItemDiscountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imageOptionsMenu;

  @NonNull
  public final LinearLayoutCompat linearLayoutStatus;

  @NonNull
  public final SwitchMaterial switchStatus;

  @NonNull
  public final MaterialTextView textId;

  @NonNull
  public final MaterialTextView textRule;

  @NonNull
  public final StatusTextView textStatus;

  @NonNull
  public final MaterialTextView textTime;

  @NonNull
  public final BoldTextView textTitle;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument it
   * passes here.
   */
  private ItemDiscountBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imageOptionsMenu,
      @NonNull LinearLayoutCompat linearLayoutStatus, @NonNull SwitchMaterial switchStatus,
      @NonNull MaterialTextView textId, @NonNull MaterialTextView textRule,
      @NonNull StatusTextView textStatus, @NonNull MaterialTextView textTime,
      @NonNull BoldTextView textTitle) {
    this.rootView = rootView;
    this.imageOptionsMenu = imageOptionsMenu;
    this.linearLayoutStatus = linearLayoutStatus;
    this.switchStatus = switchStatus;
    this.textId = textId;
    this.textRule = textRule;
    this.textStatus = textStatus;
    this.textTime = textTime;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container and the view
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand below keeps the returned view the inflated root; with
    // true the inflater would return the parent, and bind would search and cast the wrong view.
    // The parent is still passed so the root gets layout params suited to it. If attachToParent is
    // true while parent is null, addView throws.
    View root = inflater.inflate(R.layout.item_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block works as a forward jump: any failed lookup breaks out to the error path
    // with id still holding the id that was not found. For example, if textRule is absent, the
    // five lookups before it succeeded and id equals R.id.textRule when the message is built.
    missingId: {
      id = R.id.imageOptionsMenu;
      AppCompatImageView imageOptionsMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageOptionsMenu == null) {
        break missingId;
      }

      id = R.id.linearLayoutStatus;
      LinearLayoutCompat linearLayoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutStatus == null) {
        break missingId;
      }

      id = R.id.switchStatus;
      SwitchMaterial switchStatus = ViewBindings.findChildViewById(rootView, id);
      if (switchStatus == null) {
        break missingId;
      }

      id = R.id.textId;
      MaterialTextView textId = ViewBindings.findChildViewById(rootView, id);
      if (textId == null) {
        break missingId;
      }

      id = R.id.textRule;
      MaterialTextView textRule = ViewBindings.findChildViewById(rootView, id);
      if (textRule == null) {
        break missingId;
      }

      id = R.id.textStatus;
      StatusTextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.textTime;
      MaterialTextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.textTitle;
      BoldTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; another root type throws ClassCastException
      // here rather than the missing-view error.
      return new ItemDiscountBinding((RelativeLayout) rootView, imageOptionsMenu,
          linearLayoutStatus, switchStatus, textId, textRule, textStatus, textTime, textTitle);
    }
    // Reached only through a break; getResourceName turns the int id into its readable resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
