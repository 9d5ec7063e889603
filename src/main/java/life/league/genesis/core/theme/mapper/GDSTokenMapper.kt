/*
 * Builds a theme from a base theme plus string-valued overrides, one category at a time: colors,
 * then typography, border radii, border widths and shadows. Each override value is either a
 * "$name" reference or a literal. A reference is looked up by the matching get...Token function
 * against the theme as it stands at that moment. A literal is parsed into a Color or a Dp, except
 * for typography, which accepts only references. A resolved value is written back through the
 * matching update... function, which copies only the nested group holding the named slot. No
 * failure is thrown out: unresolvable values and unknown names are logged and skipped, and the
 * three-argument getColorToken reuses the same color resolution for a single value with a
 * fallback.
 */
package life.league.genesis.core.theme.mapper

import android.util.Log
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.compose.border.radius.GDSBorderRadii
import life.league.genesis.core.theme.compose.border.width.GDSBorderWidths
import life.league.genesis.core.theme.compose.colors.GDSColors
import life.league.genesis.core.theme.compose.shadows.GDSShadows
import life.league.genesis.core.theme.compose.typography.GDSTypography

/**
 * Log tag shared by every message in this file. All messages go out through Log.e, including those
 * worded as warnings, so filtering on this tag at error level shows every skipped or rejected
 * override.
 */
private const val TAG = "GDSTokenMapper"

/**
 * Creates a new [GDSTheme] instance by resolving and applying all defined token overrides
 * onto the provided base theme.
 *
 * It processes each type of override (colors, typography, border radii, border widths and
 * shadows) from the `GDSThemeTokenOverrides` object. Token references ("$token") are resolved
 * against the theme built so far. Unresolvable values, and literals for typography, are
 * logged and ignored.
 *
 * @param overrides The object containing all token overrides as strings (e.g., color name -> "#FF0000" or "\$primaryBackgroundDefault", typography name -> "\$headingFour").
 * @param baseTheme The theme to use as the foundation for resolving references and applying changes.
 * @return A new, fully resolved [GDSTheme] instance.
 */
fun createThemeFromOverrides(
    overrides: GDSThemeTokenOverrides,
    baseTheme: GDSTheme,
): GDSTheme {
    // Start with the base theme and apply overrides sequentially.
    var resolvedTheme: GDSTheme = baseTheme

    // A null category is skipped as a whole. Entries run in the collection's iteration order, and
    // each reference reads resolvedTheme as updated by the entries before it, so order matters.
    // With primaryBackgroundDefault -> "#112233" first and primaryTextDefault ->
    // "$primaryBackgroundDefault" second, the text slot gets #112233. With the order reversed, it
    // gets the base theme's value instead.
    overrides.colors?.forEach { (targetTokenName, sourceTokenString) ->
        val resolvedColor: Color? = if (sourceTokenString.startsWith("$")) {
            // Drops the leading dollar sign and looks up the rest in the flat color table of the
            // two-argument getColorToken. An unknown name yields null rather than throwing. Only
            // color slots are searched, so a color override cannot point at a radius, width or
            // shadow token.
            getColorToken(sourceTokenString.substring(1), resolvedTheme)
        } else {
            // Any value without the dollar prefix is treated as a literal and handed to the
            // platform color parser; for example, "#FF0000" becomes opaque red. A malformed
            // literal is logged inside parseColorLiteral and comes back as null.
            parseColorLiteral(sourceTokenString)
        }

        // Null here covers both an unknown reference and an unparseable literal. In either case
        // this entry leaves the theme untouched and the loop moves on to the next color.
        if (resolvedColor != null) {
            // Reassigning resolvedTheme is what lets later references in this loop see the new
            // value. The copy replaces only the colors field, so typography, radii, widths and
            // shadows carry over from the current theme. If targetTokenName is not a known slot,
            // updateGDSColors logs and returns the same colors, so the theme's content stays the
            // same even though a copy is made.
            resolvedTheme = resolvedTheme.copy(
                colors = updateGDSColors(
                    currentColors = resolvedTheme.colors,
                    targetTokenName = targetTokenName,
                    color = resolvedColor,
                )
            )
        } else {
            // A bad color literal reaches the log twice: once from parseColorLiteral with the
            // exception attached, and once here with the target name. An unknown reference is
            // logged only here.
            Log.e(TAG, "Warning: Could not apply color override for target \"$targetTokenName\" with source \"$sourceTokenString\".")
        }
    }

    // Uses the same sequential rules as the color loop, but the lookup reads only
    // theme.typography. Overrides in other categories therefore never change what a typography
    // reference resolves to, and the colors already applied above play no part here.
    overrides.typography?.forEach { (targetTokenName, sourceTokenString) ->
        if (sourceTokenString.startsWith("$")) {
            // The reference must name a typography slot such as "headingFour". The whole TextStyle
            // of that slot is taken as it stands in the current theme; it is not merged with the
            // target slot's existing style.
            val resolvedTypography: TextStyle? = getTypographyToken(sourceTokenString.substring(1), resolvedTheme)
            // Since the source did start with the prefix, null here means only that the name after
            // the dollar sign is not in the getTypographyToken table.
            if (resolvedTypography != null) {
                // Writes the looked-up style into the target slot and replaces only the typography
                // field of the theme. An unknown target name is logged by updateGDSTypography,
                // which returns the typography group unchanged.
                resolvedTheme = resolvedTheme.copy(
                    typography = updateGDSTypography(
                        currentTypography = resolvedTheme.typography,
                        targetTokenName = targetTokenName,
                        newTextStyleValue = resolvedTypography,
                    )
                )
            } else {
                // There is no literal branch in this category, so this message always concerns a
                // reference whose name is not a typography slot.
                Log.e(TAG, "Warning: Could not resolve typography token for target \"$targetTokenName\" with source token \"$sourceTokenString\".")
            }
        } else {
            // Any value without the dollar prefix ends here, for example "16sp" or "#000000".
            // There is no parser for TextStyle literals, so the entry is dropped after logging and
            // the theme stays as it was.
            Log.e(TAG, "Warning: Literal typography overrides are not supported. " +
                    "Token: \"$targetTokenName\", Value: \"$sourceTokenString\". " +
                    "Please use a token reference (e.g., \"\$anotherTextStyleToken\").")
        }
    }

    // Border radii accept either a reference to another radius slot or a plain number taken as dp.
    // Both target and source names are the short keys of getBorderRadiiToken, such as "medium" for
    // the mediumSize property, not the property names themselves.
    overrides.borderRadii?.forEach { (targetTokenName, sourceTokenString) ->
        val resolvedDp: Dp? = if (sourceTokenString.startsWith("$")) {
            // Looks only in borderRadii, so "$card" here means the card radius, even though border
            // widths and shadows also have a "card" key with their own values.
            getBorderRadiiToken(sourceTokenString.substring(1), resolvedTheme)
        } else {
            // A unitless number becomes that many dp: "12" gives 12.dp. A value with a unit such
            // as "12dp" does not parse, so it is logged and null comes back.
            parseDpLiteral(sourceTokenString)
        }

        // Null from either branch skips the entry. No range is checked, so a negative literal such
        // as "-4" parses and is applied as -4.dp.
        if (resolvedDp != null) {
            // Replaces only the borderRadii field through updateGDSBorderRadii, so radius
            // overrides never disturb the colors or typography resolved in the earlier loops.
            resolvedTheme = resolvedTheme.copy(
                borderRadii = updateGDSBorderRadii(
                    currentRadii = resolvedTheme.borderRadii,
                    targetTokenName = targetTokenName,
                    radius = resolvedDp,
                )
            )
        } else {
            // As with colors, a bad literal is logged once by parseDpLiteral and again here with
            // the target name. An unknown reference is logged only here.
            Log.e(TAG, "Warning: Could not apply border radii override for target \"$targetTokenName\" with source \"$sourceTokenString\".")
        }
    }

    // Border widths follow the same reference-or-number rules as radii, with their own five keys.
    // Here "thin" and "thick" name width slots, not the radius slots that share those names.
    overrides.borderWidths?.forEach { (targetTokenName, sourceTokenString) ->
        val resolvedDp: Dp? = if (sourceTokenString.startsWith("$")) {
            // Resolves against the widths as already overridden by earlier entries of this loop.
            // Radii or shadows cannot be reached from a width reference, because
            // getBorderWidthToken reads only borderWidths.
            getBorderWidthToken(sourceTokenString.substring(1), resolvedTheme)
        } else {
            // Uses the same plain-number rule as radii: "2" gives 2.dp, while "2px" is rejected
            // and logged.
            parseDpLiteral(sourceTokenString)
        }

        // On null, the current widths are kept and the loop continues with the next entry.
        if (resolvedDp != null) {
            // Replaces just the borderWidths field of the current theme; an unknown target is
            // logged inside updateGDSBorderWidths and leaves the widths as they were.
            resolvedTheme = resolvedTheme.copy(
                borderWidths = updateGDSBorderWidths(
                    currentWidths = resolvedTheme.borderWidths,
                    targetTokenName = targetTokenName,
                    width = resolvedDp,
                )
            )
        } else {
            // Logged at error level; processing then continues with the next width entry and,
            // after the loop, with shadows.
            Log.e(TAG, "Warning: Could not apply border width override for target \"$targetTokenName\" with source \"$sourceTokenString\".")
        }
    }

    // Shadows run last. Each slot holds a single Dp, so an override, whether literal or reference,
    // sets only that Dp for "card" or "dropdown".
    overrides.shadows?.forEach { (targetTokenName, sourceTokenString) ->
        val resolvedDp: Dp? = if (sourceTokenString.startsWith("$")) {
            // Only "card" and "dropdown" resolve. Any other reference name yields null and is
            // logged below.
            getShadowToken(sourceTokenString.substring(1), resolvedTheme)
        } else {
            // A literal such as "8" becomes 8.dp through the same parser used for radii and
            // widths.
            parseDpLiteral(sourceTokenString)
        }

        if (resolvedDp != null) {
            // Replaces only the shadows field. An unknown target slot is logged by
            // updateGDSShadows, and the shadows are kept unchanged.
            resolvedTheme = resolvedTheme.copy(
                shadows = updateGDSShadows(
                    currentShadows = resolvedTheme.shadows,
                    targetTokenName = targetTokenName,
                    shadow = resolvedDp,
                )
            )
        } else {
            // Skips the entry after logging. Since shadows are the last category, nothing later
            // depends on this slot.
            Log.e(TAG, "Warning: Could not apply shadow override for target \"$targetTokenName\" with source \"$sourceTokenString\".")
        }
    }

    // If no entry was applied, this is the very baseTheme object passed in, not a copy. Each
    // successful entry instead produces a fresh theme through copy, and only the last one is
    // returned.
    return resolvedTheme
}

