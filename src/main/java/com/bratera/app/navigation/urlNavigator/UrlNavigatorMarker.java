/*
 * Empty final class with no members, state or behavior.
 */
package com.bratera.app.navigation.urlNavigator;

public final class UrlNavigatorMarker {}
