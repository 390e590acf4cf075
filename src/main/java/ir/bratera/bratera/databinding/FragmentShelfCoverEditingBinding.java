/*
 * Binds the views of the fragment_shelf_cover_editing layout to typed, final fields, so callers
 * reach the back, confirm, crop, delete and rotate buttons, the CropImageView and the toolbar
 * without their own lookups. Either inflate overload passes the inflated root to bind. bind
 * resolves every required child by id and only then calls the private constructor, so a returned
 * binding always holds all seven children. A layout lacking any of them makes bind throw instead
 * of returning a partial binding.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.theartofdev.edmodo.cropper.CropImageView;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.button.xlarge.XLargeFillButton;

public final class FragmentShelfCoverEditingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final XLargeFillButton btnConfirm;

  @NonNull
  public final ImageButton btnCrop;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final ImageButton btnRotate;

  @NonNull
  public final CropImageView cropImg;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to build an instance, and every view it receives has already
   * been checked to be non-null.
   */
  private FragmentShelfCoverEditingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnBack, @NonNull XLargeFillButton btnConfirm,
      @NonNull ImageButton btnCrop, @NonNull ImageButton btnDelete,
      @NonNull ImageButton btnRotate, @NonNull CropImageView cropImg, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.btnCrop = btnCrop;
    this.btnDelete = btnDelete;
    this.btnRotate = btnRotate;
    this.cropImg = cropImg;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShelfCoverEditingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShelfCoverEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root while parent still supplies its
    // layout params; attaching happens below only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_shelf_cover_editing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShelfCoverEditingBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      XLargeFillButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_crop;
      ImageButton btnCrop = ViewBindings.findChildViewById(rootView, id);
      if (btnCrop == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_rotate;
      ImageButton btnRotate = ViewBindings.findChildViewById(rootView, id);
      if (btnRotate == null) {
        break missingId;
      }

      id = R.id.crop_img;
      CropImageView cropImg = ViewBindings.findChildViewById(rootView, id);
      if (cropImg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, so a root that is not a
      // LinearLayout fails here with a ClassCastException.
      return new FragmentShelfCoverEditingBinding((LinearLayout) rootView, btnBack, btnConfirm,
          btnCrop, btnDelete, btnRotate, cropImg, toolbar);
    }
    // id still holds the first lookup that returned null; for example, it is R.id.btn_crop if the
    // back and confirm buttons were found and the crop button was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
