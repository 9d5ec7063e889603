/*
 * Builds a preview that stacks one ConfigurableHealthActivityCard per HealthActivityPriority entry
 * in a gray, padded column. Each priority is paired with the HealthActivityDetail entry at the
 * same index. Every card shows trackable progress of 3124 toward a goal of 5000 and a 70000-token
 * reward.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview

import life.league.genesis.commons.R
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme

@Preview
@Composable
private fun ConfigurableHealthActivityCardPreview2() {
    Column(
        modifier = Modifier
            .background(Color.Gray)
            .fillMaxSize()
            .padding(GenesisTheme.spacing.one),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        val lastIndex = HealthActivityPriority.entries.lastIndex
        // HealthActivityDetail.entries is indexed by the priority's position, so it must have at
        // least as many entries as HealthActivityPriority or the lookup throws. The DETAILED entry
        // gets an empty caption, and all others get the placeholder caption.
        HealthActivityPriority.entries.forEachIndexed { index, it ->

            ConfigurableHealthActivityCard(
                detail = HealthActivityDetail.entries[index],
                priority = it,
                caption = if (HealthActivityDetail.entries.toTypedArray()[index] == HealthActivityDetail.DETAILED) "" else "FPO: URGENT ACTION",
                title = "Set Exercise Goals to Improve your Health",
                body = "Try these easy exercises to do while you are sitting by your desktop.",
                expiryLabel = "Expires Nov. 20",
                trackableData = HealthActivityTrackableData(
                    currentAmount = 3124,
                    goal = 5000,
                    null
                ),
                pointsRewards = HealthActivityPoints(
                    70000,
                    HealthActivityPointsType.TOKENS,
                    R.drawable.ic_league_logo_with_ring
                ),
                onAction = {
                    //Do something platform-specific when user interacts with this Activity! eg. Navigate to Track Nutrition screen
                }
            )

            // Spacers go only between cards, never after the last one. For example, with three
            // entries lastIndex is 2, so spacers follow indexes 0 and 1.
            if (index != lastIndex)
                OneVerticalSpacer()
        }
    }
}
