/*
 * Builds a shareable story image for one product by chaining three Glide bitmap loads: the frame
 * drawable, then the picture from the "productPictureUrl" extra, then the logo from
 * "vendorLogoUrl". Each load's callback starts the next, so generateFinalImage receives all three
 * bitmaps. It paints the rounded product and logo bitmaps and four text blocks onto the frame at
 * fixed pixel rectangles, then shows the result in the image view. Sharing reads that bitmap back
 * from the view, writes it as a JPEG to a temp file and hands a FileProvider URI to ShareUtils. A
 * step is skipped whenever Utils.isValidContextForGlide rejects the activity, and the chain stops
 * there.
 */
package ir.bratera.bratera.view.instagram;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import ir.bratera.bratera.R;
import ir.bratera.bratera.data.source.local.TempStorageManager;
import ir.bratera.bratera.misc.ShareUtils;
import ir.bratera.bratera.misc.Utils;
import ir.bratera.bratera.view.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;

public class InstagramStoryGeneratorActivity extends BaseActivity {

    @BindView(R.id.pbInstagramStoryGeneratorLoadingProgress)
    ProgressBar pbInstagramStoryGeneratorLoadingProgress;

    @BindView(R.id.ivInstagramStoryGenerator)
    ImageView ivInstagramStoryGenerator;

    @BindView(R.id.btnShareStory)
    Button btnShareStory;

