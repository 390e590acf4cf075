/*
 * Fills the activity's five view fields from the given root view by id. Each lookup is required:
 * if a view is missing or has another type, it throws, naming the field in the message. unbind
 * does nothing, so the fields keep their views after it is called.
 */
package ir.bratera.bratera.view.dashboard.slider.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;

import ir.bratera.bratera.R;

public class VideoPlayActivity_ViewBinding implements Unbinder
{

    /**
     * Looks up views inside source, which is expected to contain the layout with all five ids.
     */
    public VideoPlayActivity_ViewBinding(VideoPlayActivity target, View source)
    {
        target.viewLayout = Utils.findRequiredViewAsType(source, R.id.view_layout, "field 'viewLayout'", ConstraintLayout.class);
        target.viewPlayer = Utils.findRequiredViewAsType(source, R.id.view_player, "field 'viewPlayer'", PlayerView.class);
        target.viewPlay = Utils.findRequiredViewAsType(source, R.id.view_play, "field 'viewPlay'", ImageView.class);
        target.viewProgressBar = Utils.findRequiredViewAsType(source, R.id.view_progress_bar, "field 'viewProgressBar'", ProgressBar.class);
        target.viewTime = Utils.findRequiredViewAsType(source, R.id.view_time, "field 'viewTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
    }
}
