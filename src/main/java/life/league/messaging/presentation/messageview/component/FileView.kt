/*
 * Draws a file attachment card: a rounded, bordered row with a document icon on the left and a
 * column holding the file name above a line with the type and an optional detail. All radii,
 * spacing and colours are read from GenesisTheme when the card is composed.
 */
package life.league.messaging.presentation.messageview.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.messaging.R
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import themebordercolors.defaultBorderColor
import themeborderwidths.defaultBorderWidth
import themecolors.backgroundPrimaryColor

/**
 * Preview rendered once for each theme that ThemePreviewProvider supplies, and left out of
 * generated coverage reports.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview
fun FilePreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme = theme) {

    }
}

@Composable
fun FileView(
    name: String,
    type: String,
    detail: String?,
    modifier: Modifier = Modifier,
) {
    // One radius feeds both the clip and the border shape, so the fill and the outline share the
    // same corner curve. Changing only one of them would let the background show past the rounded
    // border.
    val radius = GenesisTheme.border.radius.largeSize
    // The caller's modifier comes first, so any size or padding it sets sits outside the card.
    // Clip then comes before background, so the fill is cut to the rounded shape.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(radius))
            .background(GenesisTheme.backgroundPrimaryColor)
            .border(
                GenesisTheme.defaultBorderWidth,
                GenesisTheme.defaultBorderColor,
                RoundedCornerShape(radius)
            ),

        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services read
        // only the two text lines.
        Image(
            modifier = Modifier.padding(
                start = GenesisTheme.spacing.threeQuarters,
            ),
            painter = painterResource(R.drawable.ic_document),
            contentDescription = null,
        )
        // The top, end and bottom insets match the icon's start inset, while the gap between the
        // icon and the text is the smaller half step.
        Column(
            modifier = Modifier
                .padding(
                    start = GenesisTheme.spacing.half,
                    top = GenesisTheme.spacing.threeQuarters,
                    end = GenesisTheme.spacing.threeQuarters,
                    bottom = GenesisTheme.spacing.threeQuarters
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Long names are cut to one line with an ellipsis. The line below has no such limit
            // and may wrap.
            GenesisText(
                text = name,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // When detail is null, only the type shows. Otherwise a bullet joins the two, so type
            // "PDF" with detail "2 MB" gives "PDF • 2 MB".
            GenesisText(
                text = if (detail == null) type else "$type \u2022 $detail",
            )
        }
    }
}
