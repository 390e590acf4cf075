/*
 * Binds one gallery sheet layout to a GalleryViewModel so that its views follow thirteen
 * MutableLiveData values and its clicks reach the view model's Observer. Every change sets a bit
 * in one shared mask, mDirtyFlags. Setting the view model sets bit 0x2000, a LiveData change sets
 * bits 0 to 12 through onFieldChange, and invalidateAll sets bit 0x4000. Each of these then asks
 * the base class for a rebind. executeBindings takes and clears the mask under the lock, then
 * re-reads and re-registers only the LiveData whose bits are set and pushes the results into the
 * matching views. Five click listeners carry the ids 1 to 5, which _internalCallbackOnClick turns
 * into Observer calls.
 */
package com.bratera.gallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bratera.gallery.BR;
import com.bratera.gallery.R;

/**
 * Acts as the click target of its own listeners: each OnClickListener built here calls back into
 * _internalCallbackOnClick with the id it was created with.
 */
public class BottomSheetGalleryBindingImpl extends BottomSheetGalleryBinding implements com.bratera.gallery.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has no nested bindings
     * to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have ids but no expressions, giving each a fixed slot in the bindings array
     * that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 11 to 13 follow the 11 slots (0 to 10) used by views that carry expressions, so
        // the array needs 14 entries, the count passed to mapBindings.
        sViewsWithIds.put(R.id.actionBar, 11);
        sViewsWithIds.put(R.id.layoutGrid, 12);
        sViewsWithIds.put(R.id.bottomBar, 13);
    }
    /**
     * Each listener's field name ends in 1 plus its callback id; mCallback15 carries id 5, and the
     * fields are final because the constructor builds them once.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    /**
     * Finds every bound view under root in one pass and hands the resulting array to the private
     * constructor.
     */
    public BottomSheetGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the 14-slot array from mapBindings and casts each slot to the widget type the
     * superclass field expects.
     */
    private BottomSheetGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is the number of LiveData observation slots this binding uses, matching the local
        // field ids 0 to 12 in updateLiveDataRegistration and onFieldChange. The view arguments
        // must stay in the superclass constructor's parameter order, or the casts will fail or
        // views will land in the wrong fields.
        super(bindingComponent, root, 13
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags that mapBindings used to find each bound view, so that layout code and
        // later tag lookups see no leftover markers.
        this.btnCameraphotoapost.setTag(null);
        this.btnCameravideopost.setTag(null);
        this.btnGalleryOk.setTag(null);
        this.imgNoMedia.setTag(null);
        this.imgviewBackGalleryActivity.setTag(null);
        this.layoutBtnsFromcameraPostContainer.setTag(null);
        this.layoutContainer.setTag(null);
        this.rcGallery.setTag(null);
        this.tvFoldersDropDown.setTag(null);
        this.txtImageNumber.setTag(null);
        this.txtVideoNumber.setTag(null);
        // Stores this binding on the root view, so that the binding can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        mCallback15 = new com.bratera.gallery.generated.callback.OnClickListener(this, 5);
        // Ids 1 to 5 must match the cases in _internalCallbackOnClick; a listener built with an id
        // that has no case there does nothing when clicked.
        mCallback11 = new com.bratera.gallery.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.bratera.gallery.generated.callback.OnClickListener(this, 2);
        mCallback13 = new com.bratera.gallery.generated.callback.OnClickListener(this, 3);
        mCallback14 = new com.bratera.gallery.generated.callback.OnClickListener(this, 4);
        // The first rebind sets bit 0x4000, so the first executeBindings pass attaches the
        // listeners and fills every view, even before a view model is set.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with bit 0x4000 rather than adding it to the mask. Every mask tested
     * in executeBindings contains 0x4000, so the next pass recomputes all values and also
     * reattaches the click listeners. This write also replaces the all-ones starting value of
     * mDirtyFlags during construction.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // Only schedules the rebind; views change when executeBindings runs, not on this line.
        requestRebind();
    }

    /**
     * Reports whether any bit is still set, meaning a change has been recorded but executeBindings
     * has not yet consumed it; the lock gives a consistent read of the 64-bit mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry point used when the variable is set by its id; it returns true only for
     * BR.viewModel, and any other id leaves the binding unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A value that is neither null nor a GalleryViewModel makes this cast throw
            // ClassCastException.
            setViewModel((com.bratera.gallery.view.galleryActivity.GalleryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null, in which case the next pass unregisters all LiveData slots and shows defaults:
     * text null, colours 0, visibility-driven views GONE, the folders label GONE, the no-media
     * image VISIBLE and the OK button disabled at alpha 0.3.
     */
    @Override
    public void setViewModel(@Nullable com.bratera.gallery.view.galleryActivity.GalleryViewModel ViewModel) {
        // The field is written before the flag, so the pass that the flag triggers reads the new
        // view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2000 appears in every data mask but not in the listener-only mask 0x4000, so
            // replacing the view model refreshes all values and the adapter but keeps the existing
            // listeners. Those listeners read mViewModel when clicked and so reach the new one.
            mDirtyFlags |= 0x2000L;
        }
        // Lets anything observing this binding itself learn that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called by the base class when an observed LiveData emits; localFieldId is the slot number
     * given to updateLiveDataRegistration in executeBindings, so each case must keep the same
     * slot-to-property pairing as those calls.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts hold only while the slot numbers here match the slots registered in
        // executeBindings; a mismatched pair would throw ClassCastException or mark the wrong view
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedAlbumName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBtnConfirmVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedVideoTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedVideoVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelSelectedVideoText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSelectedImageTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelSelectedImageText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelSelectedImageVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelIsHasMedia((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelColumnsNumber((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelFromCameraContainer((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelBtnCameraPhotoVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelBtnCameraVideoVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot records nothing and reports no change, so no rebind follows.
        return false;
    }
    /**
     * Each of the thirteen handlers below works the same way: for BR._all, which is how LiveData
     * changes reach it, it sets its own single bit and returns true so the base class schedules a
     * rebind. Any other field id is ignored.
     */
    private boolean onChangeViewModelSelectedAlbumName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectedAlbumName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is tested by mask 0x6001, which reloads the album name into
                    // tvFoldersDropDown.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnConfirmVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBtnConfirmVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 feeds mask 0x6002, which sets both the enabled state and the alpha
                    // of btnGalleryOk.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedVideoTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedVideoTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 feeds mask 0x6004, the text colour of txtVideoNumber.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedVideoVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSelectedVideoVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 feeds mask 0x6008, the visibility of txtVideoNumber.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedVideoText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectedVideoText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 feeds mask 0x6010, the text of txtVideoNumber.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedImageTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedImageTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x20 feeds mask 0x6020, the text colour of txtImageNumber.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedImageText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectedImageText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x40 feeds mask 0x6040, the text of txtImageNumber.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedImageVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSelectedImageVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x80 feeds mask 0x6080, the visibility of txtImageNumber.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsHasMedia(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsHasMedia, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x100 feeds mask 0x6100, which drives three views at once: rcGallery,
                    // tvFoldersDropDown and imgNoMedia.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColumnsNumber(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelColumnsNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x200 feeds mask 0x6200, which passes the column count to
                    // CustomViewBindings.spanCount.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFromCameraContainer(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFromCameraContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x400 feeds mask 0x6400, the visibility of
                    // layoutBtnsFromcameraPostContainer.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnCameraPhotoVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBtnCameraPhotoVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x800 feeds mask 0x6800, the visibility of btnCameraphotoapost.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBtnCameraVideoVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBtnCameraVideoVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1000 feeds mask 0x7000 (0x4000 | 0x2000 | 0x1000), the visibility of
                    // btnCameravideopost.
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first it computes every needed value into locals, then it writes them
     * into the views. Both phases test the same masks, so a view is touched only when its source
     * is dirty. Example: isHasMedia changes to true, so onFieldChange sets 0x100. Here 0x6100
     * matches, the value unboxes to true, and rcGallery and tvFoldersDropDown become VISIBLE while
     * imgNoMedia becomes GONE. No other view is written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask in one locked step means a change that arrives during this
        // pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults below are what the views receive when the view model or a LiveData is null,
        // or holds null.
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedAlbumName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelBtnConfirmVisible = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedVideoTextColor = 0;
        java.lang.Integer viewModelSelectedVideoTextColorJavaLangObjectNull = null;
        int viewModelSelectedVideoVisibilityViewVISIBLEViewGONE = 0;
        // Reads the field once so the whole pass works against a single view model even if
        // setViewModel runs meanwhile.
        com.bratera.gallery.view.galleryActivity.GalleryViewModel viewModel = mViewModel;
        java.lang.Integer viewModelColumnsNumberJavaLangObjectNull = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedImageTextColor = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSelectedImageVisibility = null;
        java.lang.Boolean viewModelBtnConfirmVisibleJavaLangObjectNull = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedVideoText = null;
        java.lang.Boolean viewModelBtnCameraPhotoVisibleJavaLangObjectNull = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedVideoVisibility = false;
        java.lang.String viewModelSelectedAlbumNameJavaLangObjectNull = null;
        int columnsNumber = 0;
        float viewModelBtnConfirmVisibleFloat1FloatFloat03 = 0;
        int viewModelFromCameraContainerVisibilityViewVISIBLE = 0;
        int viewModelBtnCameraVideoVisibilityViewVISIBLE = 0;
        java.lang.Integer viewModelSelectedImageTextColorJavaLangObjectNull = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsHasMedia = false;
        int viewModelBtnCameraPhotoVisibilityViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsHasMedia = null;
        int viewModelSelectedImageVisibilityViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectedImageText = null;
        com.bratera.gallery.adapter.RecyclerGalleryAdapter viewModelRecyclerGalleryAdapter = null;
        java.lang.String viewModelSelectedVideoTextJavaLangObjectNull = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSelectedVideoVisibility = null;
        java.lang.Boolean viewModelBtnCameraVideoVisibleJavaLangObjectNull = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelBtnCameraPhotoVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelBtnCameraVideoVisible = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelColumnsNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelFromCameraContainer = null;
        java.lang.Boolean viewModelIsHasMediaJavaLangObjectNull = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedVideoTextColor = null;
        java.lang.Boolean viewModelSelectedImageVisibilityJavaLangObjectNull = null;
        java.lang.Boolean viewModelSelectedVideoVisibilityJavaLangObjectNull = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelBtnConfirmVisible = null;
        java.lang.Boolean viewModelFromCameraContainerJavaLangObjectNull = null;
        int viewModelIsHasMediaViewVISIBLEViewGONE = 0;
        int viewModelIsHasMediaViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelBtnCameraPhotoVisible = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedImageTextColor = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedImageVisibility = false;
        java.lang.String viewModelSelectedImageTextJavaLangObjectNull = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelBtnCameraVideoVisible = false;

        // 0x7fff covers bits 0 to 14, so this block is skipped only when the mask holds nothing
        // but bits set inside this method.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Each section tests its own LiveData bit together with 0x2000 and 0x4000, because a
            // new view model or a full invalidation can hand back a different LiveData object that
            // must be observed again.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedAlbumName
                        viewModelSelectedAlbumName = viewModel.getSelectedAlbumName();
                    }
                    // Runs even when the view model is null: slot 0 then drops any earlier
                    // observer, so a LiveData from a replaced view model can no longer mark this
                    // binding dirty.
                    updateLiveDataRegistration(0, viewModelSelectedAlbumName);


                    // A LiveData that has not been given a value returns null here, and setText
                    // then shows no text.
                    if (viewModelSelectedAlbumName != null) {
                        // read viewModel.selectedAlbumName.getValue()
                        viewModelSelectedAlbumNameJavaLangObjectNull = viewModelSelectedAlbumName.getValue();
                    }
            }
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btnConfirmVisible
                        viewModelBtnConfirmVisible = viewModel.getBtnConfirmVisible();
                    }
                    // Each later section uses its own slot number, 1 to 12, in the same order as
                    // the onFieldChange cases.
                    updateLiveDataRegistration(1, viewModelBtnConfirmVisible);


                    if (viewModelBtnConfirmVisible != null) {
                        // read viewModel.btnConfirmVisible.getValue()
                        viewModelBtnConfirmVisibleJavaLangObjectNull = viewModelBtnConfirmVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.btnConfirmVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelBtnConfirmVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBtnConfirmVisibleJavaLangObjectNull);
                // The added bits above 0x4000 record which branch of the condition was taken, but
                // only in the local copy. They never reach mDirtyFlags, and none of the
                // view-writing masks below tests them.
                if((dirtyFlags & 0x6002L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelBtnConfirmVisible) {
                            dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x80000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.btnConfirmVisible.getValue()) ? 1.0f : 0.3f
                    viewModelBtnConfirmVisibleFloat1FloatFloat03 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelBtnConfirmVisible) ? (1.0f) : (0.3f));
            }
            // Slot 2; safeUnbox turns a missing colour into 0, which setTextColor below applies
            // as-is.
            if ((dirtyFlags & 0x6004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedVideoTextColor
                        viewModelSelectedVideoTextColor = viewModel.getSelectedVideoTextColor();
                    }
                    updateLiveDataRegistration(2, viewModelSelectedVideoTextColor);


                    if (viewModelSelectedVideoTextColor != null) {
                        // read viewModel.selectedVideoTextColor.getValue()
                        viewModelSelectedVideoTextColorJavaLangObjectNull = viewModelSelectedVideoTextColor.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedVideoTextColor.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedVideoTextColor = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedVideoTextColorJavaLangObjectNull);
            }
            // The adapter is a plain getter with no LiveData slot, so it is read again only when
            // the view model is replaced or everything is invalidated; a different adapter
            // returned later stays unseen until then.
            if ((dirtyFlags & 0x6000L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.recyclerGalleryAdapter
                        viewModelRecyclerGalleryAdapter = viewModel.getRecyclerGalleryAdapter();
                    }
            }
            // Slot 3; safeUnbox turns null into false, so an unset value hides txtVideoNumber.
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedVideoVisibility
                        viewModelSelectedVideoVisibility = viewModel.getSelectedVideoVisibility();
                    }
                    updateLiveDataRegistration(3, viewModelSelectedVideoVisibility);


                    if (viewModelSelectedVideoVisibility != null) {
                        // read viewModel.selectedVideoVisibility.getValue()
                        viewModelSelectedVideoVisibilityJavaLangObjectNull = viewModelSelectedVideoVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedVideoVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedVideoVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedVideoVisibilityJavaLangObjectNull);
                if((dirtyFlags & 0x6008L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedVideoVisibility) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedVideoVisibility.getValue()) ? View.VISIBLE : View.GONE
                    viewModelSelectedVideoVisibilityViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedVideoVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 4; the raw String is kept because setText accepts null.
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedVideoText
                        viewModelSelectedVideoText = viewModel.getSelectedVideoText();
                    }
                    updateLiveDataRegistration(4, viewModelSelectedVideoText);


                    if (viewModelSelectedVideoText != null) {
                        // read viewModel.selectedVideoText.getValue()
                        viewModelSelectedVideoTextJavaLangObjectNull = viewModelSelectedVideoText.getValue();
                    }
            }
            // Slot 5; same unboxing as the video colour, with 0 when the value is missing.
            if ((dirtyFlags & 0x6020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedImageTextColor
                        viewModelSelectedImageTextColor = viewModel.getSelectedImageTextColor();
                    }
                    updateLiveDataRegistration(5, viewModelSelectedImageTextColor);


                    if (viewModelSelectedImageTextColor != null) {
                        // read viewModel.selectedImageTextColor.getValue()
                        viewModelSelectedImageTextColorJavaLangObjectNull = viewModelSelectedImageTextColor.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedImageTextColor.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedImageTextColor = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedImageTextColorJavaLangObjectNull);
            }
            // Slot 6; like the video text, a null value is passed through to setText.
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedImageText
                        viewModelSelectedImageText = viewModel.getSelectedImageText();
                    }
                    updateLiveDataRegistration(6, viewModelSelectedImageText);


                    if (viewModelSelectedImageText != null) {
                        // read viewModel.selectedImageText.getValue()
                        viewModelSelectedImageTextJavaLangObjectNull = viewModelSelectedImageText.getValue();
                    }
            }
            // Slot 7; null unboxes to false and hides txtImageNumber.
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedImageVisibility
                        viewModelSelectedImageVisibility = viewModel.getSelectedImageVisibility();
                    }
                    updateLiveDataRegistration(7, viewModelSelectedImageVisibility);


                    if (viewModelSelectedImageVisibility != null) {
                        // read viewModel.selectedImageVisibility.getValue()
                        viewModelSelectedImageVisibilityJavaLangObjectNull = viewModelSelectedImageVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedImageVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedImageVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedImageVisibilityJavaLangObjectNull);
                if((dirtyFlags & 0x6080L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedImageVisibility) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedImageVisibility.getValue()) ? View.VISIBLE : View.GONE
                    viewModelSelectedImageVisibilityViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedImageVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 8; one boolean yields two opposite visibilities, so the gallery list and the
            // no-media image are never shown together.
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isHasMedia
                        viewModelIsHasMedia = viewModel.isHasMedia();
                    }
                    updateLiveDataRegistration(8, viewModelIsHasMedia);


                    if (viewModelIsHasMedia != null) {
                        // read viewModel.isHasMedia.getValue()
                        viewModelIsHasMediaJavaLangObjectNull = viewModelIsHasMedia.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isHasMedia.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsHasMedia = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsHasMediaJavaLangObjectNull);
                if((dirtyFlags & 0x6100L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsHasMedia) {
                            dirtyFlags |= 0x4000000L;
                                dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                                dirtyFlags |= 0x8000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isHasMedia.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsHasMediaViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsHasMedia) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isHasMedia.getValue()) ? View.GONE : View.VISIBLE
                    viewModelIsHasMediaViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsHasMedia) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Slot 9; a missing count unboxes to 0 before it is passed on.
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.columnsNumber
                        viewModelColumnsNumber = viewModel.getColumnsNumber();
                    }
                    updateLiveDataRegistration(9, viewModelColumnsNumber);


                    if (viewModelColumnsNumber != null) {
                        // read viewModel.columnsNumber.getValue()
                        viewModelColumnsNumberJavaLangObjectNull = viewModelColumnsNumber.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.columnsNumber.getValue())
                    columnsNumber = androidx.databinding.ViewDataBinding.safeUnbox(viewModelColumnsNumberJavaLangObjectNull);
            }
            // Slot 10; unlike the others, its unboxed boolean is scoped to this block because
            // nothing after the block needs it.
            if ((dirtyFlags & 0x6400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fromCameraContainer
                        viewModelFromCameraContainer = viewModel.getFromCameraContainer();
                    }
                    updateLiveDataRegistration(10, viewModelFromCameraContainer);


                    if (viewModelFromCameraContainer != null) {
                        // read viewModel.fromCameraContainer.getValue()
                        viewModelFromCameraContainerJavaLangObjectNull = viewModelFromCameraContainer.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.fromCameraContainer.getValue())
                    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFromCameraContainer = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFromCameraContainerJavaLangObjectNull);
                if((dirtyFlags & 0x6400L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelFromCameraContainer) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.fromCameraContainer.getValue()) ? View.VISIBLE : View.GONE
                    viewModelFromCameraContainerVisibilityViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelFromCameraContainer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 11; null unboxes to false and hides the photo button.
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btnCameraPhotoVisible
                        viewModelBtnCameraPhotoVisible = viewModel.getBtnCameraPhotoVisible();
                    }
                    updateLiveDataRegistration(11, viewModelBtnCameraPhotoVisible);


                    if (viewModelBtnCameraPhotoVisible != null) {
                        // read viewModel.btnCameraPhotoVisible.getValue()
                        viewModelBtnCameraPhotoVisibleJavaLangObjectNull = viewModelBtnCameraPhotoVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.btnCameraPhotoVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelBtnCameraPhotoVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBtnCameraPhotoVisibleJavaLangObjectNull);
                if((dirtyFlags & 0x6800L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelBtnCameraPhotoVisible) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.btnCameraPhotoVisible.getValue()) ? View.VISIBLE : View.GONE
                    viewModelBtnCameraPhotoVisibilityViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelBtnCameraPhotoVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 12; its mask is 0x7000 because bit 12 plus bits 13 and 14 add up to that value.
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btnCameraVideoVisible
                        viewModelBtnCameraVideoVisible = viewModel.getBtnCameraVideoVisible();
                    }
                    updateLiveDataRegistration(12, viewModelBtnCameraVideoVisible);


                    if (viewModelBtnCameraVideoVisible != null) {
                        // read viewModel.btnCameraVideoVisible.getValue()
                        viewModelBtnCameraVideoVisibleJavaLangObjectNull = viewModelBtnCameraVideoVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.btnCameraVideoVisible.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelBtnCameraVideoVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBtnCameraVideoVisibleJavaLangObjectNull);
                if((dirtyFlags & 0x7000L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelBtnCameraVideoVisible) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.btnCameraVideoVisible.getValue()) ? View.VISIBLE : View.GONE
                    viewModelBtnCameraVideoVisibilityViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelBtnCameraVideoVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6002L) != 0) {

            // The same flag drives both state and look: true gives enabled at alpha 1.0, while
            // false or null gives disabled at alpha 0.3.
            this.btnGalleryOk.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelBtnConfirmVisible);
            // View.setAlpha exists only from API level 11, so older builds keep the enabled toggle
            // without the fade.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {
                this.btnGalleryOk.setAlpha(viewModelBtnConfirmVisibleFloat1FloatFloat03);
            }
        }
        // Only bit 0x4000 attaches the listeners, so they are set in the first pass and again
        // after each invalidateAll, and not when only the view model changes.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.btnCameraphotoapost.setOnClickListener(mCallback12);
            this.btnCameravideopost.setOnClickListener(mCallback13);
            this.btnGalleryOk.setOnClickListener(mCallback15);
            this.imgviewBackGalleryActivity.setOnClickListener(mCallback11);
            this.tvFoldersDropDown.setOnClickListener(mCallback14);
        }
        // Both values come from the same snapshot of isHasMedia, so the three views switch
        // together in one pass.
        if ((dirtyFlags & 0x6100L) != 0) {

            this.imgNoMedia.setVisibility(viewModelIsHasMediaViewGONEViewVISIBLE);
            this.rcGallery.setVisibility(viewModelIsHasMediaViewVISIBLEViewGONE);
            this.tvFoldersDropDown.setVisibility(viewModelIsHasMediaViewVISIBLEViewGONE);
        }
        // A null or false value removes the whole camera-post button container with GONE rather
        // than hiding it with INVISIBLE.
        if ((dirtyFlags & 0x6400L) != 0) {

            this.layoutBtnsFromcameraPostContainer.setVisibility(viewModelFromCameraContainerVisibilityViewVISIBLE);
        }
        // Can set a null adapter when the view model or its adapter is null, which detaches any
        // earlier adapter from rcGallery.
        if ((dirtyFlags & 0x6000L) != 0) {

            this.rcGallery.setAdapter(viewModelRecyclerGalleryAdapter);
        }
        // Passes 0 when the column count is missing; what that value does is up to
        // CustomViewBindings.spanCount.
        if ((dirtyFlags & 0x6200L) != 0) {

            com.bratera.gallery.CustomViewBindings.spanCount(this.rcGallery, columnsNumber);
        }
        // setText is given the String or null directly.
        if ((dirtyFlags & 0x6001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFoldersDropDown, viewModelSelectedAlbumNameJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtImageNumber, viewModelSelectedImageTextJavaLangObjectNull);
        }
        // The colour is applied as given, so an unset LiveData applies colour 0.
        if ((dirtyFlags & 0x6020L) != 0) {

            this.txtImageNumber.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedImageTextColor);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            this.txtImageNumber.setVisibility(viewModelSelectedImageVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVideoNumber, viewModelSelectedVideoTextJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            this.txtVideoNumber.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedVideoTextColor);
        }
        // Shares the VISIBLE-or-GONE rule of the image counter, so each counter can be removed
        // from the layout on its own.
        if ((dirtyFlags & 0x6008L) != 0) {

            this.txtVideoNumber.setVisibility(viewModelSelectedVideoVisibilityViewVISIBLEViewGONE);
        }
        // Each camera button has its own flag, so either one can be shown alone while its
        // container's visibility comes from fromCameraContainer.
        if ((dirtyFlags & 0x6800L) != 0) {

            this.btnCameraphotoapost.setVisibility(viewModelBtnCameraPhotoVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            this.btnCameravideopost.setVisibility(viewModelBtnCameraVideoVisibilityViewVISIBLE);
        }
    }
    /**
     * Receives every click from the five listeners, with sourceId being the id each one was built
     * with. It forwards the click to the view model's Observer, which it looks up again on each
     * click so that a view model or observer set after binding is still reached. When either the
     * view model or its observer is null, the click is dropped without any effect.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.bratera.gallery.view.galleryActivity.GalleryViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getObserver()
        com.bratera.gallery.view.galleryActivity.GalleryViewModel.Observer viewModelObserver = null;



        // Reads mViewModel once at the top, so a concurrent setViewModel cannot change which view
        // model handles this click partway through the method.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // The Observer is fetched on every click rather than kept, so it can be swapped or
            // cleared at any time.
            viewModelObserver = viewModel.getObserver();

            if ((viewModelObserver) != (null)) {
                // Ids match the listener wiring: 1 is the back image, 2 the photo button, 3 the
                // video button, 4 the folders drop-down and 5 the OK button. An id outside 1 to 5
                // does nothing.
                switch(sourceId) {
                    case 1: {
                        // viewModel.getObserver().onBackClicked()
                        viewModelObserver.onBackClicked();
                        break;
                    }
                    case 2: {
                        // viewModel.getObserver().captureImage()
                        viewModelObserver.captureImage();
                        break;
                    }
                    case 3: {
                        // viewModel.getObserver().captureVideo()
                        viewModelObserver.captureVideo();
                        break;
                    }
                    case 4: {
                        // viewModel.getObserver().openAlbums()
                        viewModelObserver.openAlbums();
                        break;
                    }
                    case 5: {
                        // viewModel.getObserver().openFinish()
                        viewModelObserver.openFinish();
                        break;
                    }
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedAlbumName
        flag 1 (0x2L): viewModel.btnConfirmVisible
        flag 2 (0x4L): viewModel.selectedVideoTextColor
        flag 3 (0x8L): viewModel.selectedVideoVisibility
        flag 4 (0x10L): viewModel.selectedVideoText
        flag 5 (0x20L): viewModel.selectedImageTextColor
        flag 6 (0x40L): viewModel.selectedImageText
        flag 7 (0x80L): viewModel.selectedImageVisibility
        flag 8 (0x100L): viewModel.isHasMedia
        flag 9 (0x200L): viewModel.columnsNumber
        flag 10 (0x400L): viewModel.fromCameraContainer
        flag 11 (0x800L): viewModel.btnCameraPhotoVisible
        flag 12 (0x1000L): viewModel.btnCameraVideoVisible
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
