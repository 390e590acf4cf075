/*
 * Binds the discount-creator hint layout, a ScrollView containing four LinearLayoutCompat views
 * named for the corners. Both inflate overloads create the tree and pass it to bind. bind finds
 * the four children in order and throws, naming the first id it could not find, so a returned
 * binding always has all four fields set.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class FragmentDiscountCreatorHintBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayoutCompat bottomLeft;

  @NonNull
  public final LinearLayoutCompat bottomRight;

  @NonNull
  public final LinearLayoutCompat topLeft;

  @NonNull
  public final LinearLayoutCompat topRight;

  private FragmentDiscountCreatorHintBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayoutCompat bottomLeft, @NonNull LinearLayoutCompat bottomRight,
      @NonNull LinearLayoutCompat topLeft, @NonNull LinearLayoutCompat topRight) {
    this.rootView = rootView;
    this.bottomLeft = bottomLeft;
    this.bottomRight = bottomRight;
    this.topLeft = topLeft;
    this.topRight = topRight;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscountCreatorHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscountCreatorHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the ScrollView root that bind casts. parent, when
    // given, only supplies its LayoutParams at this step.
    View root = inflater.inflate(R.layout.fragment_discount_creator_hint, parent, false);
    // Attaching needs a non-null parent because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscountCreatorHintBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    // Checks run bottomLeft, bottomRight, topLeft, topRight. If both topLeft and topRight are
    // absent, only topLeft is reported.
    missingId: {
      id = R.id.bottomLeft;
      LinearLayoutCompat bottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (bottomLeft == null) {
        break missingId;
      }

      id = R.id.bottomRight;
      LinearLayoutCompat bottomRight = ViewBindings.findChildViewById(rootView, id);
      if (bottomRight == null) {
        break missingId;
      }

      id = R.id.topLeft;
      LinearLayoutCompat topLeft = ViewBindings.findChildViewById(rootView, id);
      if (topLeft == null) {
        break missingId;
      }

      id = R.id.topRight;
      LinearLayoutCompat topRight = ViewBindings.findChildViewById(rootView, id);
      if (topRight == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ScrollView.
      return new FragmentDiscountCreatorHintBinding((ScrollView) rootView, bottomLeft, bottomRight,
          topLeft, topRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers of the @NonNull factories never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
