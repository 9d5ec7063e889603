/*
 * Renders a preview column of GenesisButton variants that share one enabled flag, then two
 * long-text buttons that differ only in truncate. The toggle Text and the six stateful buttons all
 * write the same MutableState. Each click flips the flag, and recomposition then passes the new
 * value to every stateful button at once. The two long-text buttons neither read nor write that
 * flag.
 */
package life.league.genesis.core.component.button.preview

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import arrangements.spacedArrangement
import modifiers.dividerModifier
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonIndicator
import life.league.genesis.core.component.button.params.GenesisButtonSize
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun `PreviewGenesisButton$lambda$7`() {
    // One state drives all six interactive buttons, so clicking any of them disables every one at
    // once, and clicking the toggle text re-enables them. remember keeps the value across
    // recompositions; without it, each recomposition would reset it to true.
    val enabled = remember { mutableStateOf(true) }

    // dividerModifier and spacedArrangement receive the GenesisTheme object and the Modifier and
    // Arrangement companions as plain arguments, and the same spacing helper is called again for
    // the Row's horizontal spacing.
    Column(
        modifier = dividerModifier(GenesisTheme, Modifier),
        verticalArrangement = spacedArrangement(GenesisTheme, Arrangement),
    ) {
        // The clickable modifier here does not read the flag, so this text can flip it back
        // whatever the buttons do while they are disabled.
        Text(
            text = "Toggle enabled",
            modifier = Modifier.clickable { enabled.value = !enabled.value },
        )
        // Each interactive button flips the shared enabled state when clicked
        GenesisButton(
            text = "Button ",
            style = GenesisButtonStyle.PRIMARY_DESTRUCTIVE,
            enabled = enabled.value,
            onClick = { enabled.value = !enabled.value },
        )
        // Same destructive button as the one above, plus an EXTERNAL_LINK indicator.
        GenesisButton(
            text = "Button ",
            style = GenesisButtonStyle.PRIMARY_DESTRUCTIVE,
            enabled = enabled.value,
            indicator = GenesisButtonIndicator.EXTERNAL_LINK,
            onClick = { enabled.value = !enabled.value },
        )
        // Repeats the previous button with indicatorActive = false, so the indicator's two states
        // sit next to each other.
        GenesisButton(
            text = "Button ",
            style = GenesisButtonStyle.PRIMARY_DESTRUCTIVE,
            enabled = enabled.value,
            indicator = GenesisButtonIndicator.EXTERNAL_LINK,
            indicatorActive = false,
            onClick = { enabled.value = !enabled.value },
        )
        // The three buttons in this Row differ only in size (Large, Medium, Small) and are centred
        // vertically against each other.
        Row(
            horizontalArrangement = spacedArrangement(GenesisTheme, Arrangement),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            GenesisButton(
                text = "Button",
                style = GenesisButtonStyle.PRIMARY,
                size = GenesisButtonSize.Large,
                leadingIcon = GenesisTheme.icons.descriptive.person,
                enabled = enabled.value,
                dynamic = true,
                onClick = { enabled.value = !enabled.value },
            )
            GenesisButton(
                text = "Button",
                style = GenesisButtonStyle.PRIMARY,
                size = GenesisButtonSize.Medium,
                leadingIcon = GenesisTheme.icons.descriptive.person,
                enabled = enabled.value,
                dynamic = true,
                onClick = { enabled.value = !enabled.value },
            )
            // dynamic and enabled appear in swapped order compared with the two buttons above, but
            // named arguments make the order irrelevant.
            GenesisButton(
                text = "Button",
                style = GenesisButtonStyle.PRIMARY,
                size = GenesisButtonSize.Small,
                leadingIcon = GenesisTheme.icons.descriptive.person,
                dynamic = true,
                enabled = enabled.value,
                onClick = { enabled.value = !enabled.value },
            )
        }
        Text(text = "Truncate Disabled")
        // Both long-text buttons receive the same 114-character string, trailing space included.
        // Their onClick does nothing and enabled is not passed, so the shared flag never reaches
        // them.
        GenesisButton(
            text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. " +
                    "Lorem ipsum dolor sit amet, consectetur adipiscing elit. ",
            style = GenesisButtonStyle.PRIMARY,
            truncate = false,
            onClick = {},
        )
        Text(text = "Truncate Enabled")
        // Identical to the previous button except truncate = true, so any difference on screen
        // comes from that flag alone.
        GenesisButton(
            text =
                "Lorem ipsum dolor sit amet, consectetur adipiscing elit. " +
                        "Lorem ipsum dolor sit amet, consectetur adipiscing elit. ",
            style = GenesisButtonStyle.PRIMARY,
            truncate = true,
            onClick = {},
        )
    }
}
