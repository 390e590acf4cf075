/*
 * Declares an empty final class, with no fields or methods of its own.
 */
package ir.bratera.bratera;

public final class PlaceholderSixteen {
}
