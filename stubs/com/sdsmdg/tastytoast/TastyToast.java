package com.sdsmdg.tastytoast;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for the TastyToast library, which no registry serves: a plain Android Toast with the
 * constants the app passes.
 */
public class TastyToast {
    public static final int LENGTH_LONG = 1;
    public static final int ERROR = 3;

    /**
     * The type argument is ignored here, giving a plain Toast, unlike TastyToast, which styles the
     * toast by type.
     */
    public static Toast makeText(Context context, String msg, int length, int type) {
        return Toast.makeText(context, msg, length == LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
    }
}
