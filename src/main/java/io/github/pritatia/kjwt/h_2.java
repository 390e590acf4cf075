/*
 * Empty final class, with no fields, methods or behaviour of its own.
 */
package io.github.pritatia.kjwt;

public final class h_2 {
}
