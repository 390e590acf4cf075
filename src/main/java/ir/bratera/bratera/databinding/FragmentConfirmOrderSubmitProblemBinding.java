/*
 * Binds fragment_confirm_order_submit_problem, whose toolbar is an included layout. bind finds a
 * button, the toolbar's root view and a text input. It then wraps the toolbar view in its own
 * LayoutBaseToolbarBinding, so the toolbar's children are reached through that nested binding
 * rather than through fields here.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import ir.bratera.bratera.R;

public final class FragmentConfirmOrderSubmitProblemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton buttonSendToUserConversation;

  /**
   * A nested binding, not a view; confirmOrderSubmitProblemToolbar.getRoot() gives the included
   * layout's root view.
   */
  @NonNull
  public final LayoutBaseToolbarBinding confirmOrderSubmitProblemToolbar;

  @NonNull
  public final TextInputEditText edittextProblemMessage;

  private FragmentConfirmOrderSubmitProblemBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton buttonSendToUserConversation,
      @NonNull LayoutBaseToolbarBinding confirmOrderSubmitProblemToolbar,
      @NonNull TextInputEditText edittextProblemMessage) {
    this.rootView = rootView;
    this.buttonSendToUserConversation = buttonSendToUserConversation;
    this.confirmOrderSubmitProblemToolbar = confirmOrderSubmitProblemToolbar;
    this.edittextProblemMessage = edittextProblemMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmOrderSubmitProblemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmOrderSubmitProblemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params during inflation. When attachToParent is true it
    // must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_confirm_order_submit_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmOrderSubmitProblemBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.buttonSendToUserConversation;
      MaterialButton buttonSendToUserConversation = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendToUserConversation == null) {
        break missingId;
      }

      id = R.id.confirm_order_submit_problem_toolbar;
      // Looked up as a plain View, since the nested binding's bind below works from whatever root
      // the included layout has.
      View confirmOrderSubmitProblemToolbar = ViewBindings.findChildViewById(rootView, id);
      if (confirmOrderSubmitProblemToolbar == null) {
        break missingId;
      }
      // Runs before edittextProblemMessage is looked up. Any failure inside
      // LayoutBaseToolbarBinding.bind therefore surfaces from this line, and the text input is not
      // checked.
      LayoutBaseToolbarBinding binding_confirmOrderSubmitProblemToolbar = LayoutBaseToolbarBinding.bind(confirmOrderSubmitProblemToolbar);

      id = R.id.edittextProblemMessage;
      TextInputEditText edittextProblemMessage = ViewBindings.findChildViewById(rootView, id);
      if (edittextProblemMessage == null) {
        break missingId;
      }

      // Requires the layout's root to be a RelativeLayout, or the cast throws a
      // ClassCastException.
      return new FragmentConfirmOrderSubmitProblemBinding((RelativeLayout) rootView,
          buttonSendToUserConversation, binding_confirmOrderSubmitProblemToolbar,
          edittextProblemMessage);
    }
    // Reached only through a break, with id naming the first child of this layout that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
