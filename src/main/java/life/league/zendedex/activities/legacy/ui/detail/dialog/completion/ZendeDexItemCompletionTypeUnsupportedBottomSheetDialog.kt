package life.league.zendedex.activities.legacy.ui.detail.dialog.completion

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import life.league.core.analytics.AnalyticsTracker
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.activities.legacy.ActivityLegacy
import life.league.zendedex.activities.legacy.analytics.trackUnsupportedActivityDismiss
import life.league.zendedex.activities.legacy.analytics.trackUnsupportedActivityNavigateToPlayStore
import life.league.zendedex.activities.legacy.analytics.trackUnsupportedActivityScreenView

class ZendeDexItemCompletionTypeUnsupportedBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Arguments are read from the fragment's arguments on first access, so they are only usable
     * once the fragment has its arguments.
     */
    private val args: ZendeDexItemCompletionTypeUnsupportedBottomSheetDialogArgs by navArgs()

    /**
     * Read from ActivityLegacy.component when the fragment is constructed, so that component must
     * already be set up by then.
     */
    private val analyticsTracker: AnalyticsTracker = ActivityLegacy.component.analyticsTracker

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            this.setContent {
                GenesisTheme {
                    // Close dismisses without tracking, while "not now" records a dismiss event
                    // first.
                    UnsupportedAppVersionScreen(
                        onDismissClick = {
                            dismiss()
                        },
                        onPrimaryButtonClick = {
                            analyticsTracker.trackUnsupportedActivityNavigateToPlayStore(args.zendeDexDetailItem)
                            val packageName = this.context.applicationContext.packageName
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                                )
                            )
                        },
                        onSecondaryButtonClick = {
                            analyticsTracker.trackUnsupportedActivityDismiss(args.zendeDexDetailItem)
                            dismiss()
                        }
                    )
                }
            }
        }
    }

    /**
     * Tracking here rather than in onCreateView logs a screen view each time the sheet resumes,
     * not just once.
     */
    override fun onResume() {
        super.onResume()
        analyticsTracker.trackUnsupportedActivityScreenView(args.zendeDexDetailItem)
    }
}
