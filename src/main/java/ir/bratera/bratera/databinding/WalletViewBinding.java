/*
 * Declares the typed view fields of the wallet layout on top of the data-binding base class, along
 * with the static entry points that inflate or bind that layout. Each inflate and bind overload
 * ends in the base class's inflateInternal or bind with R.layout.wallet_view. Where no binding
 * component is passed, they supply the default one. The object returned is of the class the
 * data-binding library associates with that layout, and that class fills these fields through the
 * protected constructor.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.bratera.bratera.R;

public abstract class WalletViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView fragmentAccountNameTxtCredit;

  @NonNull
  public final ImageView fragmentAccountNextImageview;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout lineCredit;

  @NonNull
  public final ImageView tomanImageView;

  /**
   * _localFieldCount goes to the base class, which uses it for its observable-field tracking; the
   * view arguments are the views a subclass found while walking the inflated layout.
   */
  protected WalletViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fragmentAccountNameTxtCredit, ImageView fragmentAccountNextImageview,
      ImageView image, ConstraintLayout lineCredit, ImageView tomanImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentAccountNameTxtCredit = fragmentAccountNameTxtCredit;
    this.fragmentAccountNextImageview = fragmentAccountNextImageview;
    this.image = image;
    this.lineCredit = lineCredit;
    this.tomanImageView = tomanImageView;
  }

  @NonNull
  public static WalletViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, but using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WalletViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    // The deprecated overloads take an explicit binding component; the non-deprecated ones above
    // pass the default so callers need not supply one.
    return ViewDataBinding.<WalletViewBinding>inflateInternal(inflater, R.layout.wallet_view, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static WalletViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<WalletViewBinding>inflateInternal(inflater, R.layout.wallet_view, null, false, _bindingComponent);
  }

  public static WalletViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletViewBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    // The cast assumes the view was inflated from wallet_view, because the base bind chooses the
    // binding class by that layout id.
    return (WalletViewBinding)bind(_bindingComponent, view, R.layout.wallet_view);
  }
}
