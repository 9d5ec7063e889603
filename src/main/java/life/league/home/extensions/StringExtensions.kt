/*
 * Converts loose string values into Genesis design-system types, theme values, dates, click
 * handlers and cleaned URLs. Each mapper is a standalone extension with no shared state, so they
 * can be called in any order. Most mappers take a nullable receiver and turn null or an unknown
 * value into either a caller-supplied fallback, a fixed default, or null. The composable ones read
 * the current GenesisTheme, so they can only be called from composition. The date parsers try
 * stricter ISO forms first and fall back to looser ones.
 */
package life.league.home.extensions

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZonedDateTime
import java.time.format.DateTimeParseException
import life.league.genesis.core.component.action.params.GenesisTextActionIndicator
import life.league.genesis.core.component.commons.GenesisDrawableSource
import life.league.genesis.core.component.input.checkbox.params.GenesisCheckboxLayout
import life.league.genesis.core.component.input.radio.params.GenesisRadioButtonLayout
import life.league.genesis.core.component.status.banner.params.GenesisLeadingIconType
import life.league.genesis.core.component.status.params.GenesisStatus
import life.league.genesis.core.component.tag.params.GenesisTagCategory
import life.league.genesis.core.component.tag.params.GenesisTagEmphasis
import life.league.genesis.core.component.tag.params.GenesisTagSize
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingLevel
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.extension.toGenesisIcon
import life.league.home.R

/**
 * Maps a "$"-prefixed colour token to the matching GenesisTheme colour by exact, case-sensitive
 * match, and returns null for null or unknown tokens so the caller can pick its own default. "\$"
 * in each literal is Kotlin's escape for a literal dollar sign, so the token "$successIcon"
 * matches that branch. Both "$surfaceCardDisable" and "$surfaceCardDisabled" resolve to
 * cardDisable. "$interactiveIconDisabled" and "$interactiveActionDisabled" resolve to the
 * iconDisable and actionDisable properties.
 */
