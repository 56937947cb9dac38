// Stand-in (stubs/): a library class that dordalix.DordaLix names and no registry serves.
// It does that class's work by handing on to AndroidX.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The base checkbox of dordalix.DordaLix: AppCompat's tintable checkbox. */
public class g_2 extends AppCompatCheckBox {

    public g_2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
