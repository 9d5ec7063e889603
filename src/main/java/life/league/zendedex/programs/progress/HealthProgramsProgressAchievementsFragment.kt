/*
 * Shows the health programs progress screen as Compose content. onCreate reads the optional
 * isEntryPoint argument. onCreateView collects two flags from the parent view model and passes
 * them to ProgressScreen, along with the programs and challenges, the nav controller, the
 * analytics tracker and two optional rewards composables. Each resume reloads the data.
 */
package life.league.zendedex.programs.progress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.navArgs
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.findNavControllerSafely
import life.league.core.util.Log
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.zendedex.activities.legacy.di.activityLegacyViewModel
import life.league.zendedex.activities.legacy.ui.ZendeDexFragment
import life.league.zendedex.activities.legacy.ui.ZendeDexViewModel
import life.league.zendedex.programs.Programs
import life.league.zendedex.programs.di.programsViewModel
import life.league.rewards.RewardsAdapter

class HealthProgramsProgressAchievementsFragment
    : Fragment(), ZendeDexFragment.OnZendeDexTabSelectedListener {

    companion object {
        private const val TAG = "HealthProgramsProgressAchievementsFragment"
    }

    private var isEntryPoint: Boolean = false

    // When null, both rewards slots passed to ProgressScreen fall back to an empty lambda.
    private val rewardsAdapter: RewardsAdapter? = Programs.component.rewardsAdapter

    private val viewModel: HealthProgramsProgressViewModel by programsViewModel()
    // Taken from activityLegacyViewModel, not from this fragment's own view model provider.
    private val parentViewModel: ZendeDexViewModel by activityLegacyViewModel()
    private val analyticsTracker: AnalyticsTracker = Programs.component.analyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getNavArgumentsSafely()
    }

    // If reading the arguments fails, isEntryPoint keeps its default of false.
    private fun getNavArgumentsSafely() {
        try {
            val args: HealthProgramsProgressAchievementsFragmentArgs by navArgs()
            isEntryPoint = args.isEntryPoint
        } catch (e: IllegalStateException) {
            // Thrown when the fragment was opened without navigation arguments.
            Log.e(TAG, "No navigation argument passed in")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the fragment's view lifecycle is destroyed, so it does not
        // outlive the view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setGenesisContent {
            // Collected only while the view lifecycle is at least STARTED; each new value
            // recomposes ProgressScreen and the rewards slots.
            val journeyManagerFeatureFlag by parentViewModel.journeyManagerFeatureFlag
                .collectAsStateWithLifecycle()

            val achievementsEnabled by parentViewModel.isAchievementsEnabled
                .collectAsStateWithLifecycle()

            ProgressScreen(
                viewModel.programsAndChallenges,
                findNavControllerSafely(),
                analyticsTracker,
                achievementsEnabled,
                journeyManagerFeatureFlag,
                rewardsAdapter
                    ?.rewardsViews
                    ?.milestoneTracker(
                        achievementsEnabled
                    ) ?: {},
                rewardsAdapter
                    ?.rewardsViews
                    ?.recentlyEarnedAchievements(
                        achievementsEnabled
                    ) ?: {}
            )
        }
    }


    // Runs on every resume, not only the first, so returning to this screen fetches the programs
    // and challenges again.
    override fun onResume() {
        super.onResume()
        viewModel.getHealthProgramsAndChallenges()
    }

    // Invoked as a ZendeDex tab listener; sends the progress tab analytics through the same
    // tracker the screen uses.
    override fun onTabSelected() {
        viewModel.sendProgressTabAnalytics(analyticsTracker)
    }
}