@Composable
fun String?.toGenesisColor(): Color? {
    // A token without its leading "$", such as "successIcon", falls through to else and yields
    // null.
    return when (this) {
        "\$dataVizSingleColorNeutral" -> GenesisTheme.colors.dataVisualization.singleColorNeutral
        "\$primaryTextCriticalDefault" -> GenesisTheme.colors.primary.textCriticalDefault
        "\$interactiveActionSubdued" -> GenesisTheme.colors.interactive.actionSubdued
        "\$criticalBackgroundSecondary" -> GenesisTheme.colors.critical.backgroundSecondary
        "\$onSurfaceBorderSubdued" -> GenesisTheme.colors.onSurface.borderSubdued
        "\$highlightBackgroundSubdued" -> GenesisTheme.colors.highlight.backgroundSubdued
        "\$successBackgroundSecondary" -> GenesisTheme.colors.success.backgroundSecondary
        "\$inputBorderSuccess" -> GenesisTheme.colors.input.borderSuccess
        "\$inputBorderCritical" -> GenesisTheme.colors.input.borderCritical
        "\$secondaryBackgroundHovered" -> GenesisTheme.colors.secondary.backgroundHovered
        "\$primaryTextDefault" -> GenesisTheme.colors.primary.textDefault
        "\$tertiaryBackgroundPressed" -> GenesisTheme.colors.tertiary.backgroundPressed
        "\$primaryBackgroundHovered" -> GenesisTheme.colors.primary.backgroundHovered
        "\$warningBorderDefault" -> GenesisTheme.colors.warning.borderDefault
        "\$onSurfaceTextReversed" -> GenesisTheme.colors.onSurface.textReversed
        "\$decorativeBrandTertiaryDark" -> GenesisTheme.colors.decorative.brandTertiaryDark
        "\$surfaceBackgroundSecondary" -> GenesisTheme.colors.surface.backgroundSecondary
        "\$surfaceCardPrimary" -> GenesisTheme.colors.surface.cardPrimary
        "\$dataVizCategoricalOne" -> GenesisTheme.colors.dataVisualization.categoricalOne
        "\$dataVizCategoricalSix" -> GenesisTheme.colors.dataVisualization.categoricalSix
        "\$dataVizCategoricalTwo" -> GenesisTheme.colors.dataVisualization.categoricalTwo
        "\$highlightBorderDefault" -> GenesisTheme.colors.highlight.borderDefault
        "\$decorativeBrandSecondaryBright" -> GenesisTheme.colors.decorative.brandSecondaryBright
        "\$secondaryBackgroundDefault" -> GenesisTheme.colors.secondary.backgroundDefault
        "\$inputBackgroundDisabled" -> GenesisTheme.colors.input.backgroundDisabled
        "\$primaryBackgroundDefault" -> GenesisTheme.colors.primary.backgroundDefault
        "\$onSurfaceTextWarning" -> GenesisTheme.colors.onSurface.textWarning
        "\$decorativeBrandPrimaryBright" -> GenesisTheme.colors.decorative.brandPrimaryBright
        "\$dataVizCategoricalThree" -> GenesisTheme.colors.dataVisualization.categoricalThree
        "\$decorativeBrandSecondaryPastel" -> GenesisTheme.colors.decorative.brandSecondaryPastel
        "\$dataVizSingleColorBrand" -> GenesisTheme.colors.dataVisualization.singleColorBrand
        "\$decorativeBrandSecondaryDark" -> GenesisTheme.colors.decorative.brandSecondaryDark
        "\$dataVizInterfaceTrackBackground" -> GenesisTheme.colors.dataVisualization.interfaceTrackBackground
        "\$successIcon" -> GenesisTheme.colors.success.icon
        "\$interactiveIconDisabled" -> GenesisTheme.colors.interactive.iconDisable
        "\$interactiveActionDisabled" -> GenesisTheme.colors.interactive.actionDisable
        "\$decorativeBrandSecondaryBrightest" -> GenesisTheme.colors.decorative.brandSecondaryBrightest
        "\$decorativeBrandPrimaryPastel" -> GenesisTheme.colors.decorative.brandPrimaryPastel
        "\$criticalBackgroundSubdued" -> GenesisTheme.colors.critical.backgroundSubdued
        "\$secondaryBorderDefault" -> GenesisTheme.colors.secondary.borderDefault
        "\$primaryBackgroundCriticalPressed" -> GenesisTheme.colors.primary.backgroundCriticalPressed
        "\$secondaryTextHovered" -> GenesisTheme.colors.secondary.textHovered
        "\$highlightBackgroundSecondary" -> GenesisTheme.colors.highlight.backgroundSecondary
        "\$warningBackgroundSubdued" -> GenesisTheme.colors.warning.backgroundSubdued
        "\$interactiveActionPressed" -> GenesisTheme.colors.interactive.actionPressed
        "\$interactiveActionPrimary" -> GenesisTheme.colors.interactive.actionPrimary
        "\$decorativeBrandTertiaryBright" -> GenesisTheme.colors.decorative.brandTertiaryBright
        "\$successBorderDefault" -> GenesisTheme.colors.success.borderDefault
        "\$surfaceScreenHeaderBackground" -> GenesisTheme.colors.surface.screenHeaderBackground
        "\$surfaceSkeletonShimmerOverlay" -> GenesisTheme.colors.surface.skeletonShimmerOverlay
        "\$successBackgroundSubdued" -> GenesisTheme.colors.success.backgroundSubdued
        "\$criticalIcon" -> GenesisTheme.colors.critical.icon
        "\$tertiaryBackgroundHovered" -> GenesisTheme.colors.tertiary.backgroundHovered
        "\$secondaryTextDefault" -> GenesisTheme.colors.secondary.textDefault
        "\$warningIcon" -> GenesisTheme.colors.warning.icon
        "\$surfaceSkeletonShimmerBackground" -> GenesisTheme.colors.surface.skeletonShimmerBackground
        "\$decorativeBrandTertiaryPastel" -> GenesisTheme.colors.decorative.brandTertiaryPastel
        "\$onSurfaceTextSubdued" -> GenesisTheme.colors.onSurface.textSubdued
        "\$onSurfaceTextSuccess" -> GenesisTheme.colors.onSurface.textSuccess
        "\$inputBackgroundPressed" -> GenesisTheme.colors.input.backgroundPressed
        "\$tertiaryBorderDefault" -> GenesisTheme.colors.tertiary.borderDefault
        "\$tertiaryBackgroundDefault" -> GenesisTheme.colors.tertiary.backgroundDefault
        "\$dataVizCategoricalFive" -> GenesisTheme.colors.dataVisualization.categoricalFive
        "\$dataVizCategoricalFour" -> GenesisTheme.colors.dataVisualization.categoricalFour
        "\$criticalBorderDefault" -> GenesisTheme.colors.critical.borderDefault
        "\$surfaceBackgroundTertiary" -> GenesisTheme.colors.surface.backgroundTertiary
        "\$dataVizStatusWarning" -> GenesisTheme.colors.dataVisualization.statusWarning
        "\$surfaceBackgroundPrimary" -> GenesisTheme.colors.surface.backgroundPrimary
        "\$surfaceCardDisable" -> GenesisTheme.colors.surface.cardDisable
        "\$highlightIcon" -> GenesisTheme.colors.highlight.icon
        "\$dataVizStatusCritical" -> GenesisTheme.colors.dataVisualization.statusCritical
        "\$onSurfaceTextCritical" -> GenesisTheme.colors.onSurface.textCritical
        "\$surfaceCardSecondary" -> GenesisTheme.colors.surface.cardSecondary
        "\$interactiveFocusInner" -> GenesisTheme.colors.interactive.focusInner
        "\$interactiveFocusOuter" -> GenesisTheme.colors.interactive.focusOuter
        "\$tertiaryTextHovered" -> GenesisTheme.colors.tertiary.textHovered
        "\$primaryBackgroundCriticalHovered" -> GenesisTheme.colors.primary.backgroundCriticalHovered
        "\$decorativeBrandTertiaryBrightest" -> GenesisTheme.colors.decorative.brandTertiaryBrightest
        "\$inputBorderDisabled" -> GenesisTheme.colors.input.borderDisabled
        "\$interactiveActionHovered" -> GenesisTheme.colors.interactive.actionHovered
        "\$warningBackgroundSecondary" -> GenesisTheme.colors.warning.backgroundSecondary
        "\$decorativeBrandSecondaryDarkest" -> GenesisTheme.colors.decorative.brandSecondaryDarkest
        "\$inputBorderHovered" -> GenesisTheme.colors.input.borderHovered
        "\$inputBorderWarning" -> GenesisTheme.colors.input.borderWarning
        "\$secondaryBackgroundPressed" -> GenesisTheme.colors.secondary.backgroundPressed
        "\$decorativeBrandSecondaryDefault" -> GenesisTheme.colors.decorative.brandSecondaryDefault
        "\$tertiaryTextDefault" -> GenesisTheme.colors.tertiary.textDefault
        "\$primaryBackgroundCriticalDefault" -> GenesisTheme.colors.primary.backgroundCriticalDefault
        "\$primaryBackgroundPressed" -> GenesisTheme.colors.primary.backgroundPressed
        "\$surfaceCardDisabled" -> GenesisTheme.colors.surface.cardDisable
        "\$decorativeBrandPrimaryBrightest" -> GenesisTheme.colors.decorative.brandPrimaryBrightest
        "\$decorativeBrandTertiaryDarkest" -> GenesisTheme.colors.decorative.brandTertiaryDarkest
        "\$onSurfaceBorderDefault" -> GenesisTheme.colors.onSurface.borderDefault
        "\$decorativeBrandTertiaryDefault" -> GenesisTheme.colors.decorative.brandTertiaryDefault
        "\$inputBorderDefault" -> GenesisTheme.colors.input.borderDefault
        "\$inputBackgroundHovered" -> GenesisTheme.colors.input.backgroundHovered
        "\$interactiveIconDefault" -> GenesisTheme.colors.interactive.iconDefault
        "\$dataVizStatusSuccess" -> GenesisTheme.colors.dataVisualization.statusSuccess
        "\$onSurfaceTextPrimary" -> GenesisTheme.colors.onSurface.textPrimary
        "\$decorativeBrandPrimaryDark" -> GenesisTheme.colors.decorative.brandPrimaryDark
        "\$dataVizInterfaceTrackBorder" -> GenesisTheme.colors.dataVisualization.interfaceTrackBorder
        "\$onSurfaceBorderCard" -> GenesisTheme.colors.onSurface.borderCard
        "\$onSurfaceIconPrimary" -> GenesisTheme.colors.onSurface.iconPrimary
        "\$decorativeBrandPrimaryDarkest" -> GenesisTheme.colors.decorative.brandPrimaryDarkest
        "\$decorativeBrandPrimaryDefault" -> GenesisTheme.colors.decorative.brandPrimaryDefault
        "\$inputBackgroundDefault" -> GenesisTheme.colors.input.backgroundDefault
        else -> null
    }
}

