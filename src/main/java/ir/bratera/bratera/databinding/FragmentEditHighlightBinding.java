/*
 * Gives typed access to the edit-highlight screen: apply button, name field, cover image, back
 * image, a RecyclerView and a TabLayout. Both inflate overloads end in bind. bind checks six IDs
 * in a fixed order and builds the binding only when all are found; the first absent one aborts the
 * rest and is named in the thrown exception.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;

import ir.bratera.bratera.R;

/**
 * Binds R.layout.fragment_edit_highlight: the highlight's name and cover, its stories in tabs and a list, back and apply.
 */
public final class FragmentEditHighlightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonApply;

  @NonNull
  public final EditText editName;

  @NonNull
  public final ImageView highlightCoverImageview;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Private so every instance comes from bind with six non-null children.
   */
  private FragmentEditHighlightBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonApply, @NonNull EditText editName, @NonNull ImageView highlightCoverImageview, @NonNull ImageView imageBack, @NonNull RecyclerView recyclerView, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.buttonApply = buttonApply;
    this.editName = editName;
    this.highlightCoverImageview = highlightCoverImageview;
    this.imageBack = imageBack;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is built detached and, only when attachToParent is true, added to parent
    // afterwards, so bind always gets this layout's root.
    View root = inflater.inflate(R.layout.fragment_edit_highlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditHighlightBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so its value survives the break and identifies the failed
    // lookup.
    int id;
    missingId: {
      id = R.id.button_apply;
      Button buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      // Here the cover is looked up as a plain ImageView, unlike the cover screen, which uses the
      // same ID for a cropping view.
      id = R.id.highlight_cover_imageview;
      ImageView highlightCoverImageview = ViewBindings.findChildViewById(rootView, id);
      if (highlightCoverImageview == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Casting assumes the layout root is a ConstraintLayout; another root type throws
      // ClassCastException.
      return new FragmentEditHighlightBinding((ConstraintLayout) rootView, buttonApply, editName, highlightCoverImageview, imageBack, recyclerView, tabLayout);
    }
    // Example: if image_back is absent, button_apply, edit_name and highlight_cover_imageview were
    // already found, recycler_view and tab_layout are not searched, and the message names
    // image_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
