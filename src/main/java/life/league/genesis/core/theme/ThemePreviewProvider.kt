/*
 * Feeds previews a list of themes: runtime-registered ones first, then the constructor's, with a
 * single default theme when none are passed.
 */
package life.league.genesis.core.theme

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import life.league.genesis.core.theme.configuration.createDefaultGDSTheme

/**
 * Helper class for previews to determine the default previewed theme(s).
 */
open class ThemePreviewProvider(
    vararg themes: GDSTheme = arrayOf(createDefaultGDSTheme())
) : PreviewParameterProvider<GDSTheme> {

    companion object {
        var runtimeThemes = emptySequence<GDSTheme>()
    }

    /**
     * Read once at construction, so later runtimeThemes changes miss existing providers, and
     * distinct drops equal themes.
     */
    override val values: Sequence<GDSTheme> = (runtimeThemes + themes).distinct()

}
