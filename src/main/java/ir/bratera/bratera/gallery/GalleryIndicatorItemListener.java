/*
 * Callback the indicator thumbnails use to report which position was tapped.
 */
package ir.bratera.bratera.gallery;

public interface GalleryIndicatorItemListener {
    void onClick(int position);
}
