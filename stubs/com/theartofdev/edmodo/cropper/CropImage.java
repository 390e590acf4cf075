// Stand-in for android-image-cropper 2.8's CropImage (com.theartofdev.edmodo:android-image-cropper, not served by the
// registry): builds the intent of the crop screen (CropImageActivity) and reads its result.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.fragment.app.Fragment;

public final class CropImage {
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;

    static final String EXTRA_SOURCE = "crop.source";
    static final String EXTRA_OUTPUT = "crop.output";
    static final String EXTRA_ORIGINAL = "crop.original";
    static final String EXTRA_ERROR = "crop.error";
    static final String EXTRA_GUIDELINES = "crop.guidelines";
    static final String EXTRA_SHAPE = "crop.shape";
    static final String EXTRA_ASPECT_X = "crop.aspect_x";
    static final String EXTRA_ASPECT_Y = "crop.aspect_y";
    static final String EXTRA_TITLE = "crop.title";
    static final String EXTRA_CROP_BUTTON = "crop.crop_button";
    static final String EXTRA_QUALITY = "crop.quality";
    static final String EXTRA_MIN_W = "crop.min_w";
    static final String EXTRA_MIN_H = "crop.min_h";
    static final String EXTRA_REQ_W = "crop.req_w";
    static final String EXTRA_REQ_H = "crop.req_h";

    private CropImage() {
    }

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /** The crop screen's result, or null when the intent holds none. */
    public static ActivityResult getActivityResult(Intent data) {
        if (data == null || !(data.hasExtra(EXTRA_ORIGINAL) || data.hasExtra(EXTRA_OUTPUT) || data.hasExtra(EXTRA_ERROR))) return null;
        String error = data.getStringExtra(EXTRA_ERROR);
        return new ActivityResult(data.<Uri>getParcelableExtra(EXTRA_ORIGINAL), data.<Uri>getParcelableExtra(EXTRA_OUTPUT),
                error == null ? null : new Exception(error));
    }

    public static final class ActivityResult extends CropImageView.CropResult {
        ActivityResult(Uri originalUri, Uri uri, Exception error) {
            super(originalUri, uri, error);
        }
    }

    public static final class ActivityBuilder {
        private final Intent extras = new Intent();

        ActivityBuilder(Uri source) {
            extras.putExtra(EXTRA_SOURCE, source);
        }

        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            extras.putExtra(EXTRA_GUIDELINES, guidelines.name());
            return this;
        }

        public ActivityBuilder setCropShape(CropImageView.CropShape cropShape) {
            extras.putExtra(EXTRA_SHAPE, cropShape.name());
            return this;
        }

        public ActivityBuilder setAspectRatio(int aspectRatioX, int aspectRatioY) {
            extras.putExtra(EXTRA_ASPECT_X, aspectRatioX).putExtra(EXTRA_ASPECT_Y, aspectRatioY);
            return this;
        }

        public ActivityBuilder setActivityTitle(CharSequence activityTitle) {
            extras.putExtra(EXTRA_TITLE, activityTitle);
            return this;
        }

        public ActivityBuilder setCropMenuCropButtonTitle(CharSequence title) {
            extras.putExtra(EXTRA_CROP_BUTTON, title);
            return this;
        }

        /** JPEG quality 0-100 of the saved crop. */
        public ActivityBuilder setOutputCompressQuality(int quality) {
            extras.putExtra(EXTRA_QUALITY, quality);
            return this;
        }

        public ActivityBuilder setMinCropResultSize(int minCropResultWidth, int minCropResultHeight) {
            extras.putExtra(EXTRA_MIN_W, minCropResultWidth).putExtra(EXTRA_MIN_H, minCropResultHeight);
            return this;
        }

        /** The saved crop is shrunk to fit inside this size. */
        public ActivityBuilder setRequestedSize(int reqWidth, int reqHeight) {
            extras.putExtra(EXTRA_REQ_W, reqWidth).putExtra(EXTRA_REQ_H, reqHeight);
            return this;
        }

        /** Where the crop is saved; by default a new file in the cache. */
        public ActivityBuilder setOutputUri(Uri outputUri) {
            extras.putExtra(EXTRA_OUTPUT, outputUri);
            return this;
        }

        public Intent getIntent(Context context) {
            // This stub checks none of the options, while the library validates them in getIntent
            // first and throws IllegalArgumentException for out-of-range values such as a zero
            // aspect ratio.
            return new Intent(extras).setClass(context, CropImageActivity.class);
        }

        public void start(Activity activity) {
            activity.startActivityForResult(getIntent(activity), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }

        public void start(Context context, Fragment fragment) {
            fragment.startActivityForResult(getIntent(context), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    static Bitmap.CompressFormat format() {
        // This stub always uses JPEG, while the library's builder has setOutputCompressFormat to
        // choose the format.
        return Bitmap.CompressFormat.JPEG;
    }
}
