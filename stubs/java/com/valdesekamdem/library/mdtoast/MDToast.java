package com.valdesekamdem.library.mdtoast;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for MDToast (com.valdesekamdem.library:md-toast), which no registry serves: shows the
 * text as a plain toast; the type (0 info, 1 success, 2 warning, 3 error) only styles the real one.
 */
public class MDToast {

    private final Toast toast;

    private MDToast(Toast toast) {
        this.toast = toast;
    }

    public static MDToast makeText(Context context, String message, int duration, int type) {
        return new MDToast(Toast.makeText(context, message, duration));
    }

    public void show() {
        toast.show();
    }
}
