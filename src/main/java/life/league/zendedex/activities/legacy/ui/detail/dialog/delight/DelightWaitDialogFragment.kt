/*
 * Shows a bottom-sheet wait dialog whose Compose screen is fed by a view model owned by the parent
 * fragment, so the parent can watch the dialog's state. On creation the fragment sets the view
 * model's visible flag. It then starts the view model's delay timers with 3.5 s and 10 s and
 * builds the screen from the navigation arguments. Once the view exists, the sheet is locked fully
 * expanded and cannot be cancelled. Dismissal sets the dismissed flag, and view teardown resets
 * the view model.
 */
package life.league.zendedex.activities.legacy.ui.detail.dialog.delight

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import life.league.core.extension.findNavControllerSafely
import life.league.genesis.commons.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.core.theme.extension.setGenesisContent
import life.league.zendedex.R

class DelightWaitDialogFragment : BottomSheetDialogFragment() {

    private val args: DelightWaitDialogFragmentArgs by navArgs()
    /**
     * The view model is scoped to the parent fragment, so the flags written here stay readable by
     * the parent after this dialog goes away.
     */
    private val viewModel: DelightViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is set before the dialog is built, so the sheet picks up the bottom-sheet
        // theme.
        setStyle(STYLE_NORMAL, R.style.Genesis_Dialog_BottomSheetTheme)
        super.onCreate(savedInstanceState)
        viewModel.dialogIsVisible.value = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // These run on every view creation. After onDestroyView has reset the model, a recreated
        // view starts both durations again.
        viewModel.startMinMaxDelayTimers(
            3500.toDuration(DurationUnit.MILLISECONDS),
            10000.toDuration(DurationUnit.MILLISECONDS),
        )

        return ComposeView(requireContext()).apply {
            // Disposing with the view tree lifecycle ties the composition to this fragment's view
            // rather than to window detachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setGenesisContent {
                DelightWaitScreenUI(
                    dialogTitle = args.dialogTitle,
                    animationId = args.animationId,
                    viewModel = viewModel,
                    navController = findNavControllerSafely()
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ensure View Model is reset so that we start fresh.
        viewModel.reset()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel.dialogDismissed.value = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val topPadding = requireContext().getDimensionPixelSizeFromAttr(R.attr.spacing_three)
        // The fragment's view sits inside the sheet container, and the behavior is read from that
        // parent. BottomSheetBehavior.from throws if the parent does not carry a
        // BottomSheetBehavior.
        val bottomSheet = requireView().parent as View
        // Get behavior of new bottom sheet
        val sheetBehavior = BottomSheetBehavior.from(bottomSheet)
        (view.parent as View).apply {
            setPadding(0, topPadding, 0, 0)
        }

        // This blocks the back button and outside taps. The behavior flags below block swiping, so
        // the screen must close the sheet itself.
        isCancelable = false
        sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        // To stop bottom sheet from hiding content
        sheetBehavior.isFitToContents = true
        // To prevent dismissing with swipe down
        sheetBehavior.isHideable = false
        // To prevent it from moving
        sheetBehavior.isDraggable = false
    }
}
