package dordalix;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.g_2;
import androidx.core.widget.d_2;

import m1.c_2;

import app.ids.b_2;
import app.ids.j_2;
import app.ids.k_2;

public class DordaLix extends g_2 {

  private static final int defStyleRes = j_2.m;
  /**
   * Rows are matched top to bottom and the first matching row wins, so this order sets priority.
   * colorList below fills its slots by the same indexes.
   */
  private static final int[][] stateList = new int[][] {
    new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
    new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
    new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
    new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked}
  };

  private ColorStateList materialTintList;
  private boolean useMaterialColors;

  public DordaLix(Context context, AttributeSet attrs) {
    this(context, attrs, b_2.c);
  }

  public DordaLix(Context context, AttributeSet attrs, int defStyleAttr) {
    // The context handed to super must already be the wrapped one, because Java allows no
    // statement before the super call.
    super(r1.a_2.c(context, attrs, defStyleAttr, defStyleRes), attrs, defStyleAttr);

    // Attributes are read through the context the view now holds, not the constructor argument.
    Context context1 = getContext();
    TypedArray typedArray = com.google.android.material.internal.j_2.h(
            context1, attrs, k_2.O2, defStyleAttr, defStyleRes);

    // When this attribute is absent no tint is applied here.
    if (typedArray.hasValue(k_2.P2)) {
      ColorStateList buttonTintList =
              c_2.a(context1, typedArray, k_2.P2);
      d_2.c(this, buttonTintList);
    }

    useMaterialColors = typedArray.getBoolean(k_2.Q2, false);

    // Recycled only after its last read; the array must not be read afterwards.
    typedArray.recycle();
  }

  private ColorStateList getMaterialThemeColorsTintList() {
    // Built once and cached, so later calls return the same list even if the theme colors change.
    if (materialTintList == null) {
      int[] colorList = new int[stateList.length];
      int surfaceColor = e1.a_2.c(this, b_2.f);
      int primaryColor = e1.a_2.c(this, b_2.k);
      int onSurfaceColor = e1.a_2.c(this, b_2.h);

      colorList[0] = e1.a_2.f(surfaceColor, primaryColor, 1f);
      colorList[1] = e1.a_2.f(surfaceColor, onSurfaceColor, 0.54f);
      colorList[2] = e1.a_2.f(surfaceColor, onSurfaceColor, 0.38f);
      colorList[3] = e1.a_2.f(surfaceColor, onSurfaceColor, 0.38f);
      materialTintList = new ColorStateList(stateList, colorList);
    }
    return materialTintList;
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Applies the theme colors only when requested and d_2.b(this) returns null.
    if (useMaterialColors && d_2.b(this) == null) {
      setUseMaterialThemeColors(true);
    }
  }

  public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
    this.useMaterialColors = useMaterialThemeColors;
    // Passing false hands null to the same call that otherwise receives the cached list.
    d_2.c(this, useMaterialThemeColors ? getMaterialThemeColorsTintList() : null);
  }

}
