/*
 * Feeds Compose previews the commons themes held in a shared companion list. That list starts with
 * one default theme.
 */
package life.league.genesis.commons.theme

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import life.league.genesis.commons.theme.configuration.createDefaultTheme

@Deprecated(
    message = "ThemeProvider is not supported anymore, please use ThemePreviewProvider.",
    replaceWith = ReplaceWith("ThemePreviewProvider(themes)", "life.league.genesis.core.theme")
)
class ThemeProvider : PreviewParameterProvider<GDSCommonsTheme> {
    /**
     * values and count are taken when the provider is built, so reassigning themes afterwards does
     * not change an existing provider.
     */
    override val values: Sequence<GDSCommonsTheme> = themes.asSequence()

    override val count: Int = themes.size

    companion object {
        /**
         * It is public and mutable, so set it before previews create a provider.
         */
        var themes: List<GDSCommonsTheme> = listOf(createDefaultTheme())
    }
}
