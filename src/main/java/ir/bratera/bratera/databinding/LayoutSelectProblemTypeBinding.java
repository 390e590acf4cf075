/*
 * Declares the typed data-binding holder for the problem-type selection layout, with a title, a
 * close icon, three option texts and three dividers as fields. The inflate and bind overloads
 * route through ViewDataBinding, using DataBindingUtil's default component when none is given, and
 * return the concrete subclass that binding creates for this layout. The constructor only stores
 * views that a subclass has already resolved.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.bratera.bratera.R;

/**
 * Abstract because the views are mapped and bindings executed by a subclass; callers get instances
 * only through the static factories.
 */
public abstract class LayoutSelectProblemTypeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cancelOrderRequest;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final AppCompatTextView otherProblems;

  @NonNull
  public final AppCompatImageView selectProblemDialogCancel;

  @NonNull
  public final AppCompatTextView selectProblemTypeTitle;

  @NonNull
  public final AppCompatTextView sendWithDelayRequest;

  /**
   * _localFieldCount is forwarded to ViewDataBinding and sets how many observable fields the
   * binding tracks.
   */
  protected LayoutSelectProblemTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView cancelOrderRequest, View divider1, View divider2, View divider3,
      AppCompatTextView otherProblems, AppCompatImageView selectProblemDialogCancel,
      AppCompatTextView selectProblemTypeTitle, AppCompatTextView sendWithDelayRequest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelOrderRequest = cancelOrderRequest;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.otherProblems = otherProblems;
    this.selectProblemDialogCancel = selectProblemDialogCancel;
    this.selectProblemTypeTitle = selectProblemTypeTitle;
    this.sendWithDelayRequest = sendWithDelayRequest;
  }

  @NonNull
  public static LayoutSelectProblemTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then inflates with no parent and no attachment, as the
    // two-argument overload does.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSelectProblemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the caller's parent and attach choice and only adds the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSelectProblemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout id and builds the binding object for it; the type
    // argument fixes the return type, so no cast is needed.
    return ViewDataBinding.<LayoutSelectProblemTypeBinding>inflateInternal(inflater, R.layout.layout_select_problem_type, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LayoutSelectProblemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with a null parent and attachToParent false, so the root comes back detached.
    return ViewDataBinding.<LayoutSelectProblemTypeBinding>inflateInternal(inflater, R.layout.layout_select_problem_type, null, false, component);
  }

  public static LayoutSelectProblemTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSelectProblemTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The protected ViewDataBinding.bind returns the general type; the cast holds because the
    // layout id selects this layout's binding class.
    return (LayoutSelectProblemTypeBinding)bind(component, view, R.layout.layout_select_problem_type);
  }
}
