/*
 * Ties the fragment_bulk_action layout, under a RelativeLayout root, to typed fields for its
 * buttons, warning images and texts, progress bar, list, preparation-time view and an included
 * toolbar. The toolbar is kept as its own LayoutBaseToolbarBinding rather than as a raw view. Both
 * inflate overloads create the layout and hand its root to bind, and bind can also be used alone
 * on a root inflated elsewhere. bind looks up fifteen required children in a fixed order and stops
 * at the first one missing, so the constructor runs only after every lookup has succeeded and the
 * toolbar binding has been built.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ir.bratera.bratera.R;
import ir.bratera.bratera.bulkactions.bulkaction.BulkActionPreparationTimeView;
import ir.bratera.bratera.view.VerticalDividerRecyclerView;

public final class FragmentBulkActionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BulkActionPreparationTimeView boptvFragmentBulkAction;

  @NonNull
  public final MaterialButton buttonFragmentBulkActionCancel;

  @NonNull
  public final MaterialButton buttonFragmentBulkActionPreview;

  @NonNull
  public final MaterialButton buttonFragmentBulkActionSave;

  @NonNull
  public final AppCompatImageView imageFragmentBulkActionWarning;

  /**
   * Its id carries the ItemPreparationTimeBulkActionProduct prefix rather than FragmentBulkAction,
   * yet bind still requires it somewhere under this layout's root. Renaming that id or moving the
   * view out of this tree makes bind throw for this fragment.
   */
  @NonNull
  public final AppCompatImageView imageItemPreparationTimeBulkActionProductWarning;

  /**
   * Typed LinearLayoutCompat, while the neighbouring warning root is a plain LinearLayout. Each
   * declared class must match what the layout puts at that id, because bind casts each lookup
   * result to it.
   */
  @NonNull
  public final LinearLayoutCompat linearFragmentBulkActionListWarningRoot;

  @NonNull
  public final LinearLayout linearFragmentBulkActionWarningRoot;

  @NonNull
  public final ContentLoadingProgressBar progressFragmentBulkAction;

  @NonNull
  public final VerticalDividerRecyclerView recyclerFragmentBulkAction;

  @NonNull
  public final MaterialTextView textFragmentBulkActionAfterLabel;

  @NonNull
  public final MaterialTextView textFragmentBulkActionBeforeLabel;

  @NonNull
  public final MaterialTextView textFragmentBulkActionListWarningLabel;

  @NonNull
  public final MaterialTextView textFragmentBulkActionWarning;

  /**
   * Holds the binding of the included toolbar layout, not the toolbar view, so the toolbar's own
   * fields are reached through this object.
   */
  @NonNull
  public final LayoutBaseToolbarBinding toolbarFragmentBulkAction;

  /**
   * Private, so instances come only from bind once every lookup has passed. It stores the
   * references as given and checks nothing itself.
   */
  private FragmentBulkActionBinding(@NonNull RelativeLayout rootView,
      @NonNull BulkActionPreparationTimeView boptvFragmentBulkAction,
      @NonNull MaterialButton buttonFragmentBulkActionCancel,
      @NonNull MaterialButton buttonFragmentBulkActionPreview,
      @NonNull MaterialButton buttonFragmentBulkActionSave,
      @NonNull AppCompatImageView imageFragmentBulkActionWarning,
      @NonNull AppCompatImageView imageItemPreparationTimeBulkActionProductWarning,
      @NonNull LinearLayoutCompat linearFragmentBulkActionListWarningRoot,
      @NonNull LinearLayout linearFragmentBulkActionWarningRoot,
      @NonNull ContentLoadingProgressBar progressFragmentBulkAction,
      @NonNull VerticalDividerRecyclerView recyclerFragmentBulkAction,
      @NonNull MaterialTextView textFragmentBulkActionAfterLabel,
      @NonNull MaterialTextView textFragmentBulkActionBeforeLabel,
      @NonNull MaterialTextView textFragmentBulkActionListWarningLabel,
      @NonNull MaterialTextView textFragmentBulkActionWarning,
      @NonNull LayoutBaseToolbarBinding toolbarFragmentBulkAction) {
    this.rootView = rootView;
    this.boptvFragmentBulkAction = boptvFragmentBulkAction;
    this.buttonFragmentBulkActionCancel = buttonFragmentBulkActionCancel;
    this.buttonFragmentBulkActionPreview = buttonFragmentBulkActionPreview;
    this.buttonFragmentBulkActionSave = buttonFragmentBulkActionSave;
    this.imageFragmentBulkActionWarning = imageFragmentBulkActionWarning;
    this.imageItemPreparationTimeBulkActionProductWarning = imageItemPreparationTimeBulkActionProductWarning;
    this.linearFragmentBulkActionListWarningRoot = linearFragmentBulkActionListWarningRoot;
    this.linearFragmentBulkActionWarningRoot = linearFragmentBulkActionWarningRoot;
    this.progressFragmentBulkAction = progressFragmentBulkAction;
    this.recyclerFragmentBulkAction = recyclerFragmentBulkAction;
    this.textFragmentBulkActionAfterLabel = textFragmentBulkActionAfterLabel;
    this.textFragmentBulkActionBeforeLabel = textFragmentBulkActionBeforeLabel;
    this.textFragmentBulkActionListWarningLabel = textFragmentBulkActionListWarningLabel;
    this.textFragmentBulkActionWarning = textFragmentBulkActionWarning;
    this.toolbarFragmentBulkAction = toolbarFragmentBulkAction;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBulkActionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root from a container, and the
    // root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBulkActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attaching stays false because
    // inflating with attach true returns the parent rather than the layout root, and bind must
    // receive the root.
    View root = inflater.inflate(R.layout.fragment_bulk_action, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException. Adding
    // happens before bind, so the root is already in the parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBulkActionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Lookups follow the order below, so if both the cancel button and the toolbar were missing,
    // only the cancel button's id would appear in the error.
    missingId: {
      id = R.id.boptv_FragmentBulkAction;
      // findChildViewById is generic, so its result is cast to the declared local type here. A
      // view of another class at this id throws ClassCastException at this line instead of
      // breaking out with a missing-id message.
      BulkActionPreparationTimeView boptvFragmentBulkAction = ViewBindings.findChildViewById(rootView, id);
      if (boptvFragmentBulkAction == null) {
        break missingId;
      }

      id = R.id.button_FragmentBulkAction_cancel;
      // The three buttons are checked cancel, preview, save; that order only affects which id is
      // reported when more than one is absent.
      MaterialButton buttonFragmentBulkActionCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonFragmentBulkActionCancel == null) {
        break missingId;
      }

      id = R.id.button_FragmentBulkAction_preview;
      MaterialButton buttonFragmentBulkActionPreview = ViewBindings.findChildViewById(rootView, id);
      if (buttonFragmentBulkActionPreview == null) {
        break missingId;
      }

      id = R.id.button_FragmentBulkAction_save;
      MaterialButton buttonFragmentBulkActionSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonFragmentBulkActionSave == null) {
        break missingId;
      }

      id = R.id.image_FragmentBulkAction_warning;
      AppCompatImageView imageFragmentBulkActionWarning = ViewBindings.findChildViewById(rootView, id);
      if (imageFragmentBulkActionWarning == null) {
        break missingId;
      }

      id = R.id.image_ItemPreparationTimeBulkActionProduct_warning;
      AppCompatImageView imageItemPreparationTimeBulkActionProductWarning = ViewBindings.findChildViewById(rootView, id);
      if (imageItemPreparationTimeBulkActionProductWarning == null) {
        break missingId;
      }

      id = R.id.linear_FragmentBulkAction_listWarningRoot;
      LinearLayoutCompat linearFragmentBulkActionListWarningRoot = ViewBindings.findChildViewById(rootView, id);
      if (linearFragmentBulkActionListWarningRoot == null) {
        break missingId;
      }

      id = R.id.linear_FragmentBulkAction_warningRoot;
      LinearLayout linearFragmentBulkActionWarningRoot = ViewBindings.findChildViewById(rootView, id);
      if (linearFragmentBulkActionWarningRoot == null) {
        break missingId;
      }

      id = R.id.progress_FragmentBulkAction;
      ContentLoadingProgressBar progressFragmentBulkAction = ViewBindings.findChildViewById(rootView, id);
      if (progressFragmentBulkAction == null) {
        break missingId;
      }

      id = R.id.recycler_FragmentBulkAction;
      VerticalDividerRecyclerView recyclerFragmentBulkAction = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFragmentBulkAction == null) {
        break missingId;
      }

      id = R.id.text_FragmentBulkAction_afterLabel;
      MaterialTextView textFragmentBulkActionAfterLabel = ViewBindings.findChildViewById(rootView, id);
      if (textFragmentBulkActionAfterLabel == null) {
        break missingId;
      }

      id = R.id.text_FragmentBulkAction_beforeLabel;
      MaterialTextView textFragmentBulkActionBeforeLabel = ViewBindings.findChildViewById(rootView, id);
      if (textFragmentBulkActionBeforeLabel == null) {
        break missingId;
      }

      id = R.id.text_FragmentBulkAction_listWarningLabel;
      MaterialTextView textFragmentBulkActionListWarningLabel = ViewBindings.findChildViewById(rootView, id);
      if (textFragmentBulkActionListWarningLabel == null) {
        break missingId;
      }

      id = R.id.text_FragmentBulkAction_warning;
      MaterialTextView textFragmentBulkActionWarning = ViewBindings.findChildViewById(rootView, id);
      if (textFragmentBulkActionWarning == null) {
        break missingId;
      }

      id = R.id.toolbar_FragmentBulkAction;
      // Fetched as a plain View because only its presence is checked here before it is handed to
      // the nested binding.
      View toolbarFragmentBulkAction = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFragmentBulkAction == null) {
        break missingId;
      }
      // Runs only after the toolbar view was found. Any exception from the nested bind propagates
      // out of this method unchanged and skips the missing-id message below.
      LayoutBaseToolbarBinding binding_toolbarFragmentBulkAction = LayoutBaseToolbarBinding.bind(toolbarFragmentBulkAction);

      // All fifteen lookups passed here. The root cast throws ClassCastException if the layout's
      // root is not a RelativeLayout.
      return new FragmentBulkActionBinding((RelativeLayout) rootView, boptvFragmentBulkAction,
          buttonFragmentBulkActionCancel, buttonFragmentBulkActionPreview,
          buttonFragmentBulkActionSave, imageFragmentBulkActionWarning,
          imageItemPreparationTimeBulkActionProductWarning,
          linearFragmentBulkActionListWarningRoot, linearFragmentBulkActionWarningRoot,
          progressFragmentBulkAction, recyclerFragmentBulkAction, textFragmentBulkActionAfterLabel,
          textFragmentBulkActionBeforeLabel, textFragmentBulkActionListWarningLabel,
          textFragmentBulkActionWarning, binding_toolbarFragmentBulkAction);
    }
    // The id still holds the last value assigned before the break, which is the first missing
    // view. For the save button the message would end in :id/button_FragmentBulkAction_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