/**
 * The receiver is the icon value and iconType says how to read it: "token" goes through
 * toGenesisIcon, "url" and "emoji" wrap the raw string, and any other type, including null, yields
 * null. For "url" and "emoji" the string itself is not parsed or validated; only a blank value is
 * rejected, so "   " gives null.
 */
@Composable
fun String.toGenesisDrawableSource(iconType: String?): GenesisDrawableSource? {
    return when (iconType) {
        "token" -> {
            // A null icon here becomes a null result, so an unresolvable token behaves the same as
            // an unknown type.
            val icon = toGenesisIcon()
            icon?.let { GenesisDrawableSource.FromResource(it) }
        }

        "url" -> return if (this.isBlank()) null else GenesisDrawableSource.FromUrl(
            this
        )

        "emoji" -> return if (this.isBlank()) null else GenesisDrawableSource.FromEmoji(
            this
        )

        else -> null
    }
}

/**
 * Matches lowercase names exactly, so "Success" or null returns the fallback rather than
 * GenesisStatus.Success.
 */
fun String?.toGenesisStatus(
    fallback: GenesisStatus
): GenesisStatus = when (this) {
    "neutral" -> GenesisStatus.Neutral
    "brand" -> GenesisStatus.Brand
    "success" -> GenesisStatus.Success
    "warning" -> GenesisStatus.Warning
    "error" -> GenesisStatus.Error
    "info" -> GenesisStatus.Info
    else -> fallback
}

