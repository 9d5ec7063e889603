/*
 * Shows a bottom sheet whose Compose content is a CompleteBanner built from the navigation
 * arguments, with the banner's close action wired to dismiss(). Two lifecycle callbacks send
 * analytics: onResume logs a view event each time the sheet resumes, and onDismiss logs a close
 * event. After that close event, onDismiss runs a pop navigation action. The argument values come
 * from the generated Args class and are read when the view is created and when the sheet resumes.
 */
package life.league.zendedex.activities.legacy.ui.detail.dialog.completion

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.findNavControllerSafely
import life.league.core.navigation.navigateSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.zendedex.activities.legacy.ActivityLegacy
import life.league.zendedex.activities.legacy.analytics.trackCloseActivityComplete
import life.league.zendedex.activities.legacy.analytics.viewZendeDexActivityCompleted

internal class ZendeDexItemCompleteBottomSheetDialog : BottomSheetDialogFragment() {

    private val args: ZendeDexItemCompleteBottomSheetDialogArgs by navArgs()
    /**
     * Taken from the shared ActivityLegacy component when the fragment is constructed, not
     * injected per call.
     */
    private val analyticsTracker: AnalyticsTracker = ActivityLegacy.component.analyticsTracker

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                // Keyed on the fragment instance, so recompositions reuse the same lambda object
                // while this fragment lives.
                val onClose = remember(this@ZendeDexItemCompleteBottomSheetDialog) {
                    {
                        dismiss()
                    }
                }

                CompleteBanner(
                    completeItem = args.zendeDexItemComplete,
                    onClickDismiss = onClose
                )
            }
        }
    }

    /**
     * Closing from the banner calls dismiss(), which also ends up here, so every path that closes
     * the sheet logs one close event before navigating. When findNavControllerSafely returns null,
     * the pop action is skipped and only the analytics call happens.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        analyticsTracker.trackCloseActivityComplete()
        findNavControllerSafely()
            ?.navigateSafely(
                ZendeDexItemCompleteBottomSheetDialogDirections.actionZendeDexItemCompleteBottomSheetDialogPop()
            )
    }

    /**
     * Runs on every resume, not only the first show, so returning to the sheet logs the view event
     * again.
     */
    override fun onResume() {
        super.onResume()
        analyticsTracker.viewZendeDexActivityCompleted(
            zendeDexItem = args.zendeDexDetailItem
        )
    }
}
