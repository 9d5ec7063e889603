/*
 * Draws a questionnaire group item as a header with an optional error line. GroupItem reads the
 * prefix, text and hint from the item and passes them to HeaderViewItem. It adds ErrorItem below
 * only when the validation result is Invalid. HeaderViewItem puts the prefix and text in one row,
 * with the hint underneath. A preview draws the header once for each theme that
 * ThemePreviewProvider supplies.
 */
package life.league.fhirquestionnairegenesis.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import life.league.fhirquestionnaire.model.QuestionnaireItemComponent
import life.league.fhirquestionnaire.validation.Invalid
import life.league.fhirquestionnaire.validation.ValidationResult
import life.league.fhirquestionnairegenesis.utils.getHint
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Shows one fixed message and never reads the details of the Invalid result.
 */
@Composable
fun ErrorItem() {
    Text(text = "An Error Occurred")
}

@Composable
fun GroupItem(item: QuestionnaireItemComponent, validationResult: ValidationResult) {
    Column(
        modifier = Modifier.wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val (prefix, text, hint) = with(item) {
            Triple(prefix, text, getHint())
        }
        HeaderViewItem(
            prefix = prefix,
            text = text,
            hint = hint
        )
        // Only Invalid adds the error line, so any other ValidationResult shows just the header.
        if (validationResult is Invalid) {
            ErrorItem()
        }
    }
}

@Composable
fun HeaderViewItem(
    prefix: String?,
    text: String?,
    hint: String?,
) {
    // Adds horizontal padding of spacing.one and no vertical padding, so the header's height comes
    // from its text alone.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                vertical = 0.dp,
                horizontal = GenesisTheme.spacing.one
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A null prefix draws nothing, so the text starts at the row's left edge. Nothing is
            // placed between the prefix and the text.
            prefix?.let {
                Text(
                    text = it,
                    style = GenesisTheme.typography.subtitleOne.copy(
                        color = GenesisTheme.colors.decorative.brandPrimaryDefault
                    )
                )
            }
            // This line is always drawn, even when text is null, because null becomes an empty
            // string.
            Text(
                text = text ?: "",
                style = GenesisTheme.typography.subtitleOne.copy(
                    color = GenesisTheme.colors.secondary.textDefault
                )
            )
        }

        // A null hint adds no second line.
        hint?.let {
            Text(
                text = it,
                style = GenesisTheme.typography.subtitleOne.copy(
                    color = GenesisTheme.colors.decorative.brandSecondaryBrightest
                ),
            )
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(showBackground = true, widthDp = 375)
@Composable
private fun HeaderViewItemPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(
        theme = theme
    ) {
        // Passes a null hint, so the preview shows only the prefix "1.0" and the text row.
        HeaderViewItem("1.0", "This is Page 1", null)
    }
}
