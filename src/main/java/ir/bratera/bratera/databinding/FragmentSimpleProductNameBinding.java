/*
 * Binds the fragment_simple_product_name layout to six typed fields: a confirm button, a bottom
 * card, the llCategoryRoot container, the spnhv and spnv custom views, and a bold title. The
 * inflate overloads create the tree and pass it to bind, and a caller can also call bind on a tree
 * inflated elsewhere. bind checks the children one after another and returns the binding only if
 * all are found. When one is missing it throws with the resource name of that first id, so a
 * returned object never holds a null field.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ir.bratera.bratera.R;
import ir.bratera.bratera.productsimpleadd.widget.SimpleProductNameHelpView;
import ir.bratera.bratera.productsimpleadd.widget.SimpleProductNameView;
import ir.bratera.bratera.view.widget.BoldTextView;

/**
 * Only bind can create an instance, since the constructor is private, so each public field has
 * passed a null check first.
 */
public final class FragmentSimpleProductNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonConfirmAndContinue;

  @NonNull
  public final CardView cardViewBottom;

  /**
   * Declared as LinearLayout, so the llCategoryRoot view must be a LinearLayout or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final LinearLayout llCategoryRoot;

  @NonNull
  public final SimpleProductNameHelpView spnhv;

  @NonNull
  public final SimpleProductNameView spnv;

  @NonNull
  public final BoldTextView tvTitle;

  private FragmentSimpleProductNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonConfirmAndContinue, @NonNull CardView cardViewBottom,
      @NonNull LinearLayout llCategoryRoot, @NonNull SimpleProductNameHelpView spnhv,
      @NonNull SimpleProductNameView spnv, @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.buttonConfirmAndContinue = buttonConfirmAndContinue;
    this.cardViewBottom = cardViewBottom;
    this.llCategoryRoot = llCategoryRoot;
    this.spnhv = spnhv;
    this.spnv = spnv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimpleProductNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's layout_ attributes are not turned into layout
    // params until the caller places the view in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimpleProductNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, with manual attaching below, keeps the return value the fragment's root,
    // which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.fragment_simple_product_name, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimpleProductNameBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block turns every failed lookup into one exit point: break jumps past the return
    // to the throw, with id still naming the missing view.
    missingId: {
      // Order matters for error messages: if buttonConfirmAndContinue and tvTitle were both
      // missing, only buttonConfirmAndContinue would be reported.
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

      id = R.id.llCategoryRoot;
      LinearLayout llCategoryRoot = ViewBindings.findChildViewById(rootView, id);
      if (llCategoryRoot == null) {
        break missingId;
      }

      id = R.id.spnhv;
      SimpleProductNameHelpView spnhv = ViewBindings.findChildViewById(rootView, id);
      if (spnhv == null) {
        break missingId;
      }

      id = R.id.spnv;
      SimpleProductNameView spnv = ViewBindings.findChildViewById(rootView, id);
      if (spnv == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when the view given to bind is not a ConstraintLayout, even
      // though all six children were found.
      return new FragmentSimpleProductNameBinding((ConstraintLayout) rootView,
          buttonConfirmAndContinue, cardViewBottom, llCategoryRoot, spnhv, spnv, tvTitle);
    }
    // Converts the int id to its package:type/name form for the message, and throws
    // Resources.NotFoundException if the resources do not contain that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
