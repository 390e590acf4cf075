/*
 * Binds a hints panel whose root is a RelativeLayout holding a button, an image, a RecyclerView
 * and a bold title text view. The inflate overloads inflate the layout, attach it by hand when
 * asked, then call bind, which resolves each child by id in a fixed order. Every child is
 * required, so bind either returns a binding with all fields set or throws naming the first id it
 * could not find.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.textview.body.BodyBoldTextView;

public final class LayoutProductEditorHintsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button expandHintsButton;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RecyclerView productEditorHintsRecyclerView;

  @NonNull
  public final BodyBoldTextView productEditorHintsTitleTextView;

  private LayoutProductEditorHintsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button expandHintsButton, @NonNull ImageView iv,
      @NonNull RecyclerView productEditorHintsRecyclerView,
      @NonNull BodyBoldTextView productEditorHintsTitleTextView) {
    this.rootView = rootView;
    this.expandHintsButton = expandHintsButton;
    this.iv = iv;
    this.productEditorHintsRecyclerView = productEditorHintsRecyclerView;
    this.productEditorHintsTitleTextView = productEditorHintsTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductEditorHintsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductEditorHintsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the inflated RelativeLayout itself; if it were attached
    // here, the parent would come back and bind would search the wrong view.
    View root = inflater.inflate(R.layout.layout_product_editor_hints, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductEditorHintsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so that, after a break, the error can name exactly the view
    // that was absent.
    int id;
    // Each lookup sets id first and breaks out of this labeled block on null, skipping the return
    // and falling through to the throw below.
    missingId: {
      id = R.id.expandHintsButton;
      Button expandHintsButton = ViewBindings.findChildViewById(rootView, R.id.expandHintsButton);
      if (expandHintsButton == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, R.id.iv);
      if (iv == null) {
        break missingId;
      }

      id = R.id.productEditorHintsRecyclerView;
      RecyclerView productEditorHintsRecyclerView = ViewBindings.findChildViewById(rootView, R.id.productEditorHintsRecyclerView);
      if (productEditorHintsRecyclerView == null) {
        break missingId;
      }

      id = R.id.productEditorHintsTitleTextView;
      BodyBoldTextView productEditorHintsTitleTextView = ViewBindings.findChildViewById(rootView, R.id.productEditorHintsTitleTextView);
      if (productEditorHintsTitleTextView == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a RelativeLayout or this
      // cast fails.
      return new LayoutProductEditorHintsBinding((RelativeLayout) rootView, expandHintsButton, iv,
          productEditorHintsRecyclerView, productEditorHintsTitleTextView);
    }
    // getResourceName yields the full name in package:type/entry form, so a missing title view
    // gives a message ending in the package followed by id/productEditorHintsTitleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
