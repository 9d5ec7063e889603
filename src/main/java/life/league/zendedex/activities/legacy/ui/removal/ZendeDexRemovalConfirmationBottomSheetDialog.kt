package life.league.zendedex.activities.legacy.ui.removal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import life.league.core.extension.findNavControllerSafely
import life.league.core.navigation.navigateSafely
import life.league.core.observable.Loaded
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.zendedex.activities.legacy.di.activityLegacyViewModel

class ZendeDexRemovalConfirmationBottomSheetDialog : BottomSheetDialogFragment() {

    private val args: ZendeDexRemovalConfirmationBottomSheetDialogArgs by navArgs()
    private val viewModel: ZendeDexRemovalConfirmationViewModel by activityLegacyViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setGenesisContent {
                // Collection pauses while the lifecycle is below STARTED, so the loading flag only
                // updates while the sheet is visible.
                val isRemoveLoadingState = viewModel.isLoadingStateFlow().collectAsStateWithLifecycle()
                // A non-null healthProgram selects the single-activity wording. Either arg, both
                // or neither may be set, and each tracking call fires only for the ones present.
                RemovalConfirmationBanner(
                    singleActivityRemoval = args.healthProgram != null,
                    isRemoveLoadingState = isRemoveLoadingState.value,
                    onCancelClicked = {
                        args.zendeDexDetailItem?.let {
                            viewModel.trackCancelRemoval(zendeDexDetailItem = it)
                        }
                        args.healthProgram?.let {
                            viewModel.trackDismissProgramRemoveActivityConfirmationDialog(
                                it
                            )
                        }
                        dismiss()
                    },
                    onConfirmClicked = {
                        args.healthProgram?.let {
                            // Confirm only tracks and starts the removal. The observer in
                            // onViewCreated navigates once removal reaches Loaded.
                            viewModel.trackConfirmProgramRemoveActivityConfirmationDialog(
                                healthProgram = it
                            )
                        }
                        args.zendeDexDetailItem?.let {
                            viewModel.trackConfirmRemoval(
                                zendeDexDetailItem = it
                            )
                        }
                        viewModel.removeActivity()
                    },
                )
            }
        }
    }

    /**
     * This runs on every resume, so the impression events fire again each time the sheet returns
     * to the foreground.
     */
    override fun onResume() {
        super.onResume()
        args.zendeDexDetailItem?.let {
            viewModel.trackActivityRemoveActivityConfirmationDialog(
                it
            )
        }
        args.healthProgram?.let {
            viewModel.trackProgramRemoveActivityConfirmationDialog(
                it
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only a Loaded result moves on to the success sheet. Any other state leaves this sheet
        // open, because confirming never dismisses it directly. The same args are forwarded
        // unchanged.
        viewModel.zendeDexRemovalComplete.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Loaded -> {
                    // A null nav controller skips navigation without error.
                    findNavControllerSafely()?.navigateSafely(
                        ZendeDexRemovalConfirmationBottomSheetDialogDirections.actionZendeDexRemovalConfirmationBottomSheetDialogToZendeDexRemovalSuccessBottomSheetDialog(
                            zendeDexDetailItem = args.zendeDexDetailItem,
                            healthProgram = args.healthProgram,
                            enablePulseCheck = args.enablePulseCheck,
                        )
                    )
                }
                else -> Unit
            }
        }
    }
}
