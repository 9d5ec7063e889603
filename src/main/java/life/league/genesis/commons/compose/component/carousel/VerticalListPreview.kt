/*
 * Two preview composables written as scope extensions, so they can only be called inside a Column
 * or a Box content lambda. One adds a spacer and then a full-width secondary button with an empty
 * click handler, and the other draws a single icon image.
 */
package life.league.genesis.commons.compose.component.carousel

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.R
import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.core.OneAndHalfVerticalSpacer

@Composable
fun ColumnScope.VerticalListPreview() {

    // The spacer comes first so the button sits below whatever the calling Column already holds.
    OneAndHalfVerticalSpacer()

    GenesisButton(
        modifier = Modifier.fillMaxWidth(),
        text = "Go to Store",
        style = ButtonStyle.Secondary,
        onClick = {}
    )
}

@Composable
fun BoxScope.VerticalListIconPreview() {

    // ContentScale.Inside only scales the drawable down, never up, to fit the 42dp box.
    Image(
        painter = painterResource(R.drawable.stress_management_i),
        contentDescription = "dismissIconDescription",
        modifier = Modifier.size(42.dp),
        contentScale = ContentScale.Inside,
    )
}
