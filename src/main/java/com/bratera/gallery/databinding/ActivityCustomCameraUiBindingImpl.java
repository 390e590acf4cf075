/*
 * Keeps the camera screen's views in step with a CameraViewModel by watching seven of its LiveData
 * values and turning them into visibility, alpha and bitmap updates, and sends eight button clicks
 * back to the model. Updates happen in two steps: setViewModel or a LiveData change (through
 * onFieldChange) sets a bit in mDirtyFlags and requests a rebind, then executeBindings takes and
 * clears those bits and touches only the views whose mask matches. Bits 0x1 to 0x40 stand for the
 * seven LiveData in local field id order 0 to 6, 0x80 for the view model and 0x100 for a full
 * refresh. Clicks reach _internalCallbackOnClick by source id.
 */
package com.bratera.gallery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bratera.gallery.BR;
import com.bratera.gallery.R;

/**
 * Implementing the Listener lets each per-view OnClickListener hand its click back here with the
 * number it was built with.
 */
public class ActivityCustomCameraUiBindingImpl extends ActivityCustomCameraUiBinding implements com.bratera.gallery.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout binds no included layouts of its own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists the views found by id rather than by layout tag, each with its slot in the bindings
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // layoutActionBar fills slot 14 and cameraView slot 15, the last two of the 16 slots.
        sViewsWithIds.put(R.id.layoutActionBar, 14);
        sViewsWithIds.put(R.id.cameraView, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * This container has no field in the parent class; executeBindings shows or hides it from
     * isShowCameraView.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * The digit in each listener field's name differs from the source id it is built with
     * (mCallback6 carries 4, mCallback3 carries 1); only that id picks the case in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ActivityCustomCameraUiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 16-slot array, slots 0 to 15, with
        // the tagged and id-listed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityCustomCameraUiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the count of observed local fields and matches cases 0 to 6 in onFieldChange;
        // each cast expects the view type the layout put at that slot, so a layout mismatch throws
        // ClassCastException here.
        super(bindingComponent, root, 7
            , (com.bratera.gallery.cameraCore.AutoFitTextureView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Each view found through its layout tag gets that tag reset to null once it is held in
        // its field.
        this.ivBack.setTag(null);
        this.ivCameraFlashAuto.setTag(null);
        this.ivCameraFlashOff.setTag(null);
        this.ivCameraFlashOn.setTag(null);
        this.ivCaptureImage.setTag(null);
        this.ivDone.setTag(null);
        this.ivImageCaptured.setTag(null);
        this.ivRetry.setTag(null);
        this.ivSwitchCamera.setTag(null);
        this.layoutCapture.setTag(null);
        this.layoutDoneRetry.setTag(null);
        this.layoutFlash.setTag(null);
        // Slot 0 is the layout's root container.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback6 = new com.bratera.gallery.generated.callback.OnClickListener(this, 4);
        // Listeners must exist before invalidateAll below, because the first pass (bit 0x100)
        // passes them to setOnClickListener.
        mCallback9 = new com.bratera.gallery.generated.callback.OnClickListener(this, 7);
        mCallback5 = new com.bratera.gallery.generated.callback.OnClickListener(this, 3);
        mCallback8 = new com.bratera.gallery.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.bratera.gallery.generated.callback.OnClickListener(this, 2);
        mCallback10 = new com.bratera.gallery.generated.callback.OnClickListener(this, 8);
        mCallback7 = new com.bratera.gallery.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.bratera.gallery.generated.callback.OnClickListener(this, 1);
        // Forces a full first pass that attaches every listener and reads every LiveData.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the bits; 0x100 alone still drives every block, since every mask in
     * executeBindings includes it (for example 0x181 & 0x100 is nonzero).
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True from any change until the next executeBindings clears the bits.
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
     * Only BR.viewModel is accepted; any other id returns false so the caller knows this layout
     * has no such variable. A value that is not a CameraViewModel throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.bratera.gallery.view.cameraActivity.CameraViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 is part of all seven LiveData masks, so the next pass re-reads every LiveData from
     * the new model and moves the observations to it. Listeners are not reattached, as each click
     * reads mViewModel when it happens.
     */
    public void setViewModel(@Nullable com.bratera.gallery.view.cameraActivity.CameraViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Observers of this binding hear of the change now; the views change only when the
        // requested rebind runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the number given to updateLiveDataRegistration in executeBindings: 0
     * isShowFlash, 1 isShowDoneRetry, 2 capturedBitmap, 3 isShowCameraView, 4 flashType, 5
     * isShowCapture, 6 isShowImageCaptured. An unknown id returns false; true means a bit was set
     * and a rebind should follow.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowFlash((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowDoneRetry((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelCapturedBitmap((androidx.lifecycle.MutableLiveData<android.graphics.Bitmap>) object, fieldId);
            case 3 :
                return onChangeViewModelIsShowCameraView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelFlashType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelIsShowCapture((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsShowImageCaptured((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets only its own bit, from 0x1 here up to 0x40, and only for a BR._all
     * notification; the LiveData argument is not read because executeBindings fetches the value
     * again.
     */
    private boolean onChangeViewModelIsShowFlash(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowFlash, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowDoneRetry(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowDoneRetry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCapturedBitmap(androidx.lifecycle.MutableLiveData<android.graphics.Bitmap> ViewModelCapturedBitmap, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowCameraView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowCameraView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlashType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelFlashType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowCapture(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowCapture, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowImageCaptured(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsShowImageCaptured, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * The dirty bits are taken and cleared under the lock and the pass works from the local copy,
     * so a change arriving mid-pass sets fresh bits for another pass instead of being lost. Each
     * group below reads one LiveData, re-registers it and derives a view value, and runs only when
     * its own bit, 0x80 or 0x100 is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every group in this pass uses the same model even if setViewModel runs
        // meanwhile.
        com.bratera.gallery.view.cameraActivity.CameraViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowFlash = null;
        boolean viewModelIsShowFlashGet = false;
        int viewModelIsShowFlashVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowDoneRetry = null;
        boolean viewModelIsShowDoneRetryGet = false;
        int viewModelIsShowDoneRetryVisibility = 0;
        androidx.lifecycle.LiveData<android.graphics.Bitmap> viewModelCapturedBitmap = null;
        android.graphics.Bitmap viewModelCapturedBitmapGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowCameraView = null;
        boolean viewModelIsShowCameraViewGet = false;
        int viewModelIsShowCameraViewVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelFlashType = null;
        int viewModelFlashTypeGet = 0;
        boolean viewModelFlashTypeIsOff = false;
        boolean viewModelFlashTypeIsAuto = false;
        boolean viewModelFlashTypeIsOn = false;
        float viewModelFlashOffAlpha = 0.0f;
        float viewModelFlashAutoAlpha = 0.0f;
        float viewModelFlashOnAlpha = 0.0f;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowCapture = null;
        boolean viewModelIsShowCaptureGet = false;
        int viewModelIsShowCaptureVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowImageCaptured = null;
        boolean viewModelIsShowImageCapturedGet = false;
        int viewModelIsShowImageCapturedVisibility = 0;

        // 0x1ff covers bits 0x1 through 0x100; with none of them set, no LiveData is read.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Example: a change to isShowFlash sets 0x1, so 0x181 matches here while 0x182 through
            // 0x1c0 do not, and only layoutFlash is updated at the end.
            if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isShowFlash()
                    viewModelIsShowFlash = viewModel.isShowFlash();
                }
                // Points slot 0 at the current LiveData; with a null view model it passes null,
                // which stops observing the previous one.
                updateLiveDataRegistration(0, viewModelIsShowFlash);

                // read viewModel.isShowFlash().getValue()
                viewModelIsShowFlashGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowFlash != null ? viewModelIsShowFlash.getValue() : null);
                if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModelIsShowFlashGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                // read viewModel.isShowFlash().getValue() ? View.VISIBLE : View.GONE
                viewModelIsShowFlashVisibility = ((viewModelIsShowFlashGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isShowDoneRetry()
                    viewModelIsShowDoneRetry = viewModel.isShowDoneRetry();
                }
                updateLiveDataRegistration(1, viewModelIsShowDoneRetry);

                // read viewModel.isShowDoneRetry().getValue()
                viewModelIsShowDoneRetryGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowDoneRetry != null ? viewModelIsShowDoneRetry.getValue() : null);
                if ((dirtyFlags & 0x182L) != 0) {
                    if (viewModelIsShowDoneRetryGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                // read viewModel.isShowDoneRetry().getValue() ? View.VISIBLE : View.GONE
                viewModelIsShowDoneRetryVisibility = ((viewModelIsShowDoneRetryGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.capturedBitmap
                    viewModelCapturedBitmap = viewModel.getCapturedBitmap();
                }
                updateLiveDataRegistration(2, viewModelCapturedBitmap);

                // The bitmap stays null when the view model, the LiveData or its value is null.
                if (viewModelCapturedBitmap != null) {
                    // read viewModel.capturedBitmap.getValue()
                    viewModelCapturedBitmapGet = viewModelCapturedBitmap.getValue();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isShowCameraView()
                    viewModelIsShowCameraView = viewModel.isShowCameraView();
                }
                updateLiveDataRegistration(3, viewModelIsShowCameraView);

                // read viewModel.isShowCameraView().getValue()
                viewModelIsShowCameraViewGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowCameraView != null ? viewModelIsShowCameraView.getValue() : null);
                if ((dirtyFlags & 0x188L) != 0) {
                    if (viewModelIsShowCameraViewGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                // read viewModel.isShowCameraView().getValue() ? View.VISIBLE : View.GONE
                viewModelIsShowCameraViewVisibility = ((viewModelIsShowCameraViewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getFlashType()
                    viewModelFlashType = viewModel.getFlashType();
                }
                updateLiveDataRegistration(4, viewModelFlashType);

                // read viewModel.getFlashType().getValue()
                viewModelFlashTypeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFlashType != null ? viewModelFlashType.getValue() : null);

                // flash type 0 is off, 1 is on, 2 is auto
                viewModelFlashTypeIsOff = viewModelFlashTypeGet == 0;
                // A value outside 0 to 2 makes all three checks false, so every flash icon is
                // dimmed to 0.4.
                viewModelFlashTypeIsAuto = viewModelFlashTypeGet == 2;
                viewModelFlashTypeIsOn = viewModelFlashTypeGet == 1;
                if ((dirtyFlags & 0x190L) != 0) {
                    if (viewModelFlashTypeIsOff) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x190L) != 0) {
                    if (viewModelFlashTypeIsAuto) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x190L) != 0) {
                    if (viewModelFlashTypeIsOn) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                // Example: flash type 2 gives the auto icon alpha 1.0 while off and on stay at
                // 0.4, so only the selected mode stands out.
                viewModelFlashOffAlpha = ((viewModelFlashTypeIsOff) ? (1.0f) : (0.4f));
                viewModelFlashAutoAlpha = ((viewModelFlashTypeIsAuto) ? (1.0f) : (0.4f));
                viewModelFlashOnAlpha = ((viewModelFlashTypeIsOn) ? (1.0f) : (0.4f));
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isShowCapture()
                    viewModelIsShowCapture = viewModel.isShowCapture();
                }
                updateLiveDataRegistration(5, viewModelIsShowCapture);

                // read viewModel.isShowCapture().getValue()
                viewModelIsShowCaptureGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowCapture != null ? viewModelIsShowCapture.getValue() : null);
                if ((dirtyFlags & 0x1a0L) != 0) {
                    if (viewModelIsShowCaptureGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                // read viewModel.isShowCapture().getValue() ? View.VISIBLE : View.GONE
                viewModelIsShowCaptureVisibility = ((viewModelIsShowCaptureGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isShowImageCaptured()
                    viewModelIsShowImageCaptured = viewModel.isShowImageCaptured();
                }
                updateLiveDataRegistration(6, viewModelIsShowImageCaptured);

                // read viewModel.isShowImageCaptured().getValue()
                viewModelIsShowImageCapturedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowImageCaptured != null ? viewModelIsShowImageCaptured.getValue() : null);
                if ((dirtyFlags & 0x1c0L) != 0) {
                    if (viewModelIsShowImageCapturedGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                // read viewModel.isShowImageCaptured().getValue() ? View.VISIBLE : View.GONE
                viewModelIsShowImageCapturedVisibility = ((viewModelIsShowImageCapturedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Bit 0x100 comes only from invalidateAll, so listeners are attached on the first pass and
        // on full refreshes.
        if ((dirtyFlags & 0x100L) != 0) {
            // api target 1

            this.ivBack.setOnClickListener(mCallback3);
            this.ivCameraFlashAuto.setOnClickListener(mCallback8);
            this.ivCameraFlashOff.setOnClickListener(mCallback6);
            this.ivCameraFlashOn.setOnClickListener(mCallback7);
            this.ivCaptureImage.setOnClickListener(mCallback10);
            this.ivDone.setOnClickListener(mCallback5);
            this.ivRetry.setOnClickListener(mCallback4);
            this.ivSwitchCamera.setOnClickListener(mCallback9);
        }
        // View alpha needs API level 11, so the alphas computed above are applied only on builds
        // at or above it.
        if ((dirtyFlags & 0x190L) != 0) {
            // api target 11

            if(getBuildSdkInt() >= 11) {

                    this.ivCameraFlashAuto.setAlpha(viewModelFlashAutoAlpha);
                    this.ivCameraFlashOff.setAlpha(viewModelFlashOffAlpha);
                    this.ivCameraFlashOn.setAlpha(viewModelFlashOnAlpha);
            }
        }
        // Visibility and the bitmap in the next block have separate masks, so a change to one
        // leaves the other untouched.
        if ((dirtyFlags & 0x1c0L) != 0) {
            // api target 1

            this.ivImageCaptured.setVisibility(viewModelIsShowImageCapturedVisibility);
        }
        // loadImageBitmap receives the captured bitmap, or null when there is none.
        if ((dirtyFlags & 0x184L) != 0) {
            // api target 1

            com.bratera.gallery.CustomViewBindings.loadImageBitmap(this.ivImageCaptured, viewModelCapturedBitmapGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // api target 1

            this.layoutCapture.setVisibility(viewModelIsShowCaptureVisibility);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // api target 1

            this.layoutDoneRetry.setVisibility(viewModelIsShowDoneRetryVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // api target 1

            this.layoutFlash.setVisibility(viewModelIsShowFlashVisibility);
        }
        // The slot-12 container follows isShowCameraView.
        if ((dirtyFlags & 0x188L) != 0) {
            // api target 1

            this.mboundView12.setVisibility(viewModelIsShowCameraViewVisibility);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each OnClickListener carries: 1 ivBack, 2 ivRetry, 3 ivDone, 4
        // ivCameraFlashOff, 5 ivCameraFlashOn, 6 ivCameraFlashAuto, 7 ivSwitchCamera, 8
        // ivCaptureImage. Each case reads mViewModel once and does nothing when it is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.bratera.gallery.view.cameraActivity.CameraViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Back also needs an observer; with none set the click is dropped.
                    com.bratera.gallery.view.cameraActivity.CameraViewModel.Observer viewModelObserver = viewModel.getObserver();
                    if (viewModelObserver != null) {
                        viewModelObserver.finishWithCancel();
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.bratera.gallery.view.cameraActivity.CameraViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.prepareNewImageViews();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.bratera.gallery.view.cameraActivity.CameraViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.saveCapturedFile();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.bratera.gallery.view.cameraActivity.CameraViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Ids 4, 5 and 6 pass 0, 1 and 2, the same values executeBindings compares
                    // flashType with.
                    viewModel.setFlashType(0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.bratera.gallery.view.cameraActivity.CameraViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.setFlashType(1);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.bratera.gallery.view.cameraActivity.CameraViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.setFlashType(2);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.bratera.gallery.view.cameraActivity.CameraViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.switchCamera();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel
                com.bratera.gallery.view.cameraActivity.CameraViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.startCapture();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
