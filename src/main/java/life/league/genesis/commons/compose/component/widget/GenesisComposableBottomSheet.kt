/*
 * Shows arbitrary Compose content in a Material bottom-sheet dialog fragment that is set up
 * through its nested Builder. The Builder creates one sheet instance up front, and its setters
 * write that instance's fields. setComposeView wraps the caller's content in a ComposeView with an
 * optional close-icon row above it and an optional primary close button below it, and onCreateView
 * hands that view to the fragment. The close-icon fields are read only when the content composes,
 * so they can be set before or after setComposeView, as long as this happens before show.
 */
package life.league.genesis.commons.compose.component.widget

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import life.league.genesis.commons.R
import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.extension.setGenesisContent
import modifiers.themedModifier

/**
 * Use to show any composables as a bottom sheet.
 * Can be modified using the Builder class
 */
class GenesisComposableBottomSheet : BottomSheetDialogFragment() {

    /**
     * Returned as-is from onCreateView; if setComposeView was never called this stays null and the
     * sheet has no content. onCreate also uses null here to detect a sheet rebuilt from saved
     * state.
     */
    private var composeView: View? = null
    /**
     * Run from onDismiss whenever the dialog is dismissed, whichever route closed it.
     */
    private var onDismissListener: (() -> Unit)? = null
    /**
     * Null leaves the behavior's own starting state; otherwise onStart applies this value.
     */
    private var initialState: Int? = null

    /**
     * Read by the close-icon row each time it composes, not when setComposeView runs.
     */
    @DrawableRes
    internal var closeImage: Int = R.drawable.ic_close
    internal var closeImageSize: Dp = Dp(48f)
    /**
     * Null selects the Icon call that passes no tint, so Icon's default tint applies.
     */
    internal var closeImageTint: Color? = null
    /**
     * Called before dismiss when the close icon is tapped, so it runs ahead of onDismissListener.
     */
    internal var onCloseClickListener: (() -> Unit)? = null

    /**
     * A sheet the system rebuilds from saved state, e.g. on rotation, has none of what the Builder
     * stored (view, listener, settings: none of them can be saved), so it closes rather than show
     * empty. Its old instance already ran the dismiss listener when it was torn down.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null && composeView == null) dismiss()
    }

    /**
     * Returns the same View the Builder built, without inflating anything; a null here means the
     * fragment has no view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = composeView

    /**
     * The listener runs before the base class handles the dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        onDismissListener?.invoke()
        super.onDismiss(dialog)
    }

    /**
     * Done in onStart because the dialog and its behavior exist only after the fragment has
     * created the dialog. It runs on every start, so a sheet that comes back to the foreground is
     * reset to initialState. The cast relies on the dialog being the BottomSheetDialog this
     * fragment type creates.
     */
    override fun onStart() {
        super.onStart()
        initialState?.let {
            (dialog as BottomSheetDialog).behavior.state = it
        }
    }

    /**
     * Holds exactly one sheet. Every setter changes that instance and returns this Builder for
     * chaining, and context is used only to create the ComposeView.
     */
    class Builder(private val context: Context) {

        /**
         * The style must be set before show, because it is read when the dialog is created.
         */
        private val composableBottomSheet = GenesisComposableBottomSheet().apply {
            setStyle(STYLE_NORMAL, R.style.Genesis_Dialog_BottomSheetTheme)
        }

        /**
         * Lets code outside the sheet's content close it, which also triggers onDismissListener.
         */
        fun dismiss() {
            composableBottomSheet.dismiss()
        }

        /**
         * Arguments left out fall back to their defaults, so calling this without a tint clears
         * any tint set earlier.
         */
        fun modifyCloseButton(
            @DrawableRes closeImage: Int,
            closeImageSize: Dp = Dp(48f),
            closeImageTint: Color? = null,
            onCloseClickListener: (() -> Unit)? = null
        ): Builder = apply {
            composableBottomSheet.apply {
                this.closeImage = closeImage
                this.closeImageSize = closeImageSize
                this.closeImageTint = closeImageTint
                this.onCloseClickListener = onCloseClickListener
            }
        }

        /**
         * With both flags false, only the caller's content appears inside the themed column.
         */
        fun setComposeView(
            showPrimaryButton: Boolean = true,
            showCloseButton: Boolean = true,
            content: @Composable () -> Unit
        ) = apply {
            // Composition starts only when this view is attached, which happens after show.
            val view = ComposeView(context).apply {
                setGenesisContent {
                    Column(
                        modifier = Modifier
                            .setTestTagId("GenesisComposableBottomSheet")
                            .themedModifier(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        if (showCloseButton) {
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.End,
                                verticalAlignment = Alignment.Top
                            ) {
                                // Order matters: onCloseClickListener runs first, then dismiss,
                                // which fires onDismissListener.
                                IconButton(
                                    onClick = {
                                        composableBottomSheet.onCloseClickListener?.invoke()
                                        composableBottomSheet.dismiss()
                                    },
                                    modifier = Modifier.size(composableBottomSheet.closeImageSize)
                                ) {
                                    composableBottomSheet.closeImageTint?.let { color ->
                                        Icon(
                                            painter = painterResource(id = composableBottomSheet.closeImage),
                                            contentDescription = stringResource(id = R.string.genesis_close),
                                            tint = color
                                        )
                                    } ?: run {
                                        Icon(
                                            painter = painterResource(id = composableBottomSheet.closeImage),
                                            contentDescription = stringResource(id = R.string.genesis_close)
                                        )
                                    }
                                }
                            }
                            OneVerticalSpacer()
                        }
                        // Caller content sits between the optional header row and the optional
                        // primary button.
                        content()
                        if (showPrimaryButton) {
                            GenesisButton(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        start = GenesisTheme.spacing.one,
                                        top = GenesisTheme.spacing.oneAndHalf,
                                        end = GenesisTheme.spacing.one,
                                        bottom = GenesisTheme.spacing.one
                                    ),
                                text = stringResource(id = R.string.genesis_close),
                                style = ButtonStyle.Primary
                            ) {
                                // Unlike the close icon, this button only dismisses and does not
                                // call onCloseClickListener.
                                composableBottomSheet.dismiss()
                            }
                        }
                    }
                }
            }
            // Replaces any earlier view; it must be set before show, because onCreateView reads
            // it.
            composableBottomSheet.composeView = view
        }

        fun setOnDismissListener(listener: (() -> Unit)?) = apply {
            composableBottomSheet.onDismissListener = listener
        }

        /**
         * BottomSheetBehavior.STATE_EXPANDED
         * BottomSheetBehavior.STATE_COLLAPSED
         */
        fun setInitialState(initialState: Int) = apply {
            // The value is passed to the behavior unchecked, so passing STATE_EXPANDED opens the
            // sheet at full height in onStart.
            composableBottomSheet.initialState = initialState
        }

        fun show(fragmentManager: FragmentManager, tag: String? = null) {
            // The tag goes to FragmentManager unchanged and may be null.
            composableBottomSheet.show(fragmentManager, tag)
        }
    }
}
