/*
 * Binds the upload dialog's progress bar and text into the target fragment's fields and clears
 * them again on unbind; the target is kept so unbind can reach the same fragment.
 */
package ir.bratera.bratera.view;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.bratera.R;

public class UploadProgressDialogFragment_ViewBinding implements Unbinder {
    private UploadProgressDialogFragment target;

    /**
     * findRequiredViewAsType throws if an id is missing from the given view or has another view
     * type, so a layout change shows up as soon as binding runs.
     */
    public UploadProgressDialogFragment_ViewBinding(UploadProgressDialogFragment target, View view) {
        this.target = target;
        target.pbUploadProgress = Utils.findRequiredViewAsType(view, R.id.pb_upload_progress, "field 'pbUploadProgress'", ProgressBar.class);
        target.tvUploadProgress = Utils.findRequiredViewAsType(view, R.id.tv_upload_progress, "field 'tvUploadProgress'", TextView.class);
    }
    /**
     * Clears the bound fields so the destroyed views are released.
     */
    @Override
    @CallSuper
    public void unbind() {
        target.pbUploadProgress = null;
        target.tvUploadProgress = null;
    }
}
