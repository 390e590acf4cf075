// Stand-in for CardSlider's copy of ViewPager2 (com.github.islamkhsh:cardslider, not served by the registry; the
// androidx ViewPager2 is final, so the library carried its own): a horizontal RecyclerView that snaps to one page at
// a time and tells callbacks which page is selected.
package com.github.islamkhsh.viewpager2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ViewPager2 extends FrameLayout {

    public abstract static class OnPageChangeCallback {
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageSelected(int position) {
        }

        public void onPageScrollStateChanged(int state) {
        }
    }

    protected final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private final List<OnPageChangeCallback> callbacks = new ArrayList<>();
    private int currentItem = -1;

    public ViewPager2(Context context) {
        this(context, null);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                // pages fill the pager
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                // Pages that do not fill the pager are silently stretched to match_parent here,
                // whereas androidx ViewPager2 throws an IllegalStateException for them.
                if (lp != null && (lp.width != ViewGroup.LayoutParams.MATCH_PARENT || lp.height != ViewGroup.LayoutParams.MATCH_PARENT)) {
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    view.setLayoutParams(lp);
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                for (OnPageChangeCallback c : new ArrayList<>(callbacks)) c.onPageScrollStateChanged(newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) updateCurrentItem();
            }

            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                int first = layoutManager.findFirstVisibleItemPosition();
                View page = layoutManager.findViewByPosition(first);
                if (page == null || page.getWidth() == 0) return;
                int offsetPx = -page.getLeft();
                for (OnPageChangeCallback c : new ArrayList<>(callbacks)) {
                    c.onPageScrolled(first, (float) offsetPx / page.getWidth(), offsetPx);
                }
            }
        });
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private void updateCurrentItem() {
        View snapped = snapHelper.findSnapView(layoutManager);
        int position = snapped == null ? (getAdapter() != null && getAdapter().getItemCount() > 0 ? 0 : -1)
                : layoutManager.getPosition(snapped);
        if (position >= 0 && position != currentItem) {
            currentItem = position;
            for (OnPageChangeCallback c : new ArrayList<>(callbacks)) c.onPageSelected(position);
        }
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        recyclerView.setAdapter(adapter);
        currentItem = -1;
        if (adapter != null && adapter.getItemCount() > 0) {
            currentItem = 0;
            for (OnPageChangeCallback c : new ArrayList<>(callbacks)) c.onPageSelected(0);
        }
    }

    public RecyclerView.Adapter<?> getAdapter() {
        return recyclerView.getAdapter();
    }

    public void registerOnPageChangeCallback(@NonNull OnPageChangeCallback callback) {
        callbacks.add(callback);
    }

    public void unregisterOnPageChangeCallback(@NonNull OnPageChangeCallback callback) {
        callbacks.remove(callback);
    }

    public int getCurrentItem() {
        return Math.max(currentItem, 0);
    }

    /**
     * The item is not clamped to the adapter's range and is not dropped when there is no adapter,
     * so an out-of-range index still becomes currentItem and reaches onPageSelected; androidx
     * ViewPager2 clamps it to 0..itemCount-1 and does nothing without items.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (smoothScroll) recyclerView.smoothScrollToPosition(item); else recyclerView.scrollToPosition(item);
        if (!smoothScroll && item != currentItem) {
            currentItem = item;
            for (OnPageChangeCallback c : new ArrayList<>(callbacks)) c.onPageSelected(item);
        }
    }
}
