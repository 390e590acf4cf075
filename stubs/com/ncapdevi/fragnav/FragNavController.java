// Stand-in for FragNav's FragNavController (com.ncapdevi:frag-nav, not served by the registry): one stack of
// fragments per tab in a container, kept with the FragmentManager; the top of the current tab's stack is attached,
// the fragments under it are detached. The stacks (as fragment tags) survive recreation via onSaveInstanceState.
package com.ncapdevi.fragnav;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class FragNavController {
    public static final int TAB1 = 0;

    private static final String KEY_CURRENT_TAB = "fragnav.current_tab";
    private static final String KEY_TAG_COUNT = "fragnav.tag_count";
    private static final String KEY_STACK = "fragnav.stack_";

    private final FragmentManager fragmentManager;
    @IdRes
    private final int containerId;
    private final List<Stack<Fragment>> stacks = new ArrayList<>();
    private List<Fragment> rootFragments = new ArrayList<>();
    private int currentStackIndex = -1;
    private int tagCount;

    public FragNavController(@NonNull FragmentManager fragmentManager, @IdRes int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    /** The first fragment of each tab, in tab order. */
    public void setRootFragments(List<Fragment> rootFragments) {
        this.rootFragments = rootFragments == null ? new ArrayList<Fragment>() : rootFragments;
    }

    /** Shows the given tab's root, or, after recreation, the stacks as they were saved. */
    public void initialize(int index, @Nullable Bundle savedInstanceState) {
        stacks.clear();
        if (savedInstanceState != null && restore(savedInstanceState)) return;
        for (int i = 0; i < rootFragments.size(); i++) stacks.add(new Stack<Fragment>());
        if (index < 0 || index >= stacks.size()) {
            throw new IndexOutOfBoundsException("No root fragment for tab " + index);
        }
        currentStackIndex = index;
        FragmentTransaction ft = fragmentManager.beginTransaction();
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment.getId() == containerId) ft.remove(fragment);
        }
        Fragment root = rootFragments.get(index);
        ft.add(containerId, root, newTag());
        stacks.get(index).push(root);
        ft.commit();
    }

    private boolean restore(Bundle state) {
        if (!state.containsKey(KEY_CURRENT_TAB)) return false;
        tagCount = state.getInt(KEY_TAG_COUNT);
        for (int i = 0; state.containsKey(KEY_STACK + i); i++) {
            Stack<Fragment> stack = new Stack<>();
            ArrayList<String> tags = state.getStringArrayList(KEY_STACK + i);
            if (tags != null) {
                for (String tag : tags) {
                    Fragment fragment = fragmentManager.findFragmentByTag(tag);
                    if (fragment != null) stack.push(fragment);
                }
            }
            stacks.add(stack);
        }
        currentStackIndex = state.getInt(KEY_CURRENT_TAB);
        return currentStackIndex >= 0 && currentStackIndex < stacks.size();
    }

    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putInt(KEY_CURRENT_TAB, currentStackIndex);
        outState.putInt(KEY_TAG_COUNT, tagCount);
        for (int i = 0; i < stacks.size(); i++) {
            ArrayList<String> tags = new ArrayList<>();
            for (Fragment fragment : stacks.get(i)) tags.add(fragment.getTag());
            outState.putStringArrayList(KEY_STACK + i, tags);
        }
    }

    private String newTag() {
        return "fragnav_" + (tagCount++);
    }

    /** Puts the fragment on top of the current tab's stack and shows it. */
    public void pushFragment(@Nullable Fragment fragment) {
        Stack<Fragment> stack = getCurrentStack();
        if (fragment == null || stack == null) return;
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (!stack.isEmpty()) ft.detach(stack.peek());
        ft.add(containerId, fragment, newTag());
        ft.commit();
        stack.push(fragment);
    }

    /** Removes the top fragment of the current tab and shows the one under it; a root stays. */
    public void popFragment() {
        Stack<Fragment> stack = getCurrentStack();
        if (stack == null || stack.size() <= 1) {
            throw new UnsupportedOperationException("You can not pop the rootFragment.");
        }
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.remove(stack.pop());
        ft.attach(stack.peek());
        ft.commit();
    }

    public boolean isRootFragment() {
        Stack<Fragment> stack = getCurrentStack();
        return stack == null || stack.size() <= 1;
    }

    public int getCurrentStackIndex() {
        return currentStackIndex;
    }

    @Nullable
    public Stack<Fragment> getCurrentStack() {
        return currentStackIndex >= 0 && currentStackIndex < stacks.size() ? stacks.get(currentStackIndex) : null;
    }
}
