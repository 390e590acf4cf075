/*
 * Binds the product-selection filter screen's layout to typed references to its views: a toolbar
 * that can switch between a title row and a search field, two lists, a loading block and a bottom
 * card with an accept button. Both inflate methods build the tree from
 * R.layout.fragment_customer_filter_product and pass its root to bind. bind looks up each child in
 * a fixed order and throws on the first missing one. Otherwise it passes all of them to the
 * private constructor, so no public field is ever null.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ir.bratera.bratera.R;
import ir.bratera.bratera.view.widget.BoldTextView;

public final class FragmentCustomerFilterProductBinding implements ViewBinding {
  /**
   * The top-level view, exposed only through getRoot; bind requires it to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton buttonAccept;

  @NonNull
  public final CardView cardBottom;

  @NonNull
  public final CardView cardToolbar;

  @NonNull
  public final EditText editToolbarSearch;

  @NonNull
  public final ImageButton imageBackButton;

  @NonNull
  public final ImageButton imageToolbarMainSearch;

  @NonNull
  public final ImageButton imageToolbarSearchClose;

  @NonNull
  public final LinearLayout linearLoading;

  @NonNull
  public final RecyclerView recyclerProducts;

  @NonNull
  public final RecyclerView recyclerTags;

  @NonNull
  public final RelativeLayout relativeToolbarMain;

  @NonNull
  public final RelativeLayout relativeToolbarSearch;

  /**
   * Typed to the app's BoldTextView, so the layout must use that class at this ID for the lookup
   * in bind to succeed.
   */
  @NonNull
  public final BoldTextView textToolbarMainTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that instances come only from bind, which supplies every reference only after it
   * has been found.
   */
  private FragmentCustomerFilterProductBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton buttonAccept, @NonNull CardView cardBottom,
      @NonNull CardView cardToolbar, @NonNull EditText editToolbarSearch,
      @NonNull ImageButton imageBackButton, @NonNull ImageButton imageToolbarMainSearch,
      @NonNull ImageButton imageToolbarSearchClose, @NonNull LinearLayout linearLoading,
      @NonNull RecyclerView recyclerProducts, @NonNull RecyclerView recyclerTags,
      @NonNull RelativeLayout relativeToolbarMain, @NonNull RelativeLayout relativeToolbarSearch,
      @NonNull BoldTextView textToolbarMainTitle, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonAccept = buttonAccept;
    this.cardBottom = cardBottom;
    this.cardToolbar = cardToolbar;
    this.editToolbarSearch = editToolbarSearch;
    this.imageBackButton = imageBackButton;
    this.imageToolbarMainSearch = imageToolbarMainSearch;
    this.imageToolbarSearchClose = imageToolbarSearchClose;
    this.linearLoading = linearLoading;
    this.recyclerProducts = recyclerProducts;
    this.recyclerTags = recyclerTags;
    this.relativeToolbarMain = relativeToolbarMain;
    this.relativeToolbarSearch = relativeToolbarSearch;
    this.textToolbarMainTitle = textToolbarMainTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerFilterProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerFilterProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself while still using the
    // parent, if any, to build its layout params.
    View root = inflater.inflate(R.layout.fragment_customer_filter_product, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only if every one of the fourteen child lookups finds a view; otherwise it throws
   * before any binding is created.
   */
  @NonNull
  public static FragmentCustomerFilterProductBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Any break leaves this block, skipping the return, so control reaches the throw with id
    // naming the failed lookup.
    missingId: {
      // id is updated before each lookup; if buttonAccept and cardBottom exist but cardToolbar
      // does not, the throw reports R.id.cardToolbar.
      id = R.id.buttonAccept;
      MaterialButton buttonAccept = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccept == null) {
        break missingId;
      }

      id = R.id.cardBottom;
      CardView cardBottom = ViewBindings.findChildViewById(rootView, id);
      if (cardBottom == null) {
        break missingId;
      }

      id = R.id.cardToolbar;
      CardView cardToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cardToolbar == null) {
        break missingId;
      }

      id = R.id.editToolbarSearch;
      EditText editToolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (editToolbarSearch == null) {
        break missingId;
      }

      id = R.id.imageBackButton;
      ImageButton imageBackButton = ViewBindings.findChildViewById(rootView, id);
      if (imageBackButton == null) {
        break missingId;
      }

      id = R.id.imageToolbarMainSearch;
      ImageButton imageToolbarMainSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageToolbarMainSearch == null) {
        break missingId;
      }

      id = R.id.imageToolbarSearchClose;
      ImageButton imageToolbarSearchClose = ViewBindings.findChildViewById(rootView, id);
      if (imageToolbarSearchClose == null) {
        break missingId;
      }

      id = R.id.linearLoading;
      LinearLayout linearLoading = ViewBindings.findChildViewById(rootView, id);
      if (linearLoading == null) {
        break missingId;
      }

      id = R.id.recyclerProducts;
      RecyclerView recyclerProducts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProducts == null) {
        break missingId;
      }

      id = R.id.recyclerTags;
      RecyclerView recyclerTags = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTags == null) {
        break missingId;
      }

      id = R.id.relativeToolbarMain;
      RelativeLayout relativeToolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (relativeToolbarMain == null) {
        break missingId;
      }

      id = R.id.relativeToolbarSearch;
      RelativeLayout relativeToolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (relativeToolbarSearch == null) {
        break missingId;
      }

      id = R.id.textToolbarMainTitle;
      // The generic lookup result is cast to BoldTextView on assignment, so a view of another
      // class at this ID raises ClassCastException instead of the missing-view error.
      BoldTextView textToolbarMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (textToolbarMainTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout fails with ClassCastException if the layout's top-level
      // element is of any other type.
      return new FragmentCustomerFilterProductBinding((RelativeLayout) rootView, buttonAccept,
          cardBottom, cardToolbar, editToolbarSearch, imageBackButton, imageToolbarMainSearch,
          imageToolbarSearchClose, linearLoading, recyclerProducts, recyclerTags,
          relativeToolbarMain, relativeToolbarSearch, textToolbarMainTitle, toolbar);
    }
    // Converts the failing numeric ID into its resource name so that the exception message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
