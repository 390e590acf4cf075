/*
 * Manages three picture slots for the feedback form, filled left to right, where the first empty
 * slot acts as the "add picture" button. Tapping it asks for storage permission if needed, opens a
 * single-image picker, checks with Glide that the image is at least 500 by 500 pixels, then hands
 * it to ProductPicturesManagerActivity, whose result (request code 2) fills the first empty slot.
 * Tapping a filled slot offers deletion; the remaining pictures then shift left so no gaps stay.
 * addPictureButtonId, recomputed by updateState after each change, decides which slot counts as
 * the add button, and getFeedbackPictures reports the filled slots to the activity.
 */
package ir.bratera.bratera.view.feedback;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.features.ReturnMode;
import com.esafirm.imagepicker.model.Image;

import ir.bratera.bratera.R;
import ir.bratera.bratera.misc.Utils;
import ir.bratera.bratera.producteditor.ProductPicture;
import ir.bratera.bratera.producteditor.ProductPictureContainerView;
import ir.bratera.bratera.producteditor.ProductPicturesManagerActivity;
import ir.bratera.bratera.view.BaseFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FeedbackPictureFragment extends BaseFragment {

    @BindView(R.id.pcv_picture_1)
    ProductPictureContainerView pcvPicture1;
    @BindView(R.id.pcv_picture_2)
    ProductPictureContainerView pcvPicture2;
    @BindView(R.id.pcv_picture_3)
    ProductPictureContainerView pcvPicture3;

    /**
     * Slot order matters: filling, shifting and the add-button choice all work from index 0
     * upward.
     */
    private ProductPictureContainerView[] pictureContainers;

    /**
     * Id of the slot that opens the picker; null when all three slots hold pictures, so no slot
     * then acts as an add button.
     */
    private Integer addPictureButtonId;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_feedback_pictures;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initialize();
    }

    private void initialize() {
        // The three bound views are gathered only after view creation, when they are set.
        pictureContainers = new ProductPictureContainerView[]{pcvPicture1, pcvPicture2, pcvPicture3};

        //Add first picture button
        pictureContainers[0].setPlaceholder(R.drawable.ic_add_picture_placeholder);
        addPictureButtonId = pictureContainers[0].getId();

    }

    @OnClick({R.id.pcv_picture_1, R.id.pcv_picture_2, R.id.pcv_picture_3})
    void onPictureContainerClick(ProductPictureContainerView pcv) {
        if (getActivity() != null) {
            // Empty slots other than the add button, and clicks while detached from an activity,
            // do nothing.
            boolean isAddPictureButton = addPictureButtonId != null && pcv.getId() == addPictureButtonId;
            boolean hasPicture = pcv.hasPicture();

            if (isAddPictureButton) {
                openPicturePicker();
            } else if (hasPicture) {
                deleteDialog(pcv);
            }
        }
    }

    private void deleteDialog(ProductPictureContainerView pcv) {
        new AlertDialog.Builder(getActivity())
                .setItems(R.array.delete_pic, (dialogInterface, i) -> {
                    // Only the first entry of the delete_pic array removes the picture; any other
                    // choice just closes the dialog.
                    if (i == 0) {
                        pcv.removePicture();
                        onPictureRemoved();
                    }
                }).show();

    }

    /**
     * Each empty slot pulls the following pictures one place left and empties the last slot.
     * Removing A from [A, B, C]: slot 0 takes B, slot 1 takes C, slot 2 is cleared, giving [B, C,
     * empty]; removing B from [A, B, C] gives [A, C, empty].
     */
    private void onPictureRemoved() {
        // Shift pictures left to fill the emptied slot
        for (int i = 0; i < pictureContainers.length; i++) {
            if (!pictureContainers[i].hasPicture()) {
                for (int j = i; j + 1 < pictureContainers.length; j++) {
                    if (pictureContainers[j + 1].hasPicture()) {
                        pictureContainers[j].setPicture(pictureContainers[j + 1].getPicture());
                    } else {
                        pictureContainers[j].removePicture();
                    }
                    if (j + 1 == pictureContainers.length - 1) {
                        pictureContainers[j + 1].removePicture();
                    }
                }
            }
        }
        // The emptied rightmost slot then becomes the add button.
        updateState();
    }

    private void openPicturePicker() {
        if (getActivity() != null) {
            // -1 is PackageManager.PERMISSION_DENIED; request code 1 is matched in
            // onRequestPermissionsResult.
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == -1)
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
            else {
                ImagePicker imagePicker = ImagePicker.create(this);
                imagePicker.single();
                imagePicker.returnMode(ReturnMode.ALL);
                imagePicker.folderMode(true);
                imagePicker.toolbarFolderTitle(getString(R.string.feedback_activity_message2));
                imagePicker.toolbarImageTitle(getString(R.string.feedback_activity_message2));
                imagePicker.start();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                // After the grant the picker opens without a second tap.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openPicturePicker();
                }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Image image;
        if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {

            image = ImagePicker.getFirstImageOrNull(data);
            if (image != null) {
                // A chosen image is not placed yet; it first goes through the size check, which
                // may launch the editing screen.
                checkSelectedPictureSize(Uri.fromFile(new File(image.getPath())));
            }
        }

        if (resultCode == Activity.RESULT_OK) {

            switch (requestCode) {
                case 2:
                    if (data != null) {
                        ProductPicture pic = data.getParcelableExtra("uploadedPicture");
                        // Returns 0 when all slots are full, so the slot count is kept by the add
                        // button disappearing rather than by this lookup.
                        int selectedPicContainerIndx = getFirstEmptyPictureContainerPosition();
                        if (pic != null) {
                            pictureContainers[selectedPicContainerIndx].setPicture(pic);
                        }
                        updateState();
                    }
                    break;
            }
        }
    }

    public List<ProductPicture> getFeedbackPictures() {
        List<ProductPicture> result = new ArrayList<>();
        for (ProductPictureContainerView picContainer : pictureContainers) {
            if (picContainer.hasPicture()) {
                result.add(picContainer.getPicture());
            }
        }
        return result;
    }

    /**
     * Index of the first slot without a picture, or 0 when all three are filled.
     */
    private int getFirstEmptyPictureContainerPosition() {
        for (int i = 0; i < pictureContainers.length; ++i) {
            if (!pictureContainers[i].hasPicture())
                return i;
        }

        return 0;
    }

    private void updateState() {
        // Reset first so that a full set of slots leaves the field null.
        addPictureButtonId = null;
        for (int i = 0; i < pictureContainers.length; i++) {
            if (!pictureContainers[i].hasPicture()) {
                if (addPictureButtonId == null) {
                    pictureContainers[i].setPlaceholder(R.drawable.ic_add_picture_placeholder);
                    addPictureButtonId = pictureContainers[i].getId();
                }
            } else if (i + 1 < pictureContainers.length && !pictureContainers[i + 1].hasPicture()) {
                pictureContainers[i + 1].setPlaceholder(R.drawable.ic_add_picture_placeholder);
            }
        }
    }

    private void checkSelectedPictureSize(Uri pic) {

        // Glide loads the image off the main thread and calls back with its decoded drawable, so
        // the size check finishes asynchronously.
        if (Utils.isValidContextForGlide(getContext())) {
            Glide.with(this)
                    .load(pic)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            int minEdge = 500;
                            // Either edge below 500 rejects the picture, e.g. 1200 by 480 is
                            // refused, and a snackbar shows the 500 by 500 minimum.
                            if (resource.getIntrinsicWidth() < minEdge ||
                                    resource.getIntrinsicHeight() < minEdge) {

                                String message = getString(R.string.picture_minEdge_error_message, minEdge, minEdge);
                                showSnackbar(message);

                            } else {
                                Intent uploadActivity = new Intent(getActivity(), ProductPicturesManagerActivity.class);
                                uploadActivity.putExtra("pictureUri", pic);

                                //Send maximum and minimum width and height
                                uploadActivity.putExtra("pictureMaxWidth", 2160);
                                uploadActivity.putExtra("pictureMaxHeight", 3840);
                                uploadActivity.putExtra("pictureMinWidth", 500);
                                uploadActivity.putExtra("pictureMinHeight", 500);
                                // Request code 2 routes the uploaded picture back through
                                // onActivityResult.
                                startActivityForResult(uploadActivity, 2);
                            }
                        }
                    });
        }
    }
}
