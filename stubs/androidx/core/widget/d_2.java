// Stand-in (stubs/): a library class that dordalix.DordaLix names and no registry serves.
// It does that class's work by handing on to AndroidX.
package androidx.core.widget;

import android.content.res.ColorStateList;
import android.widget.CompoundButton;

/** Reads and sets a checkbox's button tint for dordalix.DordaLix, through CompoundButtonCompat. */
public final class d_2 {

    private d_2() {
    }

    public static ColorStateList b(CompoundButton button) {
        return CompoundButtonCompat.getButtonTintList(button);
    }

    public static void c(CompoundButton button, ColorStateList tint) {
        CompoundButtonCompat.setButtonTintList(button, tint);
    }
}
