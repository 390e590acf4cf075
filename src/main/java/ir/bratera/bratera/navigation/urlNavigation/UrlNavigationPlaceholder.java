/*
 * An empty final class with no members, state or behaviour.
 */
package ir.bratera.bratera.navigation.urlNavigation;

public final class UrlNavigationPlaceholder {
}
