/*
 * Sets an activity's status bar colour and picks light or dark icons from how bright that colour
 * is.
 */
package com.zaltabex.libbasecoreui.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class MyStatusBarUtils {
    /**
     * Colours the status bar (a "#AARRGGBB" or "#RRGGBB" string); a fully transparent colour lets
     * the content draw under it. Dark icons are used on a light colour.
     */
    public static void setStatusBar(Activity activity, String color) {
        // An unparsable string throws IllegalArgumentException before the window is touched.
        int c = Color.parseColor(color);
        Window window = activity.getWindow();
        // A translucent flag would override the colour, and the bar background is drawn only with
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(c);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (Color.alpha(c) == 0) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Weighted brightness in 0..1: #FFFFFF gives 1.0 and dark icons, #333333 gives 0.2 and
            // light icons.
            double luminance = (0.299 * Color.red(c) + 0.587 * Color.green(c) + 0.114 * Color.blue(c)) / 255;
            if (Color.alpha(c) == 0 || luminance > 0.5) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
        }
        decor.setSystemUiVisibility(flags);
    }
}
