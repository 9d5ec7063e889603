/*
 * Renders one selectable user row as a GenesisCheckbox in row layout, with the user's name as the
 * label and an optional one-line caption passed as the checkbox's leading content. The row keeps
 * no state of its own: it shows whatever isChecked it is given and passes each toggle to the
 * caller's callback.
 */
package life.league.messaging.presentation.messageview.component

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.component.input.checkbox.GenesisCheckbox
import life.league.genesis.core.component.input.checkbox.params.GenesisCheckboxLayout
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun MessagingUISelectorViewPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(
        theme = theme,
    ) {
    }
}

@Composable
fun MessagingUserSelector(
    name: String,
    isChecked: Boolean,
    modifier: Modifier = Modifier,
    subText: String? = null,
    enabled: Boolean = true,
    onCheckBoxClicked: (Boolean) -> Unit,
) {
    // The new checked value goes straight to onCheckBoxClicked, so the box changes only when the
    // caller recomposes with a new isChecked; the test tag is chained onto the caller's modifier,
    // so the caller's own modifiers still apply.
    GenesisCheckbox(
        checked = isChecked,
        label = name,
        layout = GenesisCheckboxLayout.ROW,
        modifier = modifier.testTag("MESSAGING_USER_SELECTOR"),
        enabled = enabled,
        onCheckedChange = { onCheckBoxClicked.invoke(it) },
        leadingContent = {
            if (!subText.isNullOrEmpty()) {
                // Both null and empty subText skip the caption, so a blank string adds no padded
                // empty line, and a long caption is cut to one line ending in an ellipsis.
                GenesisText(
                    text = subText,
                    style = GenesisTextStyle.X_SMALL,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier
                        .padding(top = GenesisTheme.spacing.half)
                        .testTag("MESSAGING_USER_SUBTEXT")
                )
            }
        }
    )
}
