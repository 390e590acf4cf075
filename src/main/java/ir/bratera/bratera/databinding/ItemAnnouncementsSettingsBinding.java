/*
 * Binds the item_announcements_settings layout: a switch, a caption, a divider view and a title,
 * plus the root LinearLayout itself. inflate builds the layout and passes it to bind, which looks
 * up the four child views in order and stops at the first one missing, reporting its resource name
 * in a NullPointerException. The root is stored twice, as the private rootView returned by getRoot
 * and as the public itemSettingnotificationParrentLinear field.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.textview.body.BodyMediumTextView;
import ir.bratera.bratera.uikit.textview.caption.CaptionRegularTextView;

public final class ItemAnnouncementsSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as SwitchCompat, so callers can read and set its checked state directly.
   */
  @NonNull
  public final SwitchCompat itemSettingnotificationBackImageview;

  @NonNull
  public final CaptionRegularTextView itemSettingnotificationDecTextview;

  /**
   * Held as a plain View, so only generic View operations are available without a cast.
   */
  @NonNull
  public final View itemSettingnotificationDivView;

  @NonNull
  public final LinearLayout itemSettingnotificationParrentLinear;

  @NonNull
  public final BodyMediumTextView itemSettingnotificationTitleTextview;

  private ItemAnnouncementsSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat itemSettingnotificationBackImageview,
      @NonNull CaptionRegularTextView itemSettingnotificationDecTextview,
      @NonNull View itemSettingnotificationDivView,
      @NonNull LinearLayout itemSettingnotificationParrentLinear,
      @NonNull BodyMediumTextView itemSettingnotificationTitleTextview) {
    this.rootView = rootView;
    this.itemSettingnotificationBackImageview = itemSettingnotificationBackImageview;
    this.itemSettingnotificationDecTextview = itemSettingnotificationDecTextview;
    this.itemSettingnotificationDivView = itemSettingnotificationDivView;
    this.itemSettingnotificationParrentLinear = itemSettingnotificationParrentLinear;
    this.itemSettingnotificationTitleTextview = itemSettingnotificationTitleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnnouncementsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnnouncementsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the addView below attaches the view when asked, and
    // that step needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_announcements_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnnouncementsSettingsBinding bind(@NonNull View rootView) {
    // Set before each search so that, after a break, it names the ID that was not found.
    int id;
    missingId: {
      id = R.id.item_settingnotification_back_imageview;
      SwitchCompat itemSettingnotificationBackImageview = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingnotificationBackImageview == null) {
        break missingId;
      }

      id = R.id.item_settingnotification_dec_textview;
      CaptionRegularTextView itemSettingnotificationDecTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingnotificationDecTextview == null) {
        break missingId;
      }

      id = R.id.item_settingnotification_div_view;
      View itemSettingnotificationDivView = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingnotificationDivView == null) {
        break missingId;
      }

      // This field is the root itself, cast rather than searched for, so it has no ID check. A
      // root that is not a LinearLayout fails here with ClassCastException before the title lookup
      // runs.
      LinearLayout itemSettingnotificationParrentLinear = (LinearLayout) rootView;

      id = R.id.item_settingnotification_title_textview;
      BodyMediumTextView itemSettingnotificationTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingnotificationTitleTextview == null) {
        break missingId;
      }

      // The root is cast a second time for rootView; both fields refer to the same object.
      return new ItemAnnouncementsSettingsBinding((LinearLayout) rootView,
          itemSettingnotificationBackImageview, itemSettingnotificationDecTextview,
          itemSettingnotificationDivView, itemSettingnotificationParrentLinear,
          itemSettingnotificationTitleTextview);
    }
    // Only reached through a break: the missing ID is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
