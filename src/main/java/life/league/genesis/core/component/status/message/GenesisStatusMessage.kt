/*
 * Draws a status message as a vertically centred row holding a 10 dp tinted icon, a
 * QuarterHorizontalSpacer and extra-small text. The icon, its tint and the text colour all come
 * from the given status style. The preview renders the Error, Success and Warning variants in a
 * themed, evenly spaced column.
 */
package life.league.genesis.core.component.status.message

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import life.league.genesis.core.QuarterHorizontalSpacer
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.status.message.params.GenesisStatusMessageStyle
import life.league.genesis.core.component.status.message.params.getIcon
import life.league.genesis.core.component.status.message.params.getIconTint
import life.league.genesis.core.component.status.message.params.getTextColor
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.internal.extension.debugWithGenesisCoreInspector
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The caller's modifier comes first, so the test tag and inspector hook are chained after it.
 * contentDescription goes only to the icon, not to the text.
 */
@Composable
fun GenesisStatusMessage(
    status: GenesisStatusMessageStyle,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    textStyle: TextStyle = TextStyle(),
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = modifier
            .setTestTagId("GenesisFormErrorMessage")
            .debugWithGenesisCoreInspector("GenesisFormErrorMessage")
    ) {
        // Icon and tint are both looked up from the status style, so each variant brings its own
        // look without any branching here.
        val icon = status.getIcon()
        val iconTint = status.getIconTint()

        GenesisIcon(
            icon = icon,
            contentDescription = contentDescription,
            size = 10.dp,
            tint = iconTint
        )
        QuarterHorizontalSpacer()
        // The status colour is merged first and the caller's textStyle second, so any value the
        // caller sets wins: TextStyle(color = Red) gives red text, while the default empty
        // TextStyle keeps the status colour.
        GenesisText(
            text = status.text,
            style = GenesisTextStyle.X_SMALL,
            textStyle = TextStyle(color = status.getTextColor()) + textStyle
        )
    }
}


@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(group = "Form", name = "Genesis Status Message")
fun PreviewGenesisStatusMessage(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    val inputStatusExamples =
        listOf(
            GenesisStatusMessageStyle.Error("Status message content."),
            GenesisStatusMessageStyle.Success("Status message content."),
            GenesisStatusMessageStyle.Warning("Status message content."),
        )
    GenesisTheme(theme) {
        Column(
            verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
            horizontalAlignment = Alignment.Start,
        ) {
            // Only the status is passed, so each row uses the default modifier, no content
            // description and an unchanged text style.
            inputStatusExamples.forEach { GenesisStatusMessage(it) }
        }
    }
}
