/*
 * Binds the fragment_simple_product_media layout to four typed fields: a confirm button, a bottom
 * card and the two custom views spmhv and spmv. inflate builds the tree and hands it to bind,
 * which finds each child by id beneath the root. bind builds the object only when all four lookups
 * succeed and the root is a ConstraintLayout, and it throws naming the first missing id otherwise.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ir.bratera.bratera.R;
import ir.bratera.bratera.productsimpleadd.widget.SimpleProductMediaHelpView;
import ir.bratera.bratera.productsimpleadd.widget.SimpleProductMediasView;

/**
 * Each field is assigned once in the private constructor and is never null, because bind rejects
 * any missing child first.
 */
public final class FragmentSimpleProductMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonConfirmAndContinue;

  @NonNull
  public final CardView cardViewBottom;

  /**
   * The view with the spmhv id must be a SimpleProductMediaHelpView or a subclass, or the typed
   * lookup throws ClassCastException.
   */
  @NonNull
  public final SimpleProductMediaHelpView spmhv;

  @NonNull
  public final SimpleProductMediasView spmv;

  private FragmentSimpleProductMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonConfirmAndContinue, @NonNull CardView cardViewBottom,
      @NonNull SimpleProductMediaHelpView spmhv, @NonNull SimpleProductMediasView spmv) {
    this.rootView = rootView;
    this.buttonConfirmAndContinue = buttonConfirmAndContinue;
    this.cardViewBottom = cardViewBottom;
    this.spmhv = spmhv;
    this.spmv = spmv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimpleProductMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimpleProductMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater returning the new root; attaching to parent, when
    // asked, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_simple_product_media, parent, false);
    // With attachToParent true and parent null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimpleProductMediaBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // Any failed lookup breaks out of this block, skipping the return, with id left set to the
    // child that was absent.
    missingId: {
      id = R.id.buttonConfirmAndContinue;
      MaterialButton buttonConfirmAndContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirmAndContinue == null) {
        break missingId;
      }

      id = R.id.cardViewBottom;
      CardView cardViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBottom == null) {
        break missingId;
      }

      id = R.id.spmhv;
      SimpleProductMediaHelpView spmhv = ViewBindings.findChildViewById(rootView, id);
      if (spmhv == null) {
        break missingId;
      }

      id = R.id.spmv;
      SimpleProductMediasView spmv = ViewBindings.findChildViewById(rootView, id);
      if (spmv == null) {
        break missingId;
      }

      // Building the binding needs the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentSimpleProductMediaBinding((ConstraintLayout) rootView,
          buttonConfirmAndContinue, cardViewBottom, spmhv, spmv);
    }
    // The numeric id is turned into its resource name so the error says which child is missing; an
    // id these resources do not know throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
