/*
 * Shows and edits the profile loaded by UserProfileViewModel. onCreate starts the load, which
 * fills the form and reveals it once data arrives, and subscribes to validation and save-progress
 * events. A new avatar goes through the cropper and onActivityResult and is accepted only after a
 * size check, which sets the path that save sends. A birth date picked in a Jalali picker is
 * stored as a Gregorian string, and with the loaded mobile number and the trimmed fields it builds
 * the EditProfileUserInput. Logout confirms, blocks with a spinner dialog and on success opens
 * LoginActivity in a fresh task.
 */
package ir.bratera.bratera.view;

import dagger.hilt.android.AndroidEntryPoint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.alirezaafkar.sundatepicker.DatePicker;
import com.bratera.chat.BrateraChat;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.theartofdev.edmodo.cropper.CropImage;

import ir.bratera.bratera.R;
import ir.bratera.bratera.data.model.userinput.EditProfileUserInput;
import ir.bratera.bratera.data.source.local.TempStorageManager;
import ir.bratera.bratera.misc.JalaliCalendar;
import ir.bratera.bratera.misc.Utils;
import ir.bratera.bratera.viewmodel.TrackersViewModel;
import ir.bratera.bratera.viewmodel.UserProfileViewModel;
import ir.bratera.graphql.GetUserProfileQuery;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;

/**
 * The annotation argument makes Hilt's generated Hilt_UserProfileActivity extend BaseActivity, and
 * injection runs in that class's onCreate, so super.onCreate must come first.
 */
@AndroidEntryPoint(BaseActivity.class)
public class UserProfileActivity extends Hilt_UserProfileActivity {


    private UserProfileViewModel viewModel;


    @BindView(R.id.iv_user_avatar)
    ImageView ivUserAvatar;

    @BindView(R.id.et_user_full_name)
    EditText etUserFullName;

    @BindView(R.id.et_user_bio)
    EditText etUserBio;

    @BindView(R.id.sp_user_gender)
    Spinner spUserGender;

    @BindView(R.id.tv_user_birth_date)
    TextView tvUserBirthDate;

    @BindView(R.id.btn_save_user_profile)
    Button btnSaveUserProfile;


    @BindView(R.id.pb_save_user_profile_progress)
    ProgressBar pbSaveUserProfileProgress;

    @BindView(R.id.pb_user_profile_loading_progress)
    ProgressBar pbUserProfileLoadingProgress;

    @BindView(R.id.cl_user_profile_content)
    ConstraintLayout clUserProfileContent;


    /**
     * Set once a cropped picture is accepted and passed to save as it is. Null until the user
     * accepts a crop.
     */
    private String createdProfilePictureFilePath;
    /**
     * Output file of the crop in progress, set just before the cropper starts.
     */
    private String pendingProfilePictureFilePath;
    /**
     * Birth date sent on save: the server string when the profile has a non-empty one, or the
     * Gregorian dash-separated string from the picker; null if neither happened.
     */
    private String userBirthDate;
    /**
     * Copied from the loaded profile and sent back unchanged on save; null until the load
     * succeeds.
     */
    private String userMobileNumber;

