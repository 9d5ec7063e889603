/*
 * Draws a status badge as a rounded pill. The GenesisStatus picks the background and dot colours,
 * while the label always uses the theme's subdued subtitle text. A themed preview shows every
 * status both with and without the dot.
 */
package life.league.genesis.core.component.status.badge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import life.league.genesis.core.QuarterHorizontalSpacer
import life.league.genesis.core.component.status.params.GenesisStatus
import life.league.genesis.core.component.status.params.getBackgroundColor
import life.league.genesis.core.component.status.params.getIconTint
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.internal.component.GenesisCircle
import life.league.genesis.core.internal.extension.debugWithGenesisCoreInspector
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

// The subtitle colour the badge label reads: the theme's subdued text colour.
private val GenesisTheme.subtitleColor: Color
    @Composable get() = colors.onSurface.textSubdued

/**
 * Small Genesis status badge: a rounded pill with an optional status dot and a label
 */
@Composable
fun GenesisStatusBadge(
    status: GenesisStatus,
    label: String,
    modifier: Modifier = Modifier,
    showIcon: Boolean = true,
) {
    // Modifier order matters here. The caller's modifier and the inspector hook come first. The
    // background is painted before the padding, so the pill colour also fills the horizontal
    // padding. The test tag covers the whole row.
    Row(
        modifier = modifier
            .debugWithGenesisCoreInspector(
                name = "GenesisStatusBadge",
            )
            .background(
                shape = RoundedCornerShape(GenesisTheme.border.radius.circle),
                color = status.getBackgroundColor(),
            )
            .padding(horizontal = GenesisTheme.spacing.half)
            .setTestTagId("GenesisStatusBadge"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With showIcon false, both the dot and its spacer are skipped, so the label starts right
        // after the half-spacing padding with no extra gap.
        if (showIcon) {
            // The dot is a fixed 10 dp circle tinted with the status's icon colour, which is
            // separate from its background colour.
            GenesisCircle(size = 10.dp, color = status.getIconTint())
            QuarterHorizontalSpacer()
        }
        // The label has its own test tag so tests can find it apart from the row. Its colour is
        // overridden to subtitleColor for every status, so only the background and dot change
        // between statuses.
        Text(
            text = label,
            modifier = Modifier.setTestTagId("GenesisStatusBadgeText"),
            style = GenesisTheme.typography.subtitleTwo.copy(
                color = GenesisTheme.subtitleColor,
            ),
        )
    }
}

/**
 * ThemePreviewProvider supplies the GDSTheme values, and the full set of badges is rendered once
 * per supplied theme.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(name = "Status Badge", group = "Status")
@Composable
fun PreviewStatusBadge(
    @PreviewParameter(provider = ThemePreviewProvider::class) theme: GDSTheme,
) = GenesisTheme(theme) {
    // mapOf keeps insertion order, so the badges appear in the listed order. Each key becomes the
    // label prefix; for example, "Critical/Error" gives the label "Critical/Error Status" for
    // GenesisStatus.Error.
    val variants = mapOf(
        "Success" to GenesisStatus.Success,
        "Warning" to GenesisStatus.Warning,
        "Critical/Error" to GenesisStatus.Error,
        "Info" to GenesisStatus.Info,
        "Neutral" to GenesisStatus.Neutral,
        "Brand" to GenesisStatus.Brand,
    )
    Column(
        modifier = Modifier
            .padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
        horizontalAlignment = Alignment.Start,
    ) {
        for ((key, value) in variants) {
            GenesisStatusBadge(
                status = value,
                label = "$key Status",
            )
        }
        // A second pass repeats the same six statuses with showIcon false, so the column shows
        // twelve badges, with the dotted ones first.
        for ((key, value) in variants) {
            GenesisStatusBadge(
                status = value,
                label = "$key Status",
                showIcon = false,
            )
        }
    }
}
