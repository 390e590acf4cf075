/*
 * Butter Knife binding that, when constructed, looks up the spinner, its underline view and the
 * message text view inside the source view and stores them in the CustomMaterialSpinner's fields.
 * A required lookup that finds no view, or a view of the wrong type, fails right there.
 */
package ir.bratera.bratera.producteditor;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.bratera.R;

public class CustomMaterialSpinner_ViewBinding implements Unbinder {
    public CustomMaterialSpinner_ViewBinding(CustomMaterialSpinner target, View source) {
        target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner_custom_material_spinner, "field 'spinner'", Spinner.class);
        // The underline is kept as a plain View because no typed methods are needed on it.
        target.vLine = Utils.findRequiredView(source, R.id.v_line_custom_material_spinner, "field 'vLine'");
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message_custom_material_spinner, "field 'tvMessage'", TextView.class);
    }

    @Override
    public void unbind() {
        // No references are held, so there is nothing to release.
    }
}
