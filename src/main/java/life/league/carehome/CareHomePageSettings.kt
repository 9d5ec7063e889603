/*
 * Holds care home page configuration as an immutable data class whose every property has a
 * default, so callers override only what they need.
 */
package life.league.carehome

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme
import life.league.homepage.contract.CareHomeTab
import life.league.masonry.ux.engine.controller.MasonryEngineController
import app.datetime.backgroundPrimaryColor

/**
 * Several options are lambdas, so values like the tenant token are produced whenever invoked
 * rather than fixed when the settings are built.
 */
data class CareHomePageSettings(
    val tenantIdToken: () -> String? = { null },
    val enableChatHistory: Boolean = false,
    val additionalTabs: List<CareHomeTab> = emptyList(),
    val enableMasonryCareHomePage: Boolean? = null,
    val masonryKeyConfig: String = "",
    val provideMasonryKeyConfig: (() -> String?)? = null,
    val provideMasonryAppVersion: String = "1.5",
    val provideMasonryRootLoader: (@Composable () -> Unit)? = null,
    val provideCustomMasonryControllers: ((MasonryEngineController) -> Unit)? = null,
    val showTopNavigationBar: Boolean = true,
    val colorOverrides: ColorOverrides = ColorOverrides(),
) {
    // The background is a composable lambda, so GenesisTheme is read at composition time.
    data class ColorOverrides(
        val surfaceBackgroundColor: @Composable () -> Color = { backgroundPrimaryColor(GenesisTheme) },
    )
}
