/*
 * Holds a heading's text style, which defaults to large, plus a TextStyle override that defaults
 * to empty.
 */
package life.league.home.utils

import androidx.compose.ui.text.TextStyle
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle

data class MasonryHeadingStyle(
    val style: GenesisHeadingTextStyle = GenesisHeadingTextStyle.LARGE,
    val styleOverride: TextStyle = TextStyle()
)
