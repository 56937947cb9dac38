package app.ids;

import com.synolor.centornimrodthreadcheckfree.R;

/** The style dordalix.DordaLix falls back on when the theme names no checkbox style. */
public final class j_2 {

    public static final int m = R.style.Widget_AppCompat_CompoundButton_CheckBox;
}
