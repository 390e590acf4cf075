/*
 * Binds one picture item: it finds the picture ImageView and the primary-picture indicator
 * TextView inside the given root view and stores them in the target's fields. unbind sets those
 * fields back to null.
 */
package ir.bratera.bratera.producteditor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.bratera.R;

public class ProductPictureContainerView_ViewBinding implements Unbinder {
    private ProductPictureContainerView target;

    public ProductPictureContainerView_ViewBinding(ProductPictureContainerView view, View view2) {
        this.target = view;
        // findRequiredViewAsType throws, with the quoted field description in its message, if the
        // id is missing or the view has a different type.
        view.ivPicture = Utils.findRequiredViewAsType(view2, R.id.ivProductPictureItem, "field 'ivPicture'", ImageView.class);
        view.tvPrimaryPictureIndicator = Utils.findRequiredViewAsType(view2, R.id.tvPrimaryPictureIndicator, "field 'tvPrimaryPictureIndicator'", TextView.class);
    }

    // releases the bound views of the target
    @Override
    public void unbind() {
        if (target != null) {
            target.ivPicture = null;
            target.tvPrimaryPictureIndicator = null;
            target = null;
        }
    }
}
