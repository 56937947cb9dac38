// Stand-in (stubs/): a library class that dordalix.DordaLix names and no registry serves.
// It does that class's work by handing on to AndroidX.
package e1;

import android.view.View;

import androidx.appcompat.widget.ThemeUtils;
import androidx.core.graphics.ColorUtils;

/** Theme colours and their layering, for dordalix.DordaLix's tint list. */
public final class a_2 {

    private a_2() {
    }

    /** The colour the view's theme gives this attribute. */
    public static int c(View view, int colorAttr) {
        return ThemeUtils.getThemeAttrColor(view.getContext(), colorAttr);
    }

    /** The second colour, at this opacity, laid over the first. */
    public static int f(int backgroundColor, int color, float alpha) {
        return ColorUtils.compositeColors(
                ColorUtils.setAlphaComponent(color, Math.round(alpha * 255)), backgroundColor);
    }
}
