package life.league.rewards.events.presentation.moreprogress

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.rewards.events.injection.eventsComponent
import life.league.rewards.events.presentation.progress.ProgressUIModel
import life.league.rewards.events.presentation.viewmodel.DialogActions

/**
 * Bottom sheet listing the given achievements; button taps are passed straight to onButtonClicked.
 */
internal class MoreProgressDialog(
    private val achievements: List<ProgressUIModel>,
    private val onMoreProgressDialogLoaded: () -> Unit,
    private val onButtonClicked: (DialogActions) -> Unit
) : BottomSheetDialogFragment() {

    /** The system rebuilds a shown sheet through this constructor, after a rotation or process death. */
    constructor() : this(emptyList(), {}, {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A rebuilt copy has neither the list nor the callbacks, and the activity's events show the
        // sheet again, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setGenesisContent {
            val state = MoreProgressState(achievements)
            val drawables = eventsComponent.getRewardsDrawables()
            MoreProgress(
                state = state,
                onButtonClicked = onButtonClicked,
                rewardsDrawables = drawables,
                onDismiss = { dismiss() }
            )
            // Runs once when this content enters composition, not on each recomposition.
            LaunchedEffect(Unit) {
                onMoreProgressDialogLoaded()
            }
        }
    }

    /**
     * Back press or an outside tap reports CLOSE here; closing through onClose calls dismiss(),
     * which does not reach onCancel.
     */
    override fun onCancel(dialog: DialogInterface) {
        onButtonClicked(DialogActions.CLOSE)
        super.onCancel(dialog)
    }
}