/**
 * Only the exact strings "inline" and "row" are recognised. Anything else, including null or
 * different casing, returns the fallback.
 */
fun String?.toGenesisCheckboxLayout(
    fallback: GenesisCheckboxLayout
): GenesisCheckboxLayout = when (this) {
    "inline" -> GenesisCheckboxLayout.INLINE
    "row" -> GenesisCheckboxLayout.ROW
    else -> fallback
}

/**
 * Same rules as the checkbox layout mapper, but it produces the radio-button enum.
 */
fun String?.toGenesisRadioButtonLayout(
    fallback: GenesisRadioButtonLayout
): GenesisRadioButtonLayout = when (this) {
    "inline" -> GenesisRadioButtonLayout.Inline
    "row" -> GenesisRadioButtonLayout.Row
    else -> fallback
}

/**
 * The receiver picks the size and type picks subtle or regular; both are compared
 * case-insensitively. For example, "SM" with type "Subtle" gives SMALL_SUBTLE, and null with type
 * null gives BASE.
 */
fun String?.toGenesisParagraphTextStyle(type: String?): GenesisParagraphTextStyle {
    // String?.equals with ignoreCase is false when type is null, so a missing type means the
    // regular style.
    val isSubtle = type.equals("subtle", ignoreCase = true)
    // A null size is treated as "base". Any size other than "xs" and "sm", such as "lg", also ends
    // at the BASE branch.
    return when (this?.lowercase() ?: "base") {
        "xs" -> if (isSubtle) GenesisParagraphTextStyle.X_SMALL_SUBTLE else GenesisParagraphTextStyle.X_SMALL
        "sm" -> if (isSubtle) GenesisParagraphTextStyle.SMALL_SUBTLE else GenesisParagraphTextStyle.SMALL
        else -> if (isSubtle) GenesisParagraphTextStyle.BASE_SUBTLE else GenesisParagraphTextStyle.BASE
    }
}

/**
 * Converts a regular heading style to its subtle counterpart. Any other value, including a style
 * that is already subtle, is returned unchanged, so calling it twice is harmless.
 */
private fun GenesisHeadingTextStyle.toSubtle(): GenesisHeadingTextStyle = when (this) {
    GenesisHeadingTextStyle.XX_LARGE -> GenesisHeadingTextStyle.XX_LARGE_SUBTLE
    GenesisHeadingTextStyle.X_LARGE -> GenesisHeadingTextStyle.X_LARGE_SUBTLE
    GenesisHeadingTextStyle.LARGE -> GenesisHeadingTextStyle.LARGE_SUBTLE
    GenesisHeadingTextStyle.MEDIUM -> GenesisHeadingTextStyle.MEDIUM_SUBTLE
    else -> this
}

/**
 * Unlike the paragraph mapper, an unknown or null size uses fallbackHeadingSize. If type is
 * subtle, the fallback is also switched to its subtle form through toSubtle.
 */
