/*
 * Turns the fragment_product_accepted_status layout into a typed handle holding its
 * ConstraintLayout root and the text_linkProduct_inWeb TextView. Both inflate overloads end in
 * bind. bind looks the view up and throws if it is absent, so a built instance never holds a null
 * view.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class FragmentProductAcceptedStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textLinkProductInWeb;

  private FragmentProductAcceptedStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textLinkProductInWeb) {
    this.rootView = rootView;
    this.textLinkProductInWeb = textLinkProductInWeb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductAcceptedStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductAcceptedStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and attaching
    // happens below; attachToParent true with a null parent throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_product_accepted_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductAcceptedStatusBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    missingId: {
      id = R.id.text_linkProduct_inWeb;
      TextView textLinkProductInWeb = ViewBindings.findChildViewById(rootView, id);
      if (textLinkProductInWeb == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentProductAcceptedStatusBinding((ConstraintLayout) rootView,
          textLinkProductInWeb);
    }
    // getResourceName gives the package:type/entry name, so the message ends in
    // id/text_linkProduct_inWeb rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
