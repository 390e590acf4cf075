/*
 * Declares an empty final class with no fields or methods of its own.
 */
package com.bratera.app.common.features.utils;

public final class PlaceholderTwo {
}
