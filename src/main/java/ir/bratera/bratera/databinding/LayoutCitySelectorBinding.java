/*
 * Binds the city selector screen: a CoordinatorLayout root holding a back image, a title, a search
 * field, a divider, a loading indicator, a message text and a province RecyclerView. Callers get a
 * binding from either inflate overload, which inflates the layout resource and passes the root to
 * bind, or they call bind on an existing view. bind resolves the seven children in a fixed order
 * and stops at the first absent one, so the error reports the earliest missing view, not all of
 * them.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.Divider;
import ir.bratera.bratera.uikit.textfield.ClickableIconTextField;
import ir.bratera.bratera.uikit.textview.body.BodyBoldTextView;
import ir.bratera.bratera.uikit.textview.extendbody.ExtendBodyRegularTextView;

public final class LayoutCitySelectorBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; none of the public fields refers to the root.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Divider divider;

  @NonNull
  public final ClickableIconTextField edittextSearch;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView recyclerProvince;

  @NonNull
  public final ExtendBodyRegularTextView textMessage;

  @NonNull
  public final BodyBoldTextView textTitle;

  private LayoutCitySelectorBinding(@NonNull CoordinatorLayout rootView, @NonNull Divider divider,
      @NonNull ClickableIconTextField edittextSearch, @NonNull AppCompatImageView imageBack,
      @NonNull ProgressBar loading, @NonNull RecyclerView recyclerProvince,
      @NonNull ExtendBodyRegularTextView textMessage, @NonNull BodyBoldTextView textTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.edittextSearch = edittextSearch;
    this.imageBack = imageBack;
    this.loading = loading;
    this.recyclerProvince = recyclerProvince;
    this.textMessage = textMessage;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCitySelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is no container to turn the root's layout attributes into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCitySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root instead of parent; attaching
    // happens below, and with attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_city_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCitySelectorBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and its id is reported.
    int id;
    // A labeled block, not a loop: each break jumps past the closing brace to the error path and
    // skips the return inside.
    missingId: {
      id = R.id.divider;
      Divider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edittext_search;
      ClickableIconTextField edittextSearch = ViewBindings.findChildViewById(rootView, id);
      if (edittextSearch == null) {
        break missingId;
      }

      id = R.id.image_back;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recycler_province;
      RecyclerView recyclerProvince = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProvince == null) {
        break missingId;
      }

      id = R.id.text_message;
      ExtendBodyRegularTextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.text_title;
      BodyBoldTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a CoordinatorLayout; a root of another type throws
      // ClassCastException here, after all seven children have been found.
      return new LayoutCitySelectorBinding((CoordinatorLayout) rootView, divider, edittextSearch,
          imageBack, loading, recyclerProvince, textMessage, textTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message; for
    // example, if only the loading view is absent, id is still R.id.loading when the block is
    // left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
