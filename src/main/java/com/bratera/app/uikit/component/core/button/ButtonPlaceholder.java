/*
 * Declares an empty final class with no members, fields or behavior.
 */
package com.bratera.app.uikit.component.core.button;

public final class ButtonPlaceholder {}
