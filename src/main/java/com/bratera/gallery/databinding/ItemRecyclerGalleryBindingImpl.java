/*
 * Binds one gallery grid cell. setModel and setShowCounter store a variable, set a dirty bit and
 * schedule a rebind. executeBindings later reads and clears the bits under the lock and writes
 * only the affected values to the views. A model change updates the thumbnail, the selection
 * badge, the pick number and the video mark, while showCounter alone picks the number or the check
 * mark. Views are found once at construction from tags and the id table, so the six slots must
 * match the layout.
 */
package com.bratera.gallery.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.bratera.gallery.BR;
import com.bratera.gallery.CustomViewBindings;
import com.bratera.gallery.R;
import com.bratera.gallery.model.GalleryModel;

/**
 * The dirty bits are 0x1 for a model change, 0x2 for showCounter and 0x4 for a full rebind. The
 * model's views refresh under mask 0x5, the counter/check choice under mask 0x6.
 */
public class ItemRecyclerGalleryBindingImpl extends ItemRecyclerGalleryBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // imgviewPreview is found by its id and lands in slot 5. Slots 0 to 4 come from tagged views.
        sViewsWithIds.put(R.id.imgviewPreview, 5);
    }

    /**
     * All bits are set until invalidateAll in the constructor narrows them to the full-rebind bit
     * 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemRecyclerGalleryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count; mapBindings fills that array with the views found by tag and by the
        // id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemRecyclerGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 container, 1 ivImage, 2 imgviewSelect, 3 tvCounter, 4 ivVideo, 5 imgviewPreview.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (ImageView) bindings[5], (ImageView) bindings[2], (ImageView) bindings[1], (ImageView) bindings[4], (TextView) bindings[3]);
        // Clears the tags the views were found by, since the slots now hold them.
        this.galleryItemContainer.setTag(null);
        this.imgviewSelect.setTag(null);
        this.ivImage.setTag(null);
        this.ivVideo.setTag(null);
        this.tvCounter.setTag(null);
        // Attaches this binding to the root view, so it can be retrieved from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops any earlier bits, since 0x4 already matches both masks.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes generic variable ids to the typed setters; any other id returns false.
        if (BR.model == variableId) {
            setModel((GalleryModel) variable);
        } else if (BR.showCounter == variableId) {
            // A value that is not a Boolean fails the cast.
            setShowCounter((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable GalleryModel Model) {
        // Only the dirty bits are guarded by the lock; the field is written outside it.
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        // The actual bind runs later unless executePendingBindings forces it, as the gallery
        // adapter does right after setting both variables.
        super.requestRebind();
    }

    public void setShowCounter(@Nullable Boolean ShowCounter) {
        this.mShowCounter = ShowCounter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showCounter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a mutated GalleryModel reaches the views only
        // through another setModel or invalidateAll, e.g. a rebind after notifyItemChanged.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing together under the lock keeps bits set by a concurrent setter
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GalleryModel model = mModel;
        Boolean showCounter = mShowCounter;
        // Defaults used when the model is null; when a group is not dirty, these values are never
        // applied.
        int index_when_selectedInt0 = 0;
        boolean model_isSelected = false;
        boolean model_isVideo = false;
        String model_url = null;
        String index_when_selectedString = null;
        Drawable tvCounterIsSelectedViewDrawableDrawable1Drawable2 = null;
        Drawable imgviewSelectIsSelectedViewDrawableDrawable3Drawable4 = null;
        Drawable imgviewSelectIsSelectedViewDrawableDrawable5Drawable6 = null;
        int tvCounterIsSelectedTvCounterAndroidColorTransparentTvCounterAndroidColorWhite = 0;
        int modelIsVideoViewVISIBLEViewGONE = 0;
        boolean safeUnboxShowCounter = false;
        int showCounterViewVISIBLEViewGONE = 0;
        int showCounterViewGONEViewVISIBLE = 0;

        // 0x5 means a model change or a full rebind; a dirty value of 0x2 skips this group.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null model keeps the defaults: no url, number 0, unselected, no video mark.
                if (model != null) {
                    // read model.url
                    model_url = model.getUrl();
                    // read model.index_when_selected
                    index_when_selectedInt0 = model.getIndex_when_selected();
                    // read model.isSelected
                    model_isSelected = model.isSelected();
                    // read model.isVideo
                    model_isVideo = model.isVideo();
                }
                // read String.valueOf(model.index_when_selected)
                index_when_selectedString = String.valueOf(index_when_selectedInt0);
                // read model.isSelected ? R.color.white : R.color.transparent
                tvCounterIsSelectedTvCounterAndroidColorTransparentTvCounterAndroidColorWhite = ((model_isSelected) ? (getColorFromResource(tvCounter, R.color.white)) : (getColorFromResource(tvCounter, R.color.transparent)));
                // The number's colour is transparent when unselected, so an unselected badge shows
                // its outline but never its 0.
                imgviewSelectIsSelectedViewDrawableDrawable3Drawable4 = AppCompatResources.getDrawable(imgviewSelect.getContext(), model_isSelected ? R.drawable.circle_bg_color_primary : R.drawable.circle_bg_graylight_strok_white);
                tvCounterIsSelectedViewDrawableDrawable1Drawable2 = AppCompatResources.getDrawable(tvCounter.getContext(), model_isSelected ? R.drawable.circle_bg_color_primary : R.drawable.circle_bg_graylight_strok_white);
                // The check icon shows only when selected; otherwise a transparent drawable fills
                // the view.
                imgviewSelectIsSelectedViewDrawableDrawable5Drawable6 = AppCompatResources.getDrawable(imgviewSelect.getContext(), model_isSelected ? R.drawable.done_white_icon : R.drawable.transparent);
                // read model.isVideo ? View.VISIBLE : View.GONE
                modelIsVideoViewVISIBLEViewGONE = ((model_isVideo) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x6 means showCounter or a full rebind; safeUnbox turns a null showCounter into false,
        // so the check mark shows.
        if ((dirtyFlags & 0x6L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(showCounter)
                safeUnboxShowCounter = ViewDataBinding.safeUnbox(showCounter);
                // The pick number shows when showCounter is set, the check mark otherwise.
                showCounterViewVISIBLEViewGONE = ((safeUnboxShowCounter) ? (View.VISIBLE) : (View.GONE));
                showCounterViewGONEViewVISIBLE = ((safeUnboxShowCounter) ? (View.GONE) : (View.VISIBLE));
        }
        // All values are computed before any view is touched, then written group by group with the
        // same masks.
        if ((dirtyFlags & 0x5L) != 0) {

            // Goes through the gallery's own adapter, so a null or empty url clears the image
            // instead of loading it.
            CustomViewBindings.loadImageUrlRect(this.ivImage, model_url);
            ViewBindingAdapter.setBackground(this.imgviewSelect, imgviewSelectIsSelectedViewDrawableDrawable3Drawable4);
            ImageViewBindingAdapter.setImageDrawable(this.imgviewSelect, imgviewSelectIsSelectedViewDrawableDrawable5Drawable6);
            this.ivVideo.setVisibility(modelIsVideoViewVISIBLEViewGONE);
            // The pick number from index_when_selected, e.g. the third pick shows 3.
            TextViewBindingAdapter.setText(this.tvCounter, index_when_selectedString);
            this.tvCounter.setTextColor(tvCounterIsSelectedTvCounterAndroidColorTransparentTvCounterAndroidColorWhite);
            ViewBindingAdapter.setBackground(this.tvCounter, tvCounterIsSelectedViewDrawableDrawable1Drawable2);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Exactly one of the check mark and the number is visible at a time.
            this.imgviewSelect.setVisibility(showCounterViewGONEViewVISIBLE);
            this.tvCounter.setVisibility(showCounterViewVISIBLEViewGONE);
        }
    }

}
