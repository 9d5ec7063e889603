/*
 * Builds a Compose preview that shows every pairing of HealthActivityDetail and
 * HealthActivityPriority as a ConfigurableHealthActivityCard. Each detail entry gets its own row,
 * and each priority entry gets one card within that row. All cards share the same caption, title,
 * body, expiry label and 100-point reward. The outer column scrolls vertically, and each row
 * scrolls horizontally because every card is fixed at 400dp wide.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import life.league.genesis.commons.R
import life.league.genesis.core.OneHorizontalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme

@Preview
@Composable
private fun ConfigurableHealthActivityCardPreview1() {
    // Background comes before the padding modifiers, so the gray also fills the padded inset. Only
    // vertical and start padding are applied, so there is no end inset.
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .verticalScroll(rememberScrollState())
            .background(Color.Gray)
            .padding(vertical = GenesisTheme.spacing.one)
            .padding(start = GenesisTheme.spacing.one),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The implicit `it` here is the detail entry. The inner loop names its parameter `urgency`
        // so that `it` still refers to the detail inside the card call.
        HealthActivityDetail.entries.forEach {
            // Each row remembers its own scroll state, so the rows scroll horizontally
            // independently of each other.
            Row(modifier = Modifier.horizontalScroll(rememberScrollState())) {

                HealthActivityPriority.entries.forEach { urgency ->

                    ConfigurableHealthActivityCard(
                        modifier = Modifier.width(400.dp),
                        detail = it,
                        priority = urgency,
                        caption = "FPO: URGENT ACTION",
                        title = "Set Exercise Goals to Improve your Health",
                        body = "Try these easy exercises to do while you are sitting by your desktop.",
                        expiryLabel = "Expires Nov. 20",
                        pointsRewards = HealthActivityPoints(
                            100,
                            HealthActivityPointsType.POINTS,
                            R.drawable.ic_league_logo_with_ring
                        ),
                        onAction = {
                            //Do something platform-specific when user interacts with this Activity! eg. Navigate to Track Nutrition screen
                        }
                    )
                    // This spacer follows every card, including the last one in a row, so each row
                    // ends with a trailing gap.
                    OneHorizontalSpacer()
                }

            }

            // This runs after every row, including the last, so the column also ends with a small
            // gap.
            QuarterVerticalSpacer()
        }
    }
}
