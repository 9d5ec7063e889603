package life.league.genesis.theme.iel

import life.league.genesis.commons.R
import life.league.genesis.commons.theme.GDSCommonsTheme
import life.league.genesis.core.theme.GDSTheme

/**
 * The app's theme: the design system's tokens under the app's name, with the commons view theme
 * that gives the widgets every attribute they read.
 */
fun createIELTheme(): GDSCommonsTheme = GDSCommonsTheme(
    core = GDSTheme(name = "IEL"),
    style = R.style.Theme_Genesis_Commons
)
