/*
 * Shows a user's completed activity as Compose content in a themed bottom sheet. When the sheet is
 * dismissed, it waits for the lifecycle to reach STARTED and then opens a celebration dialog
 * listing all completed achievements, if there are any. The achievement is supplied only through
 * build, and every later step reads that field.
 */
package life.league.rewards.achievements.presentation.activitycompletion

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStateAtLeast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch
import life.league.genesis.commons.R
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.rewards.achievements.data.model.AchievementDetail
import life.league.rewards.achievements.domain.model.UserAchievement
import life.league.rewards.achievements.presentation.achievementcelebration.AchievementCelebrationDialog

class ActivityCompletionBottomSheet : BottomSheetDialogFragment() {

    /**
     * This is null unless the sheet was built through build, and then it renders nothing and shows
     * no celebration after dismissal.
     */
    private var userAchievement: UserAchievement? = null

    companion object {
        /**
         * Applies the Genesis bottom-sheet style and stores the achievement before the fragment is
         * shown.
         */
        fun build(userAchievement: UserAchievement): ActivityCompletionBottomSheet {
            val instance = ActivityCompletionBottomSheet()
            instance.setStyle(
                BottomSheetDialogFragment.STYLE_NORMAL,
                R.style.Genesis_Dialog_BottomSheetTheme,
            )
            instance.userAchievement = userAchievement
            return instance
        }
    }

    private fun showAchievementCelebrationDialog(
        achievementDetails: List<AchievementDetail>,
        fragmentManager: FragmentManager
    ) {

        AchievementCelebrationDialog.newInstance(
            achievementDetails
        ).show(fragmentManager, "")
    }

    private fun showCelebrationDialog(achievement: UserAchievement) {
        // With an empty list no dialog opens, and the sheet simply closes.
        val achievementDetails = achievement.allCompletedAchievements
        if (achievementDetails.isNotEmpty()) {
            showAchievementCelebrationDialog(
                achievementDetails,
                parentFragmentManager
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                // onContinue is bound to dismiss, so tapping continue goes through onDismiss and
                // can start the celebration.
                userAchievement?.let { completions ->
                    ActivityCompletionView(
                        modifier = Modifier.padding(
                            top = GenesisTheme.spacing.twoAndHalf,
                            bottom = GenesisTheme.spacing.oneAndHalf,
                        ),
                        completions = completions,
                        onContinue = ::dismiss,
                    )
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // withStateAtLeast suspends until the fragment is at least STARTED before the dialog is
        // shown. If lifecycleScope is cancelled first, no dialog appears.
        lifecycleScope.launch {
            lifecycle.withStateAtLeast(Lifecycle.State.STARTED) {
                userAchievement?.let { showCelebrationDialog(it) }
            }
        }
    }
}
