/*
 * Supplies default colors for segmented control items. colors_5tl4gsc replaces each color flagged
 * in defaults with a value from GenesisTheme. It then remembers a
 * DefaultGenesisSegmentedControlItemColors keyed on all six colors, so the same instance comes
 * back across recompositions until a color changes. It must run inside composition, with its two
 * replace groups opened and closed in nested order.
 */
package life.league.genesis.core.alpha.component.segmentedcontrol.params;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Immutable;

import app.datetime.ActionPrimaryColorKt;
import app.datetime.TextReversedColorKt;

import life.league.claims.presentation.widgets.InputBackgroundColors;
import life.league.genesis.core.theme.GenesisTheme;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import themetoken.ThemeColorResolver;

@Immutable
public final class GenesisSegmentedControlItemDefaults {

  public static final int SEGMENTED_CONTROL_ANIMATION_DURATION = 200;
  public static final int $stable = 0;
  @NotNull
  public static final GenesisSegmentedControlItemDefaults INSTANCE = new GenesisSegmentedControlItemDefaults();

  private GenesisSegmentedControlItemDefaults() {
  }

  @Composable
  @NotNull
  public final GenesisSegmentedControlItemColors colors_5tl4gsc(
      long containerColor,
      long focusedItemColor,
      long selectedItemColor,
      long unselectedItemColor,
      long selectedContentColor,
      long unselectedContentColor,
      @Nullable Composer composer,
      int changed,
      int defaults
  ) {
    composer.startReplaceGroup(-1584972816);
    // Each bit of defaults selects one color to take from the theme: 1 container, 2 focused, 4
    // selected item, 8 unselected item, 16 selected content, 32 unselected content. For example,
    // defaults 5 replaces container and selected item and keeps the other four as passed.
    if ((defaults & 1) != 0) {
      containerColor = InputBackgroundColors.inputBackgroundColor(GenesisTheme.INSTANCE, composer, GenesisTheme.$stable);
    }
    if ((defaults & 2) != 0) {
      focusedItemColor = GenesisTheme.INSTANCE.getColors(composer, GenesisTheme.$stable).getInteractive().getFocusOuter_0d7_KjU();
    }
    if ((defaults & 4) != 0) {
      selectedItemColor = ActionPrimaryColorKt.actionPrimaryColor(GenesisTheme.INSTANCE, composer, GenesisTheme.$stable);
    }
    if ((defaults & 8) != 0) {
      unselectedItemColor = InputBackgroundColors.inputBackgroundColor(GenesisTheme.INSTANCE, composer, GenesisTheme.$stable);
    }
    if ((defaults & 16) != 0) {
      selectedContentColor = TextReversedColorKt.textReversedColor(GenesisTheme.INSTANCE, composer, GenesisTheme.$stable);
    }
    if ((defaults & 32) != 0) {
      unselectedContentColor = ThemeColorResolver.resolveColor(GenesisTheme.INSTANCE, composer, GenesisTheme.$stable);
    }
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(-1584972816, changed, -1, "life.league.genesis.core.alpha.component.segmentedcontrol.params.GenesisSegmentedControlItemDefaults.colors (GenesisSegmentedControlItemDefaults.kt:44)");
    }
    composer.startReplaceGroup(-1262969788);
    // All six colors are part of the remember keys
    int containerBits = (changed & 14) ^ 6;
    // This flag starts true and is cleared only when neither the comparison nor the 131072 pattern
    // reports a change, the inverse of how the other five flags are built.
    boolean unselectedContentChanged = true;
    boolean containerChanged = (containerBits > 4 && composer.changed(containerColor)) || (changed & 6) == 4;
    int focusedBits = (changed & 112) ^ 48;
    boolean upToFocusedChanged = containerChanged | ((focusedBits > 32 && composer.changed(focusedItemColor)) || (changed & 48) == 32);
    int selectedItemBits = (changed & 896) ^ 384;
    boolean upToSelectedItemChanged = upToFocusedChanged | ((selectedItemBits > 256 && composer.changed(selectedItemColor)) || (changed & 384) == 256);
    int unselectedItemBits = (changed & 7168) ^ 3072;
    // Bitwise | keeps every composer.changed call running even after an earlier color has reported
    // a change, so each comparison still records its current value.
    boolean upToUnselectedItemChanged = ((unselectedItemBits > 2048 && composer.changed(unselectedItemColor)) || (changed & 3072) == 2048) | upToSelectedItemChanged;
    int selectedContentBits = (57344 & changed) ^ 24576;
    boolean upToSelectedContentChanged = ((selectedContentBits > 16384 && composer.changed(selectedContentColor)) || (changed & 24576) == 16384) | upToUnselectedItemChanged;
    int unselectedContentBits = (458752 & changed) ^ 196608;
    if ((unselectedContentBits <= 131072 || !composer.changed(unselectedContentColor)) && (changed & 196608) != 131072) {
      unselectedContentChanged = false;
    }
    boolean keysChanged = upToSelectedContentChanged | unselectedContentChanged;
    Object rememberedValue = composer.rememberedValue();
    // The colors object is rebuilt when any key changed, or on first composition when the slot
    // still holds Composer.Companion.getEmpty(); otherwise the stored instance is returned.
    if (keysChanged || rememberedValue == Composer.Companion.getEmpty()) {
      DefaultGenesisSegmentedControlItemColors defaultGenesisSegmentedControlItemColors = new DefaultGenesisSegmentedControlItemColors(
          containerColor,
          focusedItemColor,
          selectedItemColor,
          unselectedItemColor,
          selectedContentColor,
          unselectedContentColor,
          null
      );
      composer.updateRememberedValue(defaultGenesisSegmentedControlItemColors);
      rememberedValue = defaultGenesisSegmentedControlItemColors;
    }
    DefaultGenesisSegmentedControlItemColors colors = (DefaultGenesisSegmentedControlItemColors) rememberedValue;
    // This closes the inner group around the remember step, and the outer group closes after
    // tracing ends, so the two stay nested.
    composer.endReplaceGroup();
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }
    composer.endReplaceGroup();
    return colors;
  }
}
