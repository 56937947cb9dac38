// Stand-in (stubs/): a library class that dordalix.DordaLix names and no registry serves.
// It does that class's work by handing on to AndroidX.
package m1;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

import androidx.appcompat.content.res.AppCompatResources;

/** The colour state list of a styled attribute, for dordalix.DordaLix's button tint. */
public final class c_2 {

    private c_2() {
    }

    public static ColorStateList a(Context context, TypedArray typedArray, int index) {
        // A colour resource goes through AppCompatResources, which also reads theme attributes
        // in colour state lists; a plain colour value is read as it is.
        int id = typedArray.getResourceId(index, 0);
        return id != 0 ? AppCompatResources.getColorStateList(context, id) : typedArray.getColorStateList(index);
    }
}
