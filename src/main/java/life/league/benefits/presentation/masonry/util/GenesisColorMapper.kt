/*
 * Turns a color token string into a Compose `Color` from `GenesisTheme.colors` using one
 * composable function, `mapGenesisColor`. Each recognised token is an exact string key in a
 * `when`, and its branch reads one property from a color group such as surface, onSurface,
 * interactive, input, decorative or dataVisualization. Nothing is cached and no state is shared,
 * so the theme properties are read again on every call. Because the function is `@Composable`, it
 * can only be called from another composable or from inside composition. Any token not listed is
 * logged and resolved to the same color as "surfaceCardPrimary".
 */
package life.league.benefits.presentation.masonry.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.core.util.Log
import life.league.genesis.core.theme.GenesisTheme

/**
 * Maps Genesis color token names to actual Genesis theme color references.
 * 
 * This allows us to pass token names (e.g., "surfaceCardPrimary")
 * and get the corresponding Genesis color at runtime.
 * 
 * All token names are matched against GenesisTheme.colors.*.
 */
@Composable
fun mapGenesisColor(token: String): Color {
    return when (token) {
        
        "decorativeBrandTertiaryBrightest" -> GenesisTheme.colors.decorative.brandTertiaryBrightest
        "successBackgroundSecondary" -> GenesisTheme.colors.success.backgroundSecondary
        "surfaceBackgroundPrimary" -> GenesisTheme.colors.surface.backgroundPrimary
        "interactiveActionDisabled" -> GenesisTheme.colors.interactive.actionDisable
        "secondaryBackgroundHovered" -> GenesisTheme.colors.secondary.backgroundHovered
        "dataVizInterfaceTrackBorder" -> GenesisTheme.colors.dataVisualization.interfaceTrackBorder
        "criticalBackgroundSubdued" -> GenesisTheme.colors.critical.backgroundSubdued
        "surfaceBackgroundSecondary" -> GenesisTheme.colors.surface.backgroundSecondary
        "primaryBackgroundCriticalDefault" -> GenesisTheme.colors.primary.backgroundCriticalDefault
        "inputBackgroundPressed" -> GenesisTheme.colors.input.backgroundPressed
        "tertiaryTextHovered" -> GenesisTheme.colors.tertiary.textHovered
        "dataVizStatusSuccess" -> GenesisTheme.colors.dataVisualization.statusSuccess
        "dataVizCategoricalFive" -> GenesisTheme.colors.dataVisualization.categoricalFive
        "dataVizCategoricalFour" -> GenesisTheme.colors.dataVisualization.categoricalFour
        "interactiveActionHovered" -> GenesisTheme.colors.interactive.actionHovered
        "onSurfaceTextPrimary" -> GenesisTheme.colors.onSurface.textPrimary
        "inputBorderDisabled" -> GenesisTheme.colors.input.borderDisabled
        "secondaryBackgroundDefault" -> GenesisTheme.colors.secondary.backgroundDefault
        "inputBorderSuccess" -> GenesisTheme.colors.input.borderSuccess
        "criticalBackgroundSecondary" -> GenesisTheme.colors.critical.backgroundSecondary
        "onSurfaceIconPrimary" -> GenesisTheme.colors.onSurface.iconPrimary
        "primaryTextDefault" -> GenesisTheme.colors.primary.textDefault
        "tertiaryBackgroundHovered" -> GenesisTheme.colors.tertiary.backgroundHovered
        "successIcon" -> GenesisTheme.colors.success.icon
        "primaryBackgroundPressed" -> GenesisTheme.colors.primary.backgroundPressed
        "onSurfaceTextReversed" -> GenesisTheme.colors.onSurface.textReversed
        "tertiaryTextDefault" -> GenesisTheme.colors.tertiary.textDefault
        "surfaceCardPrimary" -> GenesisTheme.colors.surface.cardPrimary
        "surfaceCardDisabled" -> GenesisTheme.colors.surface.cardDisable
        "dataVizCategoricalOne" -> GenesisTheme.colors.dataVisualization.categoricalOne
        "dataVizCategoricalSix" -> GenesisTheme.colors.dataVisualization.categoricalSix
        "dataVizCategoricalTwo" -> GenesisTheme.colors.dataVisualization.categoricalTwo
        "decorativeBrandSecondaryBright" -> GenesisTheme.colors.decorative.brandSecondaryBright
        "decorativeBrandTertiaryDark" -> GenesisTheme.colors.decorative.brandTertiaryDark
        "tertiaryBackgroundDefault" -> GenesisTheme.colors.tertiary.backgroundDefault
        "decorativeBrandTertiaryBright" -> GenesisTheme.colors.decorative.brandTertiaryBright
        "surfaceBackgroundTertiary" -> GenesisTheme.colors.surface.backgroundTertiary
        "surfaceScreenHeaderBackground" -> GenesisTheme.colors.surface.screenHeaderBackground
        "surfaceSkeletonShimmerOverlay" -> GenesisTheme.colors.surface.skeletonShimmerOverlay
        "decorativeBrandSecondaryPastel" -> GenesisTheme.colors.decorative.brandSecondaryPastel
        "warningBorderDefault" -> GenesisTheme.colors.warning.borderDefault
        "warningIcon" -> GenesisTheme.colors.warning.icon
        "decorativeBrandTertiaryPastel" -> GenesisTheme.colors.decorative.brandTertiaryPastel
        "onSurfaceBorderDefault" -> GenesisTheme.colors.onSurface.borderDefault
        "interactiveActionSubdued" -> GenesisTheme.colors.interactive.actionSubdued
        "decorativeBrandPrimaryBright" -> GenesisTheme.colors.decorative.brandPrimaryBright
        "inputBackgroundHovered" -> GenesisTheme.colors.input.backgroundHovered
        "interactiveIconDefault" -> GenesisTheme.colors.interactive.iconDefault
        "onSurfaceTextWarning" -> GenesisTheme.colors.onSurface.textWarning
        "decorativeBrandSecondaryDark" -> GenesisTheme.colors.decorative.brandSecondaryDark
        "decorativeBrandPrimaryPastel" -> GenesisTheme.colors.decorative.brandPrimaryPastel
        "inputBorderCritical" -> GenesisTheme.colors.input.borderCritical
        "primaryBackgroundHovered" -> GenesisTheme.colors.primary.backgroundHovered
        "inputBackgroundDefault" -> GenesisTheme.colors.input.backgroundDefault
        "highlightBackgroundSecondary" -> GenesisTheme.colors.highlight.backgroundSecondary
        "secondaryTextHovered" -> GenesisTheme.colors.secondary.textHovered
        "onSurfaceBorderSubdued" -> GenesisTheme.colors.onSurface.borderSubdued
        "decorativeBrandSecondaryDarkest" -> GenesisTheme.colors.decorative.brandSecondaryDarkest
        "decorativeBrandSecondaryDefault" -> GenesisTheme.colors.decorative.brandSecondaryDefault
        "tertiaryBorderDefault" -> GenesisTheme.colors.tertiary.borderDefault
        "successBorderDefault" -> GenesisTheme.colors.success.borderDefault
        "primaryBackgroundDefault" -> GenesisTheme.colors.primary.backgroundDefault
        "decorativeBrandPrimaryBrightest" -> GenesisTheme.colors.decorative.brandPrimaryBrightest
        "criticalBorderDefault" -> GenesisTheme.colors.critical.borderDefault
        "warningBackgroundSecondary" -> GenesisTheme.colors.warning.backgroundSecondary
        "primaryBackgroundCriticalPressed" -> GenesisTheme.colors.primary.backgroundCriticalPressed
        "secondaryTextDefault" -> GenesisTheme.colors.secondary.textDefault
        "dataVizStatusCritical" -> GenesisTheme.colors.dataVisualization.statusCritical
        "secondaryBackgroundPressed" -> GenesisTheme.colors.secondary.backgroundPressed
        "decorativeBrandSecondaryBrightest" -> GenesisTheme.colors.decorative.brandSecondaryBrightest
        "onSurfaceTextCritical" -> GenesisTheme.colors.onSurface.textCritical
        "dataVizSingleColorNeutral" -> GenesisTheme.colors.dataVisualization.singleColorNeutral
        "highlightBorderDefault" -> GenesisTheme.colors.highlight.borderDefault
        "interactiveFocusInner" -> GenesisTheme.colors.interactive.focusInner
        "interactiveFocusOuter" -> GenesisTheme.colors.interactive.focusOuter
        "inputBackgroundDisabled" -> GenesisTheme.colors.input.backgroundDisabled
        "onSurfaceTextSubdued" -> GenesisTheme.colors.onSurface.textSubdued
        "onSurfaceTextSuccess" -> GenesisTheme.colors.onSurface.textSuccess
        "surfaceSkeletonShimmerBackground" -> GenesisTheme.colors.surface.skeletonShimmerBackground
        "warningBackgroundSubdued" -> GenesisTheme.colors.warning.backgroundSubdued
        "interactiveActionPressed" -> GenesisTheme.colors.interactive.actionPressed
        "interactiveActionPrimary" -> GenesisTheme.colors.interactive.actionPrimary
        "dataVizStatusWarning" -> GenesisTheme.colors.dataVisualization.statusWarning
        "dataVizCategoricalThree" -> GenesisTheme.colors.dataVisualization.categoricalThree
        "dataVizSingleColorBrand" -> GenesisTheme.colors.dataVisualization.singleColorBrand
        "inputBorderHovered" -> GenesisTheme.colors.input.borderHovered
        "successBackgroundSubdued" -> GenesisTheme.colors.success.backgroundSubdued
        "inputBorderWarning" -> GenesisTheme.colors.input.borderWarning
        "interactiveIconDisabled" -> GenesisTheme.colors.interactive.iconDisable
        "decorativeBrandPrimaryDark" -> GenesisTheme.colors.decorative.brandPrimaryDark
        "decorativeBrandPrimaryDarkest" -> GenesisTheme.colors.decorative.brandPrimaryDarkest
        "highlightIcon" -> GenesisTheme.colors.highlight.icon
        "tertiaryBackgroundPressed" -> GenesisTheme.colors.tertiary.backgroundPressed
        "decorativeBrandPrimaryDefault" -> GenesisTheme.colors.decorative.brandPrimaryDefault
        "decorativeBrandTertiaryDarkest" -> GenesisTheme.colors.decorative.brandTertiaryDarkest
        "criticalIcon" -> GenesisTheme.colors.critical.icon
        "surfaceCardSecondary" -> GenesisTheme.colors.surface.cardSecondary
        "decorativeBrandTertiaryDefault" -> GenesisTheme.colors.decorative.brandTertiaryDefault
        "secondaryBorderDefault" -> GenesisTheme.colors.secondary.borderDefault
        "inputBorderDefault" -> GenesisTheme.colors.input.borderDefault
        "primaryTextCriticalDefault" -> GenesisTheme.colors.primary.textCriticalDefault
        "primaryBackgroundCriticalHovered" -> GenesisTheme.colors.primary.backgroundCriticalHovered
        "highlightBackgroundSubdued" -> GenesisTheme.colors.highlight.backgroundSubdued

                    
        else -> {
            // Fallback to default card background with debug log
            Log.d("GenesisColorMapper", "Unknown token: $token - falling back to surfaceCardPrimary")
            // This is the same property the "surfaceCardPrimary" branch returns. The returned
            // `Color` therefore cannot show whether the token was recognised, and only the debug
            // log line tells the two cases apart. For example, "surfaceCardTertiary" has no
            // branch. It logs "Unknown token: surfaceCardTertiary - falling back to
            // surfaceCardPrimary" and then renders with `surface.cardPrimary`. The log and lookup
            // run on every call of this function, so one unknown token produces a log entry each
            // time the calling composable runs it. Callers that need a different default must
            // check the token themselves before calling, since this path never returns anything
            // else.
            GenesisTheme.colors.surface.cardPrimary
        }
    }
}
