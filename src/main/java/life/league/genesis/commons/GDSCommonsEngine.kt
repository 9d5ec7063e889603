/*
 * Wraps GDSEngine initialization so that a GDSCommonsTheme can be applied. Each entry point passes
 * the theme's core part, plus any theme factories mapped to core factories, to GDSEngine, and then
 * records the full theme in the theme property. Until initialize or loadTheme runs, reads of theme
 * see createDefaultTheme().
 */
package life.league.genesis.commons

import android.content.Context
import androidx.compose.ui.Modifier
import life.league.genesis.commons.theme.GDSCommonsTheme
import life.league.genesis.commons.theme.configuration.createDefaultTheme
import life.league.genesis.core.GDSEngine
import life.league.genesis.core.base.Genesis
import life.league.genesis.core.configuration.GenesisConfiguration
import life.league.genesis.core.imageloader.GenesisImageViewLoader

object GDSCommonsEngine : Genesis {

    /**
     * Only initialize and loadTheme change this. It holds the full commons theme, while GDSEngine
     * receives just its core.
     */
    var theme: GDSCommonsTheme = createDefaultTheme()
        private set

    fun initialize(
        imageViewLoader: GenesisImageViewLoader,
        theme: GDSCommonsTheme = createDefaultTheme(),
        modifier: Modifier = Modifier
    ) = GDSEngine.initialize(
        imageViewLoader,
        theme.core,
        modifier = modifier
    ).run {
        // The qualifier is needed because the parameter named theme shadows this property. Without
        // it, the assignment would target the read-only parameter.
        this@GDSCommonsEngine.theme = theme
    }

    /**
     * Each factory is wrapped in a new lambda, so a commons theme is only built when GDSEngine
     * invokes the matching core factory.
     */
    fun initialize(
        imageViewLoader: GenesisImageViewLoader,
        theme: GDSCommonsTheme = createDefaultTheme(),
        availableThemes: List<() -> GDSCommonsTheme> = emptyList(),
        modifier: Modifier = Modifier
    ) = GDSEngine.initialize(
        imageViewLoader,
        theme.core,
        availableThemes.map { availableTheme ->
            { availableTheme().core }
        },
        modifier = modifier
    ).run {
        this@GDSCommonsEngine.theme = theme
    }

    fun initialize(
        applicationContext: Context,
        imageViewLoader: GenesisImageViewLoader,
        theme: GDSCommonsTheme = createDefaultTheme(),
        availableThemes: List<() -> GDSCommonsTheme> = emptyList(),
        rtlLocales: List<String> = emptyList(),
        modifier: Modifier = Modifier
    ) = GDSEngine.initialize(
        applicationContext,
        imageViewLoader,
        theme.core,
        availableThemes.map { availableTheme ->
            { availableTheme().core }
        },
        rtlLocales = rtlLocales,
        modifier = modifier
    ).run {
        this@GDSCommonsEngine.theme = theme
    }

    override fun configuration(): GenesisConfiguration = GDSEngine.configuration()

    fun loadTheme(theme: GDSCommonsTheme) {
        GDSEngine.loadTheme(theme.core)
        this@GDSCommonsEngine.theme = theme
    }
}
