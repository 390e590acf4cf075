/*
 * Fills the item_pager_gallery views from a GalleryModel: it loads the image URL, shows the
 * selection index as counter text, and swaps colours and circle drawables by the selected state.
 * setModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object lock. It writes values into the views only when bit
 * 0x1 or 0x4 is among them.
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
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.exoplayer2.ui.PlayerView;

public class ItemPagerGalleryBindingImpl extends ItemPagerGalleryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps videoView's id to slot 4 of the bindings array so mapBindings also finds that view,
     * which has no bound expression; slots 0 to 3 hold the tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoView, 4);
    }

    /**
     * Pending-change bits: 0x1 is a new model and 0x4 a full invalidation. Starting at -1 marks
     * everything pending until the constructor's invalidateAll narrows it to 4.
     */
    private long mDirtyFlags = -1L;

    public ItemPagerGalleryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, matching the five views the private constructor casts out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemPagerGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the parameter order here: slot 1 is ivImage and slot 2 is
        // imgviewSelect.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (ImageView) bindings[2], (PhotoView) bindings[1], (TextView) bindings[3], (PlayerView) bindings[4]);
        // Clears the tags mapBindings used to find these views; setRootTag then tags the root so
        // this binding can be looked up from it.
        this.galleryItemContainer.setTag(null);
        this.imgviewSelect.setTag(null);
        this.ivImage.setTag(null);
        this.tvCounter.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the views are filled even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than ORing them; 0x4 alone is enough because
            // executeBindings tests the 0x5 mask.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings takes the bits, and again after any
            // setModel or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((GalleryModel) variable);
        } else if (BR.showCounter == variableId) {
            setShowCounter((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only records bit 0x1 and requests a rebind; the views change later, in executeBindings.
     */
    public void setModel(@Nullable GalleryModel Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * Stores the value without setting a dirty bit or requesting a rebind.
     */
    public void setShowCounter(@Nullable Boolean ShowCounter) {
        this.mShowCounter = ShowCounter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setModel that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses one model even if setModel runs
        // meanwhile.
        GalleryModel model = mModel;
        int index_when_selectedInt0 = 0;
        boolean model_isSelected = false;
        String model_url = null;
        String index_when_selectedString = null;
        Drawable tvCounterIsSelectedViewDrawableDrawable1Drawable2 = null;
        Drawable imgviewSelectIsSelectedViewDrawableDrawable3Drawable4 = null;
        Drawable imgviewSelectIsSelectedViewDrawableDrawable5Drawable6 = null;
        int tvCounterIsSelectedTvCounterAndroidColorTransparentTvCounterAndroidColorWhite = 0;

        if ((dirtyFlags & 0x5L) != 0) {


                // With a null model the defaults stand: url null, index 0 and not selected. The
                // counter then reads "0" and the views take the unselected drawables.
                if (model != null) {
                    // read model.url
                    model_url = model.getUrl();
                    // read model.index_when_selected
                    index_when_selectedInt0 = model.getIndex_when_selected();
                    // read model.isSelected
                    model_isSelected = model.isSelected();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(model_isSelected) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x20L;
                }
            }


                // read String.valueOf(model.index_when_selected)
                index_when_selectedString = String.valueOf(index_when_selectedInt0);
            if((dirtyFlags & 0x5L) != 0) {
                if(model_isSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read model.isSelected ? R.color.white : R.color.transparent
                tvCounterIsSelectedTvCounterAndroidColorTransparentTvCounterAndroidColorWhite = ((model_isSelected) ? (getColorFromResource(tvCounter, R.color.white)) : (getColorFromResource(tvCounter, R.color.transparent)));
                // read AppCompatResources.getDrawable(imgviewSelect.getContext(), model.isSelected ? R.drawable.circle_bg_color_primary : R.drawable.circle_bg_graylight_strok_white)
                imgviewSelectIsSelectedViewDrawableDrawable3Drawable4 = AppCompatResources.getDrawable(imgviewSelect.getContext(), model_isSelected ? R.drawable.circle_bg_color_primary : R.drawable.circle_bg_graylight_strok_white);
                // read AppCompatResources.getDrawable(tvCounter.getContext(), model.isSelected ? R.drawable.circle_bg_color_primary : R.drawable.circle_bg_graylight_strok_white)
                tvCounterIsSelectedViewDrawableDrawable1Drawable2 = AppCompatResources.getDrawable(tvCounter.getContext(), model_isSelected ? R.drawable.circle_bg_color_primary : R.drawable.circle_bg_graylight_strok_white);
                // read AppCompatResources.getDrawable(imgviewSelect.getContext(), model.isSelected ? R.drawable.done_white_icon : R.drawable.transparent)
                imgviewSelectIsSelectedViewDrawableDrawable5Drawable6 = AppCompatResources.getDrawable(imgviewSelect.getContext(), model_isSelected ? R.drawable.done_white_icon : R.drawable.transparent);
        }

        // Example: a selected model with index 3 gives counter text "3" in white on the primary
        // circle, and imgviewSelect shows the done icon on that circle. Unselected, the text
        // colour is transparent on the graylight circle and imgviewSelect gets the transparent
        // drawable.
        if ((dirtyFlags & 0x5L) != 0) {

            // The url goes to the app's helper unchanged, including null when there is no model.
            CustomViewBindings.loadImageUrlRect(this.ivImage, model_url);
            ViewBindingAdapter.setBackground(this.imgviewSelect, imgviewSelectIsSelectedViewDrawableDrawable3Drawable4);
            ImageViewBindingAdapter.setImageDrawable(this.imgviewSelect, imgviewSelectIsSelectedViewDrawableDrawable5Drawable6);
            // The index text is set even when unselected; the transparent text colour set next is
            // what hides it.
            TextViewBindingAdapter.setText(this.tvCounter, index_when_selectedString);
            this.tvCounter.setTextColor(tvCounterIsSelectedTvCounterAndroidColorTransparentTvCounterAndroidColorWhite);
            ViewBindingAdapter.setBackground(this.tvCounter, tvCounterIsSelectedViewDrawableDrawable1Drawable2);
        }
    }

}
