// Stand-in for Matisse's MimeType (com.zhihu.android:matisse, not served by the registry).
package com.zhihu.matisse;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

/** The media types a picker offers; each knows its MIME string. */
public enum MimeType {
    /**
     * Each constant here holds only its MIME string, while Matisse's own MimeType also keeps the
     * file extensions it matches.
     */
    JPEG("image/jpeg"),
    PNG("image/png"),
    GIF("image/gif"),
    BMP("image/bmp"),
    WEBP("image/webp"),
    MPEG("video/mpeg"),
    MP4("video/mp4"),
    QUICKTIME("video/quicktime"),
    THREEGPP("video/3gpp"),
    MKV("video/x-matroska"),
    WEBM("video/webm"),
    AVI("video/avi");

    private final String mimeTypeName;

    MimeType(String mimeTypeName) {
        this.mimeTypeName = mimeTypeName;
    }

    public String getMimeTypeName() {
        return mimeTypeName;
    }

    public boolean isImage() {
        return mimeTypeName.startsWith("image/");
    }

    public boolean isVideo() {
        return mimeTypeName.startsWith("video/");
    }

    @Override
    public String toString() {
        return mimeTypeName;
    }

    public static Set<MimeType> ofAll() {
        return EnumSet.allOf(MimeType.class);
    }

    public static Set<MimeType> of(MimeType type, MimeType... rest) {
        Set<MimeType> set = EnumSet.of(type);
        Collections.addAll(set, rest);
        return set;
    }

    public static Set<MimeType> ofImage() {
        Set<MimeType> set = EnumSet.noneOf(MimeType.class);
        for (MimeType t : values()) if (t.isImage()) set.add(t);
        return set;
    }

    public static Set<MimeType> ofVideo() {
        Set<MimeType> set = EnumSet.noneOf(MimeType.class);
        for (MimeType t : values()) if (t.isVideo()) set.add(t);
        return set;
    }
}