/**
 * Maps a flat token name to the color currently held in that slot of the given theme, and returns
 * null for any other name. The name is the group name followed by the property in camel case, with
 * dataViz standing for the dataVisualization group. Matching is exact and case-sensitive, and the
 * dollar prefix must already be removed: "primaryTextDefault" reads
 * theme.colors.primary.textDefault. A name can be both referenced and overridden only if it
 * appears here and in updateGDSColors, so a new color slot needs an entry in both tables.
 */
fun getColorToken(
    tokenName: String,
    theme: GDSTheme,
): Color? = when (tokenName) {
    "surfaceBackgroundSecondary" -> theme.colors.surface.backgroundSecondary
    "primaryBackgroundDefault" -> theme.colors.primary.backgroundDefault
    "primaryBackgroundHovered" -> theme.colors.primary.backgroundHovered
    "primaryBackgroundPressed" -> theme.colors.primary.backgroundPressed
    "primaryTextDefault" -> theme.colors.primary.textDefault
    "secondaryBackgroundDefault" -> theme.colors.secondary.backgroundDefault
    "secondaryBackgroundHovered" -> theme.colors.secondary.backgroundHovered
    "secondaryBackgroundPressed" -> theme.colors.secondary.backgroundPressed
    "secondaryBorderDefault" -> theme.colors.secondary.borderDefault
    "secondaryTextDefault" -> theme.colors.secondary.textDefault
    "secondaryTextHovered" -> theme.colors.secondary.textHovered
    "tertiaryBackgroundDefault" -> theme.colors.tertiary.backgroundDefault
    "tertiaryBackgroundHovered" -> theme.colors.tertiary.backgroundHovered
    "tertiaryBackgroundPressed" -> theme.colors.tertiary.backgroundPressed
    "tertiaryBorderDefault" -> theme.colors.tertiary.borderDefault
    "tertiaryTextDefault" -> theme.colors.tertiary.textDefault
    "tertiaryTextHovered" -> theme.colors.tertiary.textHovered
    "criticalBackgroundSubdued" -> theme.colors.critical.backgroundSubdued
    "criticalBackgroundSecondary" -> theme.colors.critical.backgroundSecondary
    "criticalBorderDefault" -> theme.colors.critical.borderDefault
    "criticalIcon" -> theme.colors.critical.icon
    "warningBackgroundSubdued" -> theme.colors.warning.backgroundSubdued
    "warningBackgroundSecondary" -> theme.colors.warning.backgroundSecondary
    "warningBorderDefault" -> theme.colors.warning.borderDefault
    "warningIcon" -> theme.colors.warning.icon
    "successBackgroundSubdued" -> theme.colors.success.backgroundSubdued
    "successBackgroundSecondary" -> theme.colors.success.backgroundSecondary
    "successBorderDefault" -> theme.colors.success.borderDefault
    "successIcon" -> theme.colors.success.icon
    "highlightBackgroundSubdued" -> theme.colors.highlight.backgroundSubdued
    "highlightBackgroundSecondary" -> theme.colors.highlight.backgroundSecondary
    "highlightBorderDefault" -> theme.colors.highlight.borderDefault
    "highlightIcon" -> theme.colors.highlight.icon
    "interactiveBackgroundDefault" -> theme.colors.interactive.backgroundDefault
    "interactiveBackgroundHovered" -> theme.colors.interactive.backgroundHovered
    "interactiveBackgroundPressed" -> theme.colors.interactive.backgroundPressed
    "interactiveBackgroundDisable" -> theme.colors.interactive.backgroundDisable
    "interactiveBorderDefault" -> theme.colors.interactive.borderDefault
    "interactiveBorderHovered" -> theme.colors.interactive.borderHovered
    "interactiveBorderDisable" -> theme.colors.interactive.borderDisable
    "interactiveBorderCriticalDefault" -> theme.colors.interactive.borderCriticalDefault
    "interactiveIconDefault" -> theme.colors.interactive.iconDefault
    "interactiveIconDisable" -> theme.colors.interactive.iconDisable
    "interactiveActionPrimary" -> theme.colors.interactive.actionPrimary
    "interactiveActionHovered" -> theme.colors.interactive.actionHovered
    "interactiveActionPressed" -> theme.colors.interactive.actionPressed
    "interactiveActionDisable" -> theme.colors.interactive.actionDisable
    "interactiveActionSubdued" -> theme.colors.interactive.actionSubdued
    "interactiveFocus" -> theme.colors.interactive.focus
    "interactiveFocusInner" -> theme.colors.interactive.focusInner
    "interactiveFocusOuter" -> theme.colors.interactive.focusOuter
    "surfaceCardPrimary" -> theme.colors.surface.cardPrimary
    "surfaceCardSecondary" -> theme.colors.surface.cardSecondary
    "surfaceCardDisable" -> theme.colors.surface.cardDisable
    "surfaceBackgroundPrimary" -> theme.colors.surface.backgroundPrimary
    "surfaceBackgroundTertiary" -> theme.colors.surface.backgroundTertiary
    "surfaceScreenHeaderBackground" -> theme.colors.surface.screenHeaderBackground
    "surfaceSkeletonShimmerBackground" -> theme.colors.surface.skeletonShimmerBackground
    "surfaceSkeletonShimmerOverlay" -> theme.colors.surface.skeletonShimmerOverlay
    "onSurfaceTextPrimary" -> theme.colors.onSurface.textPrimary
    "onSurfaceTextSubdued" -> theme.colors.onSurface.textSubdued
    "onSurfaceTextReversed" -> theme.colors.onSurface.textReversed
    "onSurfaceTextCritical" -> theme.colors.onSurface.textCritical
    "onSurfaceTextWarning" -> theme.colors.onSurface.textWarning
    "onSurfaceTextSuccess" -> theme.colors.onSurface.textSuccess
    "onSurfaceIconPrimary" -> theme.colors.onSurface.iconPrimary
    "onSurfaceBorderDefault" -> theme.colors.onSurface.borderDefault
    "onSurfaceBorderSubdued" -> theme.colors.onSurface.borderSubdued
    "onSurfaceBorderCard" -> theme.colors.onSurface.borderCard
    "decorativeBrandPrimaryDark" -> theme.colors.decorative.brandPrimaryDark
    "decorativeBrandPrimaryBright" -> theme.colors.decorative.brandPrimaryBright
    "decorativeBrandPrimaryDarkest" -> theme.colors.decorative.brandPrimaryDarkest
    "decorativeBrandPrimaryBrightest" -> theme.colors.decorative.brandPrimaryBrightest
    "decorativeBrandPrimaryPastel" -> theme.colors.decorative.brandPrimaryPastel
    "decorativeBrandPrimaryDefault" -> theme.colors.decorative.brandPrimaryDefault
    "decorativeBrandSecondaryDark" -> theme.colors.decorative.brandSecondaryDark
    "decorativeBrandSecondaryBright" -> theme.colors.decorative.brandSecondaryBright
    "decorativeBrandSecondaryDarkest" -> theme.colors.decorative.brandSecondaryDarkest
    "decorativeBrandSecondaryBrightest" -> theme.colors.decorative.brandSecondaryBrightest
    "decorativeBrandSecondaryPastel" -> theme.colors.decorative.brandSecondaryPastel
    "decorativeBrandSecondaryDefault" -> theme.colors.decorative.brandSecondaryDefault
    "decorativeBrandTertiaryDark" -> theme.colors.decorative.brandTertiaryDark
    "decorativeBrandTertiaryBright" -> theme.colors.decorative.brandTertiaryBright
    "decorativeBrandTertiaryDarkest" -> theme.colors.decorative.brandTertiaryDarkest
    "decorativeBrandTertiaryBrightest" -> theme.colors.decorative.brandTertiaryBrightest
    "decorativeBrandTertiaryPastel" -> theme.colors.decorative.brandTertiaryPastel
    "decorativeBrandTertiaryDefault" -> theme.colors.decorative.brandTertiaryDefault
    "inputBackgroundDefault" -> theme.colors.input.backgroundDefault
    "inputBackgroundHovered" -> theme.colors.input.backgroundHovered
    "inputBackgroundPressed" -> theme.colors.input.backgroundPressed
    "inputBackgroundDisabled" -> theme.colors.input.backgroundDisabled
    "inputBorderDefault" -> theme.colors.input.borderDefault
    "inputBorderHovered" -> theme.colors.input.borderHovered
    "inputBorderDisabled" -> theme.colors.input.borderDisabled
    "inputBorderWarning" -> theme.colors.input.borderWarning
    "inputBorderCritical" -> theme.colors.input.borderCritical
    "inputBorderSuccess" -> theme.colors.input.borderSuccess
    "primaryBackgroundCriticalDefault" -> theme.colors.primary.backgroundCriticalDefault
    "primaryBackgroundCriticalHovered" -> theme.colors.primary.backgroundCriticalHovered
    "primaryBackgroundCriticalPressed" -> theme.colors.primary.backgroundCriticalPressed
    "primaryTextCriticalDefault" -> theme.colors.primary.textCriticalDefault
    "tagOneBorderSubdued" -> theme.colors.tag.oneBorderSubdued
    "tagTwoBorderSubdued" -> theme.colors.tag.twoBorderSubdued
    "tagThreeBorderSubdued" -> theme.colors.tag.threeBorderSubdued
    "tagFourBorderSubdued" -> theme.colors.tag.fourBorderSubdued
    "tagOneBorderBold" -> theme.colors.tag.oneBorderBold
    "tagTwoBorderBold" -> theme.colors.tag.twoBorderBold
    "tagThreeBorderBold" -> theme.colors.tag.threeBorderBold
    "tagFourBorderBold" -> theme.colors.tag.fourBorderBold
    "tagNeutralBorderSubdued" -> theme.colors.tag.neutralBorderSubdued
    "tagInformationalBorderSubdued" -> theme.colors.tag.informationalBorderSubdued
    "tagSuccessBorderSubdued" -> theme.colors.tag.successBorderSubdued
    "tagWarningBorderSubdued" -> theme.colors.tag.warningBorderSubdued
    "tagCriticalBorderSubdued" -> theme.colors.tag.criticalBorderSubdued
    "tagNeutralBorderBold" -> theme.colors.tag.neutralBorderBold
    "tagInformationalBorderBold" -> theme.colors.tag.informationalBorderBold
    "tagSuccessBorderBold" -> theme.colors.tag.successBorderBold
    "tagWarningBorderBold" -> theme.colors.tag.warningBorderBold
    "tagCriticalBorderBold" -> theme.colors.tag.criticalBorderBold
    "tagOneTextSubdued" -> theme.colors.tag.oneTextSubdued
    "tagTwoTextSubdued" -> theme.colors.tag.twoTextSubdued
    "tagThreeTextSubdued" -> theme.colors.tag.threeTextSubdued
    "tagFourTextSubdued" -> theme.colors.tag.fourTextSubdued
    "tagOneTextBold" -> theme.colors.tag.oneTextBold
    "tagTwoTextBold" -> theme.colors.tag.twoTextBold
    "tagThreeTextBold" -> theme.colors.tag.threeTextBold
    "tagFourTextBold" -> theme.colors.tag.fourTextBold
    "tagNeutralTextSubdued" -> theme.colors.tag.neutralTextSubdued
    "tagInformationalTextSubdued" -> theme.colors.tag.informationalTextSubdued
    "tagSuccessTextSubdued" -> theme.colors.tag.successTextSubdued
    "tagWarningTextSubdued" -> theme.colors.tag.warningTextSubdued
    "tagCriticalTextSubdued" -> theme.colors.tag.criticalTextSubdued
    "tagNeutralTextBold" -> theme.colors.tag.neutralTextBold
    "tagInformationalTextBold" -> theme.colors.tag.informationalTextBold
    "tagSuccessTextBold" -> theme.colors.tag.successTextBold
    "tagWarningTextBold" -> theme.colors.tag.warningTextBold
    "tagCriticalTextBold" -> theme.colors.tag.criticalTextBold
    "tagOneBackgroundSubdued" -> theme.colors.tag.oneBackgroundSubdued
    "tagTwoBackgroundSubdued" -> theme.colors.tag.twoBackgroundSubdued
    "tagThreeBackgroundSubdued" -> theme.colors.tag.threeBackgroundSubdued
    "tagFourBackgroundSubdued" -> theme.colors.tag.fourBackgroundSubdued
    "tagOneBackgroundBold" -> theme.colors.tag.oneBackgroundBold
    "tagTwoBackgroundBold" -> theme.colors.tag.twoBackgroundBold
    "tagThreeBackgroundBold" -> theme.colors.tag.threeBackgroundBold
    "tagFourBackgroundBold" -> theme.colors.tag.fourBackgroundBold
    "tagNeutralBackgroundSubdued" -> theme.colors.tag.neutralBackgroundSubdued
    "tagInformationalBackgroundSubdued" -> theme.colors.tag.informationalBackgroundSubdued
    "tagSuccessBackgroundSubdued" -> theme.colors.tag.successBackgroundSubdued
    "tagWarningBackgroundSubdued" -> theme.colors.tag.warningBackgroundSubdued
    "tagCriticalBackgroundSubdued" -> theme.colors.tag.criticalBackgroundSubdued
    "tagNeutralBackgroundBold" -> theme.colors.tag.neutralBackgroundBold
    "tagInformationalBackgroundBold" -> theme.colors.tag.informationalBackgroundBold
    "tagSuccessBackgroundBold" -> theme.colors.tag.successBackgroundBold
    "tagWarningBackgroundBold" -> theme.colors.tag.warningBackgroundBold
    "tagCriticalBackgroundBold" -> theme.colors.tag.criticalBackgroundBold
    "dataVizCategoricalOne" -> theme.colors.dataVisualization.categoricalOne
    "dataVizCategoricalTwo" -> theme.colors.dataVisualization.categoricalTwo
    "dataVizCategoricalThree" -> theme.colors.dataVisualization.categoricalThree
    "dataVizCategoricalFour" -> theme.colors.dataVisualization.categoricalFour
    "dataVizCategoricalFive" -> theme.colors.dataVisualization.categoricalFive
    "dataVizCategoricalSix" -> theme.colors.dataVisualization.categoricalSix
    "dataVizSingleColorBrand" -> theme.colors.dataVisualization.singleColorBrand
    "dataVizSingleColorNeutral" -> theme.colors.dataVisualization.singleColorNeutral
    "dataVizStatusCritical" -> theme.colors.dataVisualization.statusCritical
    "dataVizStatusWarning" -> theme.colors.dataVisualization.statusWarning
    "dataVizStatusSuccess" -> theme.colors.dataVisualization.statusSuccess
    "dataVizInterfaceTrackBackground" -> theme.colors.dataVisualization.interfaceTrackBackground
    "dataVizInterfaceTrackBorder" -> theme.colors.dataVisualization.interfaceTrackBorder
    else -> null
}

