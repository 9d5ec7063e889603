/*
 * Shows an achievement's detail in a Material bottom sheet whose content is built with Compose.
 * Callers use showBadgeDetails or the Builder, which creates one styled sheet, stores the detail
 * in its arguments and shows it. onCreateView then reads the detail back and logs a screen-loaded
 * event once per achievement id. It also renders BadgeDetailView, whose back action dismisses the
 * sheet.
 */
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
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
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

/**
 * Bundle key shared by Builder.show, which writes the detail, and the achievementDetail getter,
 * which reads it back.
 */
private const val ACHIEVEMENT_DETAIL_KEY = "achievementDetail"

class BadgeDetailBottomSheet : BottomSheetDialogFragment() {

    /**
     * Read from the arguments, which only Builder.show sets, so a sheet the system recreates keeps
     * its detail; when null, the composed content is empty and the sheet shows nothing.
     */
    private val achievementDetail: AchievementDetail?
        get() = arguments?.let { BundleCompat.getParcelable(it, ACHIEVEMENT_DETAIL_KEY, AchievementDetail::class.java) }
    /**
     * Taken from the achievements component when the sheet is constructed. The same tracker logs
     * the load event here and is also passed into BadgeDetailView.
     */
    private val analyticsTracker: AnalyticsTracker = achievementsComponent.provideAnalyticsTracker()
    private var navController: NavController? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The sheet's view is a ComposeView rather than an inflated layout, so all of its content
        // comes from the Compose lambda below.
        return ComposeView(requireContext())
            .apply {
                setGenesisContent {
                    achievementDetail?.let {
                        // Keyed on the id, so the load event is sent when the content first
                        // composes and again only if the id changes, not on every recomposition.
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
         * Each Builder makes exactly one sheet and sets the Genesis bottom-sheet style on it
         * before it is shown. show and dismiss both act on this same instance.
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
            // The detail is put in the arguments before show so it is already set when onCreateView
            // composes the content, and the system hands it back to a sheet it recreates.
            bottomSheet.apply {
                arguments = bundleOf(ACHIEVEMENT_DETAIL_KEY to achievementDetail)
            }.show(fragmentManager, tag)
        }

        fun dismiss() {
            bottomSheet.dismiss()
        }
    }
}

/**
 * context must be a FragmentActivity, since the cast throws a ClassCastException otherwise. A new
 * Builder is made on every call, so each call shows its own sheet.
 */
fun showBadgeDetails(
    context: Context,
    badge: AchievementDetail,
    navController: NavController?,
) = BadgeDetailBottomSheet.Builder()
    .setNavController(navController)
    .show((context as FragmentActivity).supportFragmentManager, achievementDetail = badge)
