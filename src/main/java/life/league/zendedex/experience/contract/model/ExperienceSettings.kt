/*
 * Holds host-supplied settings for the history screen, tabs, colors and back button, each with a
 * default so a host overrides only what it needs. The back-button flag and the colors are lambdas,
 * so their values are read when called rather than fixed at construction.
 */
package life.league.zendedex.experience.contract.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.component.tabs.params.GenesisTabDistribution
import life.league.genesis.core.theme.GenesisTheme
import theme.backgroundPrimaryColor

/**
 * Contains all settings via which the host can customize or override the behavior of HJE.
 */
data class ExperienceSettings(
  val emptyStateIconAlignmentOnHistoryScreen: EmptyStateIconAlignmentOnHistoryScreen = EmptyStateIconAlignmentOnHistoryScreen.END,
  val colorOverrides: ColorOverrides = ColorOverrides(),
  val historyEmptyStateCardCTAButtonVisible: Boolean = false,
  val tabsDistribution: GenesisTabDistribution = GenesisTabDistribution.WrapContent,
  val showBackButton: () -> Boolean = { false },
) {

  // Each color is a composable lambda, so it is resolved from GenesisTheme whenever it is called
  // during composition; the defaults return the theme's primary background and screen header
  // background.
  data class ColorOverrides(
    /** Overrides the `Genesis.colors.surface.background`. */
    val surfaceBackgroundColor: @Composable () -> Color = { backgroundPrimaryColor(GenesisTheme) },
    val landingHeaderColor: @Composable () -> Color = { GenesisTheme.colors.surface.screenHeaderBackground },
  )
}
