// Stand-in for qiu.niorgai.StatusBarCompat: sets the window's status bar colour or makes it translucent.
package qiu.niorgai;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarCompat {

    public static void setStatusBarColor(Activity activity, int statusColor) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(statusColor);
    }

    /** alpha 0..255 darkens the colour: 0 leaves it as is, 255 makes it black. */
    public static void setStatusBarColor(Activity activity, int statusColor, int alpha) {
        float a = 1 - alpha / 255f;
        setStatusBarColor(activity, Color.argb(255, (int) (Color.red(statusColor) * a),
                (int) (Color.green(statusColor) * a), (int) (Color.blue(statusColor) * a)));
    }

    public static void translucentStatusBar(Activity activity) {
        translucentStatusBar(activity, false);
    }

    /**
     * Lays the content out under a transparent status bar. With hideStatusBarBackground false the
     * bar keeps a translucent dark background.
     */
    public static void translucentStatusBar(Activity activity, boolean hideStatusBarBackground) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(hideStatusBarBackground ? Color.TRANSPARENT : Color.argb(64, 0, 0, 0));
    }
}
