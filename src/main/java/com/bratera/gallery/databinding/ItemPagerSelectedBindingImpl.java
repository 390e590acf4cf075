/*
 * Switches one pager page between image and video according to a GalleryModel. The url is always
 * loaded into ivImage, and exactly one of ivImage and videoView is made visible according to
 * isVideo. setModel or invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears the bits before it writes the views.
 */
package com.bratera.gallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratera.gallery.BR;
import com.bratera.gallery.CustomViewBindings;
import com.bratera.gallery.model.GalleryModel;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.exoplayer2.ui.PlayerView;

public class ItemPagerSelectedBindingImpl extends ItemPagerSelectedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // All three views are found through their tags, so no id table is needed.
        sViewsWithIds = null;
    }

    /**
     * 0x1 marks a new model and 0x4 a full invalidation; -1 keeps everything pending until the
     * constructor's invalidateAll sets it to 4.
     */
    private long mDirtyFlags = -1L;

    public ItemPagerSelectedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: container, ivImage and videoView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemPagerSelectedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (PhotoView) bindings[1], (PlayerView) bindings[2]);
        this.galleryItemContainer.setTag(null);
        this.ivImage.setTag(null);
        this.videoView.setTag(null);
        setRootTag(root);
        // Fills the views on the first pass even without a model, which leaves ivImage visible and
        // videoView gone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside the 0x5 mask, so a full invalidation redoes the same work as a
            // model change.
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
     * Sets bit 0x1 and requests a rebind; the visibility switch happens later in executeBindings.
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
     * Stores the value only; it marks nothing pending.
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
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing under the lock lets a concurrent setModel leave its bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GalleryModel model = mModel;
        boolean modelIsVideo = false;
        String modelUrl = null;
        int modelIsVideoViewGONEViewVISIBLE = 0;
        int modelIsVideoViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x5L) != 0) {


                // A null model leaves modelIsVideo false and the url null.
                if (model != null) {
                    // read model.url
                    modelUrl = model.getUrl();
                    // read model.isVideo
                    modelIsVideo = model.isVideo();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelIsVideo) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read model.isVideo ? View.GONE : View.VISIBLE
                modelIsVideoViewGONEViewVISIBLE = ((modelIsVideo) ? (View.GONE) : (View.VISIBLE));
                // read model.isVideo ? View.VISIBLE : View.GONE
                modelIsVideoViewVISIBLEViewGONE = ((modelIsVideo) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: isVideo true gives ivImage GONE and videoView VISIBLE. isVideo false, or no
        // model, gives ivImage VISIBLE and videoView GONE. The url is loaded into ivImage either
        // way.
        if ((dirtyFlags & 0x5L) != 0) {

            CustomViewBindings.loadImageUrlRect(this.ivImage, modelUrl);
            this.ivImage.setVisibility(modelIsVideoViewGONEViewVISIBLE);
            this.videoView.setVisibility(modelIsVideoViewVISIBLEViewGONE);
        }
    }

}
