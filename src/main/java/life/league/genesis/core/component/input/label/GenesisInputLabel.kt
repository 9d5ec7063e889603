/*
 * Draws a form-field label using the theme's label typography and primary text color, optionally
 * followed by a small "optional" marker. Caller styling is merged on top of the theme defaults.
 * The spacer and marker are emitted as siblings after the Text rather than being wrapped, so the
 * enclosing layout decides how they sit next to the label.
 */
package life.league.genesis.core.component.input.label

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.R
import life.league.genesis.core.QuarterHorizontalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun GenesisInputLabel(
    text: String,
    modifier: Modifier = Modifier,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Integer.MAX_VALUE,
    style: TextStyle = TextStyle(),
    showOptional: Boolean = false
) {
    Text(
        text = text,
        modifier = modifier.setTestTagId("GenesisLabel"),
        style = GenesisTheme.typography.label.copy(color = GenesisTheme.colors.onSurface.textPrimary).plus(style),
        overflow = overflow,
        maxLines = maxLines,
    )
    // These composables go straight into the caller's layout scope, so their placement relative to
    // the label depends on that container.
    if (showOptional) {
        QuarterHorizontalSpacer()
        OptionalIndicator()
    }
}

@Composable
private fun OptionalIndicator() {
    GenesisText(
        stringResource(R.string.genesis_core_input_label_optional_indicator),
        modifier = Modifier.setTestTagId("GenesisFormFieldOptionalText"),
        style = GenesisTextStyle.X_SMALL_SUBTLE,
    )
}

/**
 * Excluded from coverage reports and rendered once for each theme supplied by
 * ThemePreviewProvider.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(name = "Default", group = "Input Label")
@Composable
fun PreviewGenesisInputLabel(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
    }
}
