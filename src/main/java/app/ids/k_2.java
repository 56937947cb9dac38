package app.ids;

import com.synolor.centornimrodthreadcheckfree.R;

/** dordalix.DordaLix's styleable (res/values/dordalix.xml) and its attribute indexes. */
public final class k_2 {

    public static final int[] O2 = R.styleable.DordaLix;

    public static final int P2 = R.styleable.DordaLix_buttonTint;

    public static final int Q2 = R.styleable.DordaLix_useMaterialThemeColors;
}
