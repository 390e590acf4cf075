/*
 * Binds the item_notice layout, a ConstraintLayout root with an icon image, a bold title and three
 * text views, to final fields. Either inflate overload inflates the layout and hands the root to
 * bind. bind resolves the five children by id in order and throws a NullPointerException carrying
 * the resource name of the first one that is absent. Otherwise it returns a binding whose fields
 * never change.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ir.bratera.bratera.R;
import ir.bratera.bratera.view.widget.BoldTextView;

public final class ItemNoticeBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, the same object bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageIcon;

  @NonNull
  public final MaterialTextView textLink;

  @NonNull
  public final MaterialTextView textMessage;

  @NonNull
  public final MaterialTextView textTime;

  @NonNull
  public final BoldTextView textTitle;

  private ItemNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageIcon, @NonNull MaterialTextView textLink,
      @NonNull MaterialTextView textMessage, @NonNull MaterialTextView textTime,
      @NonNull BoldTextView textTitle) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.textLink = textLink;
    this.textMessage = textMessage;
    this.textTime = textTime;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached row: with no parent there are no parent layout params and no
    // attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the returned view. Passing true would return
    // the parent instead, and bind would then search the parent's tree.
    View root = inflater.inflate(R.layout.item_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order is imageIcon, textLink, textMessage, textTime, textTitle. A layout lacking
      // both textMessage and textTitle reports only textMessage.
      id = R.id.imageIcon;
      AppCompatImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.textLink;
      MaterialTextView textLink = ViewBindings.findChildViewById(rootView, id);
      if (textLink == null) {
        break missingId;
      }

      id = R.id.textMessage;
      MaterialTextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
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

      return new ItemNoticeBinding((ConstraintLayout) rootView, imageIcon, textLink, textMessage,
          textTime, textTitle);
    }
    // getResourceName maps the int id to its package:id/name string for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
