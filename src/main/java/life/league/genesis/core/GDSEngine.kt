/*
 * Singleton entry point that sets up the design system. The initialize overloads that take an
 * image loader store a GenesisConfiguration built from that loader and an RTL support object.
 * Every overload then hands the theme, the list of theme factories and the modifier to
 * GDSThemeManager. configuration() reads the stored value and throws until one of those loader
 * overloads has run, while theme lookups go straight to GDSThemeManager.
 */
package life.league.genesis.core

import android.content.Context
import androidx.compose.ui.Modifier
import life.league.genesis.core.base.Genesis
import life.league.genesis.core.configuration.GenesisConfiguration
import life.league.genesis.core.configuration.GenesisNotInitializedExpection
import life.league.genesis.core.imageloader.GenesisImageViewLoader
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.configuration.createDefaultGDSTheme
import life.league.genesis.core.theme.manager.GDSThemeManager
import life.league.genesis.core.theme.rtlsupport.GDSRTLSupportProvider

object GDSEngine : Genesis {

    /**
     * Stays null until an initialize overload that takes an image loader runs; each later such
     * call replaces it.
     */
    private var nullableConfiguration: GenesisConfiguration? = null

    fun initialize(
        applicationContext: Context,
        imageViewLoader: GenesisImageViewLoader,
        theme: GDSTheme = createDefaultGDSTheme(),
        availableThemes: List<() -> GDSTheme> = emptyList(),
        rtlLocales: List<String> = emptyList(),
        modifier: Modifier = Modifier,
    ) {
        // Only this overload registers layout direction, passing the context and the given locale
        // codes; with the default empty list the call still runs.
        val support = GDSRTLSupportProvider().create()
        support.registerLayoutDirection(applicationContext, rtlLocales)
        nullableConfiguration = GenesisConfiguration(
            imageViewLoader,
            support
        )
        loadTheme(theme)
        GDSThemeManager.setAvailableThemes(availableThemes)
        GDSThemeManager.setModifier(modifier)
    }

    fun initialize(
        imageViewLoader: GenesisImageViewLoader,
        theme: GDSTheme = createDefaultGDSTheme(),
        availableThemes: List<() -> GDSTheme> = emptyList(),
        modifier: Modifier = Modifier,
    ) {
        // RTL support is created here, but registerLayoutDirection is not called on it, so no
        // locales are registered by this overload.
        nullableConfiguration = GenesisConfiguration(
            imageViewLoader,
            GDSRTLSupportProvider().create()
        )
        loadTheme(theme)
        GDSThemeManager.setAvailableThemes(availableThemes)
        GDSThemeManager.setModifier(modifier)
    }

    /**
     * Sets only theme state, so configuration() still throws afterwards unless an earlier overload
     * stored a configuration.
     */
    fun initialize(
        theme: GDSTheme = createDefaultGDSTheme(),
        availableThemes: List<() -> GDSTheme> = emptyList(),
        modifier: Modifier = Modifier,
    ) {
        loadTheme(theme)
        GDSThemeManager.setAvailableThemes(availableThemes)
        GDSThemeManager.setModifier(modifier)
    }

    fun availableThemes(): List<() -> GDSTheme> = GDSThemeManager.availableThemes()

    override fun configuration(): GenesisConfiguration {
        return nullableConfiguration
            ?: throw GenesisNotInitializedExpection()
    }

    fun globalTheme(): GDSTheme {
        // Reads .value once per call, so callers get the theme current at that moment rather than
        // the holder itself.
        return GDSThemeManager.globalTheme().value
    }

    fun loadTheme(theme: GDSTheme) {
        GDSThemeManager.loadTheme(theme)
    }
}
