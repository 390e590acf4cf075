/*
 * Shows the feedback form: it loads survey subjects into a spinner, takes a message of at least 10
 * trimmed characters plus up to three pictures, and posts them through FeedBackViewModel. onCreate
 * binds the layout, gets both view models, wires the widgets, then starts loading the subjects;
 * the spinner is only built once that load succeeds. A failed or empty load turns the
 * swipe-refresh into a retry that calls getSpinnerData again. Sending validates the subject first
 * and the message second, collects the picture ids from FeedbackPictureFragment into a
 * FeedbackDataModel, and closes the screen once the server accepts it.
 */
package ir.bratera.bratera.view.feedback;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import ir.bratera.bratera.R;
import ir.bratera.bratera.data.model.feedback.FeedbackDataModel;
import ir.bratera.bratera.databinding.ActivityFeedBackBinding;
import ir.bratera.bratera.misc.Utils;
import ir.bratera.bratera.producteditor.ProductPicture;
import ir.bratera.bratera.view.BaseActivity;
import ir.bratera.bratera.view.CustomObserver;
import ir.bratera.bratera.view.WebViewUtils;
import ir.bratera.bratera.viewmodel.DashboardViewModel;
import ir.bratera.bratera.viewmodel.FeedBackViewModel;
import ir.bratera.graphql.GetSurveyQuery;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

