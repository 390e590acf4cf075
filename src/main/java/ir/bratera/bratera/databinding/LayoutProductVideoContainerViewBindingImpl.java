/*
 * Concrete binding for the product video container layout, filling the abstract parent's three
 * view fields from an array built by mapBindings. The public constructor gathers the tagged views;
 * the private one casts them into place, clears the root FrameLayout's tag, registers the binding
 * on the root and requests a first rebind. With no variables or observable fields, the rebind
 * cycle only sets and clears the dirty flag.
 */
package ir.bratera.bratera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ir.bratera.bratera.R;

public class LayoutProductVideoContainerViewBindingImpl extends LayoutProductVideoContainerViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow layout order: the picture at 1, the player icon at 2 and the
        // indicator at 3, with slot 0 kept for the root.
        sViewsWithIds.put(R.id.product_picture_imageview, 1);
        sViewsWithIds.put(R.id.player_imageView, 2);
        sViewsWithIds.put(R.id.primary_product_picture_indicator_textview, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutProductVideoContainerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 4 covers slot 0 for the root plus the three id-mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutProductVideoContainerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the parent's alphabetical parameters: bindings[2]
        // becomes playerImageView, bindings[3] the indicator and bindings[1] the picture.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.joooonho.SelectableRoundedImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the tag the runtime used to locate the root, so the FrameLayout no longer
        // carries it.
        this.mboundView0.setTag(null);
        // Registers this binding on the root so the data binding runtime can look it up from the
        // view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value leaves hasPendingBindings true; the single bit replaces the
                // field's initial all-bits value before the rebind that requestRebind schedules.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist in this layout, and every variableId is reported as set with
            // nothing stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass has no expressions to apply, so it only resets the flags under the lock,
            // which makes hasPendingBindings false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