fun String?.toGenesisHeadingTextStyle(
    type: String? = null,
    fallbackHeadingSize: GenesisHeadingTextStyle
): GenesisHeadingTextStyle {
    val isSubtle = type.equals("subtle", ignoreCase = true)
    // Example: "XL" with type "subtle" lowercases to "xl" and gives X_LARGE_SUBTLE. "h2" with
    // fallback LARGE and type "subtle" reaches else and gives LARGE_SUBTLE.
    return when (this?.lowercase()) {
        "xxl" -> if (isSubtle) GenesisHeadingTextStyle.XX_LARGE_SUBTLE else GenesisHeadingTextStyle.XX_LARGE
        "xl" -> if (isSubtle) GenesisHeadingTextStyle.X_LARGE_SUBTLE else GenesisHeadingTextStyle.X_LARGE
        "lg" -> if (isSubtle) GenesisHeadingTextStyle.LARGE_SUBTLE else GenesisHeadingTextStyle.LARGE
        "md" -> if (isSubtle) GenesisHeadingTextStyle.MEDIUM_SUBTLE else GenesisHeadingTextStyle.MEDIUM
        else -> if (isSubtle) fallbackHeadingSize.toSubtle() else fallbackHeadingSize
    }
}

/**
 * Matches the digit strings "1" to "6" exactly. Values like "01", " 2" or "7" return the fallback.
 */
fun String?.toGenesisHeadingLevel(
    fallback: GenesisHeadingLevel
): GenesisHeadingLevel = when (this) {
    "1" -> GenesisHeadingLevel.ONE
    "2" -> GenesisHeadingLevel.TWO
    "3" -> GenesisHeadingLevel.THREE
    "4" -> GenesisHeadingLevel.FOUR
    "5" -> GenesisHeadingLevel.FIVE
    "6" -> GenesisHeadingLevel.SIX
    else -> fallback
}

/**
 * Reads widths from GenesisTheme.border, which is why this needs to be composable. Token names are
 * case-sensitive ("innerFocus", not "innerfocus"), and unmatched values return the fallback.
 */
@Composable
fun String?.toGenesisBorderWidth(
    fallback: Dp
): Dp = when (this) {
    "thin" -> GenesisTheme.border.width.thin
    "thick" -> GenesisTheme.border.width.thick
    "card" -> GenesisTheme.border.width.card
    "innerFocus" -> GenesisTheme.border.width.innerFocus
    "outerFocus" -> GenesisTheme.border.width.outerFocus
    else -> fallback
}

/**
 * Lowercases the receiver before matching, so "Emoji" and "EMOJI" both give EMOJI. The status and
 * layout mappers do not lowercase, so they would reject those.
 */
fun String?.toGenesisLeadingIconType(
    fallback: GenesisLeadingIconType
): GenesisLeadingIconType = when (this?.lowercase()) {
    "default" -> GenesisLeadingIconType.DEFAULT
    "emoji" -> GenesisLeadingIconType.EMOJI
    "url" -> GenesisLeadingIconType.URL
    else -> fallback
}

/**
 * There is no fallback parameter: null and unknown categories, as well as the explicit "neutral",
 * all map to Neutral.
 */
fun String?.toGenesisTagCategory(): GenesisTagCategory =
    when (this) {
        "neutral" -> GenesisTagCategory.Neutral
        "success" -> GenesisTagCategory.Success
        "warning" -> GenesisTagCategory.Warning
        "critical" -> GenesisTagCategory.Critical
        "highlight" -> GenesisTagCategory.Highlight
        "one" -> GenesisTagCategory.One
        "two" -> GenesisTagCategory.Two
        "three" -> GenesisTagCategory.Three
        "four" -> GenesisTagCategory.Four
        else -> GenesisTagCategory.Neutral
    }

/**
 * Bold is both an explicit match and the default, so only the exact string "subdued" selects
 * Subdued.
 */
fun String?.toGenesisTagEmphasis(): GenesisTagEmphasis =
    when (this) {
        "subdued" -> GenesisTagEmphasis.Subdued
        "bold" -> GenesisTagEmphasis.Bold
        else -> GenesisTagEmphasis.Bold
    }

/**
 * Medium is the default as well as an explicit match, so only the exact string "small" selects
 * Small.
 */
fun String?.toGenesisTagSize(): GenesisTagSize =
    when (this) {
        "small" -> GenesisTagSize.Small
        "medium" -> GenesisTagSize.Medium
        else -> GenesisTagSize.Medium
    }

/**
 * First tries a full zoned ISO date-time and keeps its wall-clock part as written, discarding the
 * offset or zone without converting it. If that fails, it tries a plain local ISO date-time. Only
 * DateTimeParseException is caught.
 */
