/*
 * Sets both scales to from at once, then animates them to to.
 */
package a.b.b.a.a;

import android.view.View;

/**
 * Stand-in for a shrunk support-library helper: animates a view's scale.
 */
public class a_2 {

    public static void a(View view, float from, float to) {
        view.setScaleX(from);
        view.setScaleY(from);
        view.animate().scaleX(to).scaleY(to).start();
    }
}
