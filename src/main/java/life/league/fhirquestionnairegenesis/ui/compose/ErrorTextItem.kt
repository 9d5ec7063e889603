/*
 * Shows an error message row: a half-height spacer, then a warning icon beside caption-style text,
 * with both icon and text tinted by errorTextColor(GenesisTheme). A preview renders it under each
 * supplied theme.
 */
package life.league.fhirquestionnairegenesis.ui.compose

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import pillbutton.errorTextColor

import life.league.fhirquestionnairegenesis.R
import life.league.genesis.commons.compose.component.text.IconText
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun ErrorText(
    modifier: Modifier = Modifier,
    text: String? = null
) {
    // The spacer is emitted in the caller's layout ahead of the icon-and-text row, not inside it.
    HalfVerticalSpacer()
    IconText(
        {
            // A null contentDescription leaves the icon out of accessibility announcements, so the
            // text alone carries the message.
            Icon(
                imageVector = Icons.Filled.Warning,
                contentDescription = null,
                tint = errorTextColor(GenesisTheme)
            )
        },
        {
            // Falls back to the generic "make a selection" message when no text is given
            GenesisText(
                text = text ?: stringResource(R.string.questionnaire_error_make_selection_text),
                style = GenesisTextStyle.X_SMALL,
                textStyle = GenesisTheme.typography.caption.copy(color = errorTextColor(GenesisTheme))
            )
        },
        modifier.semantics { SemanticsProperties.Error }
    )
}

/**
 * Called with no arguments, the preview shows the fallback string; ThemePreviewProvider supplies
 * the GDSTheme values, giving one preview per theme.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun ErrorTextPreview(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    GenesisTheme(theme) {
        ErrorText()
    }
}
