/*
 * Shows the full achievements list in a fragment whose view is built entirely in Compose. Each
 * time the view is created, it logs a screen-load event. It then draws a column with a flat top
 * bar, whose back arrow forwards to the activity's back handling. Below the bar sits the list
 * content, which receives this fragment's navigation controller and the same analytics tracker.
 */
package life.league.rewards.achievements.presentation.viewallachievements

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import app.datetime.backgroundPrimaryColor
import colors.getSecondaryBackgroundColor
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.findNavControllerSafely
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.rewards.achievements.R
import life.league.rewards.achievements.injection.achievementsComponent
import life.league.rewards.analytics.trackAchievementsScreenLoaded

class ViewAllAchievementsFragment : Fragment() {

    /**
     * This is resolved in the property initializer, so the achievements component must be
     * reachable when the fragment is constructed.
     */
    private val analyticsTracker: AnalyticsTracker = achievementsComponent.provideAnalyticsTracker()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This runs on every view creation, not once per fragment instance, so a recreated view
        // logs the load again.
        analyticsTracker.trackAchievementsScreenLoaded()
        // requireContext throws when the fragment is detached, but onCreateView is only invoked
        // while the fragment is attached.
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(color = GenesisTheme.getSecondaryBackgroundColor()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Zero elevation over the primary background sets the bar apart from the
                    // column's secondary background without a shadow.
                    GenesisTopAppBar(
                        title = {
                            GenesisHeadingText(
                                text = stringResource(R.string.rewards_achievements),
                                style = GenesisHeadingTextStyle.LARGE
                            )
                        },
                        navigationOnClick = { activity?.onBackPressed() },
                        color = GenesisTheme.backgroundPrimaryColor(),
                        contentColor = Color.Black,
                        elevation = 0.dp
                    )
                    // The content gets the same tracker instance as this fragment, so its events
                    // and the screen-load event go through one tracker.
                    ViewAllAchievementsContent(findNavControllerSafely(), analyticsTracker)
                }
            }
        }
    }
}
