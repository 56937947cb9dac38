// Stand-in (stubs/): a library class that dordalix.DordaLix names and no registry serves.
// It does that class's work by handing on to AndroidX.
package com.google.android.material.internal;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

/** The styled attributes of dordalix.DordaLix, read through its themed context. */
public final class j_2 {

    private j_2() {
    }

    public static TypedArray h(Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes) {
        return context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes);
    }
}
