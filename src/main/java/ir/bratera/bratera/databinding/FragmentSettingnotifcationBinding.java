/*
 * Binds the notification settings layout, exposing its loading bar, list and design-system toolbar
 * as non-null fields. inflate builds the layout and forwards the root to bind. bind checks the
 * three required children in turn and throws on the first that is absent. The returned object
 * keeps the views for its whole life, and getRoot returns the LinearLayout root.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.DesignSystemToolbarView;

public final class FragmentSettingnotifcationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar fragmentProductLoadingContentloadingprogressbar;

  @NonNull
  public final RecyclerView fragmentSettingnotificationRecyclerview;

  @NonNull
  public final DesignSystemToolbarView toolbarAnnouncementsSettings;

  /**
   * Reached only from bind, after all three lookups have succeeded, so no field is ever null.
   */
  private FragmentSettingnotifcationBinding(@NonNull LinearLayout rootView,
      @NonNull ContentLoadingProgressBar fragmentProductLoadingContentloadingprogressbar,
      @NonNull RecyclerView fragmentSettingnotificationRecyclerview,
      @NonNull DesignSystemToolbarView toolbarAnnouncementsSettings) {
    this.rootView = rootView;
    this.fragmentProductLoadingContentloadingprogressbar = fragmentProductLoadingContentloadingprogressbar;
    this.fragmentSettingnotificationRecyclerview = fragmentSettingnotificationRecyclerview;
    this.toolbarAnnouncementsSettings = toolbarAnnouncementsSettings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingnotifcationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingnotifcationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so the returned
    // binding always wraps the layout's own root.
    View root = inflater.inflate(R.layout.fragment_settingnotifcation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingnotifcationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field keeps the name derived from this id, even though the layout is for notification
      // settings.
      id = R.id.fragment_product_Loading_contentloadingprogressbar;
      ContentLoadingProgressBar fragmentProductLoadingContentloadingprogressbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentProductLoadingContentloadingprogressbar == null) {
        break missingId;
      }

      id = R.id.fragment_settingnotification_recyclerview;
      RecyclerView fragmentSettingnotificationRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingnotificationRecyclerview == null) {
        break missingId;
      }

      // This id uses camel case, unlike the others, so the field name matches it directly.
      id = R.id.toolbarAnnouncementsSettings;
      DesignSystemToolbarView toolbarAnnouncementsSettings = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAnnouncementsSettings == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view of the layout is not a LinearLayout.
      return new FragmentSettingnotifcationBinding((LinearLayout) rootView,
          fragmentProductLoadingContentloadingprogressbar, fragmentSettingnotificationRecyclerview,
          toolbarAnnouncementsSettings);
    }
    // getResourceName returns the full package:type/entry form, so the message identifies exactly
    // which view is missing; a missing list view, for example, is reported by its recyclerview id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
