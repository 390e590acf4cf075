/*
 * Binds the picture-manager activity's views and clicks. It stores the back button, next button,
 * crop view and cropper-options container in the activity's fields. It also sends clicks on the
 * back, next, rotate and crop buttons to the matching activity methods through debouncing
 * listeners. unbind clears only the four stored fields and the target reference.
 */
package ir.bratera.bratera.producteditor;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.theartofdev.edmodo.cropper.CropImageView;

import ir.bratera.bratera.R;

public class ProductPicturesManagerActivity_ViewBinding implements Unbinder {
    private ProductPicturesManagerActivity target;

    public ProductPicturesManagerActivity_ViewBinding(ProductPicturesManagerActivity productPicturesManagerActivity, View view) {
        this.target = productPicturesManagerActivity;
        // The description string names both the field and the click method, so a missing view
        // produces an error that points at both.
        View backButton = Utils.findRequiredView(view, R.id.ibBack, "field 'ibBack' and method 'onBackButtonClick'");
        productPicturesManagerActivity.ibBack = Utils.castView(backButton, R.id.ibBack, "field 'ibBack'", ImageButton.class);
        // Butterknife's debouncing listener drops a click that arrives before the previous click's
        // main-thread pass finishes, so a quick double tap calls the handler once.
        backButton.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                productPicturesManagerActivity.onBackButtonClick();
            }
        });
        View nextButton = Utils.findRequiredView(view, R.id.btnNext, "field 'btnNext' and method 'onNextPictureButtonClick'");
        productPicturesManagerActivity.btnNext = Utils.castView(nextButton, R.id.btnNext, "field 'btnNext'", Button.class);
        nextButton.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                productPicturesManagerActivity.onNextPictureButtonClick();
            }
        });
        // The crop view and options container are bound as fields only, with no click handling.
        productPicturesManagerActivity.civCropper = Utils.findRequiredViewAsType(view, R.id.civCropper, "field 'civCropper'", CropImageView.class);
        // The field is bound to the view with id rlFabContainer, not to an id named after the
        // field.
        productPicturesManagerActivity.rlCropperOptions = Utils.findRequiredViewAsType(view, R.id.rlFabContainer, "field 'rlCropperOptions'", RelativeLayout.class);
        // The rotate and crop buttons are looked up only to attach listeners and are stored in no
        // field, so unbind has nothing to clear for them.
        View rotateButton = Utils.findRequiredView(view, R.id.fabRotateImage, "method 'onRotatePictureButtonClick'");
        rotateButton.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                productPicturesManagerActivity.onRotatePictureButtonClick();
            }
        });
        View cropButton = Utils.findRequiredView(view, R.id.fabCropImage, "method 'onCropPictureButtonClick'");
        cropButton.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                productPicturesManagerActivity.onCropPictureButtonClick();
            }
        });
    }

    // releases the bound views of the target
    @Override
    public void unbind() {
        if (target != null) {
            target.ibBack = null;
            target.btnNext = null;
            target.civCropper = null;
            target.rlCropperOptions = null;
            // Clearing target makes a second unbind call do nothing.
            target = null;
        }
    }
}
