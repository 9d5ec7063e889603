/*
 * Provides a composable lambda that stacks two sample TextButtonCards in a padded column, with a
 * spacer between them. Every click handler is an empty lambda.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import life.league.genesis.core.OneVerticalSpacer

internal object ComposableSingletonsTextButtonCardKt {
    internal val lambda1: @Composable () -> Unit = {
        Column(
            modifier =
                Modifier.padding(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TextButtonCard(
                title = "Card Title",
                description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
                buttonText = "CTA",
                buttonOnClick = {},
            )
            OneVerticalSpacer()
            // This card matches the first except that it also passes onDismissClick, so the pair
            // shows the card both with and without that argument.
            TextButtonCard(
                title = "Card Title",
                description = "Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
                buttonText = "CTA",
                onDismissClick = {},
                buttonOnClick = {},
            )
        }
    }
}
