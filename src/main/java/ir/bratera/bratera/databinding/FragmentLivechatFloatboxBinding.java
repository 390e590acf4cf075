/*
 * Connects the fragment_livechat_floatbox layout's RelativeLayout root to its floating action
 * button and a LinearLayout. inflate leads to bind, which checks that both views exist under the
 * root before building the binding.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.bratera.bratera.R;

public final class FragmentLivechatFloatboxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fabLiveChat;

  @NonNull
  public final LinearLayout layoutTxt;

  private FragmentLivechatFloatboxBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabLiveChat, @NonNull LinearLayout layoutTxt) {
    this.rootView = rootView;
    this.fabLiveChat = fabLiveChat;
    this.layoutTxt = layoutTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLivechatFloatboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so bind receives the layout's root. A null parent together with
   * attachToParent set to true throws at addView.
   */
  @NonNull
  public static FragmentLivechatFloatboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_livechat_floatbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLivechatFloatboxBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.fabLiveChat;
      FloatingActionButton fabLiveChat = ViewBindings.findChildViewById(rootView, id);
      if (fabLiveChat == null) {
        break missingId;
      }

      id = R.id.layout_txt;
      LinearLayout layoutTxt = ViewBindings.findChildViewById(rootView, id);
      if (layoutTxt == null) {
        break missingId;
      }

      // Reached only when both views were found. The cast throws a ClassCastException if the given
      // root is not a RelativeLayout.
      return new FragmentLivechatFloatboxBinding((RelativeLayout) rootView, fabLiveChat,
          layoutTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
