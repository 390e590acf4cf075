// Stand-in for android-image-cropper 2.8's CropImageView (com.theartofdev.edmodo:android-image-cropper, not served by
// the registry): shows a picture with a crop window that can be dragged (inside: move; near a corner: resize), keeps
// a fixed aspect ratio and a minimum size if asked, rotates the picture, and crops it into a file on a worker thread.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CropImageView extends View {

    public enum Guidelines { OFF, ON_TOUCH, ON }

    public enum CropShape { RECTANGLE, OVAL }

    /**
     * Only two of the library's size options exist in this stub; the library also has SAMPLING,
     * RESIZE_FIT and RESIZE_EXACT.
     */
    public enum RequestSizeOptions { NONE, RESIZE_INSIDE }

    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    /** The outcome of a crop: the saved file, the picture it came from, or the error. */
    public static class CropResult {
        private final Uri originalUri;
        private final Uri uri;
        private final Exception error;
        private final Bitmap bitmap;

        public CropResult(Uri originalUri, Uri uri, Exception error) {
            this(originalUri, uri, null, error);
        }

        public CropResult(Uri originalUri, Uri uri, Bitmap bitmap, Exception error) {
            this.originalUri = originalUri;
            this.uri = uri;
            this.bitmap = bitmap;
            this.error = error;
        }

        /** The cropped picture, for a crop asked with getCroppedImageAsync. */
        public Bitmap getBitmap() {
            return bitmap;
        }

        public Uri getOriginalUri() {
            return originalUri;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }

        public boolean isSuccessful() {
            return error == null;
        }
    }

    /** Largest side of the picture as loaded; larger pictures are subsampled. */
    private static final int MAX_LOAD_SIZE = 2048;
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix imageMatrix = new Matrix();
    private Bitmap bitmap;
    private Uri imageUri;
    /** How many original pixels one loaded pixel stands for. */
    private int loadedSampleSize = 1;
    /** The crop window in bitmap pixels. */
    private final RectF cropRect = new RectF();
    private Guidelines guidelines = Guidelines.ON_TOUCH;
    private CropShape cropShape = CropShape.RECTANGLE;
    private int aspectX, aspectY;
    private int minCropWidth = 40, minCropHeight = 40;
    private OnCropImageCompleteListener listener;
    private int dragCorner = -1;
    private boolean showCropOverlay = true;
    private boolean touching;
    private float lastX, lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGuidelines(Guidelines guidelines) {
        this.guidelines = guidelines;
        invalidate();
    }

    public void setCropShape(CropShape cropShape) {
        this.cropShape = cropShape;
        invalidate();
    }

    /** Fixes the crop window's aspect ratio. */
    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        if (aspectRatioX <= 0 || aspectRatioY <= 0) throw new IllegalArgumentException("Cannot set aspect ratio value to a number less than or equal to 0.");
        aspectX = aspectRatioX;
        aspectY = aspectRatioY;
        resetCropRect();
    }

    /** The smallest crop, in pixels of the original picture. */
    public void setMinCropResultSize(int minCropResultWidth, int minCropResultHeight) {
        minCropWidth = minCropResultWidth;
        minCropHeight = minCropResultHeight;
        resetCropRect();
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        this.listener = listener;
    }

    public Uri getImageUri() {
        return imageUri;
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        imageUri = null;
        loadedSampleSize = 1;
        resetCropRect();
    }

    /** Loads the picture on a worker thread and shows it. */
    public void setImageUriAsync(final Uri uri) {
        if (uri == null) return;
        final Context context = getContext().getApplicationContext();
        WORKER.execute(() -> {
            try {
                BitmapFactory.Options bounds = new BitmapFactory.Options();
                bounds.inJustDecodeBounds = true;
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    BitmapFactory.decodeStream(in, null, bounds);
                }
                int sample = 1;
                while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_LOAD_SIZE) sample *= 2;
                BitmapFactory.Options opts = new BitmapFactory.Options();
                opts.inSampleSize = sample;
                final Bitmap decoded;
                try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                    decoded = BitmapFactory.decodeStream(in, null, opts);
                }
                final int loadedSample = sample;
                main.post(() -> {
                    bitmap = decoded;
                    imageUri = uri;
                    loadedSampleSize = loadedSample;
                    resetCropRect();
                });
            } catch (Exception e) {
                // A load failure goes to the crop-complete listener as a CropResult, whereas the
                // library reports it to its set-image-URI listener.
                main.post(() -> {
                    if (listener != null) listener.onCropImageComplete(this, new CropResult(uri, null, e));
                });
            }
        });
    }

    /** Turns the picture clockwise by the given degrees (multiples of 90). */
    public void rotateImage(int degrees) {
        // This stub replaces the bitmap with a rotated copy and resets the crop window, so
        // getCropRect then measures the rotated picture; the library keeps its bitmap, rotates the
        // display and reports the crop rect in the original picture's coordinates.
        if (bitmap == null) return;
        Matrix m = new Matrix();
        m.postRotate(degrees);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
        resetCropRect();
    }

    /** The largest window of the aspect ratio, centred, in bitmap pixels. */
    public void resetCropRect() {
        if (bitmap == null) {
            invalidate();
            return;
        }
        float w = bitmap.getWidth(), h = bitmap.getHeight();
        float cw = w, ch = h;
        if (aspectX > 0 && aspectY > 0) {
            float ratio = (float) aspectX / aspectY;
            if (w / h > ratio) cw = h * ratio; else ch = w / ratio;
        }
        cropRect.set((w - cw) / 2, (h - ch) / 2, (w + cw) / 2, (h + ch) / 2);
        invalidate();
    }

    /** The crop window in original-picture pixels. */
    public android.graphics.Rect getCropRect() {
        // With no picture this gives an empty rect at the origin, where the library returns null.
        return new android.graphics.Rect(Math.round(cropRect.left * loadedSampleSize), Math.round(cropRect.top * loadedSampleSize),
                Math.round(cropRect.right * loadedSampleSize), Math.round(cropRect.bottom * loadedSampleSize));
    }

    public boolean isShowCropOverlay() {
        return showCropOverlay;
    }

    /** Shows or hides the crop window over the picture. */
    public void setShowCropOverlay(boolean showCropOverlay) {
        this.showCropOverlay = showCropOverlay;
        invalidate();
    }

    /** The cropped picture at its full size. */
    public Bitmap getCroppedImage() {
        return getCroppedImage(0, 0, RequestSizeOptions.NONE);
    }

    /** The cropped picture, shrunk to fit reqWidth x reqHeight if asked. */
    public Bitmap getCroppedImage(int reqWidth, int reqHeight, RequestSizeOptions options) {
        // Only the loaded bitmap is cropped, and setImageUriAsync may have subsampled it, so the
        // result can be smaller than the original picture; the library decodes the URI again at
        // full size in that case.
        if (bitmap == null) return null;
        int left = Math.max(0, Math.round(cropRect.left)), top = Math.max(0, Math.round(cropRect.top));
        int width = Math.min(bitmap.getWidth() - left, Math.round(cropRect.width()));
        int height = Math.min(bitmap.getHeight() - top, Math.round(cropRect.height()));
        Bitmap cropped = Bitmap.createBitmap(bitmap, left, top, Math.max(1, width), Math.max(1, height));
        if (options == RequestSizeOptions.RESIZE_INSIDE && reqWidth > 0 && reqHeight > 0
                && (cropped.getWidth() > reqWidth || cropped.getHeight() > reqHeight)) {
            float scale = Math.min((float) reqWidth / cropped.getWidth(), (float) reqHeight / cropped.getHeight());
            cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(cropped.getWidth() * scale)),
                    Math.max(1, Math.round(cropped.getHeight() * scale)), true);
        }
        return cropped;
    }

    /** Crops the picture and hands it to the listener as the result's bitmap. */
    public void getCroppedImageAsync() {
        // The crop runs on the calling thread and only the listener call is posted, while the
        // library crops in a background task.
        final Uri original = imageUri;
        CropResult result;
        try {
            Bitmap cropped = getCroppedImage(0, 0, RequestSizeOptions.NONE);
            if (cropped == null) throw new IllegalStateException("No image to crop");
            result = new CropResult(original, null, cropped, null);
        } catch (Exception e) {
            result = new CropResult(original, null, e);
        }
        final CropResult done = result;
        main.post(() -> {
            if (listener != null) listener.onCropImageComplete(this, done);
        });
    }

    /** Like the full form, at the picture's own size. */
    public void saveCroppedImageAsync(Uri saveUri, Bitmap.CompressFormat saveCompressFormat, int saveCompressQuality) {
        saveCroppedImageAsync(saveUri, saveCompressFormat, saveCompressQuality, 0, 0, RequestSizeOptions.NONE);
    }

    /** Crops on a worker thread, writes the result to saveUri and tells the listener. */
    public void saveCroppedImageAsync(final Uri saveUri, final Bitmap.CompressFormat saveCompressFormat, final int saveCompressQuality,
                                      int reqWidth, int reqHeight, RequestSizeOptions options) {
        // The crop runs on the calling thread and an early failure reaches the listener at once,
        // not posted; only the compress and write go to the worker, whereas the library also crops
        // in its background task.
        final Uri original = imageUri;
        final Bitmap cropped;
        try {
            cropped = getCroppedImage(reqWidth, reqHeight, options);
            if (cropped == null) throw new IllegalStateException("No image to crop");
        } catch (Exception e) {
            if (listener != null) listener.onCropImageComplete(this, new CropResult(original, null, e));
            return;
        }
        final Context context = getContext().getApplicationContext();
        WORKER.execute(() -> {
            Exception error = null;
            try (OutputStream out = context.getContentResolver().openOutputStream(saveUri)) {
                if (out == null) throw new java.io.IOException("Cannot write " + saveUri);
                cropped.compress(saveCompressFormat, saveCompressQuality, out);
            } catch (Exception e) {
                error = e;
            }
            final CropResult result = new CropResult(original, error == null ? saveUri : null, error);
            main.post(() -> {
                if (listener != null) listener.onCropImageComplete(this, result);
            });
        });
    }

    // ---- drawing and touch ----

    private void updateMatrix() {
        imageMatrix.reset();
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) return;
        float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        imageMatrix.postScale(scale, scale);
        imageMatrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2, (getHeight() - bitmap.getHeight() * scale) / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) return;
        updateMatrix();
        canvas.drawBitmap(bitmap, imageMatrix, paint);
        if (!showCropOverlay) return;
        RectF window = new RectF();
        imageMatrix.mapRect(window, cropRect);
        Path outside = new Path();
        outside.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (cropShape == CropShape.OVAL) outside.addOval(window, Path.Direction.CCW);
        else outside.addRect(window, Path.Direction.CCW);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x99000000);
        canvas.drawPath(outside, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(3f);
        if (cropShape == CropShape.OVAL) canvas.drawOval(window, paint); else canvas.drawRect(window, paint);
        if (guidelines == Guidelines.ON || (guidelines == Guidelines.ON_TOUCH && touching)) {
            paint.setStrokeWidth(1f);
            for (int i = 1; i < 3; i++) {
                float x = window.left + window.width() * i / 3, y = window.top + window.height() * i / 3;
                canvas.drawLine(x, window.top, x, window.bottom, paint);
                canvas.drawLine(window.left, y, window.right, y, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) return false;
        Matrix inverse = new Matrix();
        imageMatrix.invert(inverse);
        float[] p = {event.getX(), event.getY()};
        inverse.mapPoints(p);
        float touchSlop = 48f / Math.max(1e-3f, mapScale());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                dragCorner = -1;
                float[][] corners = {{cropRect.left, cropRect.top}, {cropRect.right, cropRect.top},
                        {cropRect.left, cropRect.bottom}, {cropRect.right, cropRect.bottom}};
                // Only the four corners resize in this stub; the library also lets each edge of
                // the window be dragged.
                for (int i = 0; i < 4; i++) {
                    if (Math.abs(p[0] - corners[i][0]) < touchSlop && Math.abs(p[1] - corners[i][1]) < touchSlop) dragCorner = i;
                }
                if (dragCorner < 0 && !cropRect.contains(p[0], p[1])) {
                    touching = false;
                    return false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragCorner < 0) moveBy(p[0] - lastX, p[1] - lastY); else resizeTo(p[0], p[1]);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                performClick();
                break;
            default:
                break;
        }
        lastX = p[0];
        lastY = p[1];
        invalidate();
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private float mapScale() {
        float[] v = new float[9];
        imageMatrix.getValues(v);
        return v[Matrix.MSCALE_X];
    }

    private void moveBy(float dx, float dy) {
        dx = Math.max(-cropRect.left, Math.min(dx, bitmap.getWidth() - cropRect.right));
        dy = Math.max(-cropRect.top, Math.min(dy, bitmap.getHeight() - cropRect.bottom));
        cropRect.offset(dx, dy);
    }

    /** Moves the dragged corner to (x, y); the opposite corner stays. */
    private void resizeTo(float x, float y) {
        boolean right = dragCorner == 1 || dragCorner == 3, bottom = dragCorner >= 2;
        float fixedX = right ? cropRect.left : cropRect.right, fixedY = bottom ? cropRect.top : cropRect.bottom;
        x = Math.max(0, Math.min(x, bitmap.getWidth()));
        y = Math.max(0, Math.min(y, bitmap.getHeight()));
        float minW = (float) minCropWidth / loadedSampleSize, minH = (float) minCropHeight / loadedSampleSize;
        float w = Math.max(minW, Math.abs(x - fixedX)), h = Math.max(minH, Math.abs(y - fixedY));
        if (aspectX > 0 && aspectY > 0) {
            float ratio = (float) aspectX / aspectY;
            if (w / h > ratio) h = w / ratio; else w = h * ratio;
        }
        w = Math.min(w, right ? bitmap.getWidth() - fixedX : fixedX);
        h = Math.min(h, bottom ? bitmap.getHeight() - fixedY : fixedY);
        if (aspectX > 0 && aspectY > 0) {
            float ratio = (float) aspectX / aspectY;
            if (w / h > ratio) w = h * ratio; else h = w / ratio;
        }
        cropRect.set(right ? fixedX : fixedX - w, bottom ? fixedY : fixedY - h, right ? fixedX + w : fixedX, bottom ? fixedY + h : fixedY);
    }
}
