// Stand-in for ChipsLayoutManager (com.beloo.widget:ChipsLayoutManager, not served by the registry): chips laid out
// in rows of at most maxViewsInRow, here as a vertical grid with that many columns.
package com.beloo.widget.chipslayoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public class ChipsLayoutManager extends GridLayoutManager {
    /** Row size when the builder is given none. */
    private static final int DEFAULT_VIEWS_IN_ROW = 3;

    private ChipsLayoutManager(Context context, int maxViewsInRow) {
        super(context, maxViewsInRow);
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private int maxViewsInRow = DEFAULT_VIEWS_IN_ROW;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setMaxViewsInRow(int maxViewsInRow) {
            if (maxViewsInRow < 1) throw new IllegalArgumentException("maxViewsInRow should be positive");
            this.maxViewsInRow = maxViewsInRow;
            return this;
        }

        public ChipsLayoutManager build() {
            return new ChipsLayoutManager(context, maxViewsInRow);
        }
    }
}
