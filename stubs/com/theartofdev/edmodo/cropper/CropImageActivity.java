// Stand-in for android-image-cropper 2.8's CropImageActivity (com.theartofdev.edmodo:android-image-cropper, not
// served by the registry): the crop screen that CropImage.activity(...).start(...) opens. It shows the picture in a
// CropImageView with Cancel and Crop buttons; Crop saves the crop as JPEG and returns its URI.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.File;

public class CropImageActivity extends Activity {
    private CropImageView cropImageView;
    private Uri source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent in = getIntent();
        source = in.getParcelableExtra(CropImage.EXTRA_SOURCE);
        CharSequence title = in.getCharSequenceExtra(CropImage.EXTRA_TITLE);
        if (title != null) setTitle(title);

        cropImageView = new CropImageView(this);
        String guidelines = in.getStringExtra(CropImage.EXTRA_GUIDELINES);
        if (guidelines != null) cropImageView.setGuidelines(CropImageView.Guidelines.valueOf(guidelines));
        String shape = in.getStringExtra(CropImage.EXTRA_SHAPE);
        if (shape != null) cropImageView.setCropShape(CropImageView.CropShape.valueOf(shape));
        if (in.hasExtra(CropImage.EXTRA_ASPECT_X)) {
            cropImageView.setAspectRatio(in.getIntExtra(CropImage.EXTRA_ASPECT_X, 1), in.getIntExtra(CropImage.EXTRA_ASPECT_Y, 1));
        }
        if (in.hasExtra(CropImage.EXTRA_MIN_W)) {
            cropImageView.setMinCropResultSize(in.getIntExtra(CropImage.EXTRA_MIN_W, 40), in.getIntExtra(CropImage.EXTRA_MIN_H, 40));
        }
        cropImageView.setOnCropImageCompleteListener((view, result) -> {
            Intent data = new Intent()
                    .putExtra(CropImage.EXTRA_ORIGINAL, source)
                    .putExtra(CropImage.EXTRA_OUTPUT, result.getUri());
            if (result.getError() != null) data.putExtra(CropImage.EXTRA_ERROR, String.valueOf(result.getError().getMessage()));
            setResult(result.isSuccessful() ? RESULT_OK : CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, data);
            finish();
        });
        // No picture given: the user picks one first, as the library's own picker does.
        if (source == null) startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_REQUEST);
        else cropImageView.setImageUriAsync(source);

        Button cancel = new Button(this);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        Button crop = new Button(this);
        CharSequence cropTitle = in.getCharSequenceExtra(CropImage.EXTRA_CROP_BUTTON);
        crop.setText(cropTitle != null ? cropTitle : getText(android.R.string.ok));
        crop.setOnClickListener(v -> {
            Uri output = in.getParcelableExtra(CropImage.EXTRA_OUTPUT);
            if (output == null) output = Uri.fromFile(new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg"));
            cropImageView.saveCroppedImageAsync(output, CropImage.format(), in.getIntExtra(CropImage.EXTRA_QUALITY, 90),
                    in.getIntExtra(CropImage.EXTRA_REQ_W, 0), in.getIntExtra(CropImage.EXTRA_REQ_H, 0),
                    in.hasExtra(CropImage.EXTRA_REQ_W) ? CropImageView.RequestSizeOptions.RESIZE_INSIDE : CropImageView.RequestSizeOptions.NONE);
        });
        // The library's crop screen puts Crop, along with rotate and flip, in the action bar menu,
        // while this stub has only a row with Cancel and Crop buttons.
        LinearLayout buttons = new LinearLayout(this);
        buttons.setGravity(Gravity.END);
        buttons.addView(cancel);
        buttons.addView(crop);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(cropImageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(buttons, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    private static final int PICK_REQUEST = 1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_REQUEST) return;
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            setResult(RESULT_CANCELED);
            finish();
        } else {
            source = data.getData();
            cropImageView.setImageUriAsync(source);
        }
    }
}
