/*
 * Binds the fragment_customer layout, rooted in a LinearLayout, to typed references for its back
 * button, avatar, text fields, loading indicator and orders list. Callers obtain it from inflate
 * or bind. inflate creates the view tree and delegates to bind, which resolves twelve child ids
 * one after another. bind stops at the first id that is absent by throwing a NullPointerException
 * with that id's resource name. All fields are final and filled once by the private constructor.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

import ir.bratera.bratera.R;
import ir.bratera.bratera.view.LoadMoreRecyclerView;

public final class FragmentCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a TextView, so only TextView and View methods are available on it without a cast.
   */
  @NonNull
  public final TextView buttonSendMessageToCustomer;

  @NonNull
  public final ImageButton imageBackButton;

  @NonNull
  public final ImageView imageCustomerAvatar;

  /**
   * A CircularProgressView from the com.github.rahatarmanahmed.cpv library rather than a platform
   * ProgressBar.
   */
  @NonNull
  public final CircularProgressView progressCustomerOrdersLoadingProgressbar;

  /**
   * Typed as the app's own LoadMoreRecyclerView, so the layout must declare that class for this id
   * or the assignment in bind fails.
   */
  @NonNull
  public final LoadMoreRecyclerView recyclerviewCustomerOrders;

  @NonNull
  public final TextView textCustomerName;

  @NonNull
  public final TextView textLastShoppingDate;

  @NonNull
  public final TextView textShoppingCount;

  @NonNull
  public final TextView textTotalAmountOfShopping;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView8;

  /**
   * Private; it takes the thirteen references in field order, and only bind calls it.
   */
  private FragmentCustomerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonSendMessageToCustomer, @NonNull ImageButton imageBackButton,
      @NonNull ImageView imageCustomerAvatar,
      @NonNull CircularProgressView progressCustomerOrdersLoadingProgressbar,
      @NonNull LoadMoreRecyclerView recyclerviewCustomerOrders, @NonNull TextView textCustomerName,
      @NonNull TextView textLastShoppingDate, @NonNull TextView textShoppingCount,
      @NonNull TextView textTotalAmountOfShopping, @NonNull TextView textView24,
      @NonNull TextView textView25, @NonNull TextView textView8) {
    this.rootView = rootView;
    this.buttonSendMessageToCustomer = buttonSendMessageToCustomer;
    this.imageBackButton = imageBackButton;
    this.imageCustomerAvatar = imageCustomerAvatar;
    this.progressCustomerOrdersLoadingProgressbar = progressCustomerOrdersLoadingProgressbar;
    this.recyclerviewCustomerOrders = recyclerviewCustomerOrders;
    this.textCustomerName = textCustomerName;
    this.textLastShoppingDate = textLastShoppingDate;
    this.textShoppingCount = textShoppingCount;
    this.textTotalAmountOfShopping = textTotalAmountOfShopping;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not turned into layout params and the
    // caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the attachToParent branch below does the attaching and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The label lets any failed lookup jump past the constructor call to the error path while id
    // still names the failing view. Lookups go in field order, so with several views missing only
    // the earliest is reported.
    missingId: {
      id = R.id.buttonSendMessageToCustomer;
      TextView buttonSendMessageToCustomer = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendMessageToCustomer == null) {
        break missingId;
      }

      id = R.id.imageBackButton;
      ImageButton imageBackButton = ViewBindings.findChildViewById(rootView, id);
      if (imageBackButton == null) {
        break missingId;
      }

      id = R.id.imageCustomerAvatar;
      ImageView imageCustomerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageCustomerAvatar == null) {
        break missingId;
      }

      id = R.id.progressCustomerOrdersLoadingProgressbar;
      // Each result is cast implicitly to its declared type, so a view with this id but of another
      // class raises ClassCastException rather than the missing-view error.
      CircularProgressView progressCustomerOrdersLoadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressCustomerOrdersLoadingProgressbar == null) {
        break missingId;
      }

      id = R.id.recyclerviewCustomerOrders;
      LoadMoreRecyclerView recyclerviewCustomerOrders = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewCustomerOrders == null) {
        break missingId;
      }

      id = R.id.textCustomerName;
      TextView textCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (textCustomerName == null) {
        break missingId;
      }

      id = R.id.textLastShoppingDate;
      TextView textLastShoppingDate = ViewBindings.findChildViewById(rootView, id);
      if (textLastShoppingDate == null) {
        break missingId;
      }

      id = R.id.textShoppingCount;
      TextView textShoppingCount = ViewBindings.findChildViewById(rootView, id);
      if (textShoppingCount == null) {
        break missingId;
      }

      id = R.id.textTotalAmountOfShopping;
      TextView textTotalAmountOfShopping = ViewBindings.findChildViewById(rootView, id);
      if (textTotalAmountOfShopping == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // The cast to LinearLayout is done only after all twelve lookups succeed.
      return new FragmentCustomerBinding((LinearLayout) rootView, buttonSendMessageToCustomer,
          imageBackButton, imageCustomerAvatar, progressCustomerOrdersLoadingProgressbar,
          recyclerviewCustomerOrders, textCustomerName, textLastShoppingDate, textShoppingCount,
          textTotalAmountOfShopping, textView24, textView25, textView8);
    }
    // For example, if textView8 is the only view absent, all eleven earlier lookups pass. id is
    // R.id.textView8 when the block breaks, and the message ends in
    // ir.bratera.bratera:id/textView8.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
