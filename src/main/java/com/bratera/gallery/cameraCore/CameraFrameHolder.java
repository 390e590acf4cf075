/*
 * Empty final class: it declares no fields, methods or constructors.
 */
package com.bratera.gallery.cameraCore;

public final class CameraFrameHolder {
}
