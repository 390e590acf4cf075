/*
 * Creates an Android ExifInterface that reads image metadata from an already opened input stream.
 */
package com.bratera.app.feature.mediapicker.bottomsheet;

import android.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

public final class ExifUtils {
    public static ExifInterface createExifInterface(InputStream stream) throws IOException {
        // Any IOException thrown while the stream is read goes to the caller.
        return new ExifInterface(stream);
    }
}
