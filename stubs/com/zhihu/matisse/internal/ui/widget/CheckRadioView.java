// Stand-in for Matisse's CheckRadioView (com.zhihu.android:matisse, not served by the registry): the "original"
// radio icon of the picker's bottom bar.
package com.zhihu.matisse.internal.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CheckRadioView extends AppCompatImageView {
    private boolean checked;

    public CheckRadioView(Context context) {
        super(context);
    }

    public CheckRadioView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChecked(boolean enable) {
        checked = enable;
        setSelected(enable);
    }

    public boolean isChecked() {
        return checked;
    }
}
