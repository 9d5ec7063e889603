/*
 * Builds a GDSBorder from a theme's widths and radii, leaving the stroke at its default.
 */
@file:JvmName("GDSBorderKt")

package life.league.genesis.core.theme.compose.border

import life.league.genesis.core.theme.GDSTheme

public fun GDSTheme.toGDSBorder(): GDSBorder = GDSBorder(borderWidths, borderRadii)
