package ir.bratera.bratera.main;

import androidx.fragment.app.Fragment;

/**
 * Lets fragments ask their host to push or pop fragments, to log out and to show or hide the
 * bottom navigation, toolbar and title.
 */
public interface FragmentNavigation {
    void pushFragment(Fragment fragment);

    void popFragment();

    void logOut(boolean isSeller);

    void setBottomNavigationVisibility(boolean isVisible, boolean animate);

    void setToolbarVisibility(boolean isVisible);

    void setTitleVisibility(boolean isVisible, String title);
}