/**
 * Looks up the two shadow slots by name and returns the Dp stored in the theme. Any other name
 * gives null, which createThemeFromOverrides treats as an unresolvable reference.
 */
fun getShadowToken(
    tokenName: String,
    theme: GDSTheme,
): Dp? = when (tokenName) {
    "card" -> theme.shadows.card
    "dropdown" -> theme.shadows.dropdown
    else -> null
}

/**
 * Returns the whole TextStyle held in the named typography slot, or null for an unknown name. The
 * names are exactly the typography property names, for example "bodyOneSecondary", and they are
 * the same strings updateGDSTypography accepts as targets.
 */
fun getTypographyToken(
    tokenName: String,
    theme: GDSTheme,
): TextStyle? = when (tokenName) {
    "subtitleOne" -> theme.typography.subtitleOne
    "subtitleTwo" -> theme.typography.subtitleTwo
    "tab" -> theme.typography.tab
    "buttonOne" -> theme.typography.buttonOne
    "buttonTwo" -> theme.typography.buttonTwo
    "bodyOne" -> theme.typography.bodyOne
    "bodyTwo" -> theme.typography.bodyTwo
    "label" -> theme.typography.label
    "headingFour" -> theme.typography.headingFour
    "overline" -> theme.typography.overline
    "caption" -> theme.typography.caption
    "bodyTwoSecondary" -> theme.typography.bodyTwoSecondary
    "bodyOneSecondary" -> theme.typography.bodyOneSecondary
    "headingThree" -> theme.typography.headingThree
    "headingOne" -> theme.typography.headingOne
    "headingTwo" -> theme.typography.headingTwo
    else -> null
}

