/*
 * Renders a themed single-line text input for an activity toolbox answer, with an optional error
 * message under it and a half-height spacer after both. The caller owns the answer text: each edit
 * goes out through onValueChange, and the new value must come back in as answer. The prefix and
 * suffix strings set the start and end addons. Together with the hasClear and editable flags, they
 * also decide whether the clear button, the trailing edit icon and the error message appear.
 */
package life.league.zendedex.activities.activityToolbox.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import life.league.genesis.commons.compose.component.banner.disabledBackgroundColor
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.input.text.GenesisTextInput
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.activities.activityToolbox.ui.components.common.InputErrorMessage
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * suffixBlank and prefixBlank default to whether suffix and prefix are blank. A caller can
 * override them to control the clear button and edit icon without changing the addon text. By
 * default, clearing sends an empty string through onValueChange.
 */
@Composable
fun ActivityToolboxInputStringComponent(
    answer: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    editable: Boolean = true,
    hasClear: Boolean = true,
    suffix: String = "",
    prefix: String = "",
    label: String = "",
    suffixBlank: Boolean = suffix.isBlank(),
    prefixBlank: Boolean = prefix.isBlank(),
    onClearClick: () -> Unit = { onValueChange("") },
    errorMessage: String? = null,
) {
    Column(modifier = modifier.wrapContentHeight()) {
        GenesisTextInput(
            value = answer,
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .semantics {
                    // The content description is set only for a non-empty label, so an empty label
                    // adds no description.
                    if (label.isNotEmpty()) {
                        contentDescription = label
                    }
                },
            placeholder = label,
            readOnly = !editable,
            onClearClicked = when {
                // The clear button needs both hasClear and a blank suffix. For example, suffix
                // "kg" removes it even when hasClear is true, because a null handler is passed.
                hasClear && suffixBlank -> onClearClick
                else -> null
            },
            // The edit icon is only shown when there is no prefix
            trailingContent = when {
                prefixBlank -> (@Composable {
                    EditIcon()
                })
                else -> null
            },
            addonStart = when {
                // The addons check the prefix and suffix strings themselves, not prefixBlank or
                // suffixBlank, so an overridden flag never hides or shows addon text.
                prefix.isBlank() -> null
                else -> (@Composable {
                    GenesisText(prefix)
                })
            },
            addonEnd = when {
                suffix.isBlank() -> null
                else -> (@Composable {
                    GenesisText(suffix)
                })
            },
            addonBorderColor = GenesisTheme.colors.input.borderDefault,
        )
        // The error shows only while the field is editable. The preview below passes editable =
        // false, so its "Error Message" is not drawn.
        if (editable && errorMessage != null) {
            InputErrorMessage(
                modifier = Modifier.padding(top = GenesisTheme.spacing.one),
                errorMessage = errorMessage
            )
        }
        HalfVerticalSpacer()
    }
}

@Preview
@ExcludeFromGeneratedCoverageReport
@Composable
fun ActivityToolboxInputStringComponentPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
    }
}

@Composable
internal fun EditIcon() {
    // The icon is decorative; a null content description leaves it out of accessibility output.
    GenesisIcon(
        icon = GenesisTheme.icons.`interface`.edit,
        contentDescription = null,
        modifier = Modifier.padding(8.dp)
    )
}

@Preview
@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewActivityToolboxInputStringWithError(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        // This preview shows an empty, read-only field with an error message set, which the
        // component does not display.
        ActivityToolboxInputStringComponent(
            answer = "",
            onValueChange = {},
            errorMessage = "Error Message",
            editable = false
        )

    }
}
