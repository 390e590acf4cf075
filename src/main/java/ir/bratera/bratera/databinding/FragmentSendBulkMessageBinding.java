/*
 * Binds the fragment_send_bulk_message layout, which has a RelativeLayout root, to eight final
 * fields, one for each required child. These include two MaterialButtons, an EditText, an
 * ImageButton and a ProgressBar. inflate builds the tree, attaches it to the parent only when
 * asked, and delegates to bind. bind looks up all eight children in declaration order and returns
 * an instance only if each is found. The first child that is missing stops the lookups and
 * produces a NullPointerException that carries its resource name. The private constructor is the
 * only place the fields are set.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ir.bratera.bratera.R;
import ir.bratera.bratera.view.widget.BoldTextView;

public final class FragmentSendBulkMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both buttons share the MaterialButton type, so only their ids tell them apart when bind looks
   * them up.
   */
  @NonNull
  public final MaterialButton buttonCancelSendingMessage;

  @NonNull
  public final MaterialButton buttonSendMessage;

  @NonNull
  public final CardView cardToolbar;

  @NonNull
  public final EditText editTextMessage;

  @NonNull
  public final ImageButton imageButtonCancel;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final MaterialTextView textMessageText;

  /**
   * BoldTextView is a project class. The view found under this id must be of that type for the
   * assignment in bind to hold.
   */
  @NonNull
  public final BoldTextView textToolbarTitle;

  private FragmentSendBulkMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton buttonCancelSendingMessage, @NonNull MaterialButton buttonSendMessage,
      @NonNull CardView cardToolbar, @NonNull EditText editTextMessage,
      @NonNull ImageButton imageButtonCancel, @NonNull ProgressBar progressBarLoading,
      @NonNull MaterialTextView textMessageText, @NonNull BoldTextView textToolbarTitle) {
    this.rootView = rootView;
    this.buttonCancelSendingMessage = buttonCancelSendingMessage;
    this.buttonSendMessage = buttonSendMessage;
    this.cardToolbar = cardToolbar;
    this.editTextMessage = editTextMessage;
    this.imageButtonCancel = imageButtonCancel;
    this.progressBarLoading = progressBarLoading;
    this.textMessageText = textMessageText;
    this.textToolbarTitle = textToolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendBulkMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent is given, so the root is neither attached nor given layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendBulkMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attaching off returns the layout's own root, which is what bind expects. With
    // attaching on, the parent would be returned instead.
    View root = inflater.inflate(R.layout.fragment_send_bulk_message, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is invoked on it with no
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendBulkMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Eight lookups run in order, and a failure at textToolbarTitle happens only after the seven
    // earlier ones have succeeded. Any null breaks out before the constructor runs.
    missingId: {
      id = R.id.buttonCancelSendingMessage;
      MaterialButton buttonCancelSendingMessage = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelSendingMessage == null) {
        break missingId;
      }

      id = R.id.buttonSendMessage;
      MaterialButton buttonSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendMessage == null) {
        break missingId;
      }

      id = R.id.cardToolbar;
      CardView cardToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cardToolbar == null) {
        break missingId;
      }

      id = R.id.editTextMessage;
      EditText editTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (editTextMessage == null) {
        break missingId;
      }

      id = R.id.imageButtonCancel;
      ImageButton imageButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonCancel == null) {
        break missingId;
      }

      id = R.id.progressBarLoading;
      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.textMessageText;
      MaterialTextView textMessageText = ViewBindings.findChildViewById(rootView, id);
      if (textMessageText == null) {
        break missingId;
      }

      id = R.id.textToolbarTitle;
      BoldTextView textToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (textToolbarTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast of the root happens here, after all eight lookups succeed. A root
      // of another type throws ClassCastException at this point.
      return new FragmentSendBulkMessageBinding((RelativeLayout) rootView,
          buttonCancelSendingMessage, buttonSendMessage, cardToolbar, editTextMessage,
          imageButtonCancel, progressBarLoading, textMessageText, textToolbarTitle);
    }
    // getResourceName turns the numeric id that failed back into its resource name. If
    // editTextMessage is missing, for example, the message names editTextMessage rather than
    // showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
