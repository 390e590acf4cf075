/*
 * Binds the horizontal banner item layout, whose ConstraintLayout root also serves as
 * itemCategoriesParentLinearlayout, and which holds a CardView, an ImageView and a TextView.
 * inflate creates the view and routes it through bind. bind takes the root directly, then looks up
 * the three children and throws a NullPointerException naming the first one that is absent.
 * rootView and itemCategoriesParentLinearlayout therefore refer to the same object.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class HorizontalBannerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, so changes made through either field, such as padding or a click
   * listener, affect the one root view.
   */
  @NonNull
  public final ConstraintLayout itemCategoriesParentLinearlayout;

  @NonNull
  public final CardView itemCategoryHomeCardview;

  @NonNull
  public final ImageView itemCategoryHomePicImageview;

  @NonNull
  public final TextView itemCategoryHomeTitleTextview;

  private HorizontalBannerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemCategoriesParentLinearlayout,
      @NonNull CardView itemCategoryHomeCardview, @NonNull ImageView itemCategoryHomePicImageview,
      @NonNull TextView itemCategoryHomeTitleTextview) {
    this.rootView = rootView;
    this.itemCategoriesParentLinearlayout = itemCategoriesParentLinearlayout;
    this.itemCategoryHomeCardview = itemCategoryHomeCardview;
    this.itemCategoryHomePicImageview = itemCategoryHomePicImageview;
    this.itemCategoryHomeTitleTextview = itemCategoryHomeTitleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.horizontal_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalBannerItemBinding bind(@NonNull View rootView) {
    int id;
    // The root cast happens before any id is assigned, so a root that is not a ConstraintLayout
    // throws ClassCastException rather than the missing-view exception.
    missingId: {
      // The root view itself serves as the parent layout.
      ConstraintLayout itemCategoriesParentLinearlayout = (ConstraintLayout) rootView;

      // From here on, each id is set before its lookup. If, for example, the card view is found
      // but the picture is not, the message names itemCategoryHomePicImageview.
      id = R.id.itemCategoryHomeCardview;
      CardView itemCategoryHomeCardview = ViewBindings.findChildViewById(rootView, id);
      if (itemCategoryHomeCardview == null) {
        break missingId;
      }

      id = R.id.itemCategoryHomePicImageview;
      ImageView itemCategoryHomePicImageview = ViewBindings.findChildViewById(rootView, id);
      if (itemCategoryHomePicImageview == null) {
        break missingId;
      }

      id = R.id.itemCategoryHomeTitleTextview;
      TextView itemCategoryHomeTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemCategoryHomeTitleTextview == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object already held as
      // itemCategoriesParentLinearlayout.
      return new HorizontalBannerItemBinding((ConstraintLayout) rootView, itemCategoriesParentLinearlayout,
          itemCategoryHomeCardview, itemCategoryHomePicImageview, itemCategoryHomeTitleTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
