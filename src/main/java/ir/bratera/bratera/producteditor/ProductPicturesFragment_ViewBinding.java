/*
 * Binds a ProductPicturesFragment's views from an inflated layout and sets up click handling for
 * six picture slots. The constructor looks up each required view by id and assigns it to a field
 * of the target fragment. For each of the six picture containers, it also keeps the found view and
 * attaches a debouncing listener. That listener forwards the click, cast to
 * ProductPictureContainerView, to onPictureContainerClick. unbind undoes all of this: it nulls the
 * target's view fields, detaches each stored listener and drops the references, and it works only
 * once per binding.
 */
package ir.bratera.bratera.producteditor;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.bratera.R;
import ir.bratera.bratera.producteditor.newdesign.ProductVideoContainerView;

public class ProductPicturesFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; unbind sets it to null, and that null is how a second unbind
   * call is detected.
   */
  private ProductPicturesFragment target;

  /**
   * Kept so unbind can remove the click listener from the first picture container; the next five
   * fields do the same for slots 2 to 6.
   */
  private View pictureContainer1ClickView;

  private View pictureContainer2ClickView;

  private View pictureContainer3ClickView;

  private View pictureContainer4ClickView;

  private View pictureContainer5ClickView;

  private View pictureContainer6ClickView;

  /**
   * Must run on the UI thread after source is inflated; each findRequired lookup throws if its id
   * is absent from source or the view has the wrong type, so a layout missing any of these eleven
   * views fails here instead of leaving a null field.
   */
  @UiThread
  public ProductPicturesFragment_ViewBinding(final ProductPicturesFragment target, View source) {
    this.target = target;

    target.tvHint = Utils.findRequiredViewAsType(source, R.id.product_picture_hint_textview, "field 'tvHint'", TextView.class);
    View view;
    // The description names both the field and the click method, so a failed lookup reports every
    // use of this view.
    view = Utils.findRequiredView(source, R.id.product_picture_1_picturecontainerview, "field 'pcvPicture1' and method 'onPictureContainerClick'");
    target.pcvPicture1 = Utils.castView(view, R.id.product_picture_1_picturecontainerview, "field 'pcvPicture1'", ProductPictureContainerView.class);
    // Remembered so unbind can later detach the listener set below from this exact view.
    pictureContainer1ClickView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a fast
    // double tap does not call onPictureContainerClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // castParam turns the clicked View into a ProductPictureContainerView; all six slots share
        // this one handler, so the fragment tells them apart only by the argument it receives.
        target.onPictureContainerClick(Utils.castParam(clickedView, "doClick", 0, "onPictureContainerClick", 0, ProductPictureContainerView.class));
      }
    });
    // Slots 2 to 6 repeat the slot 1 steps, each with its own id, field and stored click view.
    view = Utils.findRequiredView(source, R.id.product_picture_2_picturecontainerview, "field 'pcvPicture2' and method 'onPictureContainerClick'");
    target.pcvPicture2 = Utils.castView(view, R.id.product_picture_2_picturecontainerview, "field 'pcvPicture2'", ProductPictureContainerView.class);
    pictureContainer2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPictureContainerClick(Utils.castParam(clickedView, "doClick", 0, "onPictureContainerClick", 0, ProductPictureContainerView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.product_picture_3_picturecontainerview, "field 'pcvPicture3' and method 'onPictureContainerClick'");
    target.pcvPicture3 = Utils.castView(view, R.id.product_picture_3_picturecontainerview, "field 'pcvPicture3'", ProductPictureContainerView.class);
    pictureContainer3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPictureContainerClick(Utils.castParam(clickedView, "doClick", 0, "onPictureContainerClick", 0, ProductPictureContainerView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.product_picture_4_picturecontainerview, "field 'pcvPicture4' and method 'onPictureContainerClick'");
    target.pcvPicture4 = Utils.castView(view, R.id.product_picture_4_picturecontainerview, "field 'pcvPicture4'", ProductPictureContainerView.class);
    pictureContainer4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPictureContainerClick(Utils.castParam(clickedView, "doClick", 0, "onPictureContainerClick", 0, ProductPictureContainerView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.product_picture_5_picturecontainerview, "field 'pcvPicture5' and method 'onPictureContainerClick'");
    target.pcvPicture5 = Utils.castView(view, R.id.product_picture_5_picturecontainerview, "field 'pcvPicture5'", ProductPictureContainerView.class);
    pictureContainer5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPictureContainerClick(Utils.castParam(clickedView, "doClick", 0, "onPictureContainerClick", 0, ProductPictureContainerView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.product_picture_6_picturecontainerview, "field 'pcvPicture6' and method 'onPictureContainerClick'");
    target.pcvPicture6 = Utils.castView(view, R.id.product_picture_6_picturecontainerview, "field 'pcvPicture6'", ProductPictureContainerView.class);
    pictureContainer6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPictureContainerClick(Utils.castParam(clickedView, "doClick", 0, "onPictureContainerClick", 0, ProductPictureContainerView.class));
      }
    });
    target.tvError = Utils.findRequiredViewAsType(source, R.id.product_picture_error_textview, "field 'tvError'", TextView.class);
    // The video container is bound as a field only; unlike the picture slots, it gets no click
    // listener here.
    target.pcvVideo = Utils.findRequiredViewAsType(source, R.id.product_video_picturecontainerview, "field 'pcvVideo'", ProductVideoContainerView.class);
    target.tvVideoDescription = Utils.findRequiredViewAsType(source, R.id.product_picture_video_hint_TextView, "field 'tvVideoDescription'", TextView.class);
    target.tvVideoError = Utils.findRequiredViewAsType(source, R.id.errorVideoTextView, "field 'tvVideoError'", TextView.class);
  }

  /**
   * After this runs, every view field on the fragment is null, so later code that touches them
   * must check first; a second call throws IllegalStateException because target was nulled by the
   * first.
   */
  @Override
  @CallSuper
  public void unbind() {
    ProductPicturesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other steps, so a repeated call stops at the check above instead of
    // working on half-cleared state.
    this.target = null;

    target.tvHint = null;
    target.pcvPicture1 = null;
    target.pcvPicture2 = null;
    target.pcvPicture3 = null;
    target.pcvPicture4 = null;
    target.pcvPicture5 = null;
    target.pcvPicture6 = null;
    target.tvError = null;
    target.pcvVideo = null;
    target.tvVideoDescription = null;
    target.tvVideoError = null;

    // Removing each listener stops clicks on these views from reaching the fragment after
    // unbinding; each stored view is then dropped.
    pictureContainer1ClickView.setOnClickListener(null);
    pictureContainer1ClickView = null;
    pictureContainer2ClickView.setOnClickListener(null);
    pictureContainer2ClickView = null;
    pictureContainer3ClickView.setOnClickListener(null);
    pictureContainer3ClickView = null;
    pictureContainer4ClickView.setOnClickListener(null);
    pictureContainer4ClickView = null;
    pictureContainer5ClickView.setOnClickListener(null);
    pictureContainer5ClickView = null;
    pictureContainer6ClickView.setOnClickListener(null);
    pictureContainer6ClickView = null;
  }
}