fun String.toLocalDateTimeOrNull(): LocalDateTime? = try {
    val zonedDateTime = ZonedDateTime.parse(this)
    zonedDateTime.toLocalDateTime()
} catch (e: DateTimeParseException) {
    try {
        // Handles date-times that carry no offset or zone. A date-only string fails here as well
        // and ends as null.
        LocalDateTime.parse(this)
    } catch (e: DateTimeParseException) {
        null
    }
}

/**
 * Tries three ISO forms in order, from most to least detailed: zoned date-time, local date-time,
 * then plain date. It returns the first success, so a date-only string still parses. For a zoned
 * value, the date is taken as written, not converted to another zone.
 */
fun String.toLocalDateOrNull(): LocalDate? = try {
    val zonedDateTime = ZonedDateTime.parse(this)
    zonedDateTime.toLocalDate()
} catch (e: DateTimeParseException) {
    try {
        val localDateTime = LocalDateTime.parse(this)
        localDateTime.toLocalDate()
    } catch (e: DateTimeParseException) {
        try {
            // The last attempt; its failure is the only path that returns null.
            LocalDate.parse(this)
        } catch (e: DateTimeParseException) {
            null
        }
    }
}

/**
 * Resolves a spacing token from GenesisTheme.spacing, so it must run in composition. Names are
 * matched exactly and case-sensitively (for example "oneAndHalf"). Any other value returns the
 * fallback.
 */
@Composable
fun String?.toGenesisSpacing(
    fallback: Dp
): Dp = when (this) {
    "none" -> GenesisTheme.spacing.none
    "quarter" -> GenesisTheme.spacing.quarter
    "threeQuarters" -> GenesisTheme.spacing.threeQuarters
    "one" -> GenesisTheme.spacing.one
    "oneAndHalf" -> GenesisTheme.spacing.oneAndHalf
    "two" -> GenesisTheme.spacing.two
    "twoAndHalf" -> GenesisTheme.spacing.twoAndHalf
    "three" -> GenesisTheme.spacing.three
    "four" -> GenesisTheme.spacing.four
    "five" -> GenesisTheme.spacing.five
    "half" -> GenesisTheme.spacing.half
    else -> fallback
}

/**
 * Unknown or null values become NONE, meaning no indicator. Matching is exact and case-sensitive.
 */
fun String?.toGenesisTextActionIndicator(): GenesisTextActionIndicator =
    when (this) {
        "disclosure" -> GenesisTextActionIndicator.DISCLOSURE
        "externalLink" -> GenesisTextActionIndicator.EXTERNAL_LINK
        "newWindowInternal" -> GenesisTextActionIndicator.NEW_WINDOW_INTERNAL
        else -> GenesisTextActionIndicator.NONE
    }

/**
 * Returns a string resource id for the accessibility label. Only "externalLink" has one, so
 * "disclosure", "newWindowInternal" and every other value give null.
 */
fun String?.toIndicatorA11yLabel(): Int? =
    when (this) {
        "externalLink" -> R.string.masonry_indicator_external_link_a11y
        else -> null
    }

/**
 * Returns a no-argument click handler that passes the receiver string to onClick each time it
 * runs. A blank receiver gives null instead, so the caller can leave the element without a click
 * action rather than firing with an empty target.
 */
fun String.invokeOrNull(onClick: (url: String) -> Unit): (() -> Unit)? =
    if (isBlank()) {
        null
    } else {
        { onClick(this@invokeOrNull) }
    }

/**
 * Rebuilds the URI without the query parameters whose names are keys in apiParams. The map's
 * values are ignored. Example: "page?token=abc&tab=2" with apiParams keyed by "token" becomes
 * "page?tab=2".
 */
fun String.stripQueryParams(apiParams: Map<String, String>): String {
    val uri = Uri.parse(this)
    // The query is cleared first and kept parameters are appended again, which keeps their
    // original order.
    val builder = uri.buildUpon().clearQuery()
    // queryParameterNames holds each name once and getQueryParameter returns the first value for
    // it. So a repeated kept parameter such as "a=1&a=2" comes back as just "a=1".
    uri.queryParameterNames.forEach { key ->
        if (!apiParams.containsKey(key)) {
            builder.appendQueryParameter(key, uri.getQueryParameter(key))
        }
    }
    // If every parameter was removed, the result carries no query part. The path and any fragment
    // come from the original URI.
    return builder.build().toString()
}
