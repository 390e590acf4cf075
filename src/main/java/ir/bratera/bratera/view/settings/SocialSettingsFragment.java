/*
 * Shows the vendor's Instagram page and Telegram id in two text fields and returns their trimmed
 * values as a new SocialSettings. The fields are bound in onCreateView and filled in onViewCreated
 * from the SocialSettings that newInstance stored in the argument bundle. A shared TextWatcher is
 * attached only afterwards, in onViewStateRestored, so later user edits set contentModified and
 * the host activity can read it through isContentModified before leaving.
 */
package ir.bratera.bratera.view.settings;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import ir.bratera.bratera.data.model.vendorsettings.SocialSettings;

public class SocialSettingsFragment extends Fragment {

    /**
     * Null until ButterKnife binds it in onCreateView; the host activity also reads this field
     * directly to show validation errors on it.
     */
    @BindView(2131362632)
    EditText etInstagramPage;
    @BindView(2131363484)
    EditText etTelegramId;
    /**
     * Set to true by the watcher and never reset to false here. Because setRetainInstance(true)
     * keeps this instance across configuration changes, the flag survives them.
     */
    private boolean contentModified;

    /**
     * The "socialSettings" key must match the one read in onViewCreated. A null argument is stored
     * as is and leaves both fields empty.
     */
    public static SocialSettingsFragment newInstance(SocialSettings socialSettings) {
        Bundle args = new Bundle();
        args.putParcelable("socialSettings", socialSettings);
        SocialSettingsFragment fragment = new SocialSettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void watchEditTextsForContentChange() {
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit sets the flag, even one that restores the original text, such as typing
                // a character and deleting it again.
                contentModified = true;
            }
        };
        etInstagramPage.addTextChangedListener(textWatcher);
        etTelegramId.addTextChangedListener(textWatcher);
    }

    /**
     * Returns null while the fragment has no view, either before onCreateView or after its view is
     * destroyed; the activity's save handler treats null as not ready and stops. For example, "
     * shop_page " becomes "shop_page".
     */
    SocialSettings getSocialSettings() {
        if (getView() != null) {
            String instagramPage = etInstagramPage.getText().toString().trim();
            String telegramId = etTelegramId.getText().toString().trim();
            return new SocialSettings(instagramPage, telegramId);
        }

        return null;
    }

    public boolean isContentModified() {
        return contentModified;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the container attaches the returned view itself.
        View view = inflater.inflate(2131558596, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Retaining the instance keeps the fragment object, and with it contentModified and the
        // arguments, when the activity is recreated for a configuration change.
        setRetainInstance(true);

        if (getArguments() != null) {
            SocialSettings socialSettings = getArguments().getParcelable("socialSettings");
            if (socialSettings != null) {
                // These setText calls run before any watcher is attached, so filling the fields
                // does not mark the content as modified.
                etInstagramPage.setText(socialSettings.getInstagramPage());
                etTelegramId.setText(socialSettings.getTelegramId());
            }

        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        if (getArguments() != null) {
            // Attached only after the initial setText calls and the restored view state, so loading
            // the stored values does not count as a change. Without arguments no watcher is attached
            // and the content never reports as modified.
            watchEditTextsForContentChange();
        }
    }
}
