/*
 * Supplies an interactive preview of GenesisRatingWidget. The remembered state feeds rating, and
 * onClick stores the tapped value in it; since the state is read during composition, each write
 * recomposes the widget with the new rating.
 */
package life.league.genesis.commons.compose.component.input.radio

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GenesisTheme

object ComposableSingletonsGenesisRatingWidgetKt {
    internal val lambda1: @Composable () -> Unit = {
        val state = remember { mutableStateOf(2) }
        Column(modifier = Modifier.padding(GenesisTheme.spacing.one)) {
            // onClick writes the chosen value back into state; without it, taps would leave
            // the rating at 2.
            GenesisRatingWidget(
                rating = state.value,
                onClick = { state.value = it },
                title = "How helpful was this information?",
                lowerRatingLabel = "Unhelpful",
                higherRatingLabel = "Helpful",
            )
        }
    }
}
