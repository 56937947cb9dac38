/*
 * A checkbox that can tint its box with colors taken from the Material theme. The constructor
 * reads an explicit button tint and a use-theme-colors flag from the MaterialCheckBox attributes.
 * The flag is applied when the view is attached, and only if no tint is set by then. The theme
 * tint list is built on first use and then cached.
 */
package dordalix;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.CompoundButtonCompat;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;
import com.synolor.centornimrodthreadcheckfree.R;

public class DordaLix extends AppCompatCheckBox {

  private static final int defStyleRes = R.style.Widget_MaterialComponents_CompoundButton_CheckBox;
  /**
   * The order of these rows decides which color each state gets: rows 0 to 3 line up with
   * colorList indices 0 to 3 in getMaterialThemeColorsTintList.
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
    this(context, attrs, R.attr.checkboxStyle);
  }

  public DordaLix(Context context, AttributeSet attrs, int defStyleAttr) {
    // The context is wrapped with the Material theme overlay before it reaches the superclass, so
    // getContext below returns the wrapped context whose attributes are read.
    super(MaterialThemeOverlay.wrap(context, attrs, defStyleAttr, defStyleRes), attrs, defStyleAttr);

    Context context1 = getContext();
    TypedArray typedArray = ThemeEnforcement.obtainStyledAttributes(
            context1, attrs, R.styleable.MaterialCheckBox, defStyleAttr, defStyleRes);

    if (typedArray.hasValue(R.styleable.MaterialCheckBox_buttonTint)) {
      ColorStateList buttonTintList = MaterialResources.getColorStateList(
              context1, typedArray, R.styleable.MaterialCheckBox_buttonTint);
      CompoundButtonCompat.setButtonTintList(this, buttonTintList);
    }

    // The flag is only stored here; the colors are applied in onAttachedToWindow.
    useMaterialColors = typedArray.getBoolean(R.styleable.MaterialCheckBox_useMaterialThemeColors, false);

    typedArray.recycle();
  }

  private ColorStateList getMaterialThemeColorsTintList() {
    // The list is built once per view and the cached copy is returned afterwards, so later theme
    // changes are not picked up.
    if (materialTintList == null) {
      int[] colorList = new int[stateList.length];
      int surfaceColor = MaterialColors.getColor(this, R.attr.colorSurface);
      int primaryColor = MaterialColors.getColor(this, R.attr.colorPrimary);
      int onSurfaceColor = MaterialColors.getColor(this, R.attr.colorOnSurface);

      // Checked and enabled gets the full primary color over the surface, unchecked and enabled
      // gets onSurface at 0.54 opacity, and both disabled states get onSurface at 0.38.
      colorList[0] = MaterialColors.layer(surfaceColor, primaryColor, 1f);
      colorList[1] = MaterialColors.layer(surfaceColor, onSurfaceColor, 0.54f);
      colorList[2] = MaterialColors.layer(surfaceColor, onSurfaceColor, 0.38f);
      colorList[3] = MaterialColors.layer(surfaceColor, onSurfaceColor, 0.38f);
      materialTintList = new ColorStateList(stateList, colorList);
    }
    return materialTintList;
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Applies the theme colors only when requested and no button tint is set.
    if (useMaterialColors && CompoundButtonCompat.getButtonTintList(this) == null) {
      setUseMaterialThemeColors(true);
    }
  }

  public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
    this.useMaterialColors = useMaterialThemeColors;
    // Passing false sets the tint to null, which also clears any tint that came from buttonTint.
    CompoundButtonCompat.setButtonTintList(this, useMaterialThemeColors ? getMaterialThemeColorsTintList() : null);
  }

}
