/*
 * Binds the item_person_linear layout, whose ConstraintLayout root holds a CircularImageView and
 * two TextViews. inflate creates the tree and passes its root to bind. bind casts the root, looks
 * up the three children by id, and returns a binding or throws NullPointerException with the first
 * absent id's resource name. The root is exposed twice, through getRoot and the public
 * constraintLayout field, and both refer to the same object.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularimageview.CircularImageView;

import ir.bratera.bratera.R;

public final class ItemPersonLinearBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind assigns it from the cast root instead of a child lookup, so it
   * is never reported as missing.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CircularImageView itemPersonLinearAvatarCircularimageview;

  @NonNull
  public final TextView itemPersonLinearFollowTextview;

  @NonNull
  public final TextView itemPersonLinearNameTextview;

  private ItemPersonLinearBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull CircularImageView itemPersonLinearAvatarCircularimageview,
      @NonNull TextView itemPersonLinearFollowTextview,
      @NonNull TextView itemPersonLinearNameTextview) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.itemPersonLinearAvatarCircularimageview = itemPersonLinearAvatarCircularimageview;
    this.itemPersonLinearFollowTextview = itemPersonLinearFollowTextview;
    this.itemPersonLinearNameTextview = itemPersonLinearNameTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; a parent, if given, only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.item_person_linear, parent, false);
    // attachToParent true with a null parent throws NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonLinearBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when children are also missing.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // Order is avatar, follow text, name text. With follow and name both absent, the message
      // names item_person_linear_Follow_textview.
      id = R.id.item_person_linear_Avatar_circularimageview;
      CircularImageView itemPersonLinearAvatarCircularimageview = ViewBindings.findChildViewById(rootView, id);
      if (itemPersonLinearAvatarCircularimageview == null) {
        break missingId;
      }

      id = R.id.item_person_linear_Follow_textview;
      TextView itemPersonLinearFollowTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemPersonLinearFollowTextview == null) {
        break missingId;
      }

      id = R.id.item_person_linear_Name_textview;
      TextView itemPersonLinearNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemPersonLinearNameTextview == null) {
        break missingId;
      }

      return new ItemPersonLinearBinding((ConstraintLayout) rootView, constraintLayout,
          itemPersonLinearAvatarCircularimageview, itemPersonLinearFollowTextview,
          itemPersonLinearNameTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
