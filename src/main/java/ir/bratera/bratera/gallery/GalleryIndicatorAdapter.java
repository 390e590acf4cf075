/*
 * A RecyclerView adapter with one thumbnail row per URL. getItemCount returns the list size, and
 * onCreateViewHolder inflates item_gallery_indicator. onBindViewHolder passes the row's URL, the
 * shared listener and the bound position to the holder, which reports taps back through the
 * listener.
 */
package ir.bratera.bratera.gallery;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ir.bratera.bratera.R;

import java.util.ArrayList;

public class GalleryIndicatorAdapter extends RecyclerView.Adapter<GalleryIndicatorListViewHolder> {
    /**
     * The list is held by reference, so changes made elsewhere need the matching notify calls
     * before the RecyclerView sees them.
     */
    private ArrayList<String> imageUrls;
    private final GalleryIndicatorItemListener listener;

    public GalleryIndicatorAdapter(ArrayList<String> imageUrls, GalleryIndicatorItemListener listener) {
        this.imageUrls = imageUrls;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull GalleryIndicatorListViewHolder holder, int position) {
        holder.bind(imageUrls.get(position), listener, position);
    }

    @NonNull
    @Override
    public GalleryIndicatorListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GalleryIndicatorListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gallery_indicator, parent, false));
    }

    @Override
    public int getItemCount() {
        return imageUrls.size();
    }
}
