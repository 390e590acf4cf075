/*
 * Inflates or wraps the bank-list layout and holds its RelativeLayout root and its Spinner as
 * final fields. Both inflate overloads end in bind, which looks up spinnerBank by id and throws
 * NullPointerException naming that id if it is absent, so a returned binding never holds a null
 * view.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.spinner.Spinner;

public final class ViewAuthenticationBankListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final Spinner spinnerBank;

  private ViewAuthenticationBankListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout root, @NonNull Spinner spinnerBank) {
    this.rootView = rootView;
    this.root = root;
    this.spinnerBank = spinnerBank;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAuthenticationBankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAuthenticationBankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching is done
    // by hand below, so attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_authentication_bank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAuthenticationBankListBinding bind(@NonNull View rootView) {
    RelativeLayout root = (RelativeLayout) rootView;

    Spinner spinnerBank = ViewBindings.findChildViewById(rootView, R.id.spinnerBank);
    if (spinnerBank == null) {
      String missingId = rootView.getResources().getResourceName(R.id.spinnerBank);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewAuthenticationBankListBinding((RelativeLayout) rootView, root, spinnerBank);
  }
}
