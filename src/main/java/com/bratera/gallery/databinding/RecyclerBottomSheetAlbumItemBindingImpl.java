/*
 * Fills one album row from an AlbumModel. setModel stores the model, sets a dirty bit and asks for
 * a rebind; the later executeBindings pass takes and clears the flags, then reads the cover url,
 * name and count and pushes them into the views. mDirtyFlags is shared between the thread that
 * sets the model and the one that binds, so every read and write of it is under
 * synchronized(this). The constructor finds the views, detaches their tags and invalidates
 * everything, so the first pass runs even before any model is set.
 */
package com.bratera.gallery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bratera.gallery.BR;
import com.bratera.gallery.CustomViewBindings;
import com.bratera.gallery.model.AlbumModel;

/**
 * The dirty bits are 0x1 for a model change and 0x2 for a full rebind; the views refresh under
 * mask 0x3.
 */
public class RecyclerBottomSheetAlbumItemBindingImpl extends RecyclerBottomSheetAlbumItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // All four views are located by tag.
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports work even before the constructor's
     * invalidateAll replaces the value with 2.
     */
    private long mDirtyFlags = -1L;

    public RecyclerBottomSheetAlbumItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 the container, 1 ivAlbumImage, 2 tvAlbumName, 3 tvAlbumCount.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RecyclerBottomSheetAlbumItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes tvAlbumCount before tvAlbumName, so slot 3 is passed ahead of slot 2,
        // matching the slot order given above.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        // The tags only served to locate the views while mapping; with the references now held
        // they are cleared.
        this.albumItemContainer.setTag(null);
        this.ivAlbumImage.setTag(null);
        this.tvAlbumCount.setTag(null);
        this.tvAlbumName.setTag(null);
        // Stores this binding on the root view so a later bind of the same view finds it.
        setRootTag(root);
        // Schedules the first pass; without a model it leaves the name empty and sets the count
        // text to "0".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces any pending model bit, which loses nothing because both
            // bits lead to the same refresh under the 0x3 mask.
            mDirtyFlags = 2L;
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
        // Only the model variable exists on this layout; any other id returns false so the caller
        // learns the variable does not belong here.
        if (BR.model == variableId) {
            // A value that is not an AlbumModel makes this cast throw ClassCastException.
            setModel((AlbumModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable AlbumModel Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets anything observing this binding's model property react before the views themselves
        // refresh.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a setModel that arrives
            // during this pass sets fresh bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AlbumModel model = mModel;
        String modelMainImage = null;
        String modelName = null;
        int modelImagesCount = 0;
        String modelImagesCountString = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model the url and name stay null and the count stays 0. Example: a
                // model with imagesCount 12 gives the count text "12"; a null model gives "0".
                if (model != null) {
                    // read model.mainImage
                    modelMainImage = model.getMainImage();
                    // read model.name
                    modelName = model.getName();
                    // read model.imagesCount
                    modelImagesCount = model.getImagesCount();
                }
                // read String.valueOf(model.imagesCount)
                modelImagesCountString = String.valueOf(modelImagesCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The cover url may be null here when no model is set.
            CustomViewBindings.loadImageUrlRect(this.ivAlbumImage, modelMainImage);
            TextViewBindingAdapter.setText(this.tvAlbumName, modelName);
            TextViewBindingAdapter.setText(this.tvAlbumCount, modelImagesCountString);
        }
    }

}
