/*
 * Holds typed references to the views of the product filter screen layout, so callers can reach
 * them without repeated ID lookups. An instance comes from one of the inflate methods, which
 * inflate R.layout.fragment_product_filter and pass the root to bind, or from calling bind
 * directly on a root that is already inflated. bind walks the tree once and resolves each required
 * ID in a fixed order. It wraps the toolbar and four nested setter layouts in their own binding
 * objects, and only then calls the private constructor. The first view that is absent stops
 * binding with a NullPointerException that names its ID.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ir.bratera.bratera.R;

/**
 * All fields are final and set once by the private constructor, so a binding always points at the
 * tree it was built from; inflating the layout again needs a new binding instance.
 */
public final class FragmentProductFilterBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both buttons are only looked up here; no listeners are attached, so click handling belongs to
   * whoever holds the binding.
   */
  @NonNull
  public final MaterialButton buttonFragmentProductFilterPerform;

  @NonNull
  public final MaterialButton buttonFragmentProductFilterRemove;

  @NonNull
  public final CardView cardFragmentProductFilterBottom;

  /**
   * Declared as a LinearLayout, so the element with this ID must be a LinearLayout; otherwise the
   * generic findChildViewById result fails its assignment in bind with a ClassCastException.
   */
  @NonNull
  public final LinearLayout constraintFragmentProductFilter;

  /**
   * The two EditTexts are exposed as widgets only; any parsing of the price text into numbers
   * happens outside this class.
   */
  @NonNull
  public final EditText editFragmentProductFilterPriceFrom;

  @NonNull
  public final EditText editFragmentProductFilterPriceUntil;

  /**
   * Held as the binding of the included toolbar layout rather than as a raw view, so the toolbar's
   * own children are reached through this object.
   */
  @NonNull
  public final LayoutBaseToolbarBinding layoutFragmentProductFilterToolbar;

  /**
   * Each of the four ViewIntSetterBinding fields wraps its own inclusion of the same setter
   * layout, so their child views are distinct objects even though they share IDs inside the
   * include.
   */
  @NonNull
  public final ViewIntSetterBinding preparationTimeFrom;

  @NonNull
  public final ViewIntSetterBinding preparationTimeUntil;

  @NonNull
  public final ViewIntSetterBinding quantityFrom;

  @NonNull
  public final ViewIntSetterBinding quantityUntil;

  @NonNull
  public final RelativeLayout relativeFragmentProductFilterStatusRoot;

  /**
   * Found here only; no adapter or layout manager is set, so the holder of the binding must supply
   * them before the list shows anything.
   */
  @NonNull
  public final RecyclerView rvProductFilterStatus;

  @NonNull
  public final NestedScrollView scrollFragmentProductFilter;

  @NonNull
  public final TextView textFragmentProductFilterPreparationTimeFrom;

  @NonNull
  public final TextView textFragmentProductFilterPreparationTimeLabel;

  @NonNull
  public final TextView textFragmentProductFilterPreparationTimeUnit;

  @NonNull
  public final TextView textFragmentProductFilterPreparationTimeUntil;

  @NonNull
  public final TextView textFragmentProductFilterPriceFrom;

  @NonNull
  public final TextView textFragmentProductFilterPriceLabel;

  @NonNull
  public final TextView textFragmentProductFilterPriceUnit;

  @NonNull
  public final TextView textFragmentProductFilterPriceUntil;

  @NonNull
  public final TextView textFragmentProductFilterQuantityFrom;

  @NonNull
  public final TextView textFragmentProductFilterQuantityLabel;

  @NonNull
  public final TextView textFragmentProductFilterQuantityUntil;

  @NonNull
  public final TextView textFragmentProductFilterStatusLabel;

  /**
   * Typed as a plain View because only the View type is needed for it.
   */
  @NonNull
  public final View viewFragmentProductFilterPreparationTimeBottomDivider;

  /**
   * Only bind calls this, after every lookup has passed, so each argument is non-null on arrival.
   * The argument order must match the call in bind exactly, because many parameters share a type
   * and a swap would still compile.
   */
  private FragmentProductFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton buttonFragmentProductFilterPerform,
      @NonNull MaterialButton buttonFragmentProductFilterRemove,
      @NonNull CardView cardFragmentProductFilterBottom,
      @NonNull LinearLayout constraintFragmentProductFilter,
      @NonNull EditText editFragmentProductFilterPriceFrom,
      @NonNull EditText editFragmentProductFilterPriceUntil,
      @NonNull LayoutBaseToolbarBinding layoutFragmentProductFilterToolbar,
      @NonNull ViewIntSetterBinding preparationTimeFrom,
      @NonNull ViewIntSetterBinding preparationTimeUntil,
      @NonNull ViewIntSetterBinding quantityFrom, @NonNull ViewIntSetterBinding quantityUntil,
      @NonNull RelativeLayout relativeFragmentProductFilterStatusRoot,
      @NonNull RecyclerView rvProductFilterStatus,
      @NonNull NestedScrollView scrollFragmentProductFilter,
      @NonNull TextView textFragmentProductFilterPreparationTimeFrom,
      @NonNull TextView textFragmentProductFilterPreparationTimeLabel,
      @NonNull TextView textFragmentProductFilterPreparationTimeUnit,
      @NonNull TextView textFragmentProductFilterPreparationTimeUntil,
      @NonNull TextView textFragmentProductFilterPriceFrom,
      @NonNull TextView textFragmentProductFilterPriceLabel,
      @NonNull TextView textFragmentProductFilterPriceUnit,
      @NonNull TextView textFragmentProductFilterPriceUntil,
      @NonNull TextView textFragmentProductFilterQuantityFrom,
      @NonNull TextView textFragmentProductFilterQuantityLabel,
      @NonNull TextView textFragmentProductFilterQuantityUntil,
      @NonNull TextView textFragmentProductFilterStatusLabel,
      @NonNull View viewFragmentProductFilterPreparationTimeBottomDivider) {
    this.rootView = rootView;
    this.buttonFragmentProductFilterPerform = buttonFragmentProductFilterPerform;
    this.buttonFragmentProductFilterRemove = buttonFragmentProductFilterRemove;
    this.cardFragmentProductFilterBottom = cardFragmentProductFilterBottom;
    this.constraintFragmentProductFilter = constraintFragmentProductFilter;
    this.editFragmentProductFilterPriceFrom = editFragmentProductFilterPriceFrom;
    this.editFragmentProductFilterPriceUntil = editFragmentProductFilterPriceUntil;
    this.layoutFragmentProductFilterToolbar = layoutFragmentProductFilterToolbar;
    this.preparationTimeFrom = preparationTimeFrom;
    this.preparationTimeUntil = preparationTimeUntil;
    this.quantityFrom = quantityFrom;
    this.quantityUntil = quantityUntil;
    this.relativeFragmentProductFilterStatusRoot = relativeFragmentProductFilterStatusRoot;
    this.rvProductFilterStatus = rvProductFilterStatus;
    this.scrollFragmentProductFilter = scrollFragmentProductFilter;
    this.textFragmentProductFilterPreparationTimeFrom = textFragmentProductFilterPreparationTimeFrom;
    this.textFragmentProductFilterPreparationTimeLabel = textFragmentProductFilterPreparationTimeLabel;
    this.textFragmentProductFilterPreparationTimeUnit = textFragmentProductFilterPreparationTimeUnit;
    this.textFragmentProductFilterPreparationTimeUntil = textFragmentProductFilterPreparationTimeUntil;
    this.textFragmentProductFilterPriceFrom = textFragmentProductFilterPriceFrom;
    this.textFragmentProductFilterPriceLabel = textFragmentProductFilterPriceLabel;
    this.textFragmentProductFilterPriceUnit = textFragmentProductFilterPriceUnit;
    this.textFragmentProductFilterPriceUntil = textFragmentProductFilterPriceUntil;
    this.textFragmentProductFilterQuantityFrom = textFragmentProductFilterQuantityFrom;
    this.textFragmentProductFilterQuantityLabel = textFragmentProductFilterQuantityLabel;
    this.textFragmentProductFilterQuantityUntil = textFragmentProductFilterQuantityUntil;
    this.textFragmentProductFilterStatusLabel = textFragmentProductFilterStatusLabel;
    this.viewFragmentProductFilterPreparationTimeBottomDivider = viewFragmentProductFilterPreparationTimeBottomDivider;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, so callers get the concrete
   * root type without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams
   * until the view is added to a container.
   */
  @NonNull
  public static FragmentProductFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater even when not attaching, so LayoutParams for the root are
   * built from its layout_ attributes. Attachment is then done by hand with addView, so bind
   * always gets the inflated root and not the parent. If attachToParent is true, parent must not
   * be null, or addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentProductFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_product_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView and searches only the inflated root's subtree, not the parent's
    // other children.
    return bind(root);
  }

  /**
   * Resolves each required view under rootView in the order below and stops at the first one that
   * is missing. For example, if both buttons, the card and the LinearLayout resolve but the
   * price-from EditText does not, id still holds R.id.edit_FragmentProductFilter_priceFrom at the
   * break, and the exception message names that ID. rootView itself must be a RelativeLayout
   * because of the cast at construction.
   */
  @NonNull
  public static FragmentProductFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // The labelled block lets any failed check jump straight to the error path with one break. The
    // String declared after the block reuses the name missingId, which is legal because labels and
    // local variables live in separate namespaces.
    missingId: {
      id = R.id.button_FragmentProductFilter_perform;
      MaterialButton buttonFragmentProductFilterPerform = ViewBindings.findChildViewById(rootView, id);
      if (buttonFragmentProductFilterPerform == null) {
        break missingId;
      }

      id = R.id.button_FragmentProductFilter_remove;
      MaterialButton buttonFragmentProductFilterRemove = ViewBindings.findChildViewById(rootView, id);
      if (buttonFragmentProductFilterRemove == null) {
        break missingId;
      }

      id = R.id.card_FragmentProductFilter_bottom;
      CardView cardFragmentProductFilterBottom = ViewBindings.findChildViewById(rootView, id);
      if (cardFragmentProductFilterBottom == null) {
        break missingId;
      }

      id = R.id.constraint_FragmentProductFilter;
      LinearLayout constraintFragmentProductFilter = ViewBindings.findChildViewById(rootView, id);
      if (constraintFragmentProductFilter == null) {
        break missingId;
      }

      id = R.id.edit_FragmentProductFilter_priceFrom;
      EditText editFragmentProductFilterPriceFrom = ViewBindings.findChildViewById(rootView, id);
      if (editFragmentProductFilterPriceFrom == null) {
        break missingId;
      }

      id = R.id.edit_FragmentProductFilter_priceUntil;
      EditText editFragmentProductFilterPriceUntil = ViewBindings.findChildViewById(rootView, id);
      if (editFragmentProductFilterPriceUntil == null) {
        break missingId;
      }

      id = R.id.layout_FragmentProductFilter_toolbar;
      // The include is found as a plain View and handed to LayoutBaseToolbarBinding.bind, which
      // resolves the toolbar's own children. It may throw its own missing-view exception before
      // this method reaches any later ID.
      View layoutFragmentProductFilterToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutFragmentProductFilterToolbar == null) {
        break missingId;
      }
      LayoutBaseToolbarBinding binding_layoutFragmentProductFilterToolbar = LayoutBaseToolbarBinding.bind(layoutFragmentProductFilterToolbar);

      id = R.id.preparationTimeFrom;
      View preparationTimeFrom = ViewBindings.findChildViewById(rootView, id);
      if (preparationTimeFrom == null) {
        break missingId;
      }
      // The same pattern is used for each setter include: find its root by the include's ID, then
      // bind it separately. A missing child inside one include fails in ViewIntSetterBinding.bind,
      // not through this method's break.
      ViewIntSetterBinding binding_preparationTimeFrom = ViewIntSetterBinding.bind(preparationTimeFrom);

      id = R.id.preparationTimeUntil;
      View preparationTimeUntil = ViewBindings.findChildViewById(rootView, id);
      if (preparationTimeUntil == null) {
        break missingId;
      }
      ViewIntSetterBinding binding_preparationTimeUntil = ViewIntSetterBinding.bind(preparationTimeUntil);

      id = R.id.quantityFrom;
      View quantityFrom = ViewBindings.findChildViewById(rootView, id);
      if (quantityFrom == null) {
        break missingId;
      }
      ViewIntSetterBinding binding_quantityFrom = ViewIntSetterBinding.bind(quantityFrom);

      id = R.id.quantityUntil;
      View quantityUntil = ViewBindings.findChildViewById(rootView, id);
      if (quantityUntil == null) {
        break missingId;
      }
      ViewIntSetterBinding binding_quantityUntil = ViewIntSetterBinding.bind(quantityUntil);

      id = R.id.relative_FragmentProductFilter_statusRoot;
      RelativeLayout relativeFragmentProductFilterStatusRoot = ViewBindings.findChildViewById(rootView, id);
      if (relativeFragmentProductFilterStatusRoot == null) {
        break missingId;
      }

      id = R.id.rvProductFilterStatus;
      RecyclerView rvProductFilterStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvProductFilterStatus == null) {
        break missingId;
      }

      id = R.id.scroll_FragmentProductFilter;
      NestedScrollView scrollFragmentProductFilter = ViewBindings.findChildViewById(rootView, id);
      if (scrollFragmentProductFilter == null) {
        break missingId;
      }

      id = R.id.text_FragmentProductFilter_preparationTimeFrom;
      TextView textFragmentProductFilterPreparationTimeFrom = ViewBindings.findChildViewById(rootView, id);
      if (textFragmentProductFilterPreparationTimeFrom == null) {
        break missingId;
      }

      id = R.id.text_FragmentProductFilter_preparationTimeLabel;
      TextView textFragmentProductFilterPreparationTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (textFragmentProductFilterPreparationTimeLabel == null) {
        break missingId;
      }

      id = R.id.text_FragmentProductFilter_preparationTimeUnit;
      TextView textFragmentProductFilterPreparationTimeUnit = ViewBindings.findChildViewById(rootView, id);
      if (textFragmentProductFilterPreparationTimeUnit == null) {
        break missingId;
      }

      id = R.id.text_FragmentProductFilter_preparationTimeUntil;
      TextView textFragmentProductFilterPreparationTimeUntil = ViewBindings.findChildViewById(rootView, id);
      if (textFragmentProductFilterPreparationTimeUntil == null) {
        break missingId;
      }

      id = R.id.text_FragmentProductFilter_priceFrom;
      TextView textFragmentProductFilterPriceFrom = ViewBindings.findChildViewById(rootView, id);
      if (textFragmentProductFilterPriceFrom == null) {
        break missingId;
      }

      id = R.id.text_FragmentProductFilter_priceLabel;
      TextView textFragmentProductFilterPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (textFragmentProductFilterPriceLabel == null) {
        break missingId;
      }

      id = R.id.text_FragmentProductFilter_priceUnit;
      TextView textFragmentProductFilterPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (textFragmentProductFilterPriceUnit == null) {
        break missingId;
      }

      id = R.id.text_FragmentProductFilter_priceUntil;
      TextView textFragmentProductFilterPriceUntil = ViewBindings.findChildViewById(rootView, id);
      if (textFragmentProductFilterPriceUntil == null) {
        break missingId;
      }

      id = R.id.text_FragmentProductFilter_quantityFrom;
      TextView textFragmentProductFilterQuantityFrom = ViewBindings.findChildViewById(rootView, id);
      if (textFragmentProductFilterQuantityFrom == null) {
        break missingId;
      }

      id = R.id.text_FragmentProductFilter_quantityLabel;
      TextView textFragmentProductFilterQuantityLabel = ViewBindings.findChildViewById(rootView, id);
      if (textFragmentProductFilterQuantityLabel == null) {
        break missingId;
      }

      id = R.id.text_FragmentProductFilter_quantityUntil;
      TextView textFragmentProductFilterQuantityUntil = ViewBindings.findChildViewById(rootView, id);
      if (textFragmentProductFilterQuantityUntil == null) {
        break missingId;
      }

      id = R.id.text_FragmentProductFilter_statusLabel;
      TextView textFragmentProductFilterStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (textFragmentProductFilterStatusLabel == null) {
        break missingId;
      }

      id = R.id.view_FragmentProductFilter_preparationTimeBottomDivider;
      View viewFragmentProductFilterPreparationTimeBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewFragmentProductFilterPreparationTimeBottomDivider == null) {
        break missingId;
      }

      // This is reached only when every lookup succeeded. The cast throws ClassCastException if
      // the layout root is another type, and the argument order must follow the constructor's
      // parameters exactly.
      return new FragmentProductFilterBinding((RelativeLayout) rootView,
          buttonFragmentProductFilterPerform, buttonFragmentProductFilterRemove,
          cardFragmentProductFilterBottom, constraintFragmentProductFilter,
          editFragmentProductFilterPriceFrom, editFragmentProductFilterPriceUntil,
          binding_layoutFragmentProductFilterToolbar, binding_preparationTimeFrom,
          binding_preparationTimeUntil, binding_quantityFrom, binding_quantityUntil,
          relativeFragmentProductFilterStatusRoot, rvProductFilterStatus,
          scrollFragmentProductFilter, textFragmentProductFilterPreparationTimeFrom,
          textFragmentProductFilterPreparationTimeLabel, textFragmentProductFilterPreparationTimeUnit,
          textFragmentProductFilterPreparationTimeUntil, textFragmentProductFilterPriceFrom,
          textFragmentProductFilterPriceLabel, textFragmentProductFilterPriceUnit,
          textFragmentProductFilterPriceUntil, textFragmentProductFilterQuantityFrom,
          textFragmentProductFilterQuantityLabel, textFragmentProductFilterQuantityUntil,
          textFragmentProductFilterStatusLabel, viewFragmentProductFilterPreparationTimeBottomDivider);
    }
    // This is reached only through a break, so id holds the ID whose lookup returned null.
    // getResourceName turns it into the package:type/entry form for a readable message, and it
    // throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means a caller never receives a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
