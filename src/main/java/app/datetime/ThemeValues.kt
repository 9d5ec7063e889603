/*
 * Each theme token has one plain function that takes the theme, which defaults to the GenesisTheme
 * object, and every other form passes its receiver into that function, so a change to which token
 * a value reads is made in one place. The date and size helpers take no theme: formatDateTime
 * builds a LocalDateTime from the date, hour and minute before formatting it, and dpSize takes
 * height first but hands DpSize width first.
 */
@file:JvmName("ThemeValues")

package app.datetime

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.compose.colors.GDSColors

/*
 * The Kotlin forms of the theme values that the Java files beside this one compute
 * (ActionPrimaryColorKt, OnePaddingKt, ...): the callers read each one as a call with or without
 * the theme, as an extension call on the theme, or as an extension property.
 */

@Composable
fun actionPrimaryColor(theme: GenesisTheme = GenesisTheme): Color = theme.colors.interactive.actionPrimary

/**
 * This extension needs its own JVM name: as a static method it and the plain actionPrimaryColor
 * would both take a GenesisTheme first and clash. Passing an argument makes the call resolve to
 * the plain function rather than back to this one.
 */
@Composable
@JvmName("actionPrimaryColorOf")
fun GenesisTheme.actionPrimaryColor(): Color = actionPrimaryColor(this)

/**
 * Its getter compiles to getActionPrimaryColor, so the property needs no JVM name.
 */
val GenesisTheme.actionPrimaryColor: Color
    @Composable get() = actionPrimaryColor(this)

/**
 * Reads a GDSColors value directly, so it needs no composition and no theme.
 */
val GDSColors.actionPrimaryColor: Color
    get() = interactive.actionPrimary

/**
 * Reads the primary group's backgroundDefault, not the interactive group's backgroundDefault that
 * colors.backgroundDefaultColor reads.
 */
@Composable
fun backgroundDefaultColor(theme: GenesisTheme = GenesisTheme): Color = theme.colors.primary.backgroundDefault

@Composable
@JvmName("backgroundDefaultColorOf")
fun GenesisTheme.backgroundDefaultColor(): Color = backgroundDefaultColor(this)

val GenesisTheme.backgroundDefaultColor: Color
    @Composable get() = backgroundDefaultColor(this)

@Composable
fun backgroundPrimaryColor(theme: GenesisTheme = GenesisTheme): Color = theme.colors.surface.backgroundPrimary

@Composable
@JvmName("backgroundPrimaryColorOf")
fun GenesisTheme.backgroundPrimaryColor(): Color = backgroundPrimaryColor(this)

val GenesisTheme.backgroundPrimaryColor: Color
    @Composable get() = backgroundPrimaryColor(this)

@Composable
fun borderSubduedColor(theme: GenesisTheme = GenesisTheme): Color = theme.colors.onSurface.borderSubdued

@Composable
@JvmName("borderSubduedColorOf")
fun GenesisTheme.borderSubduedColor(): Color = borderSubduedColor(this)

val GenesisTheme.borderSubduedColor: Color
    @Composable get() = borderSubduedColor(this)

@Composable
fun textReversedColor(theme: GenesisTheme = GenesisTheme): Color = theme.colors.onSurface.textReversed

@Composable
@JvmName("textReversedColorOf")
fun GenesisTheme.textReversedColor(): Color = textReversedColor(this)

val GDSColors.textReversedColor: Color
    get() = onSurface.textReversed

/**
 * The one spacing.none value applies to all four sides.
 */
@Composable
fun noPaddingValues(theme: GenesisTheme = GenesisTheme): PaddingValues = PaddingValues(theme.spacing.none)

@Composable
@JvmName("noPaddingValuesOf")
fun GenesisTheme.noPaddingValues(): PaddingValues = noPaddingValues(this)

val GenesisTheme.noPaddingValues: PaddingValues
    @Composable get() = noPaddingValues(this)

@Composable
fun Modifier.paddingOne(theme: GenesisTheme = GenesisTheme): Modifier = padding(theme.spacing.one)

/**
 * Compiles to a static method taking GenesisTheme and then Modifier, the reverse of
 * Modifier.paddingOne, so the two need no separate JVM names.
 */
@Composable
fun GenesisTheme.paddingOne(modifier: Modifier): Modifier = modifier.paddingOne(this)

@Composable
fun Modifier.paddingOneAndHalf(theme: GenesisTheme = GenesisTheme): Modifier = padding(theme.spacing.oneAndHalf)

/**
 * Takes the theme first and the modifier second, the same order as the GenesisTheme-receiver form
 * of paddingOne.
 */
@Composable
fun paddingOneAndHalf(theme: GenesisTheme, modifier: Modifier): Modifier = modifier.paddingOneAndHalf(theme)

/** Formats [localDate] at [hour]:[minute]; see DateTimeFormatKt. */
fun formatDateTime(hour: Int, minute: Int, localDate: LocalDate, dateTimeFormatter: DateTimeFormatter): String =
    dateTimeFormatter.format(LocalDateTime.of(localDate, LocalTime.of(hour, minute)))

/** The date alone, at midnight. */
fun LocalDate.formatDateTime(dateTimeFormatter: DateTimeFormatter): String = formatDateTime(0, 0, this, dateTimeFormatter)

/** A [height] by [width] size; see DpSizeKt. */
fun dpSize(height: Float, width: Dp): DpSize = DpSize(width, Dp(height))

/**
 * Its own JVM name keeps it from clashing with dpSize above. For example, 24f.dpSize(48.dp) gives
 * a size 48 dp wide and 24 dp tall.
 */
@JvmName("dpSizeOf")
fun Float.dpSize(width: Dp): DpSize = dpSize(this, width)
