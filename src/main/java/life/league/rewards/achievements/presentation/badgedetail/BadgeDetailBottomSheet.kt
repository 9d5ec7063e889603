package life.league.rewards.achievements.presentation.badgedetail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import life.league.core.analytics.AnalyticsTracker
import life.league.genesis.commons.R
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.rewards.achievements.data.model.AchievementDetail
import life.league.rewards.achievements.injection.achievementsComponent
import life.league.rewards.analytics.trackAchievementDetailsScreenLoaded

class BadgeDetailBottomSheet : BottomSheetDialogFragment() {

    /**
     * Set only by Builder.show; when null, the composed content is empty and the sheet shows
     * nothing.
     */
    private var achievementDetail: AchievementDetail? = null
    private val analyticsTracker: AnalyticsTracker = achievementsComponent.provideAnalyticsTracker()
    private var navController: NavController? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext())
            .apply {
                setGenesisContent {
                    achievementDetail?.let {
                        LaunchedEffect(it.id) {
                            analyticsTracker.trackAchievementDetailsScreenLoaded(
                                achievementId = it.id,
                                achievementName = it.name,
                            )
                        }
                        BadgeDetailView(
                            achievementDetail = it,
                            analyticsTracker = analyticsTracker,
                            modifier = Modifier.padding(
                                start = GenesisTheme.spacing.oneAndHalf,
                                top = GenesisTheme.spacing.one,
                                end = GenesisTheme.spacing.oneAndHalf,
                                bottom = GenesisTheme.spacing.oneAndHalf,
                            ),
                            onBackToJourney = {
                                dismiss()
                            },
                        )
                    }
                }
            }
    }

    class Builder {
        /**
         * The style is applied at construction because a DialogFragment reads it when it creates
         * its dialog, which happens after show.
         */
        private val bottomSheet: BadgeDetailBottomSheet = BadgeDetailBottomSheet().also { fragment ->
            fragment.setStyle(
                STYLE_NORMAL,
                R.style.Genesis_Dialog_BottomSheetTheme,
            )
        }

        fun setNavController(navController: NavController?): Builder = apply {
            bottomSheet.navController = navController
        }

        fun show(fragmentManager: FragmentManager, tag: String? = null, achievementDetail: AchievementDetail) {
            // The detail is assigned before show so it is already set when onCreateView composes
            // the content.
            bottomSheet.apply {
                this.achievementDetail = achievementDetail
            }.show(fragmentManager, tag)
        }

        /**
         * Dismisses the same instance this builder showed, so call it only after show.
         */
        fun dismiss() {
            bottomSheet.dismiss()
        }
    }
}

/**
 * The context must be a FragmentActivity; any other Context makes the cast throw
 * ClassCastException. No tag is passed, so the sheet cannot be found later by tag.
 */
fun showBadgeDetails(
    context: Context,
    badge: AchievementDetail,
    navController: NavController?,
) = BadgeDetailBottomSheet.Builder()
    .setNavController(navController)
    .show((context as FragmentActivity).supportFragmentManager, achievementDetail = badge)
