/*
 * Holds a column of five radio buttons and a second composable that shows the same column on a
 * Surface. Neither keeps any state of its own.
 */
package life.league.genesis.commons.compose.component.input.radio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GenesisTheme

internal object ComposableSingletonsGenesisRadioButtonKt {
    // Radio buttons in each state (checked, unchecked, disabled, error), separated by spacers.
    internal val lambda1: @Composable () -> Unit = {
        Column(
            Modifier.padding(GenesisTheme.spacing.quarter),
            Arrangement.Top,
            Alignment.Start
        ) {
            // Each onClick is an empty lambda kept by remember, so clicks change nothing and the
            // same instance is passed on every recomposition; checked never changes.
            GenesisRadioButton(
                checked = true,
                onClick = remember { {} }
            )
            // Each spacer is as tall as the column's padding, so the gap between buttons equals
            // the margin around them.
            Spacer(Modifier.height(GenesisTheme.spacing.quarter))
            GenesisRadioButton(
                checked = false,
                onClick = remember { {} }
            )
            Spacer(Modifier.height(GenesisTheme.spacing.quarter))
            // The disabled state is shown both checked and unchecked, while the error state is
            // shown only unchecked.
            GenesisRadioButton(
                checked = true,
                onClick = remember { {} },
                enabled = false
            )
            Spacer(Modifier.height(GenesisTheme.spacing.quarter))
            GenesisRadioButton(
                checked = false,
                onClick = remember { {} },
                enabled = false
            )
            Spacer(Modifier.height(GenesisTheme.spacing.quarter))
            GenesisRadioButton(
                checked = false,
                onClick = remember { {} },
                isError = true
            )
        }
    }

    /**
     * Reuses lambda1 as the Surface content, so the same buttons draw on a Surface rather than
     * directly on the parent.
     */
    internal val lambda2: @Composable () -> Unit = {
        Surface(content = lambda1)
    }
}
