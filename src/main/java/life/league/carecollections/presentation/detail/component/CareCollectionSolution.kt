/*
 * Draws one tappable solution entry: a cropped square remote image, then the title above the
 * trimmed description, then an indicator icon, with an optional divider underneath. Tapping
 * anywhere in the entry hands the whole item back through onClick. The preview renders one sample
 * entry inside GenesisTheme.
 */
package life.league.carecollections.presentation.detail.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import life.league.carecollections.presentation.detail.model.SolutionUiModel
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.compose.component.divider.HorizontalDivider
import life.league.genesis.core.HalfHorizontalSpacer
import life.league.genesis.core.OneHorizontalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The callback receives the item itself, so one lambda can serve many entries. showDivider is
 * false when the caller wants no line under this entry.
 */
@Composable
fun CareCollectionSolution(
    item: SolutionUiModel,
    showDivider: Boolean,
    modifier: Modifier = Modifier,
    onClick: (SolutionUiModel) -> Unit,
) {
    // clickable comes before padding, so the ripple and touch area also cover the horizontal
    // padding. Swapping the two would leave the padded edges untappable.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                role = Role.Button,
                onClick = { onClick(item) }
            )
            .padding(
                start = GenesisTheme.spacing.oneAndHalf,
                end = GenesisTheme.spacing.oneAndHalf,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        OneVerticalSpacer()

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // A null description marks the image as decorative for accessibility services. The
            // transparent placeholder shows nothing while loading, but size keeps the 56dp slot,
            // so the layout does not jump. Crop fills that square and clip rounds it to the
            // theme's medium shape.
            RemoteImage(
                url = item.imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .padding(top = GenesisTheme.spacing.quarter)
                    .size(size = 56.dp)
                    .clip(GenesisTheme.shapes.medium),
                contentScale = ContentScale.Crop,
                placeholder = ColorPainter(Color.Transparent),
            )
            OneHorizontalSpacer()
            // Weight 1f gives this column only the width left after the image, spacers and icon.
            // Long text therefore wraps instead of pushing the icon out of the row.
            Column(
                modifier = Modifier.weight(weight = 1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = item.title,
                    color = GenesisTheme.colors.onSurface.textPrimary,
                    style = GenesisTheme.typography.subtitleOne,
                )

                QuarterVerticalSpacer()

                // trim drops leading and trailing whitespace, so "  Learn more\n" shows as "Learn
                // more".
                Text(
                    text = item.description.trim(),
                    color = GenesisTheme.colors.onSurface.textSubdued,
                    style = GenesisTheme.typography.bodyTwo,
                )
            }

            HalfHorizontalSpacer()

            // The align modifier overrides the Row's Top alignment for this icon only, so it
            // centres vertically against the text block.
            Image(
                painter = painterResource(item.solutionIndicatorIcon),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterVertically),
            )
        }

        OneVerticalSpacer()

        // The divider sits inside the padded column, so it is inset by the same horizontal padding
        // as the content.
        if (showDivider) {
            HorizontalDivider()
        }
    }
}

@Preview
@ExcludeFromGeneratedCoverageReport
@Composable
fun CareCollectionSolutionPreview() {
    val model = SolutionUiModel(
        "Managing Type 2 Diabetes",
        "Take this two-week program to help you understand what steps you can take to manage type 2 diabetes.",
        "https://picsum.photos/56/56?random=1",
        "deep/link",
        "benefit",
    )

    GenesisTheme {
        CareCollectionSolution(
            item = model,
            onClick = remember<(SolutionUiModel) -> Unit> { {} },
            showDivider = false,
        )
    }
}
