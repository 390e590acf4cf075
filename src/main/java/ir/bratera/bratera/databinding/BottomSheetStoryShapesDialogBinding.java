/*
 * Gives typed access to the views of the bottom_sheet_story_shapes_dialog layout: a BrushView, a
 * ColorSlider, two SeekBars and four TextViews inside a ConstraintLayout root. The two inflate
 * overloads build the view tree and hand its root to bind, which can also be called directly on a
 * tree inflated elsewhere. bind resolves the eight views in a fixed order and stops at the first
 * one missing, so a binding object only exists when every view was found.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.story.presentation.ui.view.BrushView;
import ir.bratera.bratera.story.presentation.ui.view.ColorSlider;

public final class BottomSheetStoryShapesDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BrushView brushView;

  @NonNull
  public final ColorSlider colorSeekBar;

  @NonNull
  public final TextView lblOpacity;

  @NonNull
  public final SeekBar shapeOpacity;

  @NonNull
  public final SeekBar shapeSize;

  @NonNull
  public final TextView txtOpacity;

  @NonNull
  public final TextView txtOpacity2;

  @NonNull
  public final TextView txtShapeSize;

  private BottomSheetStoryShapesDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull BrushView brushView, @NonNull ColorSlider colorSeekBar,
      @NonNull TextView lblOpacity, @NonNull SeekBar shapeOpacity, @NonNull SeekBar shapeSize,
      @NonNull TextView txtOpacity, @NonNull TextView txtOpacity2, @NonNull TextView txtShapeSize) {
    this.rootView = rootView;
    this.brushView = brushView;
    this.colorSeekBar = colorSeekBar;
    this.lblOpacity = lblOpacity;
    this.shapeOpacity = shapeOpacity;
    this.shapeSize = shapeSize;
    this.txtOpacity = txtOpacity;
    this.txtOpacity2 = txtOpacity2;
    this.txtShapeSize = txtShapeSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetStoryShapesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container: the root comes back unattached and without
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetStoryShapesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attachment happens in the next step only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_story_shapes_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetStoryShapesDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go through ViewBindings.findChildViewById, which searches below rootView, so an id
    // set on the root view itself is not matched. The order of the blocks decides which id is
    // reported: with shapeOpacity and txtShapeSize both absent, the break happens at shapeOpacity
    // and its name goes into the message.
    missingId: {
      id = R.id.brushView;
      BrushView brushView = ViewBindings.findChildViewById(rootView, id);
      if (brushView == null) {
        break missingId;
      }

      id = R.id.color_seek_bar;
      ColorSlider colorSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (colorSeekBar == null) {
        break missingId;
      }

      id = R.id.lblOpacity;
      TextView lblOpacity = ViewBindings.findChildViewById(rootView, id);
      if (lblOpacity == null) {
        break missingId;
      }

      id = R.id.shapeOpacity;
      SeekBar shapeOpacity = ViewBindings.findChildViewById(rootView, id);
      if (shapeOpacity == null) {
        break missingId;
      }

      id = R.id.shapeSize;
      SeekBar shapeSize = ViewBindings.findChildViewById(rootView, id);
      if (shapeSize == null) {
        break missingId;
      }

      id = R.id.txtOpacity;
      TextView txtOpacity = ViewBindings.findChildViewById(rootView, id);
      if (txtOpacity == null) {
        break missingId;
      }

      id = R.id.txtOpacity2;
      TextView txtOpacity2 = ViewBindings.findChildViewById(rootView, id);
      if (txtOpacity2 == null) {
        break missingId;
      }

      id = R.id.txtShapeSize;
      TextView txtShapeSize = ViewBindings.findChildViewById(rootView, id);
      if (txtShapeSize == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null views; the cast requires the
      // inflated root to be a ConstraintLayout.
      return new BottomSheetStoryShapesDialogBinding((ConstraintLayout) rootView, brushView,
          colorSeekBar, lblOpacity, shapeOpacity, shapeSize, txtOpacity, txtOpacity2, txtShapeSize);
    }
    // id still holds the value assigned just before the failed lookup, so the resource name
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
