/*
 * Connects the story activity's three view fields to views found by id under the given root, and
 * routes share-button clicks to onShareStoryButtonClick. The required-view lookups throw when a
 * view is missing or of the wrong type, and the quoted description names the failing field.
 */
package ir.bratera.bratera.view.instagram;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.bratera.R;

public class InstagramStoryGeneratorActivity_ViewBinding implements Unbinder {

    public InstagramStoryGeneratorActivity_ViewBinding(final InstagramStoryGeneratorActivity target, View source) {
        target.pbInstagramStoryGeneratorLoadingProgress = Utils.findRequiredViewAsType(source, R.id.pbInstagramStoryGeneratorLoadingProgress, "field 'pbInstagramStoryGeneratorLoadingProgress'", ProgressBar.class);
        target.ivInstagramStoryGenerator = Utils.findRequiredViewAsType(source, R.id.ivInstagramStoryGenerator, "field 'ivInstagramStoryGenerator'", ImageView.class);
        View btnShareStoryView = Utils.findRequiredView(source, R.id.btnShareStory, "field 'btnShareStory' and method 'onShareStoryButtonClick'");
        target.btnShareStory = Utils.castView(btnShareStoryView, R.id.btnShareStory, "field 'btnShareStory'", Button.class);
        // Debouncing drops a click that arrives before the main thread's next pass, so a quick
        // double tap triggers only one share.
        btnShareStoryView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onShareStoryButtonClick();
            }
        });
    }

    /**
     * unbind clears nothing: the fields keep their views and the listener stays attached.
     */
    @Override
    public void unbind() {
    }
}
