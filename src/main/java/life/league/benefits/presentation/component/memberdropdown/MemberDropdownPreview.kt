package life.league.benefits.presentation.component.memberdropdown

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import life.league.benefits.data.memberdropdown.MemberDropdownOptionItemRendererProps
import life.league.core.internal.util.ImmutableList
import life.league.genesis.core.theme.GenesisTheme
import styling.themedModifier

@Preview
@Composable
private fun MemberDropdownPreview() {
    GenesisTheme {
        Box(
            modifier = GenesisTheme.themedModifier(Modifier),
            contentAlignment = Alignment.TopStart,
        ) {
            // Three fixed options have values "1" to "3". Because value is "1", the dropdown
            // starts with Option 1 selected. The empty onSelectAction means a pick only changes
            // MemberDropdown's local selection state.
            MemberDropdown(
                options = ImmutableList(
                    listOf(
                        MemberDropdownOptionItemRendererProps(
                            label = "Option 1",
                            value = "1"
                        ),
                        MemberDropdownOptionItemRendererProps(
                            label = "Option 2",
                            value = "2"
                        ),
                        MemberDropdownOptionItemRendererProps(
                            label = "Option 3",
                            value = "3",
                        ),
                    )
                ),
                label = "Dependents",
                value = "1",
                onSelectAction = {},
            )
        }
    }
}