@AndroidEntryPoint(BaseActivity.class)
public class FeedBackActivity extends Hilt_FeedBackActivity {
    private ActivityFeedBackBinding binding;
    private FeedBackViewModel feedBackViewModel;
    private DashboardViewModel dashboardViewModel;
    /**
     * Payload built by prepareSendData and read by setUserSurvey; it is replaced on every send.
     */
    private FeedbackDataModel feedbackSpinnerModel;
    private FeedbackPictureFragment feedbackPictureFragment;
    /**
     * Suppresses the error background for the spinner's first selection callback, which fires for
     * the hint row when the adapter is first attached rather than because the user chose it.
     */
    private boolean firstTimeSpinner = true;
    /**
     * Last selected spinner row; -1 until the first selection callback, 0 for the hint row, so
     * checkSpinner accepts only values of 1 or more.
     */
    private int positionSpinner = -1;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created before the view models are attached and before any init method
        // runs, because every later step reaches widgets through it.
        binding = DataBindingUtil.setContentView(this, getLayoutResId());
        feedBackViewModel = new ViewModelProvider(this).get(FeedBackViewModel.class);
        dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        binding.setViewModel(feedBackViewModel);
        initUi();
        getSpinnerData();
    }

    private void initUi() {
        initToolbar();
        initDescription();
        initSwipeRefresh();
        initEditText();
        initImagePicker();
        initButtonSend();
    }

    private void initToolbar() {
        setToolbarTitle(R.string.feedback_activity_title);
        binding.backButton.setOnClickListener(v -> finish());
    }

    private void initDescription() {
        String descriptionText = getString(R.string.feedback_activity_description);
        // Both highlighted phrases must occur inside the description string; the end indices are
        // inclusive, e.g. a 6-character phrase found at 12 gives 12..17, and the span calls add 1
        // to make the end exclusive.
        int indexBold = descriptionText.indexOf(getString(R.string.feedback_activity_description_bold));
        int lastIndexBold = indexBold + getString(R.string.feedback_activity_description_bold).length() - 1;

        int indexLink = descriptionText.indexOf(getString(R.string.feedback_activity_description_link));
        int lastIndexLink = indexLink + getString(R.string.feedback_activity_description_link).length() - 1;

        // Built from the same resource string as descriptionText, so the indices found above line
        // up with this builder.
        SpannableStringBuilder spannable = new SpannableStringBuilder(getString(R.string.feedback_activity_description));
        spannable.setSpan(
                new StyleSpan(android.graphics.Typeface.BOLD),
                indexBold,
                lastIndexBold + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Without LinkMovementMethod the TextView never delivers taps to the ClickableSpan added
        // in addClickablePart.
        binding.description.setMovementMethod(LinkMovementMethod.getInstance());
        binding.description.setText(addClickablePart(spannable, descriptionText, indexLink, lastIndexLink), TextView.BufferType.SPANNABLE);
    }

    private void initSwipeRefresh() {
        // Pull-to-refresh stays off while loading normally; enableRetryConnection switches it on
        // only after a failed or empty load.
        binding.feedbackSwipeRefresh.setEnabled(false);
        binding.feedbackSwipeRefresh.setOnRefreshListener(this::getSpinnerData);
    }

    private void initEditText() {
        // Focusing the field clears any red error background left by errorInput.
        binding.message.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus)
                binding.message.setBackground(getResources().getDrawable(R.drawable.edit_text_normal_state_bg));
        });
        binding.message.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the trimmed length, so "  hi  " reports 2, and whitespace-only
                // input hides the counter as if the field were empty.
                String input = s.toString().trim();
                if (!TextUtils.isEmpty(input)) {
                    binding.counter.setVisibility(View.VISIBLE);
                    binding.counter.setText(getString(R.string.message_counter, String.valueOf(input.length())));
                    // Same 10-character minimum as checkInput, so the error background is cleared
                    // as soon as the message would pass validation.
                    if (input.length() >= 10) {
                        binding.message.setBackground(getResources().getDrawable(R.drawable.edit_text_normal_state_bg));
                    }
                } else binding.counter.setVisibility(View.INVISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void initImagePicker() {
        feedbackPictureFragment = new FeedbackPictureFragment();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.feedback_pictures_fragment, feedbackPictureFragment);
        // commitAllowingStateLoss lets the fragment be added even if the activity state was
        // already saved, without throwing.
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void initSpinner(List<GetSurveyQuery.Option> options) {
        // Taps anywhere on the surrounding container open the spinner's drop-down.
        binding.feedbackSpinnerContainer.setOnClickListener(view -> binding.feedbackSpinner.performClick());
        FeedbackSpinnerAdapter adapter = new FeedbackSpinnerAdapter(this, options);
        binding.feedbackSpinner.setAdapter(adapter);
        binding.feedbackSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                positionSpinner = position;
                // A real subject resets the background; going back to the hint row marks it as an
                // error, except on the first automatic callback.
                if (position != 0)
                    binding.feedbackSpinnerContainer.setBackground(getResources().getDrawable(R.drawable.edit_text_normal_state_bg));
                else if (!firstTimeSpinner)
                    binding.feedbackSpinnerContainer.setBackground(getResources().getDrawable(R.drawable.edit_text_error_state_bg));
                firstTimeSpinner = false;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    private void initButtonSend() {
        binding.sendButton.setOnClickListener(v -> {
            // The && short-circuits, so when no subject is chosen only the spinner error and its
            // toast are shown and the message is not checked yet.
            if (checkSpinner() && checkInput()) {
                Utils.hideKeyboard(this);
                prepareSendData();
            }
        });
    }

    private SpannableStringBuilder addClickablePart(SpannableStringBuilder str, String html, int startIndexOfLink, int lastIndexOfLink) {
        // Converts the inclusive last index to the exclusive end that setSpan expects.
        lastIndexOfLink += 1;
        str.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            // Opens the URL supplied by dashboardViewModel when it is non-empty,
                            // and falls back to the FAQ link string otherwise.
                            if (!TextUtils.isEmpty(dashboardViewModel.getBrateraCrispUrl())) {
                                WebViewUtils.openLinkChromeCustomTab(FeedBackActivity.this, dashboardViewModel.getBrateraCrispUrl());
                            } else {
                                WebViewUtils.openLinkChromeCustomTab(FeedBackActivity.this, getString(R.string.link_faq_web));
                            }
                        }
                    }
                , startIndexOfLink, lastIndexOfLink, 0);
        str.setSpan(new ForegroundColorSpan(Color.BLUE), startIndexOfLink, lastIndexOfLink, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return str;
    }


    private boolean checkSpinner() {
        // No subject chosen yet, or the subject list never loaded
        if (positionSpinner <= 0) {
            errorSpinner();
            return false;
        }
        return true;
    }

    private boolean checkInput() {
        // Trimmed, so leading and trailing spaces do not count toward the 10-character minimum.
        String input = binding.message.getText().toString().trim();
        if (!TextUtils.isEmpty(input)) {
            if (input.length() >= 10) {
                return true;
            }
            errorInput();
            return false;
        } else {
            errorInput();
            return false;
        }
    }

    private void errorInput() {
        binding.message.setBackground(getResources().getDrawable(R.drawable.edit_text_error_state_bg));
        showToast(R.string.input_failed);
    }

    private void errorSpinner() {
        binding.feedbackSpinnerContainer.setBackground(getResources().getDrawable(R.drawable.edit_text_error_state_bg));
        showToast(R.string.spinner_failed);
    }

    private void getSpinnerData() {
        progressBarEnable(true);
        // Shows the progress bar until either callback hides it; a successful result with items is
        // the only path that builds the spinner.
        feedBackViewModel.getUserSurveyTitles().observe(this, new CustomObserver<>(new CustomObserver.ResultListener<List<GetSurveyQuery.Option>>() {
            @Override
            public void onSuccess(List<GetSurveyQuery.Option> options) {
                // The form is revealed on any successful response, even a null or empty list;
                // those cases still leave the spinner without an adapter and enable retry.
                binding.feedbackContainer.setVisibility(View.VISIBLE);
                progressBarEnable(false);
                if (options != null) {
                    if (!options.isEmpty()) {
                        enableRetryConnection(false);
                        initSpinner(options);
                    } else {
                        enableRetryConnection(true);
                        showToast(R.string.exception_failed);
                    }
                } else {
                    enableRetryConnection(true);
                    showToast(R.string.exception_failed);
                }
            }

            @Override
            public void onException(Exception exception) {
                progressBarEnable(false);
                enableRetryConnection(true);
                handleApiException(exception);
            }
        }));
    }

    private void prepareSendData() {
        List<String> message = new ArrayList<>();
        List<String> photos = new ArrayList<>();
        List<String> mobileInfo = new ArrayList<>();

        // checkSpinner has already required a position of 1 or more, so the adapter's getItem
        // returns a real option rather than the null it gives for the hint row.
        String id = ((GetSurveyQuery.Option) binding.feedbackSpinner.getSelectedItem()).getId();
        message.add(id);
        String answer = binding.message.getText().toString().trim();

        // Ids come from the fragment in slot order, with empty slots skipped; an empty list is
        // sent when no picture was added.
        for (ProductPicture pic : feedbackPictureFragment.getFeedbackPictures()) {
            photos.add(pic.getId());
        }
        mobileInfo.add(Utils.getMobileInfo());

        // The selected subject id and the device info each travel as a one-element list.
        feedbackSpinnerModel = new FeedbackDataModel(message, answer, photos, mobileInfo);
        setUserSurvey();
    }

    private void setUserSurvey() {
        progressBarEnable(true);
        feedBackViewModel.setUserSurvey(feedbackSpinnerModel).observe(this, new CustomObserver<>(new CustomObserver.ResultListener<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                progressBarEnable(false);
                showToast(R.string.feedback_activity_message3);
                // The activity closes only on success; on an exception the form stays filled so
                // the user can send again.
                finish();
            }

            @Override
            public void onException(Exception exception) {
                progressBarEnable(false);
                handleApiException(exception);
            }
        }));
    }

    private void progressBarEnable(boolean enable) {
        if (enable)
            binding.feedbackProgressbar.setVisibility(View.VISIBLE);
        else
            binding.feedbackProgressbar.setVisibility(View.GONE);
    }

    private void enableRetryConnection(boolean enable) {
        if (enable) binding.feedbackSwipeRefresh.setEnabled(true);
        else
            binding.feedbackSwipeRefresh.setEnabled(false);
        // Stops any running refresh animation in both cases, since a retry pull would otherwise
        // leave the indicator spinning.
        binding.feedbackSwipeRefresh.setRefreshing(false);

    }

}
