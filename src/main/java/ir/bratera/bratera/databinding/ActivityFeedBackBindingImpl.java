/*
 * Connects an inflated layout to typed view fields and tracks whether a rebind is pending. The
 * static table gives each of 15 view ids a slot from 1 to 15; mapBindings fills a 16-slot array
 * with the root at slot 0, and the constructor casts each slot to its widget type and passes them
 * to the superclass. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under
 * a lock on this. No variable is bound to any view, so a rebind only clears the flags.
 */
package ir.bratera.bratera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ir.bratera.bratera.R;

public class ActivityFeedBackBindingImpl extends ActivityFeedBackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers must match the indices the constructor reads: send_button is put at 15, so
        // bindings[15] is cast to Button, and a wrong pair gives a ClassCastException or the wrong
        // view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_toolbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.back_button, 3);
        sViewsWithIds.put(R.id.textToolbarTitle, 4);
        sViewsWithIds.put(R.id.feedback_progressbar, 5);
        sViewsWithIds.put(R.id.feedback_swipe_refresh, 6);
        sViewsWithIds.put(R.id.feedback_container, 7);
        sViewsWithIds.put(R.id.description, 8);
        sViewsWithIds.put(R.id.feedback_spinner_container, 9);
        sViewsWithIds.put(R.id.feedback_spinner, 10);
        sViewsWithIds.put(R.id.feedback__spinner_icon_imageview, 11);
        sViewsWithIds.put(R.id.counter, 12);
        sViewsWithIds.put(R.id.message, 13);
        sViewsWithIds.put(R.id.feedback_pictures_fragment, 14);
        sViewsWithIds.put(R.id.send_button, 15);
    }

    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityFeedBackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: slot 0 for the root plus the 15 slots in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityFeedBackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageButton) bindings[3]
                , (CardView) bindings[1]
                , (TextView) bindings[12]
                , (TextView) bindings[8]
                , (LinearLayout) bindings[7]
                , (FragmentContainerView) bindings[14]
                , (ProgressBar) bindings[5]
                , (Spinner) bindings[10]
                , (RelativeLayout) bindings[9]
                , (ImageView) bindings[11]
                , (SwipeRefreshLayout) bindings[6]
                , (EditText) bindings[13]
                , (Button) bindings[15]
                , (TextView) bindings[4]
                , (Toolbar) bindings[2]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's tag is cleared first, and setRootTag then attaches this binding to the root
        // view.
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind once every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value keeps hasPendingBindings true until executeBindings resets it to
            // 0.
            mDirtyFlags = 0x1L;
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
        // Accepts any id and stores nothing, returning true in every case.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing is all that is done, as there are no view values to update.
            mDirtyFlags = 0;
        }
    }

    public void setViewModel(@Nullable ir.bratera.bratera.viewmodel.FeedBackViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }
}
