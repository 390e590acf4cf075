/*
 * Binds fragment_achievements to typed fields for a toolbar, which is itself an included layout
 * with its own binding, plus a ProgressBar and a WebView. bind finds the toolbar's root view and
 * wraps it with LayoutBaseToolbarBinding.bind. It then checks the progress bar and the web view,
 * throwing for the first id that is missing.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class FragmentAchievementsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding rather than a view, so the toolbar's own children are reached through
   * that object's fields.
   */
  @NonNull
  public final LayoutBaseToolbarBinding lAchievementsToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  private FragmentAchievementsBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutBaseToolbarBinding lAchievementsToolbar, @NonNull ProgressBar progressBar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.lAchievementsToolbar = lAchievementsToolbar;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAchievementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_achievements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAchievementsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lAchievementsToolbar;
      // Looked up as a plain View because only the included layout's root is needed here; its
      // concrete type is left to the nested binding.
      View lAchievementsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lAchievementsToolbar == null) {
        break missingId;
      }
      // Runs before the progress bar and web view are searched, so anything this call throws
      // propagates first and those two lookups never happen.
      LayoutBaseToolbarBinding binding_lAchievementsToolbar = LayoutBaseToolbarBinding.bind(lAchievementsToolbar);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentAchievementsBinding((RelativeLayout) rootView, binding_lAchievementsToolbar,
          progressBar, webView);
    }
    // id still holds the value assigned just before the failed lookup, which gives the message the
    // name of that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
