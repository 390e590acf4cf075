package ir.bratera.bratera.main;

import androidx.fragment.app.Fragment;

/**
 * Lets fragments ask their host to push or pop fragments and to log out.
 */
public interface FragmentNavigation {
    void pushFragment(Fragment fragment);

    void popFragment();

    void logOut(boolean isSeller);
}