/**
 * Resolves the five border width keys to their Dp values in the given theme. Unknown names give
 * null, and the caller then logs and skips the override.
 */
fun getBorderWidthToken(
    tokenName: String,
    theme: GDSTheme,
): Dp? = when (tokenName) {
    "card" -> theme.borderWidths.card
    "thin" -> theme.borderWidths.thin
    "thick" -> theme.borderWidths.thick
    "innerFocus" -> theme.borderWidths.innerFocus
    "outerFocus" -> theme.borderWidths.outerFocus
    else -> null
}

/**
 * Maps short radius keys to GDSBorderRadii properties. Most keys drop a Size suffix: "large" reads
 * largeSize and "thick" reads thickSize. The keys "circle", "card", "button", "inputField", "tags"
 * and "progressBar" match their property names directly. Unknown names, including full property
 * names such as "largeSize", give null.
 */
fun getBorderRadiiToken(
    tokenName: String,
    theme: GDSTheme,
): Dp? = when (tokenName) {
    "none" -> theme.borderRadii.noneSize
    "thin" -> theme.borderRadii.thinSize
    "small" -> theme.borderRadii.smallSize
    "medium" -> theme.borderRadii.mediumSize
    "large" -> theme.borderRadii.largeSize
    "extraLarge" -> theme.borderRadii.extraLargeSize
    "huge" -> theme.borderRadii.hugeSize
    "pill" -> theme.borderRadii.pillSize
    "circle" -> theme.borderRadii.circle
    "card" -> theme.borderRadii.card
    "button" -> theme.borderRadii.button
    "inputField" -> theme.borderRadii.inputField
    "tags" -> theme.borderRadii.tags
    "progressBar" -> theme.borderRadii.progressBar
    "thick" -> theme.borderRadii.thickSize
    else -> null
}

/**
 * Turns a unitless number string into a Dp, or logs and returns null when the string is not a
 * number. It is shared by the radius, width and shadow loops.
 */
private fun parseDpLiteral(value: String): Dp? {
    // toFloatOrNull returns null instead of throwing, and the ?. operator carries that null
    // through to the Dp. So "1.5" gives 1.5.dp, and "abc" gives null with no exception.
    val dp = value.toFloatOrNull()?.dp
    // This message covers only the parse failure. The caller adds its own message naming the
    // target token, so a single bad literal produces two log lines.
    if (dp == null) {
        Log.e(TAG, "Warning: Invalid Dp literal provided: \"$value\". Expected a number.")
    }
    return dp
}

/**
 * Parses a color literal with the platform parser and wraps the resulting ARGB Int in a Compose
 * Color. Either of the two caught exception types is logged with its exception and turned into
 * null; any other exception type propagates to the caller.
 */
