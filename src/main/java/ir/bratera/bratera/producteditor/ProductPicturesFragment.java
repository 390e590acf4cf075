/*
 * Lets the user fill six product picture slots and one video slot, with slot 0 holding the primary
 * picture and slots 1 to 5 the gallery. After every change, updateState turns the first empty slot
 * into the add button and gives the later empty slots numbered placeholders. A picked image must
 * pass a size check and then goes to ProductPicturesManagerActivity, and the picture it returns is
 * placed in a slot. A picked video is checked for duration and size, then uploaded through the
 * video view model while a progress dialog is shown. The selected field remembers which picker was
 * asked for, so the permission and result callbacks treat the result correctly.
 */
package ir.bratera.bratera.producteditor;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.features.ReturnMode;
import com.esafirm.imagepicker.model.Image;

import dagger.hilt.android.AndroidEntryPoint;

import ir.bratera.bratera.R;
import ir.bratera.bratera.data.source.remote.fileuploader.FileUploader;
import ir.bratera.bratera.misc.Utils;
import ir.bratera.bratera.product.presenter.vm.ProductPicturesViewModel;
import ir.bratera.bratera.producteditor.newdesign.ProductVideoContainerView;
import ir.bratera.bratera.view.BaseFragment;
import ir.bratera.bratera.view.CustomObserver;
import ir.bratera.bratera.webview.WebViewUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@AndroidEntryPoint(BaseFragment.class)
public class ProductPicturesFragment extends Hilt_ProductPicturesFragment {

    /**
     * Set by the click handlers before a picker opens, and read back in onActivityResult and
     * onRequestPermissionsResult to decide between the image flow and the video flow.
     */
    public enum TypeSelected {
        VIDEO, IMAGE
    }

    private static final int READ_STORAGE_PERMISSION_REQUEST = 1;
    private static final int PICTURE_PICKER_REQUEST_CODE = 2;
    private static final int UPLOAD_PICTURE_REQUEST_CODE = 3;
    /**
     * Minimum width in pixels that checkSelectedPictureSize requires, and the number shown in its
     * error message.
     */
    private static final int PRODUCT_PICTURE_MIN_WIDTH = 500;

    @BindView(R.id.product_picture_error_textview)
    TextView tvError;
    @BindView(R.id.product_picture_hint_textview)
    TextView tvHint;
    @BindView(R.id.product_picture_1_picturecontainerview)
    ProductPictureContainerView pcvPicture1;
    @BindView(R.id.product_picture_2_picturecontainerview)
    ProductPictureContainerView pcvPicture2;
    @BindView(R.id.product_picture_3_picturecontainerview)
    ProductPictureContainerView pcvPicture3;
    @BindView(R.id.product_picture_4_picturecontainerview)
    ProductPictureContainerView pcvPicture4;
    @BindView(R.id.product_picture_5_picturecontainerview)
    ProductPictureContainerView pcvPicture5;
    @BindView(R.id.product_picture_6_picturecontainerview)
    ProductPictureContainerView pcvPicture6;
    @BindView(R.id.product_video_picturecontainerview)
    ProductVideoContainerView pcvVideo;
    @BindView(R.id.product_picture_video_hint_TextView)
    TextView tvVideoDescription;
    @BindView(R.id.errorVideoTextView)
    TextView tvVideoError;

    private ProductPicturesViewModel viewModel;

    /**
     * Slots in display order, where index 0 is the primary picture and 1 to 5 are the gallery;
     * built in initialize() before anything else reads it.
     */
    private ProductPictureContainerView[] pictureContainers;

    /**
     * View id of the slot acting as the add button, or null when all six slots hold a picture;
     * recomputed by each updateState call.
     */
    private Integer addPictureButtonId;

    /**
     * Initial data from the constructor, pushed into the views by setData once the views exist.
     */
    private ProductPicture primaryPicture;
    private List<ProductPicture> galleryPictures;
    private ProductVideo productVideo;

    /**
     * Set on every picture edit, but on video changes only when the primary slot holds a picture;
     * exposed through isContentModified.
     */
    private boolean contentModified;

    /**
     * True while a pick started from the primary slot's change option is pending, so the uploaded
     * result replaces slot 0 instead of filling the first empty slot.
     */
    private boolean shouldChangePrimaryPicture;
    /**
     * Drawables for empty slots after the add button, where slot i uses entry i-1, so five entries
     * cover slots 1 to 5.
     */
    private int[] placeholderIds;

    // Video
    private ProducVideoManagerViewModel videoManagerViewModel;

