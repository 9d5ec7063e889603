/*
 * Gathers the design system's colour groups into one immutable value and turns it into the
 * palettes that Material and Material 3 components read. Each group has its own default instance,
 * so GDSColors() gives a full palette and copy() can swap single groups. Neither converter keeps
 * state: each call builds a new palette from the current field values.
 */
package life.league.genesis.core.theme.compose.colors

import androidx.compose.material.Colors
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Kotlin evaluates default arguments in declaration order, so the default for input is built from
 * the success, warning and interactive values passed to the same call. For example, a custom
 * warning group also reaches the default input group; passing input explicitly skips this.
 */
@Immutable
data class GDSColors(
    val decorative: GDSDecorativeColors = GDSDecorativeColors(),
    val surface: GDSSurfaceColors = GDSSurfaceColors(),
    val onSurface: GDSOnSurfaceColors = GDSOnSurfaceColors(),
    val interactive: GDSInteractiveColors = GDSInteractiveColors(),
    val primary: GDSPrimaryColors = GDSPrimaryColors(),
    val secondary: GDSSecondaryColors = GDSSecondaryColors(),
    val tertiary: GDSTertiaryColors = GDSTertiaryColors(),
    val highlight: GDSHighlightColors = GDSHighlightColors(),
    val success: GDSSuccessColors = GDSSuccessColors(),
    val critical: GDSCriticalColors = GDSCriticalColors(),
    val warning: GDSWarningColors = GDSWarningColors(),
    val input: GDSInputColors = GDSInputColors(success, warning, interactive),
    val dataVisualization: GDSDataVisualizationColors = GDSDataVisualizationColors(),
    val tag: GDSTagColors = GDSTagColors(),
) {
  /** The primary text and background colours, as screens read them without their group. */
  val textPrimary: Color get() = onSurface.textPrimary
  val backgroundPrimary: Color get() = surface.backgroundPrimary
  /**
   * Reads the same token as backgroundPrimary, so the two always match. Both are getters evaluated
   * on each read, so they follow a copy() that replaces surface.
   */
  val screenBackground: Color get() = surface.backgroundPrimary

  /**
   * Each Material 3 role without a matching design token is set to Color.Unspecified. Error and
   * onError come from the critical tokens of the primary group, not the critical group. Background
   * and surface read surface.backgroundPrimary and surface.cardPrimary.
   */
  fun toMaterial3ColorScheme(): ColorScheme {
    return ColorScheme(
        primary = primary.backgroundDefault,
        onPrimary = primary.textDefault,
        primaryContainer = Color.Unspecified,
        onPrimaryContainer = Color.Unspecified,
        inversePrimary = Color.Unspecified,
        secondary = secondary.backgroundDefault,
        onSecondary = secondary.textDefault,
        secondaryContainer = Color.Unspecified,
        onSecondaryContainer = Color.Unspecified,
        tertiary = tertiary.backgroundDefault,
        onTertiary = tertiary.textDefault,
        tertiaryContainer = Color.Unspecified,
        onTertiaryContainer = Color.Unspecified,
        background = surface.backgroundPrimary,
        onBackground = Color.Unspecified,
        surface = surface.cardPrimary,
        onSurface = onSurface.textPrimary,
        surfaceVariant = Color.Unspecified,
        onSurfaceVariant = Color.Unspecified,
        surfaceTint = Color.Unspecified,
        inverseSurface = Color.Unspecified,
        inverseOnSurface = Color.Unspecified,
        error = primary.backgroundCriticalDefault,
        onError = primary.textCriticalDefault,
        errorContainer = Color.Unspecified,
        onErrorContainer = Color.Unspecified,
        outline = Color.Unspecified,
        outlineVariant = Color.Unspecified,
        scrim = Color.Unspecified,
        surfaceBright = Color.Unspecified,
        surfaceDim = Color.Unspecified,
        surfaceContainer = Color.Unspecified,
        surfaceContainerHigh = Color.Unspecified,
        surfaceContainerHighest = Color.Unspecified,
        surfaceContainerLow = Color.Unspecified,
        surfaceContainerLowest = Color.Unspecified)
  }

  /**
   * For the Material 2 palette, primary is the surface background rather than a primary-group
   * token. isLight is fixed at true whatever colours the groups hold.
   */
  fun toMaterialColors(): Colors {
    return Colors(
        primary = surface.backgroundPrimary,
        primaryVariant = primary.backgroundPressed,
        secondary = decorative.brandSecondaryDefault,
        secondaryVariant = decorative.brandSecondaryDark,
        background = surface.backgroundPrimary,
        surface = surface.backgroundPrimary,
        error = primary.backgroundCriticalDefault,
        onPrimary = onSurface.textPrimary,
        onSecondary = onSurface.textReversed,
        onBackground = onSurface.textPrimary,
        onSurface = onSurface.textPrimary,
        onError = primary.textCriticalDefault,
        isLight = true,
    )
  }
}
