/*
 * Three boolean queries that a fragment answers about back press handling and about showing the
 * toolbar and bottom navigation.
 */
package ir.bratera.bratera.common.base;

public interface BaseFragmentListener {

    boolean onBackPressed();

    boolean showToolbar();

    boolean showBottomNavigation();
}