    private TrackersViewModel trackersViewModel;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_user_profile;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both view models are scoped to this activity; ViewModelProviders.of is the older form of
        // the ViewModelProvider call below and yields the same kind of scoped instance.
        viewModel = ViewModelProviders.of(this).get(UserProfileViewModel.class);
        trackersViewModel = new ViewModelProvider(this).get(TrackersViewModel.class);
        setToolbarTitle(R.string.callmeyab_activity_profile_edit);
        getUserProfile();
        observeEvents();
    }


    /**
     * On success the mobile number is stored for save before the spinner is swapped for the form
     * and the fields are filled; on error handleApiException runs and the form stays hidden behind
     * the spinner.
     */
    private void getUserProfile() {
        viewModel.getUserProfile().observe(this, new CustomObserver<>(new CustomObserver.ResultListener<GetUserProfileQuery.Result>() {
            @Override
            public void onException(Exception e) {
                handleApiException(e);
            }

            @Override
            public void onSuccess(GetUserProfileQuery.Result result) {
                userMobileNumber = result.getMobileNumber();
                hideLoadingProgressbarAndShowContent();
                showUserProfileData(result);
            }
        }));
    }

    private void hideLoadingProgressbarAndShowContent() {
        pbUserProfileLoadingProgress.setVisibility(View.GONE);
        clUserProfileContent.setVisibility(View.VISIBLE);
    }

    /**
     * The tracking event is sent as soon as the confirmation dialog shows, whether the user then
     * confirms or not; only the yes option calls logout.
     */
    @OnClick(R.id.btnLogout)
    void onLogoutButtonClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.activity_user_profile_logout_confirmation_message);
        builder.setPositiveButton(R.string.yes_option, (dialog, which) -> logout());
        builder.setNegativeButton(R.string.no_option, (dialog, which) -> dialog.dismiss());
        builder.show();
        trackersViewModel.navLogoutButton("nav_logoutButton");
    }

    /**
     * Blocks the screen with a non-cancellable spinner dialog while the logout call runs; the
     * dialog is dismissed only on error, since on success a new task replaces this activity.
     */
    private void logout() {
        ProgressBar progressBar = new ProgressBar(this);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(progressBar);
        builder.setCancelable(false);
        AlertDialog logoutProgressDialog = builder.show();
        if (logoutProgressDialog.getWindow() != null) {
            // A transparent window background leaves just the spinner visible, without a dialog
            // card around it.
            logoutProgressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        viewModel.logout().observe(this, new CustomObserver<>(new CustomObserver.ResultListener<Boolean>() {
            @Override
            public void onException(Exception e) {
                logoutProgressDialog.dismiss();
                handleApiException(e);
            }

            @Override
            public void onSuccess(Boolean result) {
                Intent intent = new Intent(UserProfileActivity.this, LoginActivity.class);
                // NEW_TASK with CLEAR_TASK finishes every activity in the current task, so back
                // from the login screen can't return here.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                BrateraChat.Companion.clearCache(UserProfileActivity.this);
            }
        }));
    }


    /**
     * A null visibility value is ignored. While saving, the button turns INVISIBLE rather than
     * GONE, so it keeps its space in the layout.
     */
    private void observeEvents() {
        viewModel.getValidationMessageEvent().observe(this, this::showToast);
        viewModel.getToggleProgressBarVisibilityEvent().observe(this, visibility -> {
            if (visibility != null) {
                pbSaveUserProfileProgress.setVisibility(visibility ? View.VISIBLE : View.GONE);
                btnSaveUserProfile.setVisibility(visibility ? View.INVISIBLE : View.VISIBLE);
            }
        });
    }


    private void showUserProfileData(GetUserProfileQuery.Result result) {
        // A missing avatar leaves the URL null; with only a placeholder set, Glide shows that
        // drawable for a null model.
        String avatarUrl = result.getAvatar() != null ? result.getAvatar().getUrl() : null;
        // Glide.with throws for a destroyed activity, so the load is guarded by this check.
        if (Utils.isValidContextForGlide(this)) {
            Glide.with(this).load(avatarUrl).placeholder(R.drawable.callmeyab_ic_placeholder).
                    apply(RequestOptions.circleCropTransform()).into(ivUserAvatar);
        }
        etUserFullName.setText(result.getFullName());
        etUserBio.setText(result.getBio());
        // Gender id "3265" maps to the first spinner item, anything else to the second
        if (result.getGender() != null) {
            // A null gender or gender id leaves the spinner at its default position; save then
            // maps that position back to an id.
            if (result.getGender().getId() != null) {
                if (result.getGender().getId().equals("3265")) {
                    spUserGender.setSelection(0);
                } else {
                    spUserGender.setSelection(1);
                }
            }
        }
        // A null or empty birth date leaves userBirthDate null and the text view unchanged;
        // otherwise the server value is kept for save as it is and only the display is converted
        // to Jalali.
        if(result.getBirthDate() != null) {
            if(!result.getBirthDate().isEmpty()) {
                userBirthDate = result.getBirthDate();
                String jalaliBirthDate = Utils.getJalaliDate(result.getBirthDate());
                tvUserBirthDate.setText(jalaliBirthDate);
            }
        }
    }

    /**
     * Only a successful crop with a recorded output path continues; a cancelled crop leaves
     * createdProfilePictureFilePath as it was, so save sends the last accepted picture, or null.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK && pendingProfilePictureFilePath != null) {
                showSelectedProfilePicture();
            }
        }
    }


    /**
     * Accepts the cropped file only if both intrinsic sides are at least 100: a 400 by 400 result
     * is shown and its path becomes createdProfilePictureFilePath, while 80 by 120 only shows a
     * toast with the 100 limits and keeps the old picture. The path is copied to a local first, so
     * a crop started before this load finishes can't change which file gets accepted.
     */
    private void showSelectedProfilePicture() {
        if (Utils.isValidContextForGlide(UserProfileActivity.this)) {
            final String picturePath = pendingProfilePictureFilePath;
            Glide.with(UserProfileActivity.this).load(new File(picturePath)).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    if (resource.getIntrinsicWidth() < 100 || resource.getIntrinsicHeight() < 100) {
                        String message = getString(R.string.min_onChangeUserAvatarButtonClick_picture_width_message, 100, 100);
                        showToast(message);
                    } else {
                        ivUserAvatar.setImageDrawable(resource);
                        createdProfilePictureFilePath = picturePath;
                    }

                }
            });
        }
    }

    @OnClick(R.id.back)
    void back() {
        // Delegates to onBackPressed so the platform's usual back handling runs instead of a plain
        // finish.
        onBackPressed();
    }

    /**
     * The output path is recorded before the cropper starts so onActivityResult can check it
     * afterwards. If the temp file can't be created, the exception is only printed, no cropper
     * opens and the previous pending path is kept.
     */
    @OnClick(R.id.cv_change_user_avatar)
    void onChangeUserAvatarButtonClick() {
        try {

            File tempPictureFile = TempStorageManager.getInstance(this).createTempPictureFile();
            pendingProfilePictureFilePath = tempPictureFile.getAbsolutePath();
            CropImage.ActivityBuilder activityBuilder = Utils.getCropActivityConfig(Uri.fromFile(new File(pendingProfilePictureFilePath)),
                    1, 1, 100, 100, 400, 400);
            activityBuilder.start(this);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    @OnClick(R.id.cl_user_birth_date_container)
    void onUserBirthDateContainerClick() {

        DatePicker.Builder builder = new DatePicker.Builder();

        // The picker works in the Jalali calendar, so 1300 is the earliest Jalali year it offers.
        builder.minYear(1300);

        builder.build((view, calendar, day, month, year) -> {
            // The picked values are Jalali; converting to Gregorian first keeps userBirthDate in
            // the same calendar as the server value, which showUserProfileData converts to Jalali
            // only for display.
            Calendar editUserBirthDateCalendar = new JalaliCalendar(year, month, day).toGregorian();
            String finalEditUserBirthDateString = Utils.getDashSeparatedDate(editUserBirthDateCalendar);
            userBirthDate = finalEditUserBirthDateString;
            // The shown text is rebuilt by parsing the saved string back into a timestamp and
            // formatting that.
            long editUserBirthData = Utils.getTimestampFromDate(finalEditUserBirthDateString);
            tvUserBirthDate.setText(Utils.getFormattedDate(editUserBirthData));
        }).show(getSupportFragmentManager(), null);

    }

    @OnClick(R.id.btn_save_user_profile)
    void onSaveUserProfileButtonClick() {
        // Inputs are trimmed, so a field holding only spaces is sent as an empty string.
        String fullName = etUserFullName.getText().toString().trim();
        String bio = etUserBio.getText().toString().trim();
        // Inverse of the mapping in showUserProfileData: position 0 sends "3265" and any other
        // position "3266".
        String gender = spUserGender.getSelectedItemPosition() == 0 ? "3265" : "3266";
        // The picture path is null unless a crop was accepted, and the birth date is null unless
        // one was loaded or picked.
        EditProfileUserInput editProfileUserInput = new EditProfileUserInput(userMobileNumber, createdProfilePictureFilePath
                , fullName, bio, gender, userBirthDate);
        // Errors go to handleApiException and success shows a toast; the save spinner only changes
        // through the event observed in observeEvents.
        viewModel.editUserProfile(editProfileUserInput).observe(UserProfileActivity.this, new CustomObserver<>(new CustomObserver.ResultListener<Void>() {
            @Override
            public void onException(Exception e) {
                handleApiException(e);
            }

            @Override
            public void onSuccess(Void result) {
                showToast(R.string.user_profile_edit_successful_message);
            }
        }));
    }

}
