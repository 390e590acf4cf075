/*
 * Inflates the fragment_product_variations layout and resolves six descendant views into public
 * final fields: two buttons, a LinearLayout, a RecyclerView, an ImageView and a Toolbar. The
 * inflate overloads pass the new root to bind, which checks the ids in declaration order. bind
 * builds the binding through the private constructor only when all of them are present, and
 * otherwise throws a NullPointerException naming the first missing id. The root is expected to be
 * a ConstraintLayout and is returned by getRoot.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class FragmentProductVariationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonConfirmAndContinue;

  @NonNull
  public final AppCompatButton buttonSaveAndExit;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView productVariationsRecyclerview;

  @NonNull
  public final ImageView pvBack;

  @NonNull
  public final Toolbar pvToolbar;

  private FragmentProductVariationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonConfirmAndContinue, @NonNull AppCompatButton buttonSaveAndExit,
      @NonNull LinearLayout linearLayout, @NonNull RecyclerView productVariationsRecyclerview,
      @NonNull ImageView pvBack, @NonNull Toolbar pvToolbar) {
    this.rootView = rootView;
    this.buttonConfirmAndContinue = buttonConfirmAndContinue;
    this.buttonSaveAndExit = buttonSaveAndExit;
    this.linearLayout = linearLayout;
    this.productVariationsRecyclerview = productVariationsRecyclerview;
    this.pvBack = pvBack;
    this.pvToolbar = pvToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductVariationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductVariationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the layout's own view. When attachToParent
    // is true, the view is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_product_variations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductVariationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so that, after a break, it still holds the id whose
      // lookup returned null.
      id = R.id.buttonConfirmAndContinue;
      AppCompatButton buttonConfirmAndContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirmAndContinue == null) {
        break missingId;
      }

      id = R.id.buttonSaveAndExit;
      AppCompatButton buttonSaveAndExit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveAndExit == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The id's resource name is in snake case, while the field and local use its camel-case
      // form.
      id = R.id.product_variations_recyclerview;
      RecyclerView productVariationsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (productVariationsRecyclerview == null) {
        break missingId;
      }

      id = R.id.pvBack;
      ImageView pvBack = ViewBindings.findChildViewById(rootView, id);
      if (pvBack == null) {
        break missingId;
      }

      id = R.id.pvToolbar;
      Toolbar pvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (pvToolbar == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The ConstraintLayout cast throws
      // ClassCastException for any other root type.
      return new FragmentProductVariationsBinding((ConstraintLayout) rootView,
          buttonConfirmAndContinue, buttonSaveAndExit, linearLayout, productVariationsRecyclerview,
          pvBack, pvToolbar);
    }
    // The resource name turns the numeric id into readable text. For example, a layout without
    // pvToolbar fails here, after the first five lookups pass, with a message ending in
    // id/pvToolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