private fun parseColorLiteral(value: String): Color? {
    return try {
        // android.graphics.Color.parseColor accepts "#RRGGBB" and "#AARRGGBB" as well as a fixed
        // set of color names. A six-digit form is made fully opaque, so "#336699" becomes the Int
        // 0xFF336699 before Color wraps it.
        Color(android.graphics.Color.parseColor(value))
    } catch (e: IllegalArgumentException) {
        // Covers formats the parser rejects, such as an unknown color name or a hex string of the
        // wrong length like "#FFF". It also covers non-hex digits like "#GG0000", because
        // NumberFormatException is a subclass of IllegalArgumentException.
        Log.e(TAG, "Failed to parse color literal: \"$value\". Invalid format.", e)
        null
    } catch (e: IndexOutOfBoundsException) {
        Log.e(TAG, "Failed to parse color literal: \"$value\". Invalid format.", e)
        null
    }
}

/**
 * Creates a new [GDSColors] instance with a single, specified color token overridden.
 */
fun updateGDSColors(
    currentColors: GDSColors,
    targetTokenName: String,
    color: Color,
): GDSColors {
    // Each branch rebuilds two levels: a copy of the nested group with the single property
    // replaced, then a copy of GDSColors holding that new group. Every other group is reused as it
    // is. For example, "inputBorderWarning" produces colors whose input.borderWarning is the new
    // color and nothing else differs. The target names use the same flat naming as getColorToken,
    // so a slot overridden here can be referenced by later color entries.
    return when (targetTokenName) {
        // Surface
        "surfaceBackgroundSecondary" -> currentColors.copy(surface = currentColors.surface.copy(backgroundSecondary = color))
        "surfaceCardPrimary" -> currentColors.copy(surface = currentColors.surface.copy(cardPrimary = color))
        "surfaceCardSecondary" -> currentColors.copy(surface = currentColors.surface.copy(cardSecondary = color))
        "surfaceCardDisable" -> currentColors.copy(surface = currentColors.surface.copy(cardDisable = color))
        "surfaceBackgroundPrimary" -> currentColors.copy(surface = currentColors.surface.copy(backgroundPrimary = color))
        "surfaceBackgroundTertiary" -> currentColors.copy(surface = currentColors.surface.copy(backgroundTertiary = color))
        "surfaceScreenHeaderBackground" -> currentColors.copy(surface = currentColors.surface.copy(screenHeaderBackground = color))
        "surfaceSkeletonShimmerBackground" -> currentColors.copy(surface = currentColors.surface.copy(skeletonShimmerBackground = color))
        "surfaceSkeletonShimmerOverlay" -> currentColors.copy(surface = currentColors.surface.copy(skeletonShimmerOverlay = color))
        // Primary
        "primaryBackgroundDefault" -> currentColors.copy(primary = currentColors.primary.copy(backgroundDefault = color))
        "primaryBackgroundHovered" -> currentColors.copy(primary = currentColors.primary.copy(backgroundHovered = color))
        "primaryBackgroundPressed" -> currentColors.copy(primary = currentColors.primary.copy(backgroundPressed = color))
        "primaryTextDefault" -> currentColors.copy(primary = currentColors.primary.copy(textDefault = color))
        // Secondary
        "secondaryBackgroundDefault" -> currentColors.copy(secondary = currentColors.secondary.copy(backgroundDefault = color))
        "secondaryBackgroundHovered" -> currentColors.copy(secondary = currentColors.secondary.copy(backgroundHovered = color))
        "secondaryBackgroundPressed" -> currentColors.copy(secondary = currentColors.secondary.copy(backgroundPressed = color))
        "secondaryTextDefault" -> currentColors.copy(secondary = currentColors.secondary.copy(textDefault = color))
        "secondaryTextHovered" -> currentColors.copy(secondary = currentColors.secondary.copy(textHovered = color))
        "secondaryBorderDefault" -> currentColors.copy(secondary = currentColors.secondary.copy(borderDefault = color))
        // Tertiary
        "tertiaryBackgroundDefault" -> currentColors.copy(tertiary = currentColors.tertiary.copy(backgroundDefault = color))
        "tertiaryBackgroundHovered" -> currentColors.copy(tertiary = currentColors.tertiary.copy(backgroundHovered = color))
        "tertiaryBackgroundPressed" -> currentColors.copy(tertiary = currentColors.tertiary.copy(backgroundPressed = color))
        "tertiaryBorderDefault" -> currentColors.copy(tertiary = currentColors.tertiary.copy(borderDefault = color))
        "tertiaryTextDefault" -> currentColors.copy(tertiary = currentColors.tertiary.copy(textDefault = color))
        "tertiaryTextHovered" -> currentColors.copy(tertiary = currentColors.tertiary.copy(textHovered = color))
        // Critical
        "criticalBackgroundSubdued" -> currentColors.copy(critical = currentColors.critical.copy(backgroundSubdued = color))
        "criticalBackgroundSecondary" -> currentColors.copy(critical = currentColors.critical.copy(backgroundSecondary = color))
        "criticalBorderDefault" -> currentColors.copy(critical = currentColors.critical.copy(borderDefault = color))
        "criticalIcon" -> currentColors.copy(critical = currentColors.critical.copy(icon = color))
        // Warning
        "warningBackgroundSubdued" -> currentColors.copy(warning = currentColors.warning.copy(backgroundSubdued = color))
        "warningBackgroundSecondary" -> currentColors.copy(warning = currentColors.warning.copy(backgroundSecondary = color))
        "warningBorderDefault" -> currentColors.copy(warning = currentColors.warning.copy(borderDefault = color))
        "warningIcon" -> currentColors.copy(warning = currentColors.warning.copy(icon = color))
        // Success
        "successBackgroundSubdued" -> currentColors.copy(success = currentColors.success.copy(backgroundSubdued = color))
        "successBackgroundSecondary" -> currentColors.copy(success = currentColors.success.copy(backgroundSecondary = color))
        "successBorderDefault" -> currentColors.copy(success = currentColors.success.copy(borderDefault = color))
        "successIcon" -> currentColors.copy(success = currentColors.success.copy(icon = color))
        // Highlight
        "highlightBackgroundSubdued" -> currentColors.copy(highlight = currentColors.highlight.copy(backgroundSubdued = color))
        "highlightBackgroundSecondary" -> currentColors.copy(highlight = currentColors.highlight.copy(backgroundSecondary = color))
        "highlightBorderDefault" -> currentColors.copy(highlight = currentColors.highlight.copy(borderDefault = color))
        "highlightIcon" -> currentColors.copy(highlight = currentColors.highlight.copy(icon = color))
        // Interactive
        "interactiveBackgroundDefault" -> currentColors.copy(interactive = currentColors.interactive.copy(backgroundDefault = color))
        "interactiveBackgroundHovered" -> currentColors.copy(interactive = currentColors.interactive.copy(backgroundHovered = color))
        "interactiveBackgroundPressed" -> currentColors.copy(interactive = currentColors.interactive.copy(backgroundPressed = color))
        "interactiveBackgroundDisable" -> currentColors.copy(interactive = currentColors.interactive.copy(backgroundDisable = color))
        "interactiveBorderDefault" -> currentColors.copy(interactive = currentColors.interactive.copy(borderDefault = color))
        "interactiveBorderHovered" -> currentColors.copy(interactive = currentColors.interactive.copy(borderHovered = color))
        "interactiveBorderDisable" -> currentColors.copy(interactive = currentColors.interactive.copy(borderDisable = color))
        "interactiveBorderCriticalDefault" -> currentColors.copy(interactive = currentColors.interactive.copy(borderCriticalDefault = color))
        "interactiveIconDefault" -> currentColors.copy(interactive = currentColors.interactive.copy(iconDefault = color))
        "interactiveIconDisable" -> currentColors.copy(interactive = currentColors.interactive.copy(iconDisable = color))
        "interactiveActionPrimary" -> currentColors.copy(interactive = currentColors.interactive.copy(actionPrimary = color))
        "interactiveActionHovered" -> currentColors.copy(interactive = currentColors.interactive.copy(actionHovered = color))
        "interactiveActionPressed" -> currentColors.copy(interactive = currentColors.interactive.copy(actionPressed = color))
        "interactiveActionDisable" -> currentColors.copy(interactive = currentColors.interactive.copy(actionDisable = color))
        "interactiveActionSubdued" -> currentColors.copy(interactive = currentColors.interactive.copy(actionSubdued = color))
        "interactiveFocus" -> currentColors.copy(interactive = currentColors.interactive.copy(focus = color))
        "interactiveFocusInner" -> currentColors.copy(interactive = currentColors.interactive.copy(focusInner = color))
        "interactiveFocusOuter" -> currentColors.copy(interactive = currentColors.interactive.copy(focusOuter = color))
        // OnSurface
        "onSurfaceTextPrimary" -> currentColors.copy(onSurface = currentColors.onSurface.copy(textPrimary = color))
        "onSurfaceTextSubdued" -> currentColors.copy(onSurface = currentColors.onSurface.copy(textSubdued = color))
        "onSurfaceTextReversed" -> currentColors.copy(onSurface = currentColors.onSurface.copy(textReversed = color))
        "onSurfaceTextCritical" -> currentColors.copy(onSurface = currentColors.onSurface.copy(textCritical = color))
        "onSurfaceTextWarning" -> currentColors.copy(onSurface = currentColors.onSurface.copy(textWarning = color))
        "onSurfaceTextSuccess" -> currentColors.copy(onSurface = currentColors.onSurface.copy(textSuccess = color))
        "onSurfaceIconPrimary" -> currentColors.copy(onSurface = currentColors.onSurface.copy(iconPrimary = color))
        "onSurfaceBorderDefault" -> currentColors.copy(onSurface = currentColors.onSurface.copy(borderDefault = color))
        "onSurfaceBorderSubdued" -> currentColors.copy(onSurface = currentColors.onSurface.copy(borderSubdued = color))
        "onSurfaceBorderCard" -> currentColors.copy(onSurface = currentColors.onSurface.copy(borderCard = color))
        // Decorative
        "decorativeBrandPrimaryDark" -> currentColors.copy(decorative = currentColors.decorative.copy(brandPrimaryDark = color))
        "decorativeBrandPrimaryBright" -> currentColors.copy(decorative = currentColors.decorative.copy(brandPrimaryBright = color))
        "decorativeBrandPrimaryDarkest" -> currentColors.copy(decorative = currentColors.decorative.copy(brandPrimaryDarkest = color))
        "decorativeBrandPrimaryBrightest" -> currentColors.copy(decorative = currentColors.decorative.copy(brandPrimaryBrightest = color))
        "decorativeBrandPrimaryPastel" -> currentColors.copy(decorative = currentColors.decorative.copy(brandPrimaryPastel = color))
        "decorativeBrandPrimaryDefault" -> currentColors.copy(decorative = currentColors.decorative.copy(brandPrimaryDefault = color))
        "decorativeBrandSecondaryDark" -> currentColors.copy(decorative = currentColors.decorative.copy(brandSecondaryDark = color))
        "decorativeBrandSecondaryBright" -> currentColors.copy(decorative = currentColors.decorative.copy(brandSecondaryBright = color))
        "decorativeBrandSecondaryDarkest" -> currentColors.copy(decorative = currentColors.decorative.copy(brandSecondaryDarkest = color))
        "decorativeBrandSecondaryBrightest" -> currentColors.copy(decorative = currentColors.decorative.copy(brandSecondaryBrightest = color))
        "decorativeBrandSecondaryPastel" -> currentColors.copy(decorative = currentColors.decorative.copy(brandSecondaryPastel = color))
        "decorativeBrandSecondaryDefault" -> currentColors.copy(decorative = currentColors.decorative.copy(brandSecondaryDefault = color))
        "decorativeBrandTertiaryDark" -> currentColors.copy(decorative = currentColors.decorative.copy(brandTertiaryDark = color))
        "decorativeBrandTertiaryBright" -> currentColors.copy(decorative = currentColors.decorative.copy(brandTertiaryBright = color))
        "decorativeBrandTertiaryDarkest" -> currentColors.copy(decorative = currentColors.decorative.copy(brandTertiaryDarkest = color))
        "decorativeBrandTertiaryBrightest" -> currentColors.copy(decorative = currentColors.decorative.copy(brandTertiaryBrightest = color))
        "decorativeBrandTertiaryPastel" -> currentColors.copy(decorative = currentColors.decorative.copy(brandTertiaryPastel = color))
        "decorativeBrandTertiaryDefault" -> currentColors.copy(decorative = currentColors.decorative.copy(brandTertiaryDefault = color))
        // Input
        "inputBackgroundDefault" -> currentColors.copy(input = currentColors.input.copy(backgroundDefault = color))
        "inputBackgroundHovered" -> currentColors.copy(input = currentColors.input.copy(backgroundHovered = color))
        "inputBackgroundPressed" -> currentColors.copy(input = currentColors.input.copy(backgroundPressed = color))
        "inputBackgroundDisabled" -> currentColors.copy(input = currentColors.input.copy(backgroundDisabled = color))
        "inputBorderDefault" -> currentColors.copy(input = currentColors.input.copy(borderDefault = color))
        "inputBorderHovered" -> currentColors.copy(input = currentColors.input.copy(borderHovered = color))
        "inputBorderDisabled" -> currentColors.copy(input = currentColors.input.copy(borderDisabled = color))
        "inputBorderWarning" -> currentColors.copy(input = currentColors.input.copy(borderWarning = color))
        "inputBorderCritical" -> currentColors.copy(input = currentColors.input.copy(borderCritical = color))
        "inputBorderSuccess" -> currentColors.copy(input = currentColors.input.copy(borderSuccess = color))
        // PrimaryCritical
        "primaryBackgroundCriticalDefault" -> currentColors.copy(primary = currentColors.primary.copy(backgroundCriticalDefault = color))
        "primaryBackgroundCriticalHovered" -> currentColors.copy(primary = currentColors.primary.copy(backgroundCriticalHovered = color))
        "primaryBackgroundCriticalPressed" -> currentColors.copy(primary = currentColors.primary.copy(backgroundCriticalPressed = color))
        "primaryTextCriticalDefault" -> currentColors.copy(primary = currentColors.primary.copy(textCriticalDefault = color))
        // Tag
        "tagOneBorderSubdued" -> currentColors.copy(tag = currentColors.tag.copy(oneBorderSubdued = color))
        "tagTwoBorderSubdued" -> currentColors.copy(tag = currentColors.tag.copy(twoBorderSubdued = color))
        "tagThreeBorderSubdued" -> currentColors.copy(tag = currentColors.tag.copy(threeBorderSubdued = color))
        "tagFourBorderSubdued" -> currentColors.copy(tag = currentColors.tag.copy(fourBorderSubdued = color))
        "tagOneBorderBold" -> currentColors.copy(tag = currentColors.tag.copy(oneBorderBold = color))
        "tagTwoBorderBold" -> currentColors.copy(tag = currentColors.tag.copy(twoBorderBold = color))
        "tagThreeBorderBold" -> currentColors.copy(tag = currentColors.tag.copy(threeBorderBold = color))
        "tagFourBorderBold" -> currentColors.copy(tag = currentColors.tag.copy(fourBorderBold = color))
        "tagNeutralBorderSubdued" -> currentColors.copy(tag = currentColors.tag.copy(neutralBorderSubdued = color))
        "tagInformationalBorderSubdued" -> currentColors.copy(tag = currentColors.tag.copy(informationalBorderSubdued = color))
        "tagSuccessBorderSubdued" -> currentColors.copy(tag = currentColors.tag.copy(successBorderSubdued = color))
        "tagWarningBorderSubdued" -> currentColors.copy(tag = currentColors.tag.copy(warningBorderSubdued = color))
        "tagCriticalBorderSubdued" -> currentColors.copy(tag = currentColors.tag.copy(criticalBorderSubdued = color))
        "tagNeutralBorderBold" -> currentColors.copy(tag = currentColors.tag.copy(neutralBorderBold = color))
        "tagInformationalBorderBold" -> currentColors.copy(tag = currentColors.tag.copy(informationalBorderBold = color))
        "tagSuccessBorderBold" -> currentColors.copy(tag = currentColors.tag.copy(successBorderBold = color))
        "tagWarningBorderBold" -> currentColors.copy(tag = currentColors.tag.copy(warningBorderBold = color))
        "tagCriticalBorderBold" -> currentColors.copy(tag = currentColors.tag.copy(criticalBorderBold = color))
        "tagOneTextSubdued" -> currentColors.copy(tag = currentColors.tag.copy(oneTextSubdued = color))
        "tagTwoTextSubdued" -> currentColors.copy(tag = currentColors.tag.copy(twoTextSubdued = color))
        "tagThreeTextSubdued" -> currentColors.copy(tag = currentColors.tag.copy(threeTextSubdued = color))
        "tagFourTextSubdued" -> currentColors.copy(tag = currentColors.tag.copy(fourTextSubdued = color))
        "tagOneTextBold" -> currentColors.copy(tag = currentColors.tag.copy(oneTextBold = color))
        "tagTwoTextBold" -> currentColors.copy(tag = currentColors.tag.copy(twoTextBold = color))
        "tagThreeTextBold" -> currentColors.copy(tag = currentColors.tag.copy(threeTextBold = color))
        "tagFourTextBold" -> currentColors.copy(tag = currentColors.tag.copy(fourTextBold = color))
        "tagNeutralTextSubdued" -> currentColors.copy(tag = currentColors.tag.copy(neutralTextSubdued = color))
        "tagInformationalTextSubdued" -> currentColors.copy(tag = currentColors.tag.copy(informationalTextSubdued = color))
        "tagSuccessTextSubdued" -> currentColors.copy(tag = currentColors.tag.copy(successTextSubdued = color))
        "tagWarningTextSubdued" -> currentColors.copy(tag = currentColors.tag.copy(warningTextSubdued = color))
        "tagCriticalTextSubdued" -> currentColors.copy(tag = currentColors.tag.copy(criticalTextSubdued = color))
        "tagNeutralTextBold" -> currentColors.copy(tag = currentColors.tag.copy(neutralTextBold = color))
        "tagInformationalTextBold" -> currentColors.copy(tag = currentColors.tag.copy(informationalTextBold = color))
        "tagSuccessTextBold" -> currentColors.copy(tag = currentColors.tag.copy(successTextBold = color))
        "tagWarningTextBold" -> currentColors.copy(tag = currentColors.tag.copy(warningTextBold = color))
        "tagCriticalTextBold" -> currentColors.copy(tag = currentColors.tag.copy(criticalTextBold = color))
        "tagOneBackgroundSubdued" -> currentColors.copy(tag = currentColors.tag.copy(oneBackgroundSubdued = color))
        "tagTwoBackgroundSubdued" -> currentColors.copy(tag = currentColors.tag.copy(twoBackgroundSubdued = color))
        "tagThreeBackgroundSubdued" -> currentColors.copy(tag = currentColors.tag.copy(threeBackgroundSubdued = color))
        "tagFourBackgroundSubdued" -> currentColors.copy(tag = currentColors.tag.copy(fourBackgroundSubdued = color))
        "tagOneBackgroundBold" -> currentColors.copy(tag = currentColors.tag.copy(oneBackgroundBold = color))
        "tagTwoBackgroundBold" -> currentColors.copy(tag = currentColors.tag.copy(twoBackgroundBold = color))
        "tagThreeBackgroundBold" -> currentColors.copy(tag = currentColors.tag.copy(threeBackgroundBold = color))
        "tagFourBackgroundBold" -> currentColors.copy(tag = currentColors.tag.copy(fourBackgroundBold = color))
        "tagNeutralBackgroundSubdued" -> currentColors.copy(tag = currentColors.tag.copy(neutralBackgroundSubdued = color))
        "tagInformationalBackgroundSubdued" -> currentColors.copy(tag = currentColors.tag.copy(informationalBackgroundSubdued = color))
        "tagSuccessBackgroundSubdued" -> currentColors.copy(tag = currentColors.tag.copy(successBackgroundSubdued = color))
        "tagWarningBackgroundSubdued" -> currentColors.copy(tag = currentColors.tag.copy(warningBackgroundSubdued = color))
        "tagCriticalBackgroundSubdued" -> currentColors.copy(tag = currentColors.tag.copy(criticalBackgroundSubdued = color))
        "tagNeutralBackgroundBold" -> currentColors.copy(tag = currentColors.tag.copy(neutralBackgroundBold = color))
        "tagInformationalBackgroundBold" -> currentColors.copy(tag = currentColors.tag.copy(informationalBackgroundBold = color))
        "tagSuccessBackgroundBold" -> currentColors.copy(tag = currentColors.tag.copy(successBackgroundBold = color))
        "tagWarningBackgroundBold" -> currentColors.copy(tag = currentColors.tag.copy(warningBackgroundBold = color))
        "tagCriticalBackgroundBold" -> currentColors.copy(tag = currentColors.tag.copy(criticalBackgroundBold = color))
        // DataVisualization
        "dataVizCategoricalOne" -> currentColors.copy(dataVisualization = currentColors.dataVisualization.copy(categoricalOne = color))
        "dataVizCategoricalTwo" -> currentColors.copy(dataVisualization = currentColors.dataVisualization.copy(categoricalTwo = color))
        "dataVizCategoricalThree" -> currentColors.copy(dataVisualization = currentColors.dataVisualization.copy(categoricalThree = color))
        "dataVizCategoricalFour" -> currentColors.copy(dataVisualization = currentColors.dataVisualization.copy(categoricalFour = color))
        "dataVizCategoricalFive" -> currentColors.copy(dataVisualization = currentColors.dataVisualization.copy(categoricalFive = color))
        "dataVizCategoricalSix" -> currentColors.copy(dataVisualization = currentColors.dataVisualization.copy(categoricalSix = color))
        "dataVizSingleColorBrand" -> currentColors.copy(dataVisualization = currentColors.dataVisualization.copy(singleColorBrand = color))
        "dataVizSingleColorNeutral" -> currentColors.copy(dataVisualization = currentColors.dataVisualization.copy(singleColorNeutral = color))
        "dataVizStatusCritical" -> currentColors.copy(dataVisualization = currentColors.dataVisualization.copy(statusCritical = color))
        "dataVizStatusWarning" -> currentColors.copy(dataVisualization = currentColors.dataVisualization.copy(statusWarning = color))
        "dataVizStatusSuccess" -> currentColors.copy(dataVisualization = currentColors.dataVisualization.copy(statusSuccess = color))
        "dataVizInterfaceTrackBackground" -> currentColors.copy(dataVisualization = currentColors.dataVisualization.copy(interfaceTrackBackground = color))
        "dataVizInterfaceTrackBorder" -> currentColors.copy(dataVisualization = currentColors.dataVisualization.copy(interfaceTrackBorder = color))
        else -> {
            // An unknown target is not treated as a failure. It is logged and the input colors
            // come back unchanged, so the caller's copy leaves the theme's colors as they were.
            Log.e(TAG, "Warning: Unknown GDSColors targetTokenName for update: $targetTokenName")
            currentColors
        }
    }
}

