/*
 * One onboarding page, showing an image, a title and a text. newInstance stores the three resource
 * IDs in the fragment's arguments. onCreateView inflates the slide layout and binds its views.
 * onViewCreated then reads the IDs back, loads the image with Glide and sets both texts.
 */
package ir.bratera.bratera.view.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import ir.bratera.bratera.R;
import ir.bratera.bratera.misc.Utils;

public class OnboardingSlideFragment extends Fragment {
    /**
     * These argument keys are shared by newInstance and onViewCreated. Changing one side alone
     * leaves the other reading the default of 0.
     */
    private static final String KEY_IMAGE_RES_ID = "imageResId";
    private static final String KEY_TITLE_RES_ID = "titleResId";
    private static final String KEY_TEXT_RES_ID = "textResId";
    @BindView(R.id.onboarding_slide_image_imageview)
    ImageView ivOnboardingImage;
    @BindView(R.id.onboarding_slide_title_textview)
    TextView tvOnboardingSlideTitle;
    @BindView(R.id.onboarding_slide_text_textview)
    TextView tvOnboardingSlideText;

    public static OnboardingSlideFragment newInstance(@DrawableRes int imageResId, @StringRes int titleResId, @StringRes int textResId) {
        // The framework keeps and restores arguments when it recreates the fragment, which
        // constructor parameters would not survive, so the IDs travel this way.
        Bundle arguments = new Bundle();
        arguments.putInt(KEY_IMAGE_RES_ID, imageResId);
        arguments.putInt(KEY_TITLE_RES_ID, titleResId);
        arguments.putInt(KEY_TEXT_RES_ID, textResId);
        OnboardingSlideFragment onboardingSlideFragment = new OnboardingSlideFragment();
        onboardingSlideFragment.setArguments(arguments);
        return onboardingSlideFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View onboardingSlideView = inflater.inflate(R.layout.fragment_onboarding_slide, container, false);
        ButterKnife.bind(this, onboardingSlideView);
        return onboardingSlideView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments, the views keep whatever the layout defines. A missing key reads as 0,
        // so instances should come from newInstance.
        if (getArguments() != null) {
            @DrawableRes int slideImageResId = getArguments().getInt(KEY_IMAGE_RES_ID, 0);
            @StringRes int slideTitleResId = getArguments().getInt(KEY_TITLE_RES_ID, 0);
            @StringRes int slideTextResId = getArguments().getInt(KEY_TEXT_RES_ID, 0);
            // The image load is skipped when Utils rejects the activity as a Glide context. The
            // two texts are still set in that case.
            if (Utils.isValidContextForGlide(getActivity()))
                Glide.with(getActivity()).load(slideImageResId).into(ivOnboardingImage);
            tvOnboardingSlideTitle.setText(slideTitleResId);
            tvOnboardingSlideText.setText(slideTextResId);
        }
    }
}
