/*
 * Builds the default theme from GDSTheme's constructor defaults alone.
 */
package life.league.genesis.core.theme.configuration

import life.league.genesis.core.theme.GDSTheme

fun createDefaultGDSTheme(): GDSTheme = GDSTheme()