    private TypeSelected selected;

    /**
     * The values stay unused until onViewCreated; with the no-argument constructor they remain
     * null and setData shows nothing.
     */
    public ProductPicturesFragment(ProductPicture primaryPicture, List<ProductPicture> galleryPictures, ProductVideo productVideo) {
        super();
        this.primaryPicture = primaryPicture;
        this.galleryPictures = galleryPictures;
        this.productVideo = productVideo;
    }

    public ProductPicturesFragment() {
        super();
    }

    /**
     * Makes text positions start to end (end inclusive) a blue link that opens the view model's
     * photography guide link in a Custom Tab; for example, start 10 and end 14 produce spans over
     * 10 to 15, covering five characters.
     */
    private SpannableStringBuilder addClickablePart(SpannableStringBuilder str, final String text, final int start, final int end) {
        // end is inclusive, spans take an exclusive end
        final int endPosition = end + 1;
        String txt = text.substring(start, endPosition);

        str.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NotNull View widget) {
                WebViewUtils.openLinkChromeCustomTab(getActivity(), viewModel.getSchoolPhotographyGuideLink());
            }
        }, start, endPosition, 0);
        ForegroundColorSpan fcs = new ForegroundColorSpan(Color.BLUE);
        str.setSpan(fcs, start, endPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return str;
    }

    /**
     * Decodes only the image bounds from the uri's file path, so no pixel memory is allocated. An
     * 800 by 400 image fails because its height is under 500. A passing image is sent to
     * ProductPicturesManagerActivity, whose reply returns under UPLOAD_PICTURE_REQUEST_CODE.
     */
    private void checkSelectedPictureSize(Uri uri) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(new File(uri.getPath()).getAbsolutePath(), options);
        final int HEIGHT = options.outHeight;
        final int WIDTH = options.outWidth;
        if (getActivity() != null) {
            if (WIDTH < PRODUCT_PICTURE_MIN_WIDTH || HEIGHT < 500) {
                showToast(getString(R.string.err_picture_too_small, PRODUCT_PICTURE_MIN_WIDTH, 500));
            } else {
                Intent intent = new Intent(getActivity(), ProductPicturesManagerActivity.class);
                intent.putExtra("pictureUri", uri);
                startActivityForResult(intent, UPLOAD_PICTURE_REQUEST_CODE);
            }
        }
    }

    /**
     * Returns false, with a toast and inline error, when the duration or file size is over the
     * view model's limits. Missing duration metadata makes Long.parseLong throw; the caller
     * catches that and shows a toast. The retriever is released in finally on every path.
     */
    private boolean checkVideo(Uri uri) throws Exception {
        tvVideoError.setText("");
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(getContext(), uri);
            long time = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            int uploadVideoTime = viewModel.getUploadVideoTime();
            // The duration is in milliseconds and the limit in seconds, so a 60 second limit
            // allows up to 60000 ms.
            if (time > uploadVideoTime * 1000L) {
                showToast(getResources().getString(R.string.message_video_duration, uploadVideoTime));
                tvVideoError.setText(getResources().getString(R.string.message_video_duration, uploadVideoTime));
                return false;
            } else {
                File file = new File(uri.getPath());
                // The division is done on a long before widening, so 5,500,000 bytes gives 5371
                // KB, then 5.245 MB.
                double fileSize = file.length() / 1024;  //to KB
                fileSize = fileSize / 1024;  //to MB
                if (fileSize > viewModel.getUploadVideoSize()) {
                    showToast("حجم ویدئو شما بیش از " + viewModel.getUploadVideoSize() + " مگ است");
                    tvVideoError.setText("حجم ویدئو شما بیش از " + viewModel.getUploadVideoSize() + " مگ است");
                    return false;
                }
                return true;
            }
        } finally {
            retriever.release();
        }
    }

    /**
     * Scans in slot order; when every slot is full it falls through and returns 0, so the caller
     * writes into the primary slot.
     */
    private int getFirstEmptyPictureContainerPosition() {
        int position = 0;
        for (int i = 0; i < pictureContainers.length; i++) {
            if (!pictureContainers[i].hasPicture()) {
                position = i;
                break;
            }
        }
        return position;
    }

    /**
     * Without a valid guide URL the plain hint is shown. Otherwise the guide phrase is located in
     * the current hint text and turned into a link. LinkMovementMethod is what lets the TextView
     * pass taps on to the ClickableSpan.
     */
    private void initTextGuide() {
        if (!URLUtil.isValidUrl(viewModel.getSchoolPhotographyGuideLink())) {
            tvHint.setText(getString(R.string.product_pictures_hint));
        } else {
            Integer start = tvHint.getText().toString().indexOf(getString(R.string.product_pictures_hint_guide));
            // The end index is inclusive, matching what addClickablePart expects.
            Integer end = start + getString(R.string.product_pictures_hint_guide).length() - 1;
            tvHint.setMovementMethod(LinkMovementMethod.getInstance());
            SpannableStringBuilder str = new SpannableStringBuilder(tvHint.getText());
            tvHint.setText(addClickablePart(str, tvHint.getText().toString(), start, end),
                    TextView.BufferType.SPANNABLE);
            Utils.removeLinkUnderline(tvHint);
        }
    }

    /**
     * Runs after setData and replaces productVideo with a fresh instance, which the next upload
     * fills in. Clicking an empty video slot opens the picker. Clicking a filled one offers a menu
     * whose option 0 removes the video.
     */
    private void initVideo() {
        productVideo = new ProductVideo();
        String tvDescription = getString(R.string.product_video_hint_all,
                viewModel.getUploadVideoTime(),
                viewModel.getUploadVideoSize());
        tvVideoDescription.setText(tvDescription);
        pcvVideo.setOnClickListener(v -> {
            if (!pcvVideo.hasVideo()) {
                selected = TypeSelected.VIDEO;
                openVideoPicker();
            } else {
                new AlertDialog.Builder(getActivity()).setItems(R.array.feedback_picture_options, (dialog, which) -> {
                    if (which == 0) {
                        pcvVideo.removeVideo();
                        if (pcvPicture1.hasPicture()) {
                            contentModified = true;
                        }
                    }
                }).show();
            }
        });
    }

    /**
     * Must run before setData, updateState and every accessor, because all of them index
     * pictureContainers.
     */
    private void initialize() {
        pictureContainers = new ProductPictureContainerView[]{pcvPicture1, pcvPicture2, pcvPicture3, pcvPicture4,
                pcvPicture5, pcvPicture6};
        placeholderIds = new int[]{R.drawable.ic_product_picture_placeholder_1,
                R.drawable.ic_product_picture_placeholder_2, R.drawable.ic_product_picture_placeholder_3,
                R.drawable.ic_product_picture_placeholder_4, R.drawable.ic_product_picture_placeholder_5};
        updateState();
    }

    /**
     * Forwards upload progress only while the dialog is added and not detached, so updates never
     * reach a dialog that isn't showing.
     */
    private void observeUploadProgress() {
        videoManagerViewModel.getVideoUploadProgress().observe(this, bundle -> {
            if (pcvVideo.getUploadProgressDialogFragment().isAdded() && !pcvVideo.getUploadProgressDialogFragment().isDetached()) {
                pcvVideo.getUploadProgressDialogFragment().updateProgress(bundle.getProgress(), bundle.getMax());
            }
        });
    }

    /**
     * Closes gaps in slots 1 to 5 by shifting pictures left. For example, [A,B,_,D,E,_] becomes
     * [A,B,D,E,_,_]: slot 2 takes D, slot 3 takes E, and slots 4 and 5 are cleared. The loop
     * starts at 1, so nothing is ever shifted into the primary slot.
     */
    private void onPictureRemoved() {
        for (int i = 1; i < pictureContainers.length; i++) {
            if (!pictureContainers[i].hasPicture()) {
                // even if the last one is empty, the loop shouldn't execute!
                for (int j = i; j + 1 < pictureContainers.length; j++) {
                    if (pictureContainers[j + 1].hasPicture()) {
                        pictureContainers[j].setPicture(pictureContainers[j + 1].getPicture());
                    } else {
                        pictureContainers[j].removePicture();
                    }
                    if (j + 1 == pictureContainers.length - 1) { //if it's last one, remove it after setting to the previous
                        //position.
                        pictureContainers[j + 1].removePicture();
                    }
                }
            }
        }
        updateState();
    }

    private void openPicturePicker() {
        // A result of -1 is PERMISSION_DENIED; after the request, onRequestPermissionsResult
        // reopens the matching picker based on selected.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == -1) {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    READ_STORAGE_PERMISSION_REQUEST);
        } else {
            // Up to six images can be chosen, but onActivityResult uses only the first.
            ImagePicker.create(this)
                    .multi()
                    .limit(6)
                    .returnMode(ReturnMode.ALL)
                    .folderMode(false)
                    .toolbarFolderTitle(getString(R.string.select_picture))
                    .toolbarImageTitle(getString(R.string.select_picture))
                    .start();
        }
    }

    private void openVideoPicker() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == -1) {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    READ_STORAGE_PERMISSION_REQUEST);
        } else {
            ImagePicker.create(this)
                    .single()
                    .returnMode(ReturnMode.ALL)
                    .folderMode(true)
                    .includeVideo(true)
                    .onlyVideo(true)
                    .toolbarFolderTitle(getString(R.string.select_video))
                    .toolbarImageTitle(getString(R.string.select_video))
                    .start();
        }
    }

    /**
     * Gallery pictures are applied only when a primary picture exists, and the video is shown only
     * once it has a server id.
     */
    private void setData() {
        if (primaryPicture != null) {
            setPrimaryPicture(primaryPicture);
            setGalleryPictures(this.galleryPictures);
        }
        if (productVideo != null && productVideo.getId() != null) {
            pcvVideo.setVideo(productVideo);
        }
    }

    /**
     * With slots 0 and 1 filled, slot 2 becomes the add button and slots 3, 4 and 5 get
     * placeholderIds[2], [3] and [4]. A filled slot 0 also shows the primary indicator.
     */
    private void updateState() {
        addPictureButtonId = null;
        for (int i = 0; i < pictureContainers.length; i++) {
            if (!pictureContainers[i].hasPicture()) {
                if (addPictureButtonId == null) {
                    pictureContainers[i].setPlaceholder(R.drawable.drawable_add_product_picture);
                    addPictureButtonId = pictureContainers[i].getId();
                } else {
                    if (i > 0) {
                        pictureContainers[i].setPlaceholder(placeholderIds[i - 1]);
                    }
                }
            } else {
                if (i == 0) {
                    pictureContainers[i].showPrimaryPictureIndicator();
                }
            }
        }
    }

    /**
     * Progress observation starts before the dialog is shown and the upload begins. The dialog is
     * dismissed on both success and failure, using dismissAllowingStateLoss so dismissal doesn't
     * throw after the state is saved.
     */
    private void uploadVideo(File file) {
        observeUploadProgress();
        pcvVideo.getUploadProgressDialogFragment().show(getChildFragmentManager(), "uploadProgressDialogFragment");
        List<File> files = new ArrayList<>();
        files.add(file);
        videoManagerViewModel.uploadVideo(files).observe(this, new CustomObserver<List<String>>(
                new CustomObserver.ResultListener<List<String>>() {
                    @Override
                    public void onException(Exception e) {
                        handleApiException(e);
                        pcvVideo.removeVideo();
                        pcvVideo.getUploadProgressDialogFragment().dismissAllowingStateLoss();
                    }

                    @Override
                    public void onSuccess(List<String> list) {
                        if (!list.isEmpty()) {
                            // The first returned string becomes the video's server id; an empty
                            // list leaves the video without an id.
                            productVideo.setId(list.get(0));
                            pcvVideo.setVideo(productVideo);
                            if (pcvPicture1.hasPicture()) {
                                contentModified = true;
                            }
                        }
                        pcvVideo.getUploadProgressDialogFragment().dismissAllowingStateLoss();
                    }
                }));
    }

    /**
     * Returns pictures in slot order, skipping empty slots, so the primary picture comes first
     * when present.
     */
    public List<ProductPicture> getAllPictures() {
        List<ProductPicture> pictures = new ArrayList<>();
        for (ProductPictureContainerView container : pictureContainers) {
            if (container.hasPicture()) {
                pictures.add(container.getPicture());
            }
        }
        return pictures;
    }

    /**
     * Only slots 1 to 5; the primary slot is excluded.
     */
    public List<ProductPicture> getGalleryPictures() {
        List<ProductPicture> pictures = new ArrayList<>();
        for (int i = 1; i < pictureContainers.length; i++) {
            if (pictureContainers[i].hasPicture()) {
                pictures.add(pictureContainers[i].getPicture());
            }
        }
        return pictures;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_product_pictures;
    }

    @Nullable
    public ProductPicture getPrimaryPicture() {
        // Null when slot 0 is empty.
        return pictureContainers[0].getPicture();
    }

    public ProductVideo getVideo() {
        return pcvVideo.getProductVideo();
    }

    public boolean isContentModified() {
        return contentModified;
    }

    /**
     * Handles two flows. A picker result, using its first item, goes to the image check or the
     * video check depending on selected. An upload result from ProductPicturesManagerActivity is
     * then placed in a slot.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {
            Image image = ImagePicker.getFirstImageOrNull(data);
            if (image != null) {
                Uri imageUri = Uri.fromFile(new File(image.getPath()));
                if (selected == TypeSelected.IMAGE) {
                    checkSelectedPictureSize(imageUri);
                } else {
                    try {
                        if (checkVideo(imageUri)) {
                            productVideo.setUri(imageUri);
                            // setVideo returns the object whose file is uploaded, so the video is
                            // displayed before the upload starts.
                            uploadVideo(pcvVideo.setVideo(productVideo).getVideoFile());
                        }
                    } catch (Exception e) {
                        showToast("ویدئو انتخاب شده غیر استاندارد است");
                    }
                }

            }
        }
        // A picture returned for a primary change goes into slot 0 and clears the flag; any other
        // goes into the first empty slot.
        if (resultCode == Activity.RESULT_OK && requestCode == UPLOAD_PICTURE_REQUEST_CODE && data != null) {
            ProductPicture uploadedPicture = data.getParcelableExtra("uploadedPicture");
            int position = 0;
            if (shouldChangePrimaryPicture) { //this picture is used for changing the primary picture.
                shouldChangePrimaryPicture = false;
            } else {
                position = getFirstEmptyPictureContainerPosition();
            }
            pictureContainers[position].setPicture(uploadedPicture);
            updateState();
            contentModified = true;
            toggleErrorTextVisibility(false);
        }
    }

    @OnClick({R.id.product_picture_1_picturecontainerview, R.id.product_picture_2_picturecontainerview,
            R.id.product_picture_3_picturecontainerview, R.id.product_picture_4_picturecontainerview,
            R.id.product_picture_5_picturecontainerview, R.id.product_picture_6_picturecontainerview})
    void onPictureContainerClick(ProductPictureContainerView pictureContainer) {
        selected = TypeSelected.IMAGE;
        if (getActivity() != null) {
            boolean isAddPictureButton = addPictureButtonId != null && pictureContainer.getId() == addPictureButtonId;
            boolean isPrimaryPicture = pictureContainer.getId() == pictureContainers[0].getId();
            boolean hasPicture = pictureContainer.hasPicture();
            if (isAddPictureButton) {
                shouldChangePrimaryPicture = false;
                openPicturePicker();
            } else if (isPrimaryPicture) {
                new AlertDialog.Builder(getActivity()).setItems(R.array.primary_product_picture_options, (dialog, which) -> {
                    if (which == 0) { //change primary picture
                        shouldChangePrimaryPicture = true;
                        openPicturePicker();
                    }
                }).show();
            } else if (hasPicture) {
                // Option 0 deletes the picture and compacts the slots. Option 1 swaps this picture
                // with the primary one.
                new AlertDialog.Builder(getActivity()).setItems(R.array.product_picture_options, (dialog, which) -> {
                    if (which == 0) { //delete picture
                        pictureContainer.removePicture();
                        onPictureRemoved();
                        contentModified = true;
                    } else if (which == 1) { //make primary
                        ProductPicture oldPrimaryPicture = pictureContainers[0].getPicture();
                        pictureContainers[0].setPicture(pictureContainer.getPicture());
                        pictureContainer.setPicture(oldPrimaryPicture);
                        updateState();
                        contentModified = true;
                    }
                }).show();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == READ_STORAGE_PERMISSION_REQUEST && grantResults.length > 0 &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (selected == TypeSelected.IMAGE) {
                openPicturePicker();
            } else {
                openVideoPicker();
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(ProductPicturesViewModel.class);
        videoManagerViewModel = new ViewModelProvider(this).get(ProducVideoManagerViewModel.class);
        initTextGuide();
        initialize();
        setData();
        initVideo();
    }

    /**
     * List items fill slots 1 to 5 in order, and items past the fifth are ignored. Slots past the
     * list's length keep their current pictures, and a null list changes nothing.
     */
    public void setGalleryPictures(List<ProductPicture> pictures) {
        if (pictures != null) {
            for (int i = 1; i < pictureContainers.length; i++) {
                if (i - 1 < pictures.size()) {
                    pictureContainers[i].setPicture(pictures.get(i - 1));
                } else {
                    break;
                }
            }
            updateState();
        }
    }

    public void setPrimaryPicture(ProductPicture picture) {
        pictureContainers[0].setPicture(picture);
        updateState();
    }

    public void toggleErrorTextVisibility(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden error takes no layout space.
        tvError.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
