package life.league.zendedex.activities.legacy.ui.detail.dialog.multistep

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.zendedex.activities.legacy.ActivityLegacy
import life.league.zendedex.activities.legacy.analytics.trackPaginatedZendeDexActivityNextStep
import life.league.zendedex.activities.legacy.analytics.trackPaginatedZendeDexActivityPreviousStep
import life.league.zendedex.activities.legacy.analytics.trackPaginatedZendeDexActivityScreenLoaded
import life.league.zendedex.activities.legacy.models.CompletionMethod

/**
 * The multi-step completion of an activity (`multiStepZendeDexItemCompletionFragment` on the
 * journey's graph), written from its callers: [MultiStepZendeDexItemCompletionFragmentArgs] and
 * [MultiStepZendeDexItemCompletionFragmentDirections] name its arguments and its way to the
 * leave-activity screen, [MultiStepZendeDexItemScreen] draws it, and the paginated-activity events
 * of the legacy analytics are its own.
 *
 * The activity's steps page by page; closing asks first (the leave-activity screen, with the step
 * shown), and Done hands the activity back to the activity screen under [COMPLETED_KEY], which
 * completes it.
 */
class MultiStepZendeDexItemCompletionFragment : Fragment() {

    private val args: MultiStepZendeDexItemCompletionFragmentArgs by navArgs()
    private val analyticsTracker: AnalyticsTracker = ActivityLegacy.component.analyticsTracker
    private var currentPage = 0

    private val steps: List<String>
        get() = (args.zendeDexDetailItem.cta.completionMethod as? CompletionMethod.MultiStep)?.steps.orEmpty()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setGenesisContent {
            MultiStepZendeDexItemScreen(
                onCloseClick = {
                    findNavControllerSafely()?.navigateSafely(
                        MultiStepZendeDexItemCompletionFragmentDirections
                            .actionMultiStepZendeDexItemCompletionFragmentToLeaveZendeDexActivityConfirmationFragment(
                                args.zendeDexDetailItem, currentPage + 1
                            )
                    )
                },
                onDoneClick = {
                    val controller = findNavControllerSafely()
                    controller?.previousBackStackEntry?.savedStateHandle?.set(COMPLETED_KEY, args.zendeDexDetailItem)
                    controller?.popBackStack()
                },
                doneText = args.doneText,
                steps = steps,
                lifecycleCoroutineScope = viewLifecycleOwner.lifecycleScope,
                onPageChange = { currentPage = it },
                onNextPage = { left ->
                    analyticsTracker.trackPaginatedZendeDexActivityNextStep(args.zendeDexDetailItem, steps.size, left + 1)
                },
                onPreviousPage = { left ->
                    analyticsTracker.trackPaginatedZendeDexActivityPreviousStep(args.zendeDexDetailItem, steps.size, left + 1)
                },
                scrollEnabled = true,
            )
        }
    }

    override fun onResume() {
        super.onResume()
        analyticsTracker.trackPaginatedZendeDexActivityScreenLoaded(args.zendeDexDetailItem, (currentPage + 1).toFloat())
    }

    companion object {
        /** The activity whose steps were all gone through, handed back to the activity screen. */
        const val COMPLETED_KEY = "multiStepCompletedItem"
    }
}
