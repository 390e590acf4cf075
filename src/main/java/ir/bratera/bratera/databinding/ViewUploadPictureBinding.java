/*
 * Holds typed references to a picture-upload layout: a ConstraintLayout root with two Guidelines,
 * ten SimpleProductMediaView slots and an error text view. inflate creates the view tree from the
 * layout resource and passes it to bind. bind resolves all thirteen children by id in one fixed
 * sequence, and the first one absent stops the search with an exception naming it. Fields are
 * final and assigned once in the private constructor, so a holder always references a full set of
 * views, with spmvMedia10 placed right after spmvMedia1 throughout.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.productsimpleadd.widget.SimpleProductMediaView;

public final class ViewUploadPictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are fetched like any other child, so the layout must give both an id. A missing
   * guideline fails binding just as a missing media slot would.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final SimpleProductMediaView spmvMedia1;

  /**
   * spmvMedia10 sits between spmvMedia1 and spmvMedia2 in field, constructor and lookup order.
   * Code that needs the slots in numeric order must list them by name rather than follow
   * declaration order.
   */
  @NonNull
  public final SimpleProductMediaView spmvMedia10;

  @NonNull
  public final SimpleProductMediaView spmvMedia2;

  @NonNull
  public final SimpleProductMediaView spmvMedia3;

  @NonNull
  public final SimpleProductMediaView spmvMedia4;

  @NonNull
  public final SimpleProductMediaView spmvMedia5;

  @NonNull
  public final SimpleProductMediaView spmvMedia6;

  @NonNull
  public final SimpleProductMediaView spmvMedia7;

  @NonNull
  public final SimpleProductMediaView spmvMedia8;

  @NonNull
  public final SimpleProductMediaView spmvMedia9;

  /**
   * This is the last view looked up. It is reached only after both guidelines and all ten media
   * slots have been found.
   */
  @NonNull
  public final AppCompatTextView tvError;

  private ViewUploadPictureBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull SimpleProductMediaView spmvMedia1, @NonNull SimpleProductMediaView spmvMedia10,
      @NonNull SimpleProductMediaView spmvMedia2, @NonNull SimpleProductMediaView spmvMedia3,
      @NonNull SimpleProductMediaView spmvMedia4, @NonNull SimpleProductMediaView spmvMedia5,
      @NonNull SimpleProductMediaView spmvMedia6, @NonNull SimpleProductMediaView spmvMedia7,
      @NonNull SimpleProductMediaView spmvMedia8, @NonNull SimpleProductMediaView spmvMedia9,
      @NonNull AppCompatTextView tvError) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.spmvMedia1 = spmvMedia1;
    this.spmvMedia10 = spmvMedia10;
    this.spmvMedia2 = spmvMedia2;
    this.spmvMedia3 = spmvMedia3;
    this.spmvMedia4 = spmvMedia4;
    this.spmvMedia5 = spmvMedia5;
    this.spmvMedia6 = spmvMedia6;
    this.spmvMedia7 = spmvMedia7;
    this.spmvMedia8 = spmvMedia8;
    this.spmvMedia9 = spmvMedia9;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUploadPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUploadPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters while attaching is handled below. With attachToParent
    // true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.view_upload_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUploadPictureBinding bind(@NonNull View rootView) {
    int id;
    // Every null result breaks out of this block to the shared error path. Falling through to the
    // return inside it means all thirteen lookups succeeded.
    missingId: {
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.spmvMedia1;
      SimpleProductMediaView spmvMedia1 = ViewBindings.findChildViewById(rootView, id);
      if (spmvMedia1 == null) {
        break missingId;
      }

      id = R.id.spmvMedia10;
      // This slot is checked right after slot 1. If slots 10 and 2 were both absent, the message
      // would name spmvMedia10, not spmvMedia2.
      SimpleProductMediaView spmvMedia10 = ViewBindings.findChildViewById(rootView, id);
      if (spmvMedia10 == null) {
        break missingId;
      }

      id = R.id.spmvMedia2;
      SimpleProductMediaView spmvMedia2 = ViewBindings.findChildViewById(rootView, id);
      if (spmvMedia2 == null) {
        break missingId;
      }

      id = R.id.spmvMedia3;
      SimpleProductMediaView spmvMedia3 = ViewBindings.findChildViewById(rootView, id);
      if (spmvMedia3 == null) {
        break missingId;
      }

      id = R.id.spmvMedia4;
      SimpleProductMediaView spmvMedia4 = ViewBindings.findChildViewById(rootView, id);
      if (spmvMedia4 == null) {
        break missingId;
      }

      id = R.id.spmvMedia5;
      SimpleProductMediaView spmvMedia5 = ViewBindings.findChildViewById(rootView, id);
      if (spmvMedia5 == null) {
        break missingId;
      }

      id = R.id.spmvMedia6;
      SimpleProductMediaView spmvMedia6 = ViewBindings.findChildViewById(rootView, id);
      if (spmvMedia6 == null) {
        break missingId;
      }

      id = R.id.spmvMedia7;
      SimpleProductMediaView spmvMedia7 = ViewBindings.findChildViewById(rootView, id);
      if (spmvMedia7 == null) {
        break missingId;
      }

      id = R.id.spmvMedia8;
      SimpleProductMediaView spmvMedia8 = ViewBindings.findChildViewById(rootView, id);
      if (spmvMedia8 == null) {
        break missingId;
      }

      id = R.id.spmvMedia9;
      SimpleProductMediaView spmvMedia9 = ViewBindings.findChildViewById(rootView, id);
      if (spmvMedia9 == null) {
        break missingId;
      }

      id = R.id.tvError;
      // The result is assigned to an AppCompatTextView, so a view of an unrelated class under this
      // id throws ClassCastException instead of the missing-view exception.
      AppCompatTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, including spmvMedia10 second among
      // the slots. Since the ten slots share one type, swapping two of them would still compile
      // but bind a view to the wrong field. The root cast throws if the view is not a
      // ConstraintLayout.
      return new ViewUploadPictureBinding((ConstraintLayout) rootView, guideline1, guideline2,
          spmvMedia1, spmvMedia10, spmvMedia2, spmvMedia3, spmvMedia4, spmvMedia5, spmvMedia6,
          spmvMedia7, spmvMedia8, spmvMedia9, tvError);
    }
    // id is the first id whose lookup failed. For example, with every slot present but tvError
    // missing, the message carries the tvError resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
