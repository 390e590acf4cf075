/*
 * Holds one indicator thumbnail. The constructor binds the loading view and the image, and bind
 * forwards to loadImage, which starts a Glide request through GlideHelper with a gray logo as
 * placeholder and error image. The tap listener is cleared first and set again only once the
 * bitmap arrives, along with stopping the loading view and showing the image. A thumbnail whose
 * image has not loaded therefore ignores taps.
 */
package ir.bratera.bratera.gallery;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import ir.bratera.bratera.R;
import ir.bratera.bratera.common.utils.glide.GlideHelper;
import ir.bratera.bratera.uikit.LoadingCustomView;

public class GalleryIndicatorListViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.item_gallery_indicator_loading_contentloadingprogressbar)
    LoadingCustomView loading;


    @BindView(R.id.item_gallery_indicator_image_imageview)
    ImageView image;

    GalleryIndicatorListViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

    }

    private void loadImage(String url, GalleryIndicatorItemListener listener, int position) {
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.ic_logo_gray_scale_1).error(R.drawable.ic_logo_gray_scale_1);
        // Holders are recycled, so without this a reused holder would keep the previous row's
        // listener and position until the new image loads.
        image.setOnClickListener(null);
        GlideHelper.imageWithSizeAndRequestOptionsAndListener(url, image, requestOptions, 200, 200, true, new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {

                // Returning false lets Glide go on with its default handling, which puts the error
                // drawable on the image.
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                // The position captured at bind time is the value reported on a tap.
                image.setOnClickListener(v -> listener.onClick(position));
                loading.stop();
                image.setVisibility(View.VISIBLE);
                // Returning false still lets Glide set the bitmap on the image view itself.
                return false;
            }
        });
    }

    public void bind(String url, GalleryIndicatorItemListener listener, int position) {
        loadImage(url, listener, position);
    }
}
