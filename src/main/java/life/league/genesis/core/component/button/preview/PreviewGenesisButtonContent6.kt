/*
 * Builds a scrollable column with one button for every pairing of GenesisButtonStyle and
 * GenesisButtonSize. The buttons are grouped by style in alphabetical order, and within each group
 * sizes follow their declaration order.
 */
package life.league.genesis.core.component.button.preview

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonSize
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * Padding comes after verticalScroll, so it insets the scrolled content rather than the scroll
 * viewport. The scroll is needed because the button count grows with styles times sizes.
 */
@Composable
fun PreviewGenesisButtonContent6() =
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .then(Modifier.padding(GenesisTheme.spacing.one)),
        verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
        horizontalAlignment = Alignment.Start
    ) {
        // With 3 styles and 4 sizes this makes 12 buttons. Each label is only the style name, so
        // the buttons within a group differ only in size.
        GenesisButtonStyle.values().sortedBy { it.name }.forEach { style ->
            GenesisButtonSize.values().forEach { size ->
                GenesisButton(
                    text = style.name,
                    style = style,
                    size = size,
                    leadingIcon = GenesisTheme.icons.descriptive.person,
                    onClick = {}
                )
            }
        }
    }
