/*
 * Connects the profile activity's layout to its fields and click handlers. Each required view is
 * looked up and cast into a field, and each clickable view gets a debouncing listener that calls
 * the matching activity method. A missing id or wrong view type throws during construction, with
 * the description string naming the field or method concerned.
 */
package ir.bratera.bratera.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.bratera.R;

public class UserProfileActivity_ViewBinding implements Unbinder {
    /**
     * No reference to the target is kept in a field; only the anonymous listeners hold it.
     */
    public UserProfileActivity_ViewBinding(UserProfileActivity target, View view) {
        target.pbUserProfileLoadingProgress = Utils.findRequiredViewAsType(view, R.id.pb_user_profile_loading_progress, "field 'pbUserProfileLoadingProgress'", ProgressBar.class);
        target.clUserProfileContent = Utils.findRequiredViewAsType(view, R.id.cl_user_profile_content, "field 'clUserProfileContent'", ConstraintLayout.class);
        target.ivUserAvatar = Utils.findRequiredViewAsType(view, R.id.iv_user_avatar, "field 'ivUserAvatar'", ImageView.class);
        target.etUserFullName = Utils.findRequiredViewAsType(view, R.id.et_user_full_name, "field 'etUserFullName'", EditText.class);
        target.etUserBio = Utils.findRequiredViewAsType(view, R.id.et_user_bio, "field 'etUserBio'", EditText.class);
        target.spUserGender = Utils.findRequiredViewAsType(view, R.id.sp_user_gender, "field 'spUserGender'", Spinner.class);
        target.tvUserBirthDate = Utils.findRequiredViewAsType(view, R.id.tv_user_birth_date, "field 'tvUserBirthDate'", TextView.class);
        // The save button is both a field and a click target, so it is found once as a View, cast
        // for the field and then given the listener.
        View view2 = Utils.findRequiredView(view, R.id.btn_save_user_profile, "field 'btnSaveUserProfile' and method 'onSaveUserProfileButtonClick'");
        target.btnSaveUserProfile = Utils.castView(view2, R.id.btn_save_user_profile, "field 'btnSaveUserProfile'", Button.class);
        // ButterKnife's DebouncingOnClickListener ignores further clicks until its re-enable runs
        // on the main thread, so a fast double tap calls the save handler once.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSaveUserProfileButtonClick();
            }
        });
        target.pbSaveUserProfileProgress = Utils.findRequiredViewAsType(view, R.id.pb_save_user_profile_progress, "field 'pbSaveUserProfileProgress'", ProgressBar.class);
        // view2 is reused for views that only need a listener, so no field is set and the
        // description names just the method.
        view2 = Utils.findRequiredView(view, R.id.btnLogout, "method 'onLogoutButtonClick'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLogoutButtonClick();
            }
        });
        view2 = Utils.findRequiredView(view, R.id.cv_change_user_avatar, "method 'onChangeUserAvatarButtonClick'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangeUserAvatarButtonClick();
            }
        });
        view2 = Utils.findRequiredView(view, R.id.cl_user_birth_date_container, "method 'onUserBirthDateContainerClick'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUserBirthDateContainerClick();
            }
        });
        view2 = Utils.findRequiredView(view, R.id.back, "method 'back'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }
    /**
     * Nothing is reset here, so the activity's fields keep their views after unbind.
     */
    @Override
    @CallSuper
    public void unbind() {
    }
}
