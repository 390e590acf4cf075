// Stand-in for Matisse's IncapableCause (com.zhihu.android:matisse, not served by the registry): why a filter
// rejects an item, and how the picker tells the user (TOAST, DIALOG or NONE).
package com.zhihu.matisse.internal.entity;

public class IncapableCause {
    public static final int TOAST = 0x00;
    public static final int DIALOG = 0x01;
    public static final int NONE = 0x02;

    public final int form;
    public final String message;

    public IncapableCause(String message) {
        this(TOAST, message);
    }

    public IncapableCause(int form, String message) {
        this.form = form;
        this.message = message;
    }
}
