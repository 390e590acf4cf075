/*
 * Binds the settlement accounting details layout: a LinearLayoutCompat root holding an expand
 * button, a top row, a RecyclerView of items, and an amount row with title and value texts.
 * inflate creates the view tree and passes its root to bind, which looks up six descendants by ID,
 * casts the root for a seventh field, and builds the holder only when all six are found. Each
 * public field therefore refers to a view from that tree, and the holder keeps no other state.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ir.bratera.bratera.R;

public final class ViewSettlementAccountingDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageButton imageSettlementAccountingDetailsExpand;

  /**
   * Refers to the same view as rootView; both come from the one root passed to bind.
   */
  @NonNull
  public final LinearLayoutCompat linearSettlementAccountingDetailsRoot;

  @NonNull
  public final LinearLayoutCompat linearSettlementAccountingDetailsTopRoot;

  /**
   * Only the RecyclerView itself is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerSettlementAccountingDetailsItems;

  @NonNull
  public final RelativeLayout relativeSettlementAccountingDetailsAmountRoot;

  @NonNull
  public final MaterialTextView textSettlementAccountingDetailsAmountTitle;

  @NonNull
  public final MaterialTextView textSettlementAccountingDetailsAmountValue;

  private ViewSettlementAccountingDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageButton imageSettlementAccountingDetailsExpand,
      @NonNull LinearLayoutCompat linearSettlementAccountingDetailsRoot,
      @NonNull LinearLayoutCompat linearSettlementAccountingDetailsTopRoot,
      @NonNull RecyclerView recyclerSettlementAccountingDetailsItems,
      @NonNull RelativeLayout relativeSettlementAccountingDetailsAmountRoot,
      @NonNull MaterialTextView textSettlementAccountingDetailsAmountTitle,
      @NonNull MaterialTextView textSettlementAccountingDetailsAmountValue) {
    this.rootView = rootView;
    this.imageSettlementAccountingDetailsExpand = imageSettlementAccountingDetailsExpand;
    this.linearSettlementAccountingDetailsRoot = linearSettlementAccountingDetailsRoot;
    this.linearSettlementAccountingDetailsTopRoot = linearSettlementAccountingDetailsTopRoot;
    this.recyclerSettlementAccountingDetailsItems = recyclerSettlementAccountingDetailsItems;
    this.relativeSettlementAccountingDetailsAmountRoot = relativeSettlementAccountingDetailsAmountRoot;
    this.textSettlementAccountingDetailsAmountTitle = textSettlementAccountingDetailsAmountTitle;
    this.textSettlementAccountingDetailsAmountValue = textSettlementAccountingDetailsAmountValue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Parentless inflation: the root is created without layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ViewSettlementAccountingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSettlementAccountingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the view is added with addView
    // afterwards, so bind receives the inflated root itself. A true flag with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.view_settlement_accounting_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSettlementAccountingDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // A lookup that returns null breaks out to the throw after this block, with id left at that
    // view's ID; any views found before it are discarded.
    missingId: {
      id = R.id.image_SettlementAccountingDetails_expand;
      AppCompatImageButton imageSettlementAccountingDetailsExpand = ViewBindings.findChildViewById(rootView, id);
      if (imageSettlementAccountingDetailsExpand == null) {
        break missingId;
      }

      // This field is the root view itself, taken by cast rather than lookup, so it cannot be
      // missing. A root of another type throws ClassCastException before any later lookup runs.
      LinearLayoutCompat linearSettlementAccountingDetailsRoot = (LinearLayoutCompat) rootView;

      id = R.id.linear_SettlementAccountingDetails_topRoot;
      LinearLayoutCompat linearSettlementAccountingDetailsTopRoot = ViewBindings.findChildViewById(rootView, id);
      if (linearSettlementAccountingDetailsTopRoot == null) {
        break missingId;
      }

      id = R.id.recycler_SettlementAccountingDetails_items;
      RecyclerView recyclerSettlementAccountingDetailsItems = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSettlementAccountingDetailsItems == null) {
        break missingId;
      }

      id = R.id.relative_SettlementAccountingDetails_amountRoot;
      RelativeLayout relativeSettlementAccountingDetailsAmountRoot = ViewBindings.findChildViewById(rootView, id);
      if (relativeSettlementAccountingDetailsAmountRoot == null) {
        break missingId;
      }

      id = R.id.text_SettlementAccountingDetails_amountTitle;
      MaterialTextView textSettlementAccountingDetailsAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSettlementAccountingDetailsAmountTitle == null) {
        break missingId;
      }

      // This is the last of the six lookups. If the amount title and value were both absent, the
      // earlier title check would break first and the message would name the title ID.
      id = R.id.text_SettlementAccountingDetails_amountValue;
      MaterialTextView textSettlementAccountingDetailsAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (textSettlementAccountingDetailsAmountValue == null) {
        break missingId;
      }

      return new ViewSettlementAccountingDetailsBinding((LinearLayoutCompat) rootView,
          imageSettlementAccountingDetailsExpand, linearSettlementAccountingDetailsRoot,
          linearSettlementAccountingDetailsTopRoot, recyclerSettlementAccountingDetailsItems,
          relativeSettlementAccountingDetailsAmountRoot, textSettlementAccountingDetailsAmountTitle,
          textSettlementAccountingDetailsAmountValue);
    }
    // id still holds the failed lookup's ID here, so the message reads "Missing required view with
    // ID:" followed by a name such as <package>:id/text_SettlementAccountingDetails_amountValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
