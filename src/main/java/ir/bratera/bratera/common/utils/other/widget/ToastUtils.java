/*
 * Shows Android toasts from either a string resource id or a plain string. toasta and toasts use
 * the duration the caller passes, toastf and toastw always use a short toast, and toastAtTop shows
 * a long toast centred horizontally near the top of the screen.
 */
package ir.bratera.bratera.common.utils.other.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

public class ToastUtils {

    static public void toasta(@NotNull Context context, int msg, int length) {
        Toast.makeText(context, msg, length).show();
    }

    static public void toastf(@NotNull Context context, int msg) {
        Toast.makeText(context, context.getResources().getString(msg), Toast.LENGTH_SHORT).show();
    }

    static public void toasts(@NotNull Context context, String msg, int length) {
        Toast.makeText(context, msg, length).show();
    }

    static public void toastw(@NotNull Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    static public void toastAtTop(@NotNull Context context, String msg) {
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_LONG);
        // Anchors the toast to the top centre, shifted 40 pixels down from the top edge.
        toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 40);
        toast.show();
    }
}
