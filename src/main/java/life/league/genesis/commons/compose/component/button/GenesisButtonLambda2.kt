/*
 * Builds a column of sample buttons, a pair per ButtonStyle entry, using a modifier that
 * ColumnModifier.fromTheme derives from GenesisTheme; buttonStylesSurface uses this lambda as its
 * content.
 */
package life.league.genesis.commons.compose.component.button

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

import life.league.genesis.core.theme.GenesisTheme

import spacingutil.SpacerModifier
import themeutil.ColumnModifier

// For every button style: a button with text and icon, then a second button of the same style.
internal val buttonStylesColumn: @Composable () -> Unit = {
    Column(modifier = ColumnModifier.fromTheme(GenesisTheme, currentComposer, 0, Modifier)) {
        // Iterates in the enum's declaration order, so a new ButtonStyle constant adds another
        // pair automatically.
        for (style in ButtonStyle.values()) {
            // The label is the constant's name, so it shows the style in the preview.
            GenesisButton(Modifier.fillMaxWidth(), style.name, gearIcon, style, onClick = {})
            // Half spacing separates the two buttons of one style, while the themed spacer below
            // separates one style from the next.
            Spacer(Modifier.height(GenesisTheme.spacing.half).fillMaxWidth())
            GenesisButton(Modifier.fillMaxWidth(), style = style, isLoading = true, onClick = {})
            Spacer(SpacerModifier.fromTheme(GenesisTheme, currentComposer, 0, Modifier).fillMaxWidth())
        }
    }
}
