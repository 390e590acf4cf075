/*
 * Binds the fragment's three picture slots to its fields and routes a click on any of them to
 * onPictureContainerClick, passing the clicked view cast to ProductPictureContainerView. The views
 * are required, so a missing id in the layout fails at binding time with the field and method
 * named in the message. DebouncingOnClickListener ignores rapid repeat clicks, which keeps a
 * double tap from opening the picker or delete dialog twice. unbind clears the fields and
 * listeners, and a second call returns early because target is already null.
 */
package ir.bratera.bratera.view.feedback;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.bratera.R;
import ir.bratera.bratera.producteditor.ProductPictureContainerView;

public class FeedbackPictureFragment_ViewBinding implements Unbinder {
    private FeedbackPictureFragment target;

    /**
     * view1 to view3 keep the listened views so unbind can detach their listeners after the
     * fragment's fields are cleared.
     */
    private View view1;

    private View view2;

    private View view3;

    public FeedbackPictureFragment_ViewBinding(final FeedbackPictureFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.pcv_picture_1, "field 'pcvPicture1' and method 'onPictureContainerClick'");
        target.pcvPicture1 = Utils.castView(view, R.id.pcv_picture_1, "field 'pcvPicture1'", ProductPictureContainerView.class);
        view1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPictureContainerClick(Utils.castParam(p0, "doClick", 0, "onPictureContainerClick", 0, ProductPictureContainerView.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.pcv_picture_2, "field 'pcvPicture2' and method 'onPictureContainerClick'");
        target.pcvPicture2 = Utils.castView(view, R.id.pcv_picture_2, "field 'pcvPicture2'", ProductPictureContainerView.class);
        view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPictureContainerClick(Utils.castParam(p0, "doClick", 0, "onPictureContainerClick", 0, ProductPictureContainerView.class));
            }
        });
        view = Utils.findRequiredView(source, R.id.pcv_picture_3, "field 'pcvPicture3' and method 'onPictureContainerClick'");
        target.pcvPicture3 = Utils.castView(view, R.id.pcv_picture_3, "field 'pcvPicture3'", ProductPictureContainerView.class);
        view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPictureContainerClick(Utils.castParam(p0, "doClick", 0, "onPictureContainerClick", 0, ProductPictureContainerView.class));
            }
        });
    }

    @Override
    public void unbind() {
        FeedbackPictureFragment target = this.target;
        if (target == null) return;
        // Nulling target first makes any later unbind call a no-op.
        this.target = null;

        target.pcvPicture1 = null;
        target.pcvPicture2 = null;
        target.pcvPicture3 = null;

        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
    }
}