    /**
     * Renders text into a rectangle of the canvas by laying out an off-screen TextView exactly the
     * bound's size, then drawing it at the bound's top-left. Text is centred and cut to maxLines.
     * A null font or color, or a textSize of 0, keeps the TextView default. font is an asset path,
     * and color goes through Color.parseColor, which throws on a string it cannot parse.
     */
    private void addText(@NonNull Canvas canvas, @NonNull String text, @NonNull Rect bound, @Nullable String font, @Nullable String color, float textSize, int maxLines) {
        TextView textView = new TextView(this);
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        textView.setMaxLines(maxLines);

        if (font != null) {
            Typeface typeface = Typeface.createFromAsset(getAssets(), font);
            textView.setTypeface(typeface);
        }

        if (color != null) {
            int colorInt = Color.parseColor(color);
            textView.setTextColor(colorInt);
        }

        if (textSize != 0) {
            // setTextSize expects sp, so dividing by scaledDensity makes the text exactly textSize
            // bitmap pixels on any device: 48 at a scaledDensity of 3.0 becomes 16sp, which is
            // 48px.
            textView.setTextSize(textSize / this.getResources().getDisplayMetrics().scaledDensity);
        }

        // The view is never attached to a window, so measure and layout give it its size; without
        // them it has nothing laid out to draw.
        textView.measure(View.MeasureSpec.makeMeasureSpec(bound.width(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(bound.height(), View.MeasureSpec.EXACTLY));
        textView.layout(0, 0, bound.width(), bound.height());

        canvas.save();
        // Translating moves the view's origin to the bound's corner, and restore undoes the shift
        // for the next drawing.
        canvas.translate(bound.left, bound.top);
        textView.draw(canvas);
        canvas.restore();
    }

    private void generateFinalImage(Bitmap frameBitmap, Bitmap productImage, Bitmap vendorLogoImage) {

        // The canvas wraps frameBitmap itself, so every drawing below changes that bitmap in
        // place, and that same bitmap is what gets displayed.
        Canvas canvas = new Canvas(frameBitmap);
        canvas.drawBitmap(frameBitmap, 0f, 0f, null);
        // The product picture is scaled into a 503x511 area with 5px corners. The logo fills a
        // 110x110 square, and its radius of half its own height turns a square logo into a circle.
        // Both radii are measured in source pixels, before scaling.
        canvas.drawBitmap(getRoundedCornerBitmap(productImage, 5), null, new Rect(149, 528, 652, 1039), null);
        canvas.drawBitmap(getRoundedCornerBitmap(vendorLogoImage, vendorLogoImage.getHeight() / 2), null, new Rect(345, 79, 455, 189), null);

        String vendorName = getIntent().getStringExtra("vendorName");
        String vendorUrl = getIntent().getStringExtra("vendorUrl");

        if (vendorUrl.startsWith("http://") || vendorUrl.startsWith("https://")) {
            vendorUrl = vendorUrl.substring(vendorUrl.indexOf("//") + 2);
        }

        String productName = getIntent().getStringExtra("productName");
        // A missing price extra yields 0, which is still formatted and drawn.
        long productPrice = getIntent().getLongExtra("productPrice", 0);

        Rect priceRect = new Rect();
        // The price band starts at y=1040, directly under the product image, which ends at 1039.
        // The name, url and product-name bands above are stacked between y=200 and 500.
        priceRect.set(148, 1040, 651, 1200);
        addText(canvas, Utils.getFormattedPriceWithToman(this, productPrice), priceRect, "fonts/IRANSans.ttf", "#ED1943", 48f, 1);

        Rect vendorNameRect = new Rect();
        vendorNameRect.set(8, 200, 794, 278);
        addText(canvas, vendorName, vendorNameRect, "fonts/IRANSans-Bold.ttf", "#006060", 40f, 1);

        Rect vendorUrlRect = new Rect();
        vendorUrlRect.set(8, 280, 794, 339);
        addText(canvas, vendorUrl, vendorUrlRect, null, "#000000", 40f, 1);

        Rect productNameRect = new Rect();
        productNameRect.set(8, 352, 794, 500);
        addText(canvas, productName, productNameRect, "fonts/IRANSans-Bold.ttf", "#006060", 50f, 2);

        // The finished bitmap goes through Glide with both caches off. A failed load leaves the
        // progress bar showing and never enables the button.
        if (Utils.isValidContextForGlide(this)) {
            Glide.with(this)
                    .load(frameBitmap)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            pbInstagramStoryGeneratorLoadingProgress.setVisibility(View.GONE);
                            btnShareStory.setEnabled(true);
                            // Returning false lets Glide still set the drawable on the view.
                            return false;
                        }
                    })
                    .into(ivInstagramStoryGenerator);
        }
    }

    /**
     * First link of the chain. The product URL is read here and captured for the next step.
     */
    private void loadFrame() {
        String productImageUrl = getIntent().getStringExtra("productPictureUrl");

        if (Utils.isValidContextForGlide(this)) {
            Glide.with(this)
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .load(R.drawable.ig_story_generator_frame)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            loadImage(resource, productImageUrl);
                        }
                    });
        }
    }

    /**
     * Second link. Its success callback reads the logo URL and starts the third load.
     */
    private void loadImage(Bitmap frameBitmap, String productImageUrl) {
        if (Utils.isValidContextForGlide(this)) {
            Glide.with(this)
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .load(productImageUrl)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            String vendorLogoUrl = getIntent().getStringExtra("vendorLogoUrl");
                            loadLogo(frameBitmap, resource, vendorLogoUrl);
                        }
                    });
        }
    }

    /**
     * Third link. Only when it succeeds does composition run. SimpleTarget ignores failures, so a
     * failed load anywhere ends the chain silently.
     */
    private void loadLogo(Bitmap frameBitmap, Bitmap productImageBitmap, String vendorLogoImageUrl) {
        if (Utils.isValidContextForGlide(this)) {
            Glide.with(this)
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .load(vendorLogoImageUrl)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            generateFinalImage(frameBitmap, productImageBitmap, resource);
                        }
                    });
        }
    }

    /**
     * Masks a bitmap with a rounded rectangle. An opaque anti-aliased round rect is painted onto a
     * transparent ARGB_8888 copy of the same size. SRC_IN then keeps source pixels only where that
     * mask has alpha, so the corners come out transparent. pixels is both the x and the y radius.
     */
    public Bitmap getRoundedCornerBitmap(Bitmap bitmap, int pixels) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap
                .getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);

        paint.setAntiAlias(true);
        // Clears every output pixel to full transparency, so the area outside the mask ends up
        // transparent.
        canvas.drawARGB(0, 0, 0, 0);
        canvas.drawRoundRect(rectF, pixels, pixels, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);

        return output;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is shared with the product story: this screen shows its own group, the second.
        ((View) findViewById(R.id.buttonShareStory).getParent()).setVisibility(View.GONE);
        ((View) btnShareStory.getParent()).setVisibility(View.VISIBLE);

        // Starts the load chain. The story image exists only once all three loads finish.
        loadFrame();
    }

    /**
     * Any failure here is printed and closes the activity. That includes a drawable that is not a
     * BitmapDrawable, a write error, or a FileProvider authority that does not match the package
     * name plus ".provider". JPEG quality 100 keeps compression loss to a minimum.
     */
    @OnClick
    void onShareStoryButtonClick() {
        try {
            BitmapDrawable drawable = (BitmapDrawable) ivInstagramStoryGenerator.getDrawable();
            Bitmap bitmap = drawable.getBitmap();
            File file = TempStorageManager.getInstance(this).createTempPictureFile();
            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                fileOutputStream.flush();
            }

            Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", file);
            ShareUtils.Companion.shareInstagramStory(this, uri);
        } catch (Exception ex) {
            ex.printStackTrace();
            finish();
        }
    }

    /**
     * Layout resource this activity supplies to BaseActivity.
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_instagram_story_generator;
    }
}
