/*
 * Holds typed references to the views of the fragment_cancel_order_dialog layout: a
 * LinearLayoutCompat root with two MaterialButtons, an ImageView, a RecyclerView and a
 * LinearLayout. Callers either pass an existing root to bind, or call an inflate method, which
 * inflates the layout and then hands the result to bind. bind looks up each child by ID in a fixed
 * order. It builds the binding only when all five are found, and otherwise throws naming the first
 * missing ID. The only state is the final view references, set once in the private constructor.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ir.bratera.bratera.R;

public final class FragmentCancelOrderDialogBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it as its concrete
   * LinearLayoutCompat type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton fragmentCancelOrderDialogCancel;

  @NonNull
  public final ImageView fragmentCancelOrderDialogCloseImageView;

  @NonNull
  public final RecyclerView fragmentCancelOrderDialogItemsRecycler;

  @NonNull
  public final MaterialButton fragmentCancelOrderDialogSend;

  @NonNull
  public final LinearLayout fragmentCancelOrderDialogToolbar;

  /**
   * Private, so instances come only from bind, which passes each view only after checking it is
   * non-null.
   */
  private FragmentCancelOrderDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton fragmentCancelOrderDialogCancel,
      @NonNull ImageView fragmentCancelOrderDialogCloseImageView,
      @NonNull RecyclerView fragmentCancelOrderDialogItemsRecycler,
      @NonNull MaterialButton fragmentCancelOrderDialogSend,
      @NonNull LinearLayout fragmentCancelOrderDialogToolbar) {
    this.rootView = rootView;
    this.fragmentCancelOrderDialogCancel = fragmentCancelOrderDialogCancel;
    this.fragmentCancelOrderDialogCloseImageView = fragmentCancelOrderDialogCloseImageView;
    this.fragmentCancelOrderDialogItemsRecycler = fragmentCancelOrderDialogItemsRecycler;
    this.fragmentCancelOrderDialogSend = fragmentCancelOrderDialogSend;
    this.fragmentCancelOrderDialogToolbar = fragmentCancelOrderDialogToolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCancelOrderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancelOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_cancel_order_dialog, parent, false);
    // Attachment is done by hand after inflation. With attachToParent true, parent must be
    // non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCancelOrderDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break out of this block leaves id
    // naming the view that was not found.
    missingId: {
      id = R.id.fragment_cancel_order_dialog_cancel;
      MaterialButton fragmentCancelOrderDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCancelOrderDialogCancel == null) {
        break missingId;
      }

      id = R.id.fragment_cancel_order_dialog_close_imageView;
      ImageView fragmentCancelOrderDialogCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCancelOrderDialogCloseImageView == null) {
        break missingId;
      }

      id = R.id.fragment_cancel_order_dialog_items_recycler;
      RecyclerView fragmentCancelOrderDialogItemsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCancelOrderDialogItemsRecycler == null) {
        break missingId;
      }

      id = R.id.fragment_cancel_order_dialog_send;
      MaterialButton fragmentCancelOrderDialogSend = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCancelOrderDialogSend == null) {
        break missingId;
      }

      id = R.id.fragment_cancel_order_dialog_toolbar;
      LinearLayout fragmentCancelOrderDialogToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCancelOrderDialogToolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; any other root type fails
      // here with a ClassCastException.
      return new FragmentCancelOrderDialogBinding((LinearLayoutCompat) rootView,
          fragmentCancelOrderDialogCancel, fragmentCancelOrderDialogCloseImageView,
          fragmentCancelOrderDialogItemsRecycler, fragmentCancelOrderDialogSend,
          fragmentCancelOrderDialogToolbar);
    }
    // Example: if the cancel button and close image are found but the recycler is not, id still
    // holds R.id.fragment_cancel_order_dialog_items_recycler, and the exception message carries
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
