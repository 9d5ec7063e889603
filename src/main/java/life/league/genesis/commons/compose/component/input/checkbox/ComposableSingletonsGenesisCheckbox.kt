/*
 * Holds two stored composable lambdas that render a fixed sample set of checkbox indicators. The
 * first lambda stacks seven indicators in a column, separated by theme-sized spacers. The second
 * lambda places the first inside a Material Surface.
 */
package life.league.genesis.commons.compose.component.input.checkbox

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState
import life.league.genesis.core.component.input.checkbox.indicator.GenesisCheckboxIndicator
import life.league.genesis.core.theme.GenesisTheme

@Suppress("ClassName")
object ComposableSingletonsGenesisCheckbox {

    /**
     * Shows the states from top to bottom: checked, unchecked, disabled checked, disabled
     * unchecked, unchecked with error, indeterminate, and disabled indeterminate.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(GenesisTheme.layout.heightPadding)
        ) {
            // The change callbacks are no-ops, so tapping never changes what is shown.
            GenesisCheckboxIndicator(checked = true, onCheckedChange = {})
            Spacer(Modifier.height(GenesisTheme.layout.heightPadding))
            GenesisCheckboxIndicator(checked = false, onCheckedChange = {})
            Spacer(Modifier.height(GenesisTheme.layout.heightPadding))
            GenesisCheckboxIndicator(checked = true, onCheckedChange = {}, enabled = false)
            Spacer(Modifier.height(GenesisTheme.layout.heightPadding))
            GenesisCheckboxIndicator(checked = false, onCheckedChange = {}, enabled = false)
            Spacer(Modifier.height(GenesisTheme.layout.heightPadding))
            // The error style is shown only in the unchecked state.
            GenesisCheckboxIndicator(checked = false, onCheckedChange = {}, isError = true)
            Spacer(Modifier.height(GenesisTheme.layout.heightPadding))
            // The indeterminate state uses the overload that takes a ToggleableState and an
            // onClick callback instead of a checked flag.
            GenesisCheckboxIndicator(
                state = ToggleableState.Indeterminate,
                onClick = {}
            )
            Spacer(Modifier.height(GenesisTheme.layout.heightPadding))
            GenesisCheckboxIndicator(
                state = ToggleableState.Indeterminate,
                onClick = {},
                enabled = false
            )
        }
    }

    /**
     * The Surface gives the column its background and content colours.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        Surface(content = `lambda-1`)
    }
}
