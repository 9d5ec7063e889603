/*
 * Publishes a design theme's tokens to a Compose subtree and reads them back. GenesisTheme places
 * each token group of the chosen GDSTheme into its own composition local. It then derives
 * Material3 and legacy Material themes from those same tokens. Finally it draws the content inside
 * a background box. The GenesisTheme object's getters read those locals, so they work only beneath
 * a GenesisTheme call.
 */
package life.league.genesis.core.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import backgrounds.defaultBackgroundColor
import life.league.genesis.core.theme.compose.border.GDSBorder
import life.league.genesis.core.theme.compose.border.toGDSBorder
import life.league.genesis.core.theme.compose.colors.GDSColors
import life.league.genesis.core.theme.compose.colors.GDSComponentColors
import life.league.genesis.core.theme.compose.icons.GDSIcons
import life.league.genesis.core.theme.compose.icons.GDSTinyIcons
import life.league.genesis.core.theme.compose.shadows.GDSShadows
import life.league.genesis.core.theme.compose.shapes.GDSShapes
import life.league.genesis.core.theme.compose.shapes.toGDSShapes
import life.league.genesis.core.theme.compose.spacing.GDSSpacing
import life.league.genesis.core.theme.compose.typography.GDSTypography
import life.league.genesis.core.theme.manager.GDSThemeManager

/**
 * Each local is static, so providing a new value recomposes the whole subtree below it. The
 * default factory throws, so any read outside GenesisTheme fails with a descriptive error instead
 * of returning a placeholder token set.
 */
val LocalGDSColors = staticCompositionLocalOf<GDSColors> { throwNoThemeProvidedError() }
val LocalGDSTypography = staticCompositionLocalOf<GDSTypography> { throwNoThemeProvidedError() }
val LocalGDSSpacing = staticCompositionLocalOf<GDSSpacing> { throwNoThemeProvidedError() }
val LocalGDSShapes = staticCompositionLocalOf<GDSShapes> { throwNoThemeProvidedError() }
val LocalGDSBorder = staticCompositionLocalOf<GDSBorder> { throwNoThemeProvidedError() }
val LocalGDSShadows = staticCompositionLocalOf<GDSShadows> { throwNoThemeProvidedError() }
val LocalGDSIcons = staticCompositionLocalOf<GDSIcons> { throwNoThemeProvidedError() }
val LocalGDSTinyIcons = staticCompositionLocalOf<GDSTinyIcons> { throwNoThemeProvidedError() }

/**
 * Returning Nothing lets this one function serve as the default factory for every local, whatever
 * its type.
 */
private fun throwNoThemeProvidedError(): Nothing =
    error("No GDSTheme Provided, properties can be used only wrapped within GenesisTheme")

/**
 * Applies GDSThemeManager.modifier before painting the color, and pins content to the top-start
 * corner. The default color is read from the theme, so it must be called inside the providers.
 */
@Composable
private fun Background(color: Color = GenesisTheme.defaultBackgroundColor(), content: @Composable () -> Unit) {
    Box(
        modifier =
            Modifier.then(GDSThemeManager.modifier)
                .background(color),
        contentAlignment = Alignment.TopStart
    ) {
        content()
    }
}

/**
 * The default theme argument is read from the global manager each time this composable is called.
 * The background lambda is invoked only after the locals are provided, so it can read theme
 * tokens.
 */
@Composable
fun GenesisTheme(
    theme: GDSTheme = GDSThemeManager.globalTheme().value,
    background: @Composable () -> Color = { GenesisTheme.defaultBackgroundColor() },
    content: @Composable () -> Unit
) {
    // Remembered so the same global-theme holder is reused across recompositions rather than
    // fetched again.
    val currentThemeState = remember { GDSThemeManager.globalTheme() }
    // The providers must wrap everything below. The Material arguments and ProvideTextStyle read
    // GenesisTheme getters, which would throw without them.
    ProvideCompositionLocal(theme = theme.chooseTheme(currentThemeState.value)) {
        ProvideTextStyle(GenesisTheme.typography.bodyOne) {
            MaterialTheme(
                colorScheme = GenesisTheme.colors.toMaterial3ColorScheme(),
                typography = GenesisTheme.typography.toMaterial3Typography(),
                shapes = GenesisTheme.shapes.toMaterial3Shapes()
            ) {
                // Nested inside the Material3 theme so components from either Material library see
                // colors, typography and shapes mapped from the same tokens.
                LegacyMaterialSupport {
                    Background(background(), content)
                }
            }
        }
    }
}

@Composable
internal fun LegacyMaterialSupport(content: @Composable () -> Unit) {
    androidx.compose.material.ProvideTextStyle(value = GenesisTheme.typography.bodyOne) {
        androidx.compose.material.MaterialTheme(
            colors = GenesisTheme.colors.toMaterialColors(),
            typography = GenesisTheme.typography.toMaterialTypography(),
            shapes = GenesisTheme.shapes.toMaterialShapes(),
        ) {
            content()
        }
    }
}

@Composable
private fun ProvideCompositionLocal(theme: GDSTheme, content: @Composable () -> Unit) {
    // Both Material libraries' content colors are set to the primary on-surface text color, so
    // default text and icons match the theme's text color.
    CompositionLocalProvider(
        LocalGDSColors provides theme.colors,
        LocalGDSTypography provides theme.typography,
        LocalGDSSpacing provides theme.spacing,
        LocalGDSBorder provides theme.toGDSBorder(),
        LocalGDSShapes provides theme.toGDSShapes(),
        LocalGDSShadows provides theme.shadows,
        LocalGDSIcons provides theme.icons,
        LocalGDSTinyIcons provides theme.tinyIcons,
        LocalContentColor provides theme.colors.onSurface.textPrimary,
        androidx.compose.material.LocalContentColor provides theme.colors.onSurface.textPrimary
    ) {
        content()
    }
}

/**
 * If the passed theme equals the remembered global one, the global instance is returned; otherwise
 * the passed theme is returned unchanged.
 */
private fun GDSTheme.chooseTheme(currentTheme: GDSTheme) : GDSTheme {
    return if (this == currentTheme) currentTheme else this
}

/**
 * Reads the tokens provided by the nearest [GenesisTheme] composable.
 */
object GenesisTheme {
    val colors: GDSColors
        @Composable @ReadOnlyComposable get() = LocalGDSColors.current

    val components: GDSComponentColors
        /**
         * Builds a new GDSComponentColors from the current colors on every read, rather than
         * reading a provided instance.
         */
        @Composable @ReadOnlyComposable get() = GDSComponentColors(LocalGDSColors.current)

    val typography: GDSTypography
        @Composable @ReadOnlyComposable get() = LocalGDSTypography.current

    val spacing: GDSSpacing
        @Composable @ReadOnlyComposable get() = LocalGDSSpacing.current

    val border: GDSBorder
        @Composable @ReadOnlyComposable get() = LocalGDSBorder.current

    val shapes: GDSShapes
        @Composable @ReadOnlyComposable get() = LocalGDSShapes.current

    val shadows: GDSShadows
        @Composable @ReadOnlyComposable get() = LocalGDSShadows.current

    val icons: GDSIcons
        @Composable @ReadOnlyComposable get() = LocalGDSIcons.current

    val tinyIcons: GDSTinyIcons
        @Composable @ReadOnlyComposable get() = LocalGDSTinyIcons.current
}