/**
 * Creates a new [GDSShadows] instance with a single, specified shadow token overridden.
 */
fun updateGDSShadows(
    currentShadows: GDSShadows,
    targetTokenName: String,
    shadow: Dp,
): GDSShadows {
    // Shadow slots are plain Dp values, so a single copy of GDSShadows with one field replaced is
    // enough; there is no nested group to rebuild.
    return when (targetTokenName) {
        "card" -> currentShadows.copy(card = shadow)
        "dropdown" -> currentShadows.copy(dropdown = shadow)
        else -> {
            // Logged at error level. The unchanged shadows are returned, so the caller can still
            // copy them into the theme, with no effect on its values.
            Log.e(TAG, "Warning: Unknown GDSShadows targetTokenName for update: $targetTokenName")
            currentShadows
        }
    }
}

/**
 * Creates a new [GDSTypography] instance with a single, specified text style token overridden.
 * This function uses a `when` expression against the `targetTokenName` to find and copy
 * the corresponding property, ensuring only the intended typography rule is changed.
 *
 * @param currentTypography The existing typography system to modify.
 * @param targetTokenName The name of the text style to override (e.g., "headingFour").
 * @param newTextStyleValue The new [TextStyle] to apply to the target slot.
 * @return A new [GDSTypography] instance with the targeted text style replaced.
 */
