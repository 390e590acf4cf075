/*
 * Declares the data-binding class for R.layout.activity_feed_back. Unlike the view bindings above,
 * it extends ViewDataBinding and is abstract, so the object inflate or bind returns is a concrete
 * subclass that data binding picks by layout id. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal and every bind into the inherited bind(component, view,
 * layoutId), with DataBindingUtil.getDefaultComponent() filled in when no component is given.
 * setViewModel is abstract and left to that subclass; getViewModel only reads the protected
 * mViewModel field.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ir.bratera.bratera.R;

public abstract class ActivityFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final CardView cardToolbar;

  @NonNull
  public final TextView counter;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout feedbackContainer;

  @NonNull
  public final FragmentContainerView feedbackPicturesFragment;

  @NonNull
  public final ProgressBar feedbackProgressbar;

  @NonNull
  public final Spinner feedbackSpinner;

  @NonNull
  public final RelativeLayout feedbackSpinnerContainer;

  @NonNull
  public final ImageView feedbackSpinnerIconImageview;

  @NonNull
  public final SwipeRefreshLayout feedbackSwipeRefresh;

  @NonNull
  public final EditText message;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final TextView textToolbarTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Protected, so only subclasses construct it; _localFieldCount goes to ViewDataBinding, which
   * sizes its tracking of observed fields by it.
   */
  protected ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, CardView cardToolbar, TextView counter, TextView description,
      LinearLayout feedbackContainer, FragmentContainerView feedbackPicturesFragment,
      ProgressBar feedbackProgressbar, Spinner feedbackSpinner,
      RelativeLayout feedbackSpinnerContainer, ImageView feedbackSpinnerIconImageview,
      SwipeRefreshLayout feedbackSwipeRefresh, EditText message, Button sendButton,
      TextView textToolbarTitle, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.cardToolbar = cardToolbar;
    this.counter = counter;
    this.description = description;
    this.feedbackContainer = feedbackContainer;
    this.feedbackPicturesFragment = feedbackPicturesFragment;
    this.feedbackProgressbar = feedbackProgressbar;
    this.feedbackSpinner = feedbackSpinner;
    this.feedbackSpinnerContainer = feedbackSpinnerContainer;
    this.feedbackSpinnerIconImageview = feedbackSpinnerIconImageview;
    this.feedbackSwipeRefresh = feedbackSwipeRefresh;
    this.message = message;
    this.sendButton = sendButton;
    this.textToolbarTitle = textToolbarTitle;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated component overload with the default component, so this path
    // inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the view bindings, attachToRoot is passed through to inflateInternal rather than
    // handled by an explicit addView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the declared return type; the class actually created is
    // chosen from R.layout.activity_feed_back.
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, null, false, component);
  }

  public static ActivityFeedBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns ViewDataBinding; the layout id tells
    // it which generated class to instantiate for this view.
    return (ActivityFeedBackBinding)bind(component, view, R.layout.activity_feed_back);
  }

  /** The layout's viewModel variable; no expression of the layout reads it. */
  @Bindable
  protected ir.bratera.bratera.viewmodel.FeedBackViewModel mViewModel;

  /**
   * Abstract, so what setting the variable does is decided by the subclass that inflate or bind
   * returns.
   */
  public abstract void setViewModel(@Nullable ir.bratera.bratera.viewmodel.FeedBackViewModel viewModel);

  /**
   * Reads the field directly, so it returns null while mViewModel has not been assigned, as is the
   * case for a freshly created binding.
   */
  @Nullable
  public ir.bratera.bratera.viewmodel.FeedBackViewModel getViewModel() {
    return mViewModel;
  }
}
