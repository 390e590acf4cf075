/*
 * Keeps one product-count list row in step with its ProductCountRecyclerViewModel. Each of the
 * model's six observable fields owns one dirty bit, the model reference owns bit 0x40 and a full
 * invalidate owns bit 0x80. Change callbacks and setViewModel set bits, and executeBindings then
 * reads only the fields whose bits are set, re-registers observers on them and pushes their values
 * to the name text, the count edit text and the two count images. Click and text listeners are
 * rebuilt only when the model or everything changes, and they forward to the model's increase,
 * decrease and text-change handlers.
 */
package ir.bratera.bratera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bratera.chat.R;

import ir.bratera.bratera.viewmodel.ProductCountRecyclerViewModel;

public class ListItemProductCountBindingImpl extends ListItemProductCountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the content id to slot 5 of the six-slot array built by mapBindings.
        sViewsWithIds.put(R.id.content, 5);
    }
    // listeners
    private OnTextChangedImpl textChangedListenerJavaLangObjectNullMboundView2mViewModel;
    private OnClickListenerImpl mboundView0AndroidViewViewOnClickListenerMboundView0mViewModel;
    private OnClickListenerImpl1 mboundView3AndroidViewViewOnClickListenerMboundView3mViewModel;

    public ListItemProductCountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemProductCountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable fields this binding registers on, matching slots 0 to
        // 5 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared on the mapped views before the root records this binding through
        // setRootTag, and invalidateAll then schedules the first bind.
        this.content.setTag(null);
        this.decreaseCount.setTag(null);
        this.increaseCount.setTag(null);
        this.productCountEditText.setTag(null);
        this.productNameTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-invalidate bit, and every mask tested in executeBindings
                // includes it, so the next pass refreshes all six values and the listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x80 from invalidateAll, counts as pending until
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ir.bratera.bratera.viewmodel.ProductCountRecyclerViewModel ViewModel) {
        // Setting a model, even the same one or null, sets bit 0x40, which every mask in
        // executeBindings also includes, so all values and listeners are read again from the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so each case routes to the
        // handler for the field registered in that slot; for example, slot 3 is the stock field.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageIncrease((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelProductName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBackgroundIncrease((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeViewModelStock((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelBackgroundDecrease((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeViewModelImageDecrease((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImageIncrease(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelImageIncrease, int fieldId) {
        // Field id 0 is what an ObservableField reports when its value is set. Any other id leaves
        // the flags alone and returns false, so no rebind is requested.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelProductName(androidx.databinding.ObservableField<java.lang.String> ViewModelProductName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelBackgroundIncrease(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelBackgroundIncrease, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelStock(androidx.databinding.ObservableField<java.lang.String> ViewModelStock, int fieldId) {
        switch (fieldId) {
            // Bit 0x8 matches mask 0xc8 in executeBindings, so a stock change updates only the
            // count edit text.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelBackgroundDecrease(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelBackgroundDecrease, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelImageDecrease(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelImageDecrease, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock, so a change arriving while this pass runs
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value starts as null, so a missing model or field binds null to its view rather
        // than a stale value.
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelImageIncrease = null;
        // read viewModel.imageIncrease != null ? viewModel.imageIncrease.get() : null
        android.graphics.drawable.Drawable viewModelImageIncreaseGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProductName = null;
        // read viewModel.productName != null ? viewModel.productName.get() : null
        java.lang.String viewModelProductNameGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelBackgroundIncrease = null;
        // read viewModel.backgroundIncrease != null ? viewModel.backgroundIncrease.get() : null
        android.graphics.drawable.Drawable viewModelBackgroundIncreaseGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStock = null;
        // read viewModel.stock != null ? viewModel.stock.get() : null
        java.lang.String viewModelStockGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelBackgroundDecrease = null;
        // read viewModel.backgroundDecrease != null ? viewModel.backgroundDecrease.get() : null
        android.graphics.drawable.Drawable viewModelBackgroundDecreaseGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelImageDecrease = null;
        // read viewModel.imageDecrease != null ? viewModel.imageDecrease.get() : null
        android.graphics.drawable.Drawable viewModelImageDecreaseGet = null;
        // The model is read once into a local, so a setViewModel call during this pass cannot mix
        // two models.
        ir.bratera.bratera.viewmodel.ProductCountRecyclerViewModel viewModel = mViewModel;

        // 0xc1 combines the full-invalidate bit 0x80, the model bit 0x40 and this field's bit 0x1;
        // each field block below uses the same pattern with its own bit.
        if ((dirtyFlags & 0xc1L) != 0) {


                if (viewModel != null) {
                    // read viewModel.imageIncrease
                    viewModelImageIncrease = viewModel.imageIncrease;
                }
                // Moves the slot-0 observer to the current field, or removes it when the field is
                // null, so later changes of that field reach onFieldChange.
                updateRegistration(0, viewModelImageIncrease);


                if (viewModelImageIncrease != null) {
                    // read viewModel.imageIncrease.get()
                    viewModelImageIncreaseGet = viewModelImageIncrease.get();
                }
        }
        // The product name uses bit 0x2, and a model swap re-reads it even when the name field
        // object stays the same.
        if ((dirtyFlags & 0xc2L) != 0) {


                if (viewModel != null) {
                    // read viewModel.productName
                    viewModelProductName = viewModel.productName;
                }
                updateRegistration(1, viewModelProductName);


                if (viewModelProductName != null) {
                    // read viewModel.productName.get()
                    viewModelProductNameGet = viewModelProductName.get();
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {


                if (viewModel != null) {
                    // read viewModel.backgroundIncrease
                    viewModelBackgroundIncrease = viewModel.backgroundIncrease;
                }
                updateRegistration(2, viewModelBackgroundIncrease);


                if (viewModelBackgroundIncrease != null) {
                    // read viewModel.backgroundIncrease.get()
                    viewModelBackgroundIncreaseGet = viewModelBackgroundIncrease.get();
                }
        }
        // Worked example: setting stock gives dirtyFlags 0x8. Because 0x8 & 0xc1 is 0, the other
        // field blocks are skipped, and only the 0xc8 blocks run, leaving the other views
        // untouched.
        if ((dirtyFlags & 0xc8L) != 0) {


                if (viewModel != null) {
                    // read viewModel.stock
                    viewModelStock = viewModel.stock;
                }
                updateRegistration(3, viewModelStock);


                if (viewModelStock != null) {
                    // read viewModel.stock.get()
                    viewModelStockGet = viewModelStock.get();
                }
        }
        // 0xd0 is bit 0x10 plus the model and invalidate bits, and this background value is
        // applied to decreaseCount further down.
        if ((dirtyFlags & 0xd0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.backgroundDecrease
                    viewModelBackgroundDecrease = viewModel.backgroundDecrease;
                }
                updateRegistration(4, viewModelBackgroundDecrease);


                if (viewModelBackgroundDecrease != null) {
                    // read viewModel.backgroundDecrease.get()
                    viewModelBackgroundDecreaseGet = viewModelBackgroundDecrease.get();
                }
        }
        // 0xe0 adds bit 0x20 for imageDecrease, which is applied as the image of decreaseCount.
        if ((dirtyFlags & 0xe0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.imageDecrease
                    viewModelImageDecrease = viewModel.imageDecrease;
                }
                updateRegistration(5, viewModelImageDecrease);


                if (viewModelImageDecrease != null) {
                    // read viewModel.imageDecrease.get()
                    viewModelImageDecreaseGet = viewModelImageDecrease.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {


            // The cached listener is created on first need and retargeted to the current model,
            // and its click forwards to onClickDecrease.
            this.decreaseCount.setOnClickListener(((viewModel == null) ? null : ((mboundView0AndroidViewViewOnClickListenerMboundView0mViewModel == null) ? (mboundView0AndroidViewViewOnClickListenerMboundView0mViewModel = new OnClickListenerImpl()) : mboundView0AndroidViewViewOnClickListenerMboundView0mViewModel).setValue(viewModel)));
            // The second listener class forwards clicks on increaseCount to onClickIncrease.
            this.increaseCount.setOnClickListener(((viewModel == null) ? null : ((mboundView3AndroidViewViewOnClickListenerMboundView3mViewModel == null) ? (mboundView3AndroidViewViewOnClickListenerMboundView3mViewModel = new OnClickListenerImpl1()) : mboundView3AndroidViewViewOnClickListenerMboundView3mViewModel).setValue(viewModel)));
            // Only the on-text-changed hook is set; the before, after and inverse-binding hooks
            // are null, so edits in the count field reach the model but are not written back
            // through a two-way binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.productCountEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)((viewModel == null) ? null : ((textChangedListenerJavaLangObjectNullMboundView2mViewModel == null) ? (textChangedListenerJavaLangObjectNullMboundView2mViewModel = new OnTextChangedImpl()) : textChangedListenerJavaLangObjectNullMboundView2mViewModel).setValue(viewModel)), (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // decreaseCount takes both a background (bit 0x10) and an image (bit 0x20), and each
            // is updated independently.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.decreaseCount, viewModelBackgroundDecreaseGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.decreaseCount, viewModelImageDecreaseGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.increaseCount, viewModelBackgroundIncreaseGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.increaseCount, viewModelImageIncreaseGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The text watcher is attached earlier in this pass, so when the stock text differs
            // from what is shown, setting it also calls the model's onTextChanged; the adapter
            // skips identical text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productCountEditText, viewModelStockGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productNameTextView, viewModelProductNameGet);
        }
    }
    // Listener Stub Implementations
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private ProductCountRecyclerViewModel value;
        /**
         * Returns null for a null model so the caller's expression clears the listener; otherwise
         * it returns itself, so creation and assignment fit in a single expression.
         */
        public OnTextChangedImpl setValue(ProductCountRecyclerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        };
        @Override
        public void onTextChanged(java.lang.CharSequence text, int start, int before, int count) {
            // value is set by setValue before this listener is attached, because executeBindings
            // only attaches it for a non-null model.
            value.onTextChanged(text, start, before, count); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ProductCountRecyclerViewModel value;
        public OnClickListenerImpl setValue(ProductCountRecyclerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        };
        @Override
        public void onClick(android.view.View view) {
            value.onClickDecrease(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ProductCountRecyclerViewModel value;
        public OnClickListenerImpl1 setValue(ProductCountRecyclerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        };
        @Override
        public void onClick(android.view.View view) {
            // value is non-null here for the same reason as in the text listener.
            value.onClickIncrease(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.imageIncrease
    flag 1 (0x2L): viewModel.productName
    flag 2 (0x4L): viewModel.backgroundIncrease
    flag 3 (0x8L): viewModel.stock
    flag 4 (0x10L): viewModel.backgroundDecrease
    flag 5 (0x20L): viewModel.imageDecrease
    flag 6 (0x40L): viewModel
    flag 7 (0x80L): null
        flag mapping end*/
}
