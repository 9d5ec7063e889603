/*
 * Translates progress bar settings in two steps through pure extension functions with no shared
 * state. First, nullable strings and a width response object are parsed case-insensitively into
 * Masonry enums and width properties, and missing or unknown input falls back to a fixed default.
 * Second, those Masonry values are mapped one-to-one onto the Genesis progress bar parameter
 * types. The JvmName annotation fixes the Java-visible class name for these top-level functions.
 */
@file:JvmName("MasonryGDSProgressBarRendererPropertiesKt")

package life.league.home.engine.node.gdsprogressbar

import life.league.genesis.core.component.progressbar.params.GenesisProgressBarFill
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarSize
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarWidthProperties
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarWidthType
import life.league.genesis.core.component.progressbar.params.GenesisProgressLabelPosition
import life.league.genesis.core.component.progressbar.params.GenesisProgressValueIndicatorPosition
import life.league.home.v2data.model.node.component.gdsprogressbar.GDSProgressBarWidthPropertiesResponse

/**
 * Only one bound has to be missing for this to return true. For example, min 0 with max null
 * counts as percentage, and only min 0 with max 10 does not.
 */
fun MasonryGDSProgressBarRendererProperties.isProgressBarWithPercentage(): Boolean = minProgressValue == null || maxProgressValue == null

/**
 * This when, like the other Genesis mappers below, has no else branch, so adding a Masonry enum
 * constant breaks compilation until a matching case is added.
 */
fun MasonryGDSProgressBarPrimaryLabelAlign.toGenesisLabelPosition(): GenesisProgressLabelPosition = when (this) {
    MasonryGDSProgressBarPrimaryLabelAlign.TOP_LEADING -> GenesisProgressLabelPosition.TopLeading
    MasonryGDSProgressBarPrimaryLabelAlign.TOP_CENTER -> GenesisProgressLabelPosition.TopCenter
    MasonryGDSProgressBarPrimaryLabelAlign.BOTTOM_LEADING -> GenesisProgressLabelPosition.BottomLeading
    MasonryGDSProgressBarPrimaryLabelAlign.BOTTOM_CENTER -> GenesisProgressLabelPosition.BottomCenter
}

fun MasonryGDSProgressBarFillColor.toGenesisProgressBarFillColor(): GenesisProgressBarFill = when (this) {
    MasonryGDSProgressBarFillColor.BRAND -> GenesisProgressBarFill.Brand
    MasonryGDSProgressBarFillColor.NEUTRAL -> GenesisProgressBarFill.Neutral
}

fun MasonryGDSProgressBarSize.toGenesisProgressBarSize(): GenesisProgressBarSize = when (this) {
    MasonryGDSProgressBarSize.LARGE -> GenesisProgressBarSize.Large
    MasonryGDSProgressBarSize.MEDIUM -> GenesisProgressBarSize.Medium
    MasonryGDSProgressBarSize.SMALL -> GenesisProgressBarSize.Small
}

fun MasonryGDSProgressBarValueIndicatorPosition.toGenesisProgressBarValueIndicatorPosition(): GenesisProgressValueIndicatorPosition = when (this) {
    MasonryGDSProgressBarValueIndicatorPosition.TOP -> GenesisProgressValueIndicatorPosition.Top
    MasonryGDSProgressBarValueIndicatorPosition.BOTTOM -> GenesisProgressValueIndicatorPosition.Bottom
}

/**
 * Fill drops any width value. Fixed and Percentage pass value through unchanged, so a null value
 * reaches the Genesis properties as null.
 */
fun MasonryGDSProgressBarWidthProperties.toGenesisProgressBarWidthProperties(): GenesisProgressBarWidthProperties = when (type) {
    MasonryGDSProgressBarWidthType.Fill -> GenesisProgressBarWidthProperties(GenesisProgressBarWidthType.Fill)
    MasonryGDSProgressBarWidthType.Fixed -> GenesisProgressBarWidthProperties(GenesisProgressBarWidthType.Fixed, value)
    MasonryGDSProgressBarWidthType.Percentage -> GenesisProgressBarWidthProperties(GenesisProgressBarWidthType.Percentage, value)
}

/**
 * Matching is case-insensitive. Null and any unrecognized string both give BRAND, the same as
 * "brand".
 */
fun String?.toMasonryGDSProgressBarFillColor(): MasonryGDSProgressBarFillColor = when (this?.lowercase()) {
    "brand" -> MasonryGDSProgressBarFillColor.BRAND
    "neutral" -> MasonryGDSProgressBarFillColor.NEUTRAL
    else -> MasonryGDSProgressBarFillColor.BRAND
}

/**
 * Each string is lowercased before matching, so "TopLeading" becomes "topleading" and yields
 * TOP_LEADING. A form such as "top_leading" matches nothing and falls back to TOP_CENTER.
 */
fun String?.toMasonryGDSProgressBarLabelPosition(): MasonryGDSProgressBarPrimaryLabelAlign = when (this?.lowercase()) {
    "bottomcenter" -> MasonryGDSProgressBarPrimaryLabelAlign.BOTTOM_CENTER
    "topcenter" -> MasonryGDSProgressBarPrimaryLabelAlign.TOP_CENTER
    "bottomleading" -> MasonryGDSProgressBarPrimaryLabelAlign.BOTTOM_LEADING
    "topleading" -> MasonryGDSProgressBarPrimaryLabelAlign.TOP_LEADING
    else -> MasonryGDSProgressBarPrimaryLabelAlign.TOP_CENTER
}

/**
 * Null or unknown input yields MEDIUM.
 */
fun String?.toMasonryGDSProgressBarSize(): MasonryGDSProgressBarSize = when (this?.lowercase()) {
    "small" -> MasonryGDSProgressBarSize.SMALL
    "large" -> MasonryGDSProgressBarSize.LARGE
    "medium" -> MasonryGDSProgressBarSize.MEDIUM
    else -> MasonryGDSProgressBarSize.MEDIUM
}

/**
 * Null or unknown input yields TOP.
 */
fun String?.toMasonryGDSProgressBarValueIndicatorPosition(): MasonryGDSProgressBarValueIndicatorPosition = when (this?.lowercase()) {
    "top" -> MasonryGDSProgressBarValueIndicatorPosition.TOP
    "bottom" -> MasonryGDSProgressBarValueIndicatorPosition.BOTTOM
    else -> MasonryGDSProgressBarValueIndicatorPosition.TOP
}

/**
 * A null response, a null type, or an unknown type all give Fill with no value. A "Fixed" type
 * with a null value still gives Fixed, with a null value.
 */
fun GDSProgressBarWidthPropertiesResponse?.toMasonryGDSProgressBarWidthProperties(): MasonryGDSProgressBarWidthProperties = when (this?.type?.lowercase()) {
    "percentage" -> MasonryGDSProgressBarWidthProperties(MasonryGDSProgressBarWidthType.Percentage, this?.value)
    "fixed" -> MasonryGDSProgressBarWidthProperties(MasonryGDSProgressBarWidthType.Fixed, this?.value)
    else -> MasonryGDSProgressBarWidthProperties(MasonryGDSProgressBarWidthType.Fill)
}
