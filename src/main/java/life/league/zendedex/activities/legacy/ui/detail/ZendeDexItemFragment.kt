package life.league.zendedex.activities.legacy.ui.detail

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateSafely
import life.league.genesis.core.component.modal.GenesisModalBottomSheet
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.zendedex.activities.legacy.ActivityLegacy
import life.league.zendedex.activities.legacy.di.activityLegacyViewModel
import life.league.zendedex.activities.legacy.models.CompletionMethod
import life.league.zendedex.activities.legacy.models.ZendeDexItemDetail
import life.league.zendedex.activities.legacy.ui.component.EditGoalDialog
import life.league.zendedex.activities.legacy.ui.component.MultiStepProgressPlusMinusListener
import life.league.zendedex.activities.legacy.ui.detail.dialog.delight.DelightViewModel
import life.league.zendedex.activities.legacy.ui.detail.dialog.multistep.MultiStepZendeDexItemCompletionFragment

/**
 * One activity of the member's health journey (`zendeDexActivityFragment` on the journey's graph),
 * written from its callers: the graph and [ZendeDexItemFragmentArgs] name it and its arguments, its
 * view model is built by the legacy presentation module from those arguments, and it hosts
 * [ZendeDexItemScreen] with the delight dialog's view model, kept by the parent (the nav host), where
 * the dialog, opened beside this screen, reads it.
 *
 * Completing the activity shows its celebration; the screen then hands the celebration back to the
 * entry below and closes itself. A multi-step activity is completed through its steps
 * ([MultiStepZendeDexItemCompletionFragment]), which hand it back here at their end.
 */
class ZendeDexItemFragment : Fragment() {

    private val viewModel: ZendeDexItemViewModel by activityLegacyViewModel()
    private val delightViewModel: DelightViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The nav host's delight view model outlives this screen, so reset() clears any delight
        // state (such as a pending initial delay) left over before this screen uses it.
        delightViewModel.reset()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel.addDelightDialogSupport(delightViewModel)
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                val state by viewModel.state.collectAsStateWithLifecycle()
                val controller = findNavControllerSafely()
                // The counter of a multi-step activity as the member steps it; until then the
                // screen shows the activity's recorded progress.
                var multiStepValue by remember { mutableStateOf<Float?>(null) }
                // The counter's edit request (its title, goal description and value) while its
                // edit dialog shows.
                var editRequest by remember { mutableStateOf<Triple<String, String, Int>?>(null) }
                ZendeDexItemScreen(
                    state = state,
                    isVisible = viewModel.activityCompletionVerification,
                    scope = viewLifecycleOwner.lifecycleScope,
                    onCloseClick = { controller?.popBackStack() },
                    onUpdateAppBannerClicked = ::openCompletionTypeUnsupported,
                    onMissingPointsBannerClicked = { },
                    onViewActivityClicked = { detail, method -> openMultiStep(detail, method) },
                    onCloseActivityClicked = { controller?.popBackStack() },
                    onCompleteActivityClicked = { detail, cta ->
                        when (val method = cta.completionMethod) {
                            is CompletionMethod.MultiStep -> openMultiStep(detail, method)
                            is CompletionMethod.Unsupported -> openCompletionTypeUnsupported(detail)
                            else -> complete(detail)
                        }
                    },
                    onRemoveActivityClicked = { detail ->
                        controller?.navigateSafely(
                            ZendeDexItemFragmentDirections.actionZendeDexActivityFragmentToRemoveZendeDexItemConfirmationBottomSheetDialog(detail)
                        )
                    },
                    onHelpfulTipClicked = { _, tip -> openLink(tip.url) },
                    onErrorClick = { _, _ -> },
                    onMultiStepEditStateClick = { title, description, progress, _ -> editRequest = Triple(title, description, progress) },
                    onLinkClicked = { _, url, _ -> openLink(url) },
                    multiStepIncrementVal = multiStepValue,
                    multiStepProgressPlusMinusListener = object : MultiStepProgressPlusMinusListener {
                        override fun onDecrementedValue(itemDetail: ZendeDexItemDetail, amount: Float) {
                            multiStepValue = amount
                        }

                        override fun onIncrementedValue(itemDetail: ZendeDexItemDetail, amount: Float) {
                            multiStepValue = amount
                        }
                    },
                    editGoalErrorText = "",
                    markAsDoneErrorText = "",
                    onError = { message ->
                        // The activity could not be loaded: say so and leave the screen.
                        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                        controller?.popBackStack()
                    },
                    delightViewModel = delightViewModel,
                    navController = controller,
                    viewModel = viewModel,
                )
                editRequest?.let { (title, description, progress) ->
                    GenesisModalBottomSheet(onDismissRequest = { editRequest = null }) {
                        EditGoalDialog(title, description, progress) { value ->
                            multiStepValue = value?.toFloat()
                            editRequest = null
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A multi-step completion gone through to its end hands the activity back to complete.
        val handle = findNavControllerSafely()?.currentBackStackEntry?.savedStateHandle ?: return
        handle.getLiveData<ZendeDexItemDetail?>(MultiStepZendeDexItemCompletionFragment.COMPLETED_KEY)
            .observe(viewLifecycleOwner) { detail ->
                detail ?: return@observe
                handle.remove<ZendeDexItemDetail>(MultiStepZendeDexItemCompletionFragment.COMPLETED_KEY)
                complete(detail)
            }
    }

    private fun complete(detail: ZendeDexItemDetail) {
        // The delight dialog shows if the celebration is slow to come.
        delightViewModel.startInitialDelayTimer(DelightViewModel.initialDelayInMillis)
        viewModel.completeActivity(detail)
    }

    private fun openMultiStep(detail: ZendeDexItemDetail, method: CompletionMethod.MultiStep) {
        findNavControllerSafely()?.navigateSafely(
            ZendeDexItemFragmentDirections.actionZendeDexActivityFragmentToMultiStepZendeDexItemCompletionFragment(detail, method.text)
        )
    }

    private fun openCompletionTypeUnsupported(detail: ZendeDexItemDetail) {
        findNavControllerSafely()?.navigateSafely(
            ZendeDexItemFragmentDirections.actionZendeDexActivityFragmentToZendeDexItemCompletionTypeUnsupportedBottomSheetDialog(detail)
        )
    }

    private fun openLink(url: String) {
        if (url.isBlank()) return
        ActivityLegacy.component.navigationRouter.navigateWithBrowserSupport(
            Uri.parse(url), findNavControllerSafely(), context = requireContext()
        )
    }
}
