/*
 * Shows the HsaMasonryDetailsRouter composable inside a ComposeView, handing it the fragment's
 * view model and the injected drawables. The system back press is sent to the view model, and the
 * other exit callbacks end up in exit.
 */
package life.league.sharedcommon.masonry.hsa

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import life.league.core.extension.findNavControllerSafely
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.sharedcommon.application.HighmarkCommonDrawables
import life.league.sharedcommon.ui.util.HighmarkOnBackPressedCallback

@AndroidEntryPoint
class HsaMasonryFragment : Hilt_HsaMasonryFragment() {
    /**
     * Hilt fills this when the fragment attaches, so it is set by the time onCreateView passes it
     * to the router.
     */
    @Inject lateinit var highmarkCommonDrawables: HighmarkCommonDrawables

    /**
     * Scoped to this fragment, so the back callback and the composable share one instance, and it
     * outlives configuration changes.
     */
    private val viewModel: HsaMasonryViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Route the system back press through the view model
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, HighmarkOnBackPressedCallback({ viewModel.onBackPressed() }, requireActivity())
        )

        return ComposeView(requireContext()).apply {
            setGenesisContent {
                // Close, do-this-later and closing the success sheet all just pop this screen off the back
                // stack.
                HsaMasonryDetailsRouter(
                    viewModel = viewModel,
                    highmarkCommonDrawables = highmarkCommonDrawables,
                    onCloseClicked = { exit() },
                    onDoThisLater = { exit() },
                    onBottomSheetClose = { exit() },
                )
            }
        }
    }

    private fun exit() {
        // If no controller is found, the call yields null and nothing is popped.
        findNavControllerSafely()?.popBackStack()
    }
}
