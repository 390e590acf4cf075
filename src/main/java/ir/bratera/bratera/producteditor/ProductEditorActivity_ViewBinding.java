/*
 * Butter Knife binding for ProductEditorActivity that, on construction, binds the back button and
 * the loading progress bar from the source view. It routes back-button clicks to
 * onBackButtonClick.
 */
package ir.bratera.bratera.producteditor;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.bratera.R;

public class ProductEditorActivity_ViewBinding implements Unbinder {
    public ProductEditorActivity_ViewBinding(ProductEditorActivity target, View source) {
        // The back button is fetched as a plain View first so the listener can be attached after
        // the typed cast.
        View view;
        view = Utils.findRequiredView(source, R.id.ib_productEditor_back, "field 'ibBack' and method 'onBackButtonClick'");
        target.ibBack = Utils.castView(view, R.id.ib_productEditor_back, "field 'ibBack'", ImageButton.class);
        // Clicks are debounced until the main thread handles the current one, so a rapid double
        // tap triggers onBackButtonClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBackButtonClick();
            }
        });
        target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_productEditor_loading, "field 'pbLoading'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        // No references are held, so there is nothing to release.
    }
}
