// Stand-in for Matisse's SelectionCreator (com.zhihu.android:matisse, not served by the registry): the picker's
// options. The system picker honours the MIME types and single/multiple choice; the look-and-feel options are kept.
package com.zhihu.matisse;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class SelectionCreator {
    private final Matisse matisse;
    private final Set<MimeType> mimeTypes;
    /**
     * Filters are only stored: the system picker never runs them, unlike Matisse, whose own picker
     * checks each item against them.
     */
    private final List<Filter> filters = new ArrayList<>();
    private int themeId;
    private boolean showSingleMediaType;
    private boolean capture;
    private CaptureStrategy captureStrategy;
    private boolean countable;
    private int maxSelectable = 1;
    private boolean originalEnable;
    private boolean autoHideToolbar;
    private boolean showPreview = true;
    private GlideEngine imageEngine;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
        this.matisse = matisse;
        this.mimeTypes = mimeTypes;
    }

    public SelectionCreator theme(int themeId) {
        this.themeId = themeId;
        return this;
    }

    public SelectionCreator showSingleMediaType(boolean showSingleMediaType) {
        this.showSingleMediaType = showSingleMediaType;
        return this;
    }

    public SelectionCreator capture(boolean enable) {
        this.capture = enable;
        return this;
    }

    public SelectionCreator captureStrategy(CaptureStrategy captureStrategy) {
        this.captureStrategy = captureStrategy;
        return this;
    }

    public SelectionCreator countable(boolean countable) {
        this.countable = countable;
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        if (maxSelectable < 1) throw new IllegalArgumentException("maxSelectable must be greater than or equal to one");
        this.maxSelectable = maxSelectable;
        return this;
    }

    public SelectionCreator addFilter(Filter filter) {
        if (filter == null) throw new IllegalArgumentException("filter cannot be null");
        filters.add(filter);
        return this;
    }

    public SelectionCreator originalEnable(boolean enable) {
        this.originalEnable = enable;
        return this;
    }

    public SelectionCreator autoHideToolbarOnSingleTap(boolean enable) {
        this.autoHideToolbar = enable;
        return this;
    }

    public SelectionCreator showPreview(boolean showPreview) {
        this.showPreview = showPreview;
        return this;
    }

    public SelectionCreator imageEngine(GlideEngine imageEngine) {
        this.imageEngine = imageEngine;
        return this;
    }

    /** The system picker intent for these options. */
    Intent buildIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        String[] types = new String[mimeTypes.size()];
        int i = 0;
        boolean images = true, videos = true;
        for (MimeType type : mimeTypes) {
            types[i++] = type.getMimeTypeName();
            images &= type.isImage();
            videos &= type.isVideo();
        }
        intent.setType(types.length == 1 ? types[0] : images ? "image/*" : videos ? "video/*" : "*/*");
        if (types.length > 1) intent.putExtra(Intent.EXTRA_MIME_TYPES, types);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
        return intent;
    }

    /**
     * Opens the system content picker rather than Matisse's own picker screen, so theme, capture,
     * countable, preview and engine settings change nothing, and maxSelectable only turns multiple
     * choice on, with no cap on how many items come back.
     */
    public void forResult(int requestCode) {
        if (matisse.getFragment() != null) {
            matisse.getFragment().startActivityForResult(buildIntent(), requestCode);
        } else if (matisse.getActivity() != null) {
            matisse.getActivity().startActivityForResult(buildIntent(), requestCode);
        }
    }

    public void forResult(ActivityResultLauncher<Intent> launcher) {
        launcher.launch(buildIntent());
    }
}
