/*
 * Lays out an empty-state card for the preview: a decorative illustration above a heading and a
 * body line. Everything is centered horizontally in a Column, with one-and-a-half-unit spacers at
 * the top, under the image and at the bottom.
 */
package life.league.zendedex.activities.legacy.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.R as ZendeDexResources

@Preview
@Composable
fun NoActivitiesEmptyStateCardPreview1() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        OneAndHalfVerticalSpacer()

        // A null description means accessibility services do not announce the illustration.
        Image(
            painter = painterResource(id = ZendeDexResources.drawable.health_journey_activity_legacy_il_empty_activities),
            contentDescription = null
        )

        OneAndHalfVerticalSpacer()

        // textAlign Center centers wrapped lines inside the Text, while the Column's alignment
        // only centers the Text box itself. Horizontal padding keeps the text off the edges.
        Text(
            text = stringResource(id = ZendeDexResources.string.health_journey_no_activities),
            modifier = Modifier
                .padding(horizontal = GenesisTheme.spacing.one),
            textAlign = TextAlign.Center,
            style = GenesisTheme.typography.headingFour,
        )

        // Follows the heading directly, with no spacer between them, in the smaller body style.
        Text(
            text = stringResource(id = ZendeDexResources.string.health_journey_check_back_later_care_advisor),
            modifier = Modifier
                .padding(horizontal = GenesisTheme.spacing.one),
            textAlign = TextAlign.Center,
            style = GenesisTheme.typography.bodyTwo,
        )

        OneAndHalfVerticalSpacer()
    }
}
