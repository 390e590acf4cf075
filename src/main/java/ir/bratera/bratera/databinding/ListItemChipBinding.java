/*
 * Gives typed access to the remove icon and the title text of an inflated list_item_chip row,
 * rooted in a RelativeLayout. inflate creates the view tree and hands it to bind, which looks up
 * both children and throws if either is missing.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.joanzapata.iconify.widget.IconTextView;

import ir.bratera.bratera.R;

/**
 * A ViewBinding for {@code R.layout.list_item_chip}.
 */
public final class ListItemChipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IconTextView itvRemoveChip;

  @NonNull
  public final TextView tvShippingAreaTitle;

  private ListItemChipBinding(@NonNull RelativeLayout rootView,
      @NonNull IconTextView itvRemoveChip, @NonNull TextView tvShippingAreaTitle) {
    this.rootView = rootView;
    this.itvRemoveChip = itvRemoveChip;
    this.tvShippingAreaTitle = tvShippingAreaTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false keeps the root's layout params from parent and
    // leaves the add to addView below; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChipBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run itvRemoveChip first, so if both views are absent the message names only
    // itvRemoveChip.
    missingId: {
      id = R.id.itvRemoveChip;
      IconTextView itvRemoveChip = ViewBindings.findChildViewById(rootView, id);
      if (itvRemoveChip == null) {
        break missingId;
      }

      id = R.id.tvShippingAreaTitle;
      TextView tvShippingAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingAreaTitle == null) {
        break missingId;
      }

      return new ListItemChipBinding((RelativeLayout) rootView, itvRemoveChip, tvShippingAreaTitle);
    }
    // getResourceName turns the integer id into its readable resource name, of the form
    // package:type/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
