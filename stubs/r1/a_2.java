// Stand-in (stubs/): a library class that dordalix.DordaLix names and no registry serves.
// It does that class's work by handing on to AndroidX.
package r1;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.synolor.centornimrodthreadcheckfree.R;

/**
 * The themed context of dordalix.DordaLix: the app's theme with ThemeOverlay.DordaLix on top,
 * which gives the surface colours its theme tint is layered from.
 */
public final class a_2 {

    private a_2() {
    }

    public static Context c(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        return new ContextThemeWrapper(context, R.style.ThemeOverlay_DordaLix);
    }
}
