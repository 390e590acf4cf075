/*
 * Binds the common_icon_curve layout, a ConstraintLayout root with a CardView container and one
 * ImageView. inflate creates the tree and calls bind, which finds both views or throws a
 * NullPointerException naming the first absent ID.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class CommonIconCurveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView clAvatarContainer;

  @NonNull
  public final ImageView ivAvatar;

  private CommonIconCurveBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView clAvatarContainer, @NonNull ImageView ivAvatar) {
    this.rootView = rootView;
    this.clAvatarContainer = clAvatarContainer;
    this.ivAvatar = ivAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonIconCurveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonIconCurveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout params come from the parent here. Attachment is left to the addView call
    // below.
    View root = inflater.inflate(R.layout.common_icon_curve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonIconCurveBinding bind(@NonNull View rootView) {
    int id;
    // The same ID names appear in common_avatar_online_status. Each lookup searches only below the
    // given rootView, so the two layouts do not clash.
    missingId: {
      id = R.id.clAvatarContainer;
      CardView clAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (clAvatarContainer == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. It requires the layout root to be a
      // ConstraintLayout.
      return new CommonIconCurveBinding((ConstraintLayout) rootView, clAvatarContainer, ivAvatar);
    }
    // id holds whichever of the two IDs failed, since each is assigned just before its own lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
