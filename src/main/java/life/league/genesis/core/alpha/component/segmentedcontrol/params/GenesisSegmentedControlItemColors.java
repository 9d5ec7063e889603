package life.league.genesis.core.alpha.component.segmentedcontrol.params;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Stable;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Represents the colors used in drawing segmented control component.
 */
@Stable
public interface GenesisSegmentedControlItemColors {
  /**
   * Component default container color.
   */
  long getContainerColor_0d7_KjU();

  /**
   * Component selected color.
   */
  long getSelectedItemColor_0d7_KjU();

  /**
   * Component focused color.
   */
  long getFocusedItemColor_0d7_KjU();

  /**
   * Component selected content color.
   */
  long getSelectedContentColor_0d7_KjU();

  /**
   * Component unselected color.
   */
  long getUnselectedItemColor_0d7_KjU();

  /**
   * Component unselected content color.
   */
  long getUnselectedContentColor_0d7_KjU();

  /**
   * Returns State so callers read the current color during composition. The selected flag decides
   * the color. The trailing composer and changed follow the Compose calling convention.
   */
  @Composable
  @NotNull
  State<Color> textColor(boolean selected, @Nullable Composer composer, int changed);

  /**
   * Same contract as textColor, for the item border.
   */
  @Composable
  @NotNull
  State<Color> borderColor(boolean selected, @Nullable Composer composer, int changed);

  /**
   * Same contract as textColor, for the item content.
   */
  @Composable
  @NotNull
  State<Color> contentColor(boolean selected, @Nullable Composer composer, int changed);
}