fun updateGDSTypography(
    currentTypography: GDSTypography,
    targetTokenName: String,
    newTextStyleValue: TextStyle,
): GDSTypography {
    // Slot names are the GDSTypography property names themselves. Target and source names in
    // typography overrides therefore come from the same list that getTypographyToken resolves.
    return when (targetTokenName) {
        "subtitleOne" -> currentTypography.copy(subtitleOne = newTextStyleValue)
        "subtitleTwo" -> currentTypography.copy(subtitleTwo = newTextStyleValue)
        "tab" -> currentTypography.copy(tab = newTextStyleValue)
        "buttonOne" -> currentTypography.copy(buttonOne = newTextStyleValue)
        "buttonTwo" -> currentTypography.copy(buttonTwo = newTextStyleValue)
        "bodyOne" -> currentTypography.copy(bodyOne = newTextStyleValue)
        "bodyTwo" -> currentTypography.copy(bodyTwo = newTextStyleValue)
        "label" -> currentTypography.copy(label = newTextStyleValue)
        "headingFour" -> currentTypography.copy(headingFour = newTextStyleValue)
        "overline" -> currentTypography.copy(overline = newTextStyleValue)
        "caption" -> currentTypography.copy(caption = newTextStyleValue)
        "bodyTwoSecondary" -> currentTypography.copy(bodyTwoSecondary = newTextStyleValue)
        "bodyOneSecondary" -> currentTypography.copy(bodyOneSecondary = newTextStyleValue)
        "headingThree" -> currentTypography.copy(headingThree = newTextStyleValue)
        "headingOne" -> currentTypography.copy(headingOne = newTextStyleValue)
        "headingTwo" -> currentTypography.copy(headingTwo = newTextStyleValue)
        else -> {
            // Unknown names are logged and the typography passed in is returned as it was, so the
            // caller's copy changes nothing.
            Log.e(TAG, "Warning: Unknown GDSTypography targetTokenName for update: $targetTokenName")
            currentTypography
        }
    }
}

