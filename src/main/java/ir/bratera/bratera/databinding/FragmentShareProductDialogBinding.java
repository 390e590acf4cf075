/*
 * Holds direct references to the views of the fragment_share_product_dialog layout, so callers
 * avoid repeated id lookups. Either inflate method builds the view tree from that layout and
 * passes its root to bind, which finds each view by id and hands them to the private constructor;
 * bind can also be called alone on a tree inflated elsewhere. Ten views are required and bind
 * throws if any is absent, while divider5 and the three referral-link views are optional and may
 * be left null. The root must be a RelativeLayout, since bind casts it to one.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;

import ir.bratera.bratera.R;

public final class FragmentShareProductDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout rather
   * than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addProductToInstagramStoryButtonLinearlayout;

  @NonNull
  public final LinearLayout copyProductLinkButtonLinearlayout;

  @NonNull
  public final View divider4;

  /**
   * Nullable because bind looks it up without a missing-view check, so callers must test it for
   * null before use.
   */
  @Nullable
  public final View divider5;

  @NonNull
  public final FlexboxLayout flexBoxLayout;

  @NonNull
  public final LinearLayout shareProductViaSmsButtonLinearlayout;

  @NonNull
  public final LinearLayout shareProductViaTelegramButtonLinearlayout;

  @NonNull
  public final LinearLayout shareProductViaWhatsappButtonLinearlayout;

  /**
   * This field and the next two referral-link fields follow the same optional rule as divider5:
   * bind stores whatever the lookup returned, null included.
   */
  @Nullable
  public final TextView shareProductWithReferralLinkHintTextview;

  @Nullable
  public final TextView shareProductWithReferralLinkLabelTextview;

  @Nullable
  public final SwitchMaterial shareProductWithReferralLinkSwitch;

  @NonNull
  public final LinearLayout showAllProductSharingOptionsButtonLinearlayout;

  @NonNull
  public final TextView textView21;

  /**
   * Only bind calls this private constructor, after every required lookup has succeeded, so the
   * NonNull fields are never null once an instance exists.
   */
  private FragmentShareProductDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addProductToInstagramStoryButtonLinearlayout,
      @NonNull LinearLayout copyProductLinkButtonLinearlayout, @NonNull View divider4,
      @Nullable View divider5, @NonNull FlexboxLayout flexBoxLayout,
      @NonNull LinearLayout shareProductViaSmsButtonLinearlayout,
      @NonNull LinearLayout shareProductViaTelegramButtonLinearlayout,
      @NonNull LinearLayout shareProductViaWhatsappButtonLinearlayout,
      @Nullable TextView shareProductWithReferralLinkHintTextview,
      @Nullable TextView shareProductWithReferralLinkLabelTextview,
      @Nullable SwitchMaterial shareProductWithReferralLinkSwitch,
      @NonNull LinearLayout showAllProductSharingOptionsButtonLinearlayout,
      @NonNull TextView textView21) {
    this.rootView = rootView;
    this.addProductToInstagramStoryButtonLinearlayout = addProductToInstagramStoryButtonLinearlayout;
    this.copyProductLinkButtonLinearlayout = copyProductLinkButtonLinearlayout;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.flexBoxLayout = flexBoxLayout;
    this.shareProductViaSmsButtonLinearlayout = shareProductViaSmsButtonLinearlayout;
    this.shareProductViaTelegramButtonLinearlayout = shareProductViaTelegramButtonLinearlayout;
    this.shareProductViaWhatsappButtonLinearlayout = shareProductViaWhatsappButtonLinearlayout;
    this.shareProductWithReferralLinkHintTextview = shareProductWithReferralLinkHintTextview;
    this.shareProductWithReferralLinkLabelTextview = shareProductWithReferralLinkLabelTextview;
    this.shareProductWithReferralLinkSwitch = shareProductWithReferralLinkSwitch;
    this.showAllProductSharingOptionsButtonLinearlayout = showAllProductSharingOptionsButtonLinearlayout;
    this.textView21 = textView21;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareProductDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareProductDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops LayoutInflater from attaching the view itself, so the returned value is
    // always the inflated root rather than the parent, which bind needs; a given parent still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_share_product_dialog, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind path runs whether or not the root was attached.
    return bind(root);
  }

  /**
   * Checks the required views in a fixed order and reports only the first one missing; for
   * example, if both divider4 and textView21 are absent, the error names divider4 because its
   * check comes first and breaks out of the block.
   */
  @NonNull
  public static FragmentShareProductDialogBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // Each required lookup first stores its id in id, so when the null check breaks out, id
      // still names the view that was not found.
      id = R.id.add_product_to_instagram_story_button_linearlayout;
      LinearLayout addProductToInstagramStoryButtonLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (addProductToInstagramStoryButtonLinearlayout == null) {
        break missingId;
      }

      id = R.id.copy_product_link_button_linearlayout;
      LinearLayout copyProductLinkButtonLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (copyProductLinkButtonLinearlayout == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      // Optional lookup: the id is passed inline and never written to id, and a null result is
      // kept instead of breaking out, so divider5 can never cause the missing-view error.
      View divider5 = ViewBindings.findChildViewById(rootView, R.id.divider5);

      id = R.id.flexBoxLayout;
      FlexboxLayout flexBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxLayout == null) {
        break missingId;
      }

      id = R.id.share_product_via_sms_button_linearlayout;
      LinearLayout shareProductViaSmsButtonLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (shareProductViaSmsButtonLinearlayout == null) {
        break missingId;
      }

      id = R.id.share_product_via_telegram_button_linearlayout;
      LinearLayout shareProductViaTelegramButtonLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (shareProductViaTelegramButtonLinearlayout == null) {
        break missingId;
      }

      id = R.id.share_product_via_whatsapp_button_linearlayout;
      LinearLayout shareProductViaWhatsappButtonLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (shareProductViaWhatsappButtonLinearlayout == null) {
        break missingId;
      }

      // The three referral-link views are optional in the same way, so any of them may reach the
      // constructor as null.
      TextView shareProductWithReferralLinkHintTextview = ViewBindings.findChildViewById(rootView,
          R.id.share_product_with_referral_link_hint_textview);

      TextView shareProductWithReferralLinkLabelTextview = ViewBindings.findChildViewById(rootView,
          R.id.share_product_with_referral_link_label_textview);

      SwitchMaterial shareProductWithReferralLinkSwitch = ViewBindings.findChildViewById(rootView,
          R.id.share_product_with_referral_link_switch);

      id = R.id.show_all_product_sharing_options_button_linearlayout;
      LinearLayout showAllProductSharingOptionsButtonLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (showAllProductSharingOptionsButtonLinearlayout == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      // Reached only when every required check passed; the cast throws ClassCastException if the
      // root given to bind is not a RelativeLayout.
      return new FragmentShareProductDialogBinding((RelativeLayout) rootView,
          addProductToInstagramStoryButtonLinearlayout, copyProductLinkButtonLinearlayout, divider4,
          divider5, flexBoxLayout, shareProductViaSmsButtonLinearlayout,
          shareProductViaTelegramButtonLinearlayout, shareProductViaWhatsappButtonLinearlayout,
          shareProductWithReferralLinkHintTextview, shareProductWithReferralLinkLabelTextview,
          shareProductWithReferralLinkSwitch, showAllProductSharingOptionsButtonLinearlayout,
          textView21);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind, and it also leaves either inflate method, since both return the
    // result of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
