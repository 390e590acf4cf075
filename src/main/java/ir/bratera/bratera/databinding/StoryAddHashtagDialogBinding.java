/*
 * Holds typed references to the five views of the story hashtag dialog layout: two image views, a
 * text field, a LinearLayoutCompat and a HorizontalScrollView under a ConstraintLayout root.
 * Callers either use inflate, which builds the tree from R.layout.story_add_hashtag_dialog and
 * forwards it to bind, or call bind on a tree they already have. bind finds every view before it
 * constructs the object, so a built instance never holds a null field. If any lookup fails, no
 * instance is made and the exception names the missing id.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class StoryAddHashtagDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addTextDoneTv;

  @NonNull
  public final ImageView cancelImageView;

  @NonNull
  public final EditText hashTagEditText;

  @NonNull
  public final LinearLayoutCompat hashtagListLinearLayout;

  @NonNull
  public final HorizontalScrollView scrollview;

  private StoryAddHashtagDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addTextDoneTv, @NonNull ImageView cancelImageView,
      @NonNull EditText hashTagEditText, @NonNull LinearLayoutCompat hashtagListLinearLayout,
      @NonNull HorizontalScrollView scrollview) {
    this.rootView = rootView;
    this.addTextDoneTv = addTextDoneTv;
    this.cancelImageView = cancelImageView;
    this.hashTagEditText = hashTagEditText;
    this.hashtagListLinearLayout = hashtagListLinearLayout;
    this.scrollview = scrollview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryAddHashtagDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryAddHashtagDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view the inflated root rather than parent, so bind gets
    // the right tree. Attaching is a separate step, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.story_add_hashtag_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryAddHashtagDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each step sets id before searching, and break jumps past the return to the throw. The
    // reported id is therefore the first one missing in this order: if cancelImageView and
    // scrollview are both absent, only cancelImageView is named.
    missingId: {
      id = R.id.add_text_done_tv;
      // findChildViewById searches the root's descendants and returns null when none carries the
      // id. The result is typed by the variable it is assigned to.
      ImageView addTextDoneTv = ViewBindings.findChildViewById(rootView, id);
      if (addTextDoneTv == null) {
        break missingId;
      }

      id = R.id.cancelImageView;
      ImageView cancelImageView = ViewBindings.findChildViewById(rootView, id);
      if (cancelImageView == null) {
        break missingId;
      }

      id = R.id.hashTagEditText;
      EditText hashTagEditText = ViewBindings.findChildViewById(rootView, id);
      if (hashTagEditText == null) {
        break missingId;
      }

      id = R.id.hashtagListLinearLayout;
      LinearLayoutCompat hashtagListLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (hashtagListLinearLayout == null) {
        break missingId;
      }

      id = R.id.scrollview;
      HorizontalScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails with ClassCastException,
      // not the missing-view error.
      return new StoryAddHashtagDialogBinding((ConstraintLayout) rootView, addTextDoneTv,
          cancelImageView, hashTagEditText, hashtagListLinearLayout, scrollview);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
