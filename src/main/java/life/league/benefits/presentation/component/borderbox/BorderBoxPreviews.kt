/*
 * Sets up preview content: a BorderBox holding a long sample paragraph inside a themed Box.
 */
package life.league.benefits.presentation.component.borderbox

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import styling.themedModifier

import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme

/**
 * Sample body text, long enough to wrap onto several lines inside the border.
 */
val lambda1: @Composable () -> Unit = {
    GenesisText(
        "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Morbi tincidunt, velit vel suscipit vestibulum, ex enim placerat purus, vel porttitor sem turpis efficitur tellus."
    )
}

/**
 * The BorderBox is aligned to the Box's top-start corner.
 */
private val lambda2: @Composable () -> Unit = {
    Box(
        modifier =
            GenesisTheme.themedModifier(Modifier),
        contentAlignment = Alignment.TopStart
    ) { BorderBox(content = lambda1) }
}
