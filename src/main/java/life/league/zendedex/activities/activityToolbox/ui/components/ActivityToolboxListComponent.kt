/*
 * Renders a vertical bulleted list in which each string is shown as HTML paragraph text next to a
 * tinted bullet icon. Taps on links inside any item are forwarded to the caller's callback with
 * the link's url and label. A themed preview shows two plain items.
 */
package life.league.zendedex.activities.activityToolbox.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.activities.activityToolbox.ActivityToolbox
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import icontint.iconTint

/**
 * Runs once for each theme that ThemePreviewProvider supplies, so the list can be checked under
 * every theme.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
private fun ActivityToolboxListComponentPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        ActivityToolboxListComponent(
            list = listOf("First item", "Second item")
        )
    }
}

/**
 * onLinkClick defaults to a no-op, so links do nothing unless the caller passes a handler. iconRes
 * defaults to the bullet drawable from ActivityToolbox.component.
 */
@Composable
fun ActivityToolboxListComponent(
    list: List<String>,
    modifier: Modifier = Modifier,
    onLinkClick: (url: String, label: String) -> Unit = { _, _ -> },
    @DrawableRes iconRes: Int = ActivityToolbox.component.activityToolboxDrawables.activityToolboxListBullet,
) {
    Column(
        modifier = modifier.wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // An empty list draws no rows, leaving only the trailing spacer.
        list.forEach { listItem ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = GenesisTheme.spacing.half),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                GenesisIcon(
                    iconRes,
                    null,
                    modifier = Modifier.padding(end = GenesisTheme.spacing.oneAndHalf),
                    tint = GenesisTheme.iconTint()
                )

                GenesisParagraphText(
                    htmlContent = listItem,
                    modifier = Modifier
                        .weight(1f)
                        .wrapContentHeight()
                ) {
                    // The link value may be null; in that case nothing is reported.
                    it?.let { onLinkClick(it.url, it.label) }
                }
            }
        }
        // Added once after the last row, even when the list is empty.
        OneVerticalSpacer()
    }
}
