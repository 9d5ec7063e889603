/*
 * Holds one composable lambda that lays out a GenesisSelectInputMenu over two string groups, one
 * marked multi and one not, using the colors for NEUTRAL status.
 */
package life.league.genesis.core.component.input.select

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import life.league.genesis.core.component.input.params.GenesisInputStatus
import life.league.genesis.core.component.input.select.params.GenesisSelectGroup
import life.league.genesis.core.component.input.select.params.SelectInputDefaults
import life.league.genesis.core.theme.GenesisTheme

internal object ComposableSingletonsGenesisSelectInputMenuKt {

    internal var lambda_1: @Composable () -> Unit = {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Nothing here is remembered, so both groups are built fresh on each recomposition.
            val groups = listOf(
                GenesisSelectGroup(
                    title = "Group 1",
                    options = listOf("Option 1","Option 2","Option 3"),
                    multi = true
                ),
                GenesisSelectGroup(
                    title = "Group 2",
                    options = listOf("Option 4","Option 5"),
                    multi = false
                )
            )

            // Option 2 is passed as selected, while isOptionEnabled returns false only for it, so
            // the menu gets a selected option that is also disabled. Each label is the option
            // string itself. onGroupSelected ignores its arguments, so choices never change the
            // fixed selection.
            GenesisSelectInputMenu(
                groups = groups,
                colors = SelectInputDefaults.colors(GenesisInputStatus.NEUTRAL),
                selectedOption = "Option 2",
                selectedGroup = null,
                isOptionEnabled = {  it != "Option 2" },
                overflowIcon = GenesisTheme.icons.`interface`.checkmark,
                optionLabel = { it },
                onGroupSelected = { _, _ -> })
        }
    }
}
