/*
 * Holds fixed composable lambdas that render a sample drop-down. Three text lambdas supply the
 * option contents, a fourth builds the option list and draws GenesisDropDown with every parameter
 * set, and a fifth wraps that in a Surface. Being top-level vals, each lambda is created once and
 * shared by every caller.
 */
package life.league.genesis.commons.compose.component.input

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.persistentListOf
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle

internal val dropDownLambda1: @Composable () -> Unit = {
    GenesisText(text = "Option 1", style = GenesisTextStyle.BASE)
}

internal val dropDownLambda2: @Composable () -> Unit = {
    GenesisText(text = "Option 2", style = GenesisTextStyle.BASE)
}

internal val dropDownLambda3: @Composable () -> Unit = {
    GenesisText(text = "Option 3", style = GenesisTextStyle.BASE)
}

/**
 * Each option pairs a title with a tag from "1" to "3" and one of the text lambdas above as its
 * handler, and the drop-down's own tag "2" equals the second option's tag. onOptionSelected is
 * empty, so picking an option changes no state here.
 */
internal val dropDownLambda4: @Composable () -> Unit = {
    val options = persistentListOf(
        GenesisDropDownOption(
            title = "Option 1",
            tag = "1",
            handler = dropDownLambda1
        ),
        GenesisDropDownOption(
            title = "Option 2",
            tag = "2",
            handler = dropDownLambda2
        ),
        GenesisDropDownOption(
            title = "Option 3",
            tag = "3",
            handler = dropDownLambda3
        )
    )
    GenesisDropDown(
        modifier = Modifier.fillMaxSize(),
        buttonLabel = "This is a button label",
        tag = "2",
        options = options,
        onOptionSelected = { },
        labelAlignment = Alignment.CenterHorizontally,
        isEnabled = true,
        optionStyle = GenesisSelectionOptionStyle.DEFAULT,
        alignment = DropDownAlignment.START,
        isIconVisible = true,
        placeholder = "Placeholder",
        floatingTitle = "Floating Title",
        leadingIcon = GenesisIcons.DownArrow,
        testTag = "DropdownTestTag"
    )
}

/**
 * Runs dropDownLambda4 as the content of a Material Surface.
 */
internal val dropDownLambda5: @Composable () -> Unit = {
    Surface(content = dropDownLambda4)
}
