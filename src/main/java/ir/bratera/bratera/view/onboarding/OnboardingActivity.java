/*
 * Shows four onboarding slides in a swipeable pager, then hands over to AuthActivity. onCreate
 * calls setupViewPager, which attaches the page indicator, installs an adapter over the slide
 * fragments that getSlides builds, and relabels the bottom button whenever a page is selected.
 * That button either moves one page forward or, at the end, calls skip(). The separate skip button
 * also calls skip(), which starts AuthActivity and finishes this activity.
 */
package ir.bratera.bratera.view.onboarding;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.rd.PageIndicatorView;

import ir.bratera.bratera.R;
import ir.bratera.bratera.auth.presentation.AuthActivity;
import ir.bratera.bratera.view.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class OnboardingActivity extends BaseActivity {
    @BindView(R.id.onboarding_slides_container_viewpager)
    ViewPager vpOnboardingSlidesContainer;
    @BindView(R.id.go_to_next_onboarding_slide_button)
    Button btnGoToNextOnboardingSlide;
    @BindView(R.id.onboarding_viewpager_indicator_pageindicatorview)
    PageIndicatorView pivOnboardingViewPagerIndicator;

    /**
     * Each slide gets its image, title and text resource IDs through newInstance. Page order is
     * the order of the adds below, so reordering them reorders the pages.
     */
    private List<Fragment> getSlides() {
        Fragment firstSlide = OnboardingSlideFragment.newInstance(R.drawable.first_onboarding_slide_image, R.string.first_onboarding_slide_title, R.string.first_onboarding_slide_text);
        Fragment secondSlide = OnboardingSlideFragment.newInstance(R.drawable.second_onboarding_slide_image, R.string.second_onboarding_slide_title, R.string.second_onboarding_slide_text);
        Fragment thirdSlide = OnboardingSlideFragment.newInstance(R.drawable.third_onboarding_slide_image, R.string.third_onboarding_slide_title, R.string.third_onboarding_slide_text);
        Fragment fourthSlide = OnboardingSlideFragment.newInstance(R.drawable.fourth_onboarding_slide_image, R.string.fourth_onboarding_slide_title, R.string.fourth_onboarding_slide_text);
        List<Fragment> onboardingSlidesContainer = new ArrayList<>();
        onboardingSlidesContainer.add(firstSlide);
        onboardingSlidesContainer.add(secondSlide);
        onboardingSlidesContainer.add(thirdSlide);
        onboardingSlidesContainer.add(fourthSlide);
        return onboardingSlidesContainer;
    }

    private void setupViewPager() {
        pivOnboardingViewPagerIndicator.setViewPager(vpOnboardingSlidesContainer);
        vpOnboardingSlidesContainer.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), getSlides()));
        // Keeps up to two pages on each side of the current one attached, instead of the default
        // of one.
        vpOnboardingSlidesContainer.setOffscreenPageLimit(2);
        vpOnboardingSlidesContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Shows the plain next label while the position is below the pager's child count
                // minus one. Otherwise it shows the label for finishing and logging in.
                if (position < vpOnboardingSlidesContainer.getChildCount() - 1)
                    btnGoToNextOnboardingSlide.setText(R.string.next_onboarding_slide);
                else
                    btnGoToNextOnboardingSlide.setText(R.string.end_onboarding_and_login);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @OnClick(R.id.go_to_next_onboarding_slide_button)
    void goToNextSlide() {
        // Uses the same child-count limit as onPageSelected, so the button's action matches its
        // current label: it advances one page, or else leaves onboarding.
        int slidesCount = vpOnboardingSlidesContainer.getChildCount();
        int currentSlideIndex = vpOnboardingSlidesContainer.getCurrentItem();
        if (currentSlideIndex < slidesCount - 1)
            vpOnboardingSlidesContainer.setCurrentItem(currentSlideIndex + 1);
        else
            skip();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run after super.onCreate, because it uses the ButterKnife-bound pager, button and
        // indicator fields.
        setupViewPager();
    }

    @OnClick(R.id.skip_onboarding_button)
    void skip() {
        startActivity(new Intent(OnboardingActivity.this, AuthActivity.class));
        // Finishing removes onboarding from the back stack, so Back from AuthActivity does not
        // return to the slides.
        finish();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_onboarding;
    }

    /**
     * Serves the pre-built fragments in list order. getItem hands back the same instance for a
     * given position.
     */
    private class ViewPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;

        private ViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
