/*
 * Renders a white "Submit" label in the buttonTwo style as trailing content for the "Field Value"
 * sample. The 12dp horizontal padding keeps the text off the edges of the actionPrimary trailing
 * background.
 */
package life.league.genesis.core.component.input.text

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import life.league.genesis.core.theme.GenesisTheme

internal val GenesisTextInputLambda13: @Composable () -> Unit = {
    Text(
        "Submit",
        modifier = Modifier.padding(horizontal = 12.dp),
        color = Color.White,
        style = GenesisTheme.typography.buttonTwo,
    )
}
