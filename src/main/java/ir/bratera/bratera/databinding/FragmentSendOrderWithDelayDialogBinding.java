/*
 * Gives typed access to the views of the send-with-delay dialog layout so callers do not look them
 * up by id themselves. Either inflate method builds the layout and passes its root to bind. bind
 * looks up seven required child views in a fixed order and fails on the first one it cannot find.
 * On success it wraps them, with the root, in one immutable instance. Callers then read the public
 * final fields, or call getRoot to get the view to show.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ir.bratera.bratera.R;
import ir.bratera.bratera.producteditor.CustomMaterialSpinner;

public final class FragmentSendOrderWithDelayDialogBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind, cast to LinearLayoutCompat; getRoot returns it, and it is
   * the only member that bind does not look up by id.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton fragmentSendWithDelayDialogCancel;

  /**
   * bind assigns this through the generic findChildViewById, so a view with this id of another
   * class fails with ClassCastException in bind rather than here.
   */
  @NonNull
  public final CustomMaterialSpinner fragmentSendWithDelayDialogChooseDelaySpinner;

  @NonNull
  public final ImageView fragmentSendWithDelayDialogCloseImageView;

  @NonNull
  public final AppCompatEditText fragmentSendWithDelayDialogDescriptionEditText;

  @NonNull
  public final RecyclerView fragmentSendWithDelayDialogItemsRecycler;

  @NonNull
  public final MaterialButton fragmentSendWithDelayDialogSend;

  @NonNull
  public final LinearLayout fragmentSendWithDelayDialogToolbar;

  /**
   * Private, so bind is the only way to build an instance; because bind rejects every null lookup,
   * each field below is non-null for the life of the object.
   */
  private FragmentSendOrderWithDelayDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton fragmentSendWithDelayDialogCancel,
      @NonNull CustomMaterialSpinner fragmentSendWithDelayDialogChooseDelaySpinner,
      @NonNull ImageView fragmentSendWithDelayDialogCloseImageView,
      @NonNull AppCompatEditText fragmentSendWithDelayDialogDescriptionEditText,
      @NonNull RecyclerView fragmentSendWithDelayDialogItemsRecycler,
      @NonNull MaterialButton fragmentSendWithDelayDialogSend,
      @NonNull LinearLayout fragmentSendWithDelayDialogToolbar) {
    this.rootView = rootView;
    this.fragmentSendWithDelayDialogCancel = fragmentSendWithDelayDialogCancel;
    this.fragmentSendWithDelayDialogChooseDelaySpinner = fragmentSendWithDelayDialogChooseDelaySpinner;
    this.fragmentSendWithDelayDialogCloseImageView = fragmentSendWithDelayDialogCloseImageView;
    this.fragmentSendWithDelayDialogDescriptionEditText = fragmentSendWithDelayDialogDescriptionEditText;
    this.fragmentSendWithDelayDialogItemsRecycler = fragmentSendWithDelayDialogItemsRecycler;
    this.fragmentSendWithDelayDialogSend = fragmentSendWithDelayDialogSend;
    this.fragmentSendWithDelayDialogToolbar = fragmentSendWithDelayDialogToolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendOrderWithDelayDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere; the caller must add getRoot to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendOrderWithDelayDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params for that
    // parent but makes it return the layout's own root; with true it would return the parent,
    // which bind could not use.
    View root = inflater.inflate(R.layout.fragment_send_order_with_delay_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendOrderWithDelayDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single failure exit: each missing view breaks out with id still
    // holding the id that failed, and only a fully successful pass reaches the return inside the
    // block.
    missingId: {
      // The lookup order only decides which id is named when several views are missing; the first
      // one checked wins.
      id = R.id.fragment_send_with_delay_dialog_cancel;
      MaterialButton fragmentSendWithDelayDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSendWithDelayDialogCancel == null) {
        break missingId;
      }

      id = R.id.fragment_send_with_delay_dialog_choose_delay_spinner;
      CustomMaterialSpinner fragmentSendWithDelayDialogChooseDelaySpinner = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSendWithDelayDialogChooseDelaySpinner == null) {
        break missingId;
      }

      id = R.id.fragment_send_with_delay_dialog_close_imageView;
      ImageView fragmentSendWithDelayDialogCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSendWithDelayDialogCloseImageView == null) {
        break missingId;
      }

      id = R.id.fragment_send_with_delay_dialog_description_editText;
      AppCompatEditText fragmentSendWithDelayDialogDescriptionEditText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSendWithDelayDialogDescriptionEditText == null) {
        break missingId;
      }

      id = R.id.fragment_send_with_delay_dialog_items_recycler;
      RecyclerView fragmentSendWithDelayDialogItemsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSendWithDelayDialogItemsRecycler == null) {
        break missingId;
      }

      id = R.id.fragment_send_with_delay_dialog_send;
      MaterialButton fragmentSendWithDelayDialogSend = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSendWithDelayDialogSend == null) {
        break missingId;
      }

      id = R.id.fragment_send_with_delay_dialog_toolbar;
      LinearLayout fragmentSendWithDelayDialogToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSendWithDelayDialogToolbar == null) {
        break missingId;
      }

      // The root must really be a LinearLayoutCompat, or this cast throws ClassCastException even
      // though all children were found.
      return new FragmentSendOrderWithDelayDialogBinding((LinearLayoutCompat) rootView,
          fragmentSendWithDelayDialogCancel, fragmentSendWithDelayDialogChooseDelaySpinner,
          fragmentSendWithDelayDialogCloseImageView, fragmentSendWithDelayDialogDescriptionEditText,
          fragmentSendWithDelayDialogItemsRecycler, fragmentSendWithDelayDialogSend,
          fragmentSendWithDelayDialogToolbar);
    }
    // For example, if the cancel button is found but the spinner is not, id still holds the
    // spinner id, and the message ends with a name like
    // id/fragment_send_with_delay_dialog_choose_delay_spinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
