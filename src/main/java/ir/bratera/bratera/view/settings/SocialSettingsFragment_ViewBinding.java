/*
 * Looks up the Instagram and Telegram text fields in the fragment's inflated view by id and
 * assigns them to its package-private fields, failing if either view is missing or has another
 * type; unbind leaves the fields set.
 */
package ir.bratera.bratera.view.settings;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SocialSettingsFragment_ViewBinding implements Unbinder {
    public SocialSettingsFragment_ViewBinding(SocialSettingsFragment target, View source) {
        target.etTelegramId = Utils.findRequiredViewAsType(source, 2131363484, "field 'etTelegramId'", EditText.class);
        target.etInstagramPage = Utils.findRequiredViewAsType(source, 2131362632, "field 'etInstagramPage'", EditText.class);
    }

    @Override
    public void unbind() {

    }
}
