/*
 * Wraps a layout whose root is a ConstraintLayout and exposes seven children: a retry button, a
 * plain View, a ProgressBar, two RecyclerViews, a RelativeLayout and a MaterialTextView. The
 * inflate overloads load R.layout.fragment_step_product and delegate to bind. bind looks each
 * child up by id, stops at the first one missing and throws, and otherwise builds an immutable
 * binding. Callers set up behaviour through the public fields, and getRoot supplies the view to
 * return as fragment content.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ir.bratera.bratera.R;

public final class FragmentStepProductBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as ConstraintLayout rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonTryAgain;

  /**
   * Bound as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View indicator;

  @NonNull
  public final ProgressBar progressBarLoading;

  /**
   * This field and recyclerSelectedProducts are separate RecyclerViews with their own ids, and
   * each needs its own adapter and layout manager from the caller.
   */
  @NonNull
  public final RecyclerView recyclerProducts;

  @NonNull
  public final RecyclerView recyclerSelectedProducts;

  @NonNull
  public final RelativeLayout relativeLayoutNoConnection;

  @NonNull
  public final MaterialTextView textNoConnection;

  /**
   * Reached only from bind, after every lookup has returned non-null.
   */
  private FragmentStepProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonTryAgain, @NonNull View indicator,
      @NonNull ProgressBar progressBarLoading, @NonNull RecyclerView recyclerProducts,
      @NonNull RecyclerView recyclerSelectedProducts,
      @NonNull RelativeLayout relativeLayoutNoConnection,
      @NonNull MaterialTextView textNoConnection) {
    this.rootView = rootView;
    this.buttonTryAgain = buttonTryAgain;
    this.indicator = indicator;
    this.progressBarLoading = progressBarLoading;
    this.recyclerProducts = recyclerProducts;
    this.recyclerSelectedProducts = recyclerSelectedProducts;
    this.relativeLayoutNoConnection = relativeLayoutNoConnection;
    this.textNoConnection = textNoConnection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStepProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent, so the root gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards still gives the root the
    // parent's layout params. A true flag with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_step_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStepProductBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that the code after the block knows which view was
    // missing.
    missingId: {
      id = R.id.buttonTryAgain;
      MaterialButton buttonTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (buttonTryAgain == null) {
        break missingId;
      }

      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.progressBarLoading;
      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.recyclerProducts;
      RecyclerView recyclerProducts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProducts == null) {
        break missingId;
      }

      id = R.id.recyclerSelectedProducts;
      RecyclerView recyclerSelectedProducts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSelectedProducts == null) {
        break missingId;
      }

      id = R.id.relativeLayoutNoConnection;
      RelativeLayout relativeLayoutNoConnection = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutNoConnection == null) {
        break missingId;
      }

      id = R.id.textNoConnection;
      MaterialTextView textNoConnection = ViewBindings.findChildViewById(rootView, id);
      if (textNoConnection == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a ConstraintLayout; any other type
      // throws ClassCastException here.
      return new FragmentStepProductBinding((ConstraintLayout) rootView, buttonTryAgain, indicator,
          progressBarLoading, recyclerProducts, recyclerSelectedProducts,
          relativeLayoutNoConnection, textNoConnection);
    }
    // Reached only by a break. The message carries the resource name, for example the
    // recyclerSelectedProducts id when both earlier RecyclerViews were present but that one was
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
