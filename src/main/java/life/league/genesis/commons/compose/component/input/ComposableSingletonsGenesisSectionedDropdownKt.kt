/*
 * Holds fixed composable lambdas for a sample sectioned drop-down. A text lambda serves as the
 * label, another lays out a padded Column holding GenesisSectionedDropdown, and a third wraps that
 * column in a Surface. Item clicks go to a handler that returns Unit, so selecting an item has no
 * effect.
 */
package life.league.genesis.commons.compose.component.input

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme

private fun handleItemSelected(value: DropdownItem) = Unit

internal val sectionedDropdownLambda1: @Composable () -> Unit = {
    GenesisText(text = "Select One:", style = GenesisTextStyle.BASE)
}

internal val sectionedDropdownLambda2: @Composable () -> Unit = {
    Column(
        modifier = Modifier.padding(GenesisTheme.spacing.half),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The list mixes Option entries with one Section header placed second, so a section can
        // sit between options; each Option passes an empty second argument.
        val dropdownItems = listOf(
            DropdownItem.Option("Tyrion Lannister", "", ", Dependent"),
            DropdownItem.Section(text = "Dependents"),
            DropdownItem.Option("Tywin Lannister", "", ", Dependent"),
            DropdownItem.Option("Jaime Lannister", "", ", Dependent"),
            DropdownItem.Option("Cersei Lannister", "", ", Dependent")
        )
        // selectedIndex is 0, the position of the first Option in dropdownItems.
        GenesisSectionedDropdown(
            items = dropdownItems,
            onItemClick = ::handleItemSelected,
            label = sectionedDropdownLambda1,
            modifier = Modifier.fillMaxWidth(),
            selectedIndex = 0
        )
    }
}

/**
 * Wraps the column lambda in a Material Surface.
 */
internal val sectionedDropdownLambda3: @Composable () -> Unit = { Surface(content = sectionedDropdownLambda2) }
