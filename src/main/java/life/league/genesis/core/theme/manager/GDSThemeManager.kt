package life.league.genesis.core.theme.manager

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.configuration.createDefaultGDSTheme

/**
 * This object manages the current GDS theme.
 * It acts as a central point to load and provide access to the global GDS theme state.
 */
object GDSThemeManager {

    /**
     * A mutable state object holding the current [GDSTheme].
     * This can be observed to react to theme changes.
     * Uses `mutableStateOf` to make it observable by Compose.
     */
    private val globalTheme: MutableState<GDSTheme> = mutableStateOf(createDefaultGDSTheme())
    /**
     * Holds theme factories, not themes. It is a plain list, so changes do not trigger
     * recomposition.
     */
    private val availableThemes = mutableListOf<() -> GDSTheme>()
    internal var modifier: Modifier = Modifier

    /**
     * Callers can set value directly, which has the same effect as loadTheme.
     */
    fun globalTheme(): MutableState<GDSTheme> {
        return globalTheme
    }

    /**
     * Loads a new [GDSTheme] into the manager.
     * This will update the [globalTheme] state, triggering recompositions
     * in any part of the app observing this state.
     * @param theme The new [GDSTheme] object to apply.
     */
    fun loadTheme(theme: GDSTheme) {
        globalTheme.value = theme
    }

    fun availableThemes(): List<() -> GDSTheme> {
        // Returns the backing list itself, so it reflects later setAvailableThemes calls.
        return availableThemes
    }

    fun setAvailableThemes(themes: List<() -> GDSTheme> = emptyList()) {
        // Replaces the whole list; calling with no argument empties it.
        availableThemes.clear()
        availableThemes.addAll(themes)
    }

    fun setModifier(modifier: Modifier) {
        this.modifier = modifier
    }
}
