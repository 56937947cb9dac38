package app.ids;

import com.synolor.centornimrodthreadcheckfree.R;

/** Theme attributes dordalix.DordaLix reads: its default style and the colours of its tint. */
public final class b_2 {

    public static final int c = R.attr.checkboxStyle;

    public static final int f = R.attr.colorSurface;

    public static final int h = R.attr.colorOnSurface;

    public static final int k = R.attr.colorPrimary;
}
