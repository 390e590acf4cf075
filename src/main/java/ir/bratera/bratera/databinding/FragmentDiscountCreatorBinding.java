/*
 * Binds the discount-creator screen layout, whose RelativeLayout root holds a toolbar card, two
 * lists, a steps frame, loading indicators and action buttons. Callers get a binding either from
 * inflate, which builds the tree from the layout resource, or from bind, which accepts an existing
 * tree. bind resolves seventeen required child ids one after another in field order and stops at
 * the first absent one, reporting its name in a NullPointerException. A returned binding therefore
 * has every field non-null, and all of them stay fixed for the binding's life.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ir.bratera.bratera.R;
import ir.bratera.bratera.view.widget.BoldTextView;

public final class FragmentDiscountCreatorBinding implements ViewBinding {
  /**
   * The RelativeLayout at the top of the layout, returned by getRoot. relativeLayoutMain below is
   * a separate descendant found by id, not this root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton buttonBack;

  @NonNull
  public final MaterialButton buttonCreateDiscount;

  @NonNull
  public final CardView cardToolbar;

  @NonNull
  public final FrameLayout frameLayoutSteps;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final AppCompatImageView imageHint;

  @NonNull
  public final LinearLayoutCompat linearLayoutCreateDiscount;

  /**
   * Two separate ProgressBar fields, so the page and the templates list can show loading
   * independently of each other.
   */
  @NonNull
  public final ProgressBar loadingPage;

  @NonNull
  public final ProgressBar loadingTemplates;

  /**
   * The two RecyclerViews come with no adapter or layout manager from this class; callers have to
   * set those before the lists show anything.
   */
  @NonNull
  public final RecyclerView recyclerDiscounts;

  @NonNull
  public final RecyclerView recyclerTemplateDiscounts;

  @NonNull
  public final RelativeLayout relativeLayoutMain;

  @NonNull
  public final RelativeLayout relativeLayoutTemplates;

  @NonNull
  public final BoldTextView textTemplateDiscountsTitle;

  @NonNull
  public final MaterialTextView textToolbarTitle;

  @NonNull
  public final BoldTextView textUserDiscountsTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind after all lookups have passed.
   */
  private FragmentDiscountCreatorBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton buttonBack, @NonNull MaterialButton buttonCreateDiscount,
      @NonNull CardView cardToolbar, @NonNull FrameLayout frameLayoutSteps,
      @NonNull AppCompatImageView imageBack, @NonNull AppCompatImageView imageHint,
      @NonNull LinearLayoutCompat linearLayoutCreateDiscount, @NonNull ProgressBar loadingPage,
      @NonNull ProgressBar loadingTemplates, @NonNull RecyclerView recyclerDiscounts,
      @NonNull RecyclerView recyclerTemplateDiscounts,
      @NonNull RelativeLayout relativeLayoutMain, @NonNull RelativeLayout relativeLayoutTemplates,
      @NonNull BoldTextView textTemplateDiscountsTitle,
      @NonNull MaterialTextView textToolbarTitle, @NonNull BoldTextView textUserDiscountsTitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonCreateDiscount = buttonCreateDiscount;
    this.cardToolbar = cardToolbar;
    this.frameLayoutSteps = frameLayoutSteps;
    this.imageBack = imageBack;
    this.imageHint = imageHint;
    this.linearLayoutCreateDiscount = linearLayoutCreateDiscount;
    this.loadingPage = loadingPage;
    this.loadingTemplates = loadingTemplates;
    this.recyclerDiscounts = recyclerDiscounts;
    this.recyclerTemplateDiscounts = recyclerTemplateDiscounts;
    this.relativeLayoutMain = relativeLayoutMain;
    this.relativeLayoutTemplates = relativeLayoutTemplates;
    this.textTemplateDiscountsTitle = textTemplateDiscountsTitle;
    this.textToolbarTitle = textToolbarTitle;
    this.textUserDiscountsTitle = textUserDiscountsTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscountCreatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are inflated without a container to resolve
    // them against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscountCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that the returned view is the layout root, which bind casts.
    // Attaching, when asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_discount_creator, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscountCreatorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    // id is updated before every lookup, so a break leaves it holding the id of the view that was
    // not found. For example, if toolbar alone is absent, the sixteen earlier checks pass and id
    // ends as R.id.toolbar.
    missingId: {
      id = R.id.buttonBack;
      MaterialButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonCreateDiscount;
      MaterialButton buttonCreateDiscount = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreateDiscount == null) {
        break missingId;
      }

      id = R.id.cardToolbar;
      CardView cardToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cardToolbar == null) {
        break missingId;
      }

      id = R.id.frameLayoutSteps;
      FrameLayout frameLayoutSteps = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutSteps == null) {
        break missingId;
      }

      id = R.id.imageBack;
      // Each lookup's result is cast to the declared local type. A view under this id of another
      // class throws ClassCastException here rather than breaking out of the block.
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageHint;
      AppCompatImageView imageHint = ViewBindings.findChildViewById(rootView, id);
      if (imageHint == null) {
        break missingId;
      }

      id = R.id.linearLayoutCreateDiscount;
      LinearLayoutCompat linearLayoutCreateDiscount = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCreateDiscount == null) {
        break missingId;
      }

      id = R.id.loadingPage;
      ProgressBar loadingPage = ViewBindings.findChildViewById(rootView, id);
      if (loadingPage == null) {
        break missingId;
      }

      id = R.id.loadingTemplates;
      ProgressBar loadingTemplates = ViewBindings.findChildViewById(rootView, id);
      if (loadingTemplates == null) {
        break missingId;
      }

      id = R.id.recyclerDiscounts;
      RecyclerView recyclerDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDiscounts == null) {
        break missingId;
      }

      id = R.id.recyclerTemplateDiscounts;
      RecyclerView recyclerTemplateDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTemplateDiscounts == null) {
        break missingId;
      }

      id = R.id.relativeLayoutMain;
      RelativeLayout relativeLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutMain == null) {
        break missingId;
      }

      id = R.id.relativeLayoutTemplates;
      RelativeLayout relativeLayoutTemplates = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutTemplates == null) {
        break missingId;
      }

      id = R.id.textTemplateDiscountsTitle;
      BoldTextView textTemplateDiscountsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTemplateDiscountsTitle == null) {
        break missingId;
      }

      id = R.id.textToolbarTitle;
      MaterialTextView textToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (textToolbarTitle == null) {
        break missingId;
      }

      id = R.id.textUserDiscountsTitle;
      BoldTextView textUserDiscountsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textUserDiscountsTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the view given to bind to be a
      // RelativeLayout.
      return new FragmentDiscountCreatorBinding((RelativeLayout) rootView, buttonBack,
          buttonCreateDiscount, cardToolbar, frameLayoutSteps, imageBack, imageHint,
          linearLayoutCreateDiscount, loadingPage, loadingTemplates, recyclerDiscounts,
          recyclerTemplateDiscounts, relativeLayoutMain, relativeLayoutTemplates,
          textTemplateDiscountsTitle, textToolbarTitle, textUserDiscountsTitle, toolbar);
    }
    // getResourceName gives the id's full resource name for the message and itself throws if the
    // id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
