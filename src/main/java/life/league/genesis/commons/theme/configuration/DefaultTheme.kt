package life.league.genesis.commons.theme.configuration

import life.league.genesis.commons.R
import life.league.genesis.commons.theme.GDSCommonsTheme
import life.league.genesis.core.theme.configuration.createDefaultGDSTheme

/**
 * The design system's default theme: the core's default Compose theme and the view theme that
 * gives the widgets every attribute they read.
 */
fun createDefaultTheme(): GDSCommonsTheme = GDSCommonsTheme(
    core = createDefaultGDSTheme(),
    style = R.style.Theme_Genesis_Commons
)
