/*
 * Renders a tappable card for a finished health activity: a completion icon at the top right, the
 * activity name, and, when points are given, a pill showing what was earned. The whole card
 * carries one spoken description built from the name and the points value. The pill gets its own
 * description, chosen by point type. The same onClick handler is passed to both the card and the
 * pill.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import life.league.genesis.commons.R
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun CompletedHealthActivityCard(
    name: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    points: HealthActivityPoints? = null,
) {
    // When points is null, both the plural count and the formatted value fall back to 0, so the
    // string form for a count of 0 in the current locale is picked. For example, a value of 3
    // formats the name and 3 into the form for 3.
    val cardContentDescription = pluralStringResource(
        id = R.plurals.genesis_completed_activity_card_content_description,
        count = points?.value ?: 0,
        name,
        points?.value ?: 0,
    )
    // All three paddings are emptied so the Column below sets every inset itself through spacers
    // and per-child padding.
    GenesisCard(
        modifier = modifier
            .semantics {
                // The summary is set on the card node so screen readers announce the card as one
                // item. The icon passes a null description, so it adds nothing to it.
                contentDescription = cardContentDescription
            }
            .setTestTagId("completed_card"),
        onClick = onClick,
        mainContentPadding = PaddingValues(),
        headerPadding = PaddingValues(),
        footerPadding = PaddingValues(),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            HalfVerticalSpacer()

            // A null contentDescription marks the icon as decorative. Aligning it to End pushes it
            // to the right edge, inset by half spacing.
            Image(
                painter = painterResource(
                    id = R.drawable.ic_activity_completed
                ),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = GenesisTheme.spacing.half)
                    .size(24.dp)
                    .align(Alignment.End)
                    .setTestTagId("placeholder_icon")
            )
            Text(
                text = name,
                modifier = Modifier
                    .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
                    .setTestTagId("name_text"),
                style = GenesisTheme.typography.subtitleOne
            )

            points?.let {
                // Every type other than POINTS, including TOKENS, gets the tokens wording, so any
                // enum value added later would fall into that branch too.
                val contentDescription = when (it.type) {
                    HealthActivityPointsType.POINTS -> {
                        pluralStringResource(
                            id = R.plurals.genesis_points_earned_pill_text_content_description,
                            count = it.value,
                            it.value
                        )
                    }
                    else -> {
                        pluralStringResource(
                            id = R.plurals.genesis_tokens_earned_pill_text_content_description,
                            count = it.value,
                            it.value
                        )
                    }
                }

                // The pill uses the same horizontal padding as the name text so both start at the
                // same inset.
                HealthActivityPointsPill(
                    points = it,
                    contentDescription = contentDescription,
                    onClick = onClick,
                    modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf),
                )
            }
            // Closes the column with one-and-a-half spacing at the bottom, against the half spacer
            // at the top.
            OneAndHalfVerticalSpacer()
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(group = "Card", name = "Verifiable Health Activity Card")
@Composable
fun CompletedHealthActivityCardPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme = theme) {
        // TOKENS with a value of 1 exercises the else branch and the plural form for a count of 1.
        CompletedHealthActivityCard(
            name = "Edible Crispy Pancake",
            onClick = {},
            points = HealthActivityPoints(type = HealthActivityPointsType.TOKENS, value = 1, icon = R.drawable.ic_league_logo_with_ring)
        )
    }
}
