/*
 * Builds a preview column of PagerControls variants, each given the same three empty lambdas and
 * the "Done" label, so only the trailing booleans differ between them and any interaction does
 * nothing.
 */
package life.league.genesis.commons.compose.component.pager

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Shows PagerControls in four combinations of its three boolean flags.
@Composable
fun PagerControlsLambda1() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // First variant: only the first flag is true.
        PagerControls(
            {},
            {},
            {},
            "Done",
            true,
            false,
            false
        )

        // Each variant is followed by a 16 dp gap, except the last.
        Spacer(Modifier.height(16.dp))

        PagerControls(
            {},
            {},
            {},
            "Done",
            true,
            true,
            false
        )

        Spacer(Modifier.height(16.dp))

        // Across the first three variants the first flag stays true, while the second and third
        // flags each turn on alone.
        PagerControls(
            {},
            {},
            {},
            "Done",
            true,
            false,
            true
        )

        Spacer(Modifier.height(16.dp))

        // This is the only variant with the first flag false, and it is paired with the second
        // flag true.
        PagerControls(
            {},
            {},
            {},
            "Done",
            false,
            true,
            false
        )
    }
}