/**
 * Creates a new [GDSBorderWidths] instance with a single, specified size token overridden.
 */
fun updateGDSBorderWidths(
    currentWidths: GDSBorderWidths,
    targetTokenName: String,
    width: Dp,
): GDSBorderWidths {
    // Keys are the property names of GDSBorderWidths, and the same strings resolve in
    // getBorderWidthToken. This means a width can be set from another width and then referenced by
    // later entries in the same loop.
    return when (targetTokenName) {
        "card" -> currentWidths.copy(card = width)
        "thin" -> currentWidths.copy(thin = width)
        "thick" -> currentWidths.copy(thick = width)
        "innerFocus" -> currentWidths.copy(innerFocus = width)
        "outerFocus" -> currentWidths.copy(outerFocus = width)
        else -> {
            // Unknown keys, including radius-only keys such as "pill", are logged and leave the
            // widths unchanged.
            Log.e(TAG, "Warning: Unknown GDSBorderWidths targetTokenName for update: $targetTokenName")
            currentWidths
        }
    }
}

/**
 * Creates a new [GDSBorderRadii] instance with a single, specified size token overridden.
 */
fun updateGDSBorderRadii(
    currentRadii: GDSBorderRadii,
    targetTokenName: String,
    radius: Dp,
): GDSBorderRadii {
    // Keys follow the short names of getBorderRadiiToken rather than the property names: "medium"
    // writes mediumSize and "thick" writes thickSize. Passing "mediumSize" falls through to the
    // else branch and changes nothing.
    return when (targetTokenName) {
        "none" -> currentRadii.copy(noneSize = radius)
        "thin" -> currentRadii.copy(thinSize = radius)
        "small" -> currentRadii.copy(smallSize = radius)
        "medium" -> currentRadii.copy(mediumSize = radius)
        "large" -> currentRadii.copy(largeSize = radius)
        "extraLarge" -> currentRadii.copy(extraLargeSize = radius)
        "huge" -> currentRadii.copy(hugeSize = radius)
        "pill" -> currentRadii.copy(pillSize = radius)
        "circle" -> currentRadii.copy(circle = radius)
        "card" -> currentRadii.copy(card = radius)
        "button" -> currentRadii.copy(button = radius)
        "inputField" -> currentRadii.copy(inputField = radius)
        "tags" -> currentRadii.copy(tags = radius)
        "progressBar" -> currentRadii.copy(progressBar = radius)
        "thick" -> currentRadii.copy(thickSize = radius)
        else -> {
            // Unknown keys leave the radii unchanged after logging, so the theme keeps its earlier
            // radius values.
            Log.e(TAG, "Warning: Unknown GDSBorderRadii targetTokenName for update: $targetTokenName")
            currentRadii
        }
    }
}

/**
 * Resolves a color token reference ("$token") or a color literal (e.g., "#FF0000"),
 * or returns the provided default color if it cannot be resolved.
 *
 * @param tokenName A color token reference (e.g., "\$onSurfaceIconPrimary") or a color literal.
 * @param theme The theme from which to find the token.
 * @param default The color to return if the value cannot be resolved.
 * @return The resolved [Color] or the provided fallback color.
 */
fun getColorToken(tokenName: String, theme: GDSTheme, default: Color): Color {
    // Uses the same split as the color loop in createThemeFromOverrides: a dollar prefix means a
    // reference into theme.colors, and anything else is a literal for the platform parser.
    val resolvedColor: Color? = if (tokenName.startsWith("$")) {
        // Delegates to the two-argument overload. An unknown reference returns null without any
        // log line in this function, unlike the override path, which logs every unresolved entry.
        getColorToken(tokenName.substring(1), theme)
    } else {
        // A malformed literal is logged inside parseColorLiteral, along with its exception, before
        // null comes back here.
        parseColorLiteral(tokenName)
    }
    // The fallback covers both kinds of failure, so "$noSuchToken" and "#GG0000" both return
    // default. A valid reference or literal such as "#FF0000" always takes precedence over
    // default.
    return resolvedColor ?: default
}
