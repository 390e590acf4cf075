/*
 * Shows one onboarding step page: an icon, title, description, action button and completed mark,
 * all taken from the arguments set in newInstance. The page learns its tag only when its view is
 * created, and the parent later finds it by that tag to mark it completed. Button clicks go to a
 * Listener that the parent supplies through setListener.
 */
package ir.bratera.bratera.view.dashboard.vendor_onboarding;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import ir.bratera.bratera.R;
import ir.bratera.bratera.view.BaseFragment;

public class VendorOnboardingStepFragment extends BaseFragment {

    /**
     * Callback for the action button; the parent supplies one per step.
     */
    interface Listener {
        void onActionButtonClick();
    }

    @BindView(R.id.ivCompletedIcon)
    ImageView ivCompletedIcon;
    @BindView(R.id.ivIcon)
    ImageView ivIcon;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvDescription)
    TextView tvDescription;
    @BindView(R.id.btnAction)
    Button btnAction;

    private String tag;
    /**
     * Kept only in this field and not in the arguments, so the button checks it for null before
     * calling it.
     */
    private Listener listener;

    @Override
    protected int getLayoutResId() {
        return R.layout.vendor_onboarding_step_fragment;
    }

    public static VendorOnboardingStepFragment newInstance(String tag, int icon, int title, int description, int buttonText, boolean completed) {
        Bundle bundle = new Bundle();
        bundle.putString("tag", tag);
        bundle.putInt("iconId", icon);
        bundle.putInt("title", title);
        bundle.putInt("description", description);
        bundle.putInt("buttonText", buttonText);
        bundle.putBoolean("completed", completed);

        VendorOnboardingStepFragment fragment = new VendorOnboardingStepFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Null until onViewCreated has read the arguments.
     */
    String getStepTag() {
        return this.tag;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null) {
            this.tag = getArguments().getString("tag");
            int icon = getArguments().getInt("iconId");
            int title = getArguments().getInt("title");
            int description = getArguments().getInt("description");
            int buttonText = getArguments().getInt("buttonText");
            boolean completed = getArguments().getBoolean("completed");

            this.ivIcon.setImageResource(icon);
            // A resource id of 0 means the step has no text here
            if (title != 0) {
                this.tvTitle.setText(title);
            }
            if (description != 0) {
                this.tvDescription.setText(description);
            }
            this.btnAction.setText(buttonText);
            // GONE rather than INVISIBLE, so an unfinished step leaves no empty space for the
            // mark.
            this.ivCompletedIcon.setVisibility(completed ? View.VISIBLE : View.GONE);

            this.btnAction.setOnClickListener((c) -> {
                if (this.listener != null) {
                    this.listener.onActionButtonClick();
                }
            });
        }
    }

    /**
     * Only shows the mark; nothing here hides it again. It uses the bound view, so it must run
     * after onViewCreated.
     */
    void setCompleted() {
        this.ivCompletedIcon.setVisibility(View.VISIBLE);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
