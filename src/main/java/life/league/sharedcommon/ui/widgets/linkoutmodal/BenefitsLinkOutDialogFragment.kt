/*
 * Shows a full-screen bottom sheet that warns the user before they leave for a link, built in
 * Compose from the view model's state. The sheet appears only once that state is non-null. Its
 * title is formatted with the state's modal title. Continue turns the state's link resource into a
 * deeplink and navigates to it, while cancel or dismissing the sheet pops the back stack.
 */
package life.league.sharedcommon.ui.widgets.linkoutmodal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import life.league.core.extension.findNavControllerSafely
import life.league.core.extension.navigateToDeeplink
import life.league.genesis.core.component.modal.GenesisModalBottomSheet
import life.league.genesis.core.component.modal.params.SheetLayout
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.sharedcommon.R
import life.league.sharedcommon.ui.widgets.LinkOutExitModal

@AndroidEntryPoint
class BenefitsLinkOutDialogFragment : Hilt_BenefitsLinkOutDialogFragment() {

    /**
     * Scoped to this fragment, so the state survives configuration changes while the dialog stays
     * on the back stack.
     */
    private val viewModel: BenefitsLinkOutDialogViewModel by viewModels()

    override fun getTheme(): Int = life.league.core.R.style.Genesis_Dialog_BottomSheetTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                // A null state renders nothing, so the sheet stays hidden until the view model
                // emits a value; collection also pauses while the lifecycle is below started.
                viewModel.state.collectAsStateWithLifecycle().value?.let { state ->
                    GenesisModalBottomSheet(
                        onDismissRequest = { onCloseClick() },
                        layout = SheetLayout.Fullscreen,
                    ) {
                        LinkOutExitModal(
                            icon = R.drawable.ic_leave_or_exit_warning,
                            titleText = stringResource(
                                id = R.string.highmark_dpp_modal_title,
                                state.modalTitle
                            ),
                            bodyText = stringResource(id = R.string.highmark_dpp_modal_description),
                            primaryButtonText = stringResource(id = R.string.highmark_dpp_modal_continue_button),
                            onPrimaryButtonClick = { onContinueClick(state.modalLinkUrl) },
                            secondaryButtonText = stringResource(id = R.string.highmark_dpp_modal_cancel_button),
                            onSecondaryButtonClick = { onCloseClick() },
                        )
                    }
                }
            }
        }
    }

    /**
     * linkRes is a string resource ID, so getString resolves it to the link text before
     * navigation.
     */
    private fun onContinueClick(linkRes: Int) {
        requireActivity().navigateToDeeplink(
            getString(linkRes),
            true,
            false,
            navController = findNavControllerSafely()
        )
    }

    private fun onCloseClick() {
        // When no NavController is found, the safe call skips the pop and the dialog stays open.
        findNavControllerSafely()?.popBackStack()
    }
}
