/*
 * Shows a full-screen Compose dialog celebrating one or more achievements. newInstance packs the
 * list into the fragment arguments. onCreate reads the list back, applies the full-screen style
 * and records one viewed event per achievement. onCreateView passes the same list to the
 * celebration view, whose view and close actions both just dismiss the dialog.
 */
package life.league.rewards.achievements.presentation.achievementcelebration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.findNavControllerSafely
import life.league.genesis.commons.R
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.rewards.achievements.data.model.AchievementDetail
import life.league.rewards.achievements.injection.achievementsComponent
import life.league.rewards.analytics.trackAchievementCelebrationViewed

class AchievementCelebrationDialog : DialogFragment() {

    /**
     * Stays null when the arguments hold no list, and then the Compose content draws nothing.
     */
    private var achievements: List<AchievementDetail>? = null
    private val analyticsTracker: AnalyticsTracker = achievementsComponent.provideAnalyticsTracker()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Genesis_Dialog_FullScreen)
        // Reading from arguments lets the list survive when the system recreates the fragment.
        achievements = arguments?.getParcelableArrayList(ACHIEVEMENTS)
        // Because this runs in onCreate, the events are sent again each time the fragment is
        // recreated.
        achievements?.forEach {
            analyticsTracker.trackAchievementCelebrationViewed(it.id, it.name)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                achievements?.let {
                    AchievementCelebrationView(
                        state = AchievementCelebrationState(it),
                        analyticsTracker = analyticsTracker,
                        onViewAchievementClick = { dismiss() },
                        onCloseClick = { dismiss() },
                        navController = findNavControllerSafely()
                    )
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart, so this is where it is stretched to fill the
        // screen.
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
    }

    companion object {
        private const val ACHIEVEMENTS = "achievements"

        fun newInstance(achievements: List<AchievementDetail>) =
            AchievementCelebrationDialog().apply {
                arguments = Bundle().apply {
                    // The Bundle call needs an ArrayList, so the list is copied into one.
                    putParcelableArrayList(ACHIEVEMENTS, ArrayList(achievements))
                }
            }
    }
}
