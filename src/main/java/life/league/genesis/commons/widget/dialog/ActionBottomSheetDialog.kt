/*
 * A Material bottom sheet listing tappable actions, each with an optional icon and a label, plus
 * an optional title and a Compose close button. The nested Builder writes straight into the fields
 * of one pre-styled instance, and onCreateView reads those fields once the sheet is shown, so
 * every builder call must come before show. Choosing an action runs its listener and then
 * dismisses the sheet. Cancelling the sheet or pressing close runs the cancel listener instead.
 */
package life.league.genesis.commons.widget.dialog

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetActionBottomSheetDialogBinding
import life.league.genesis.commons.databinding.WidgetBottomSheetOptionBinding
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.extension.setGenesisContent
import pillbutton.ThemeColors

class ActionBottomSheetDialog : BottomSheetDialogFragment() {

    private lateinit var binding: WidgetActionBottomSheetDialogBinding
    /**
     * Filled only by Builder.addAction, and rows appear in the order actions were added.
     */
    private val actions: ArrayList<Action> = ArrayList()
    private var title: String? = null
    private var showCloseButton: Boolean = false
    /**
     * Runs both on dialog cancel and from the close button. When it is null, neither does anything
     * extra.
     */
    private var cancelListener: (() -> Unit)? = null


    override fun onCancel(dialogInterface: DialogInterface) {
        cancelListener?.invoke()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = WidgetActionBottomSheetDialogBinding.inflate(inflater)
        ViewCompat.setAccessibilityHeading(binding.name, true)
        // Gives accessibility services a pane title built by inserting the title into the
        // genesis_role_dialog string.
        ViewCompat.setAccessibilityPaneTitle(
            binding.panel,
            getString(R.string.genesis_role_dialog, title)
        )
        binding.name.text = title
        // When the close button is not requested, the close view keeps whatever visibility its
        // layout gives it.
        if (showCloseButton) {
            binding.closeView.isVisible = true
            binding.closeView.setGenesisContent {
                CloseButton {
                    cancelListener?.invoke()
                    dismiss()
                }
            }
        }

        actions.forEach { action ->
            val optionItem = WidgetBottomSheetOptionBinding.inflate(inflater, binding.actions, true)
            optionItem.name.text = action.name
            optionItem.thumbnail.setImageDrawable(action.thumbnail)
            // The label and the whole container do the same thing: run the action's listener, then
            // dismiss.
            optionItem.name.setOnClickListener {
                action.actionListener.invoke()
                dismiss()
            }
            optionItem.actionContainer.setOnClickListener {
                action.actionListener.invoke()
                dismiss()
            }
        }
        return binding.root
    }

    /**
     * The thumbnail may be null, and it is passed unchanged to setImageDrawable.
     */
    data class Action(
        var thumbnail: Drawable?=null,
        var name: String,
        var actionListener: () -> Unit
    )

    class Builder() {
        /**
         * One dialog is created and styled up front, and every setter changes it and returns the
         * builder for chaining.
         */
        private val actionBottomSheetDialog: ActionBottomSheetDialog =
            ActionBottomSheetDialog().apply {
                setStyle(
                    BottomSheetDialogFragment.STYLE_NORMAL,
                    R.style.Genesis_Dialog_BottomSheetTheme
                )
            }


        fun setTitle(title: String): Builder {
            actionBottomSheetDialog.title = title
            return this
        }

        fun addOnCancelListener(listener: (() -> Unit)?): Builder {
            actionBottomSheetDialog.cancelListener = listener
            return this
        }

        fun addAction(action: Action): Builder {
            actionBottomSheetDialog.actions.add(action)
            return this
        }

        /**
         * A call with no argument sets false, so showing the button needs an explicit true.
         */
        fun showCloseButton(showCloseButton: Boolean = false): Builder {
            actionBottomSheetDialog.showCloseButton = showCloseButton
            return this
        }

        /**
         * The view is built later, in onCreateView, from the fields set above.
         */
        fun show(fragmentManager: FragmentManager, tag: String? = null) {
            actionBottomSheetDialog.show(fragmentManager, tag)
        }
    }
}

/** The sheet's close icon button, tinted with the theme's primary icon colour. */
@Composable
internal fun CloseButton(onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        // The content description comes from a string resource so screen readers can announce the
        // button.
        Icon(
            painter = painterResource(R.drawable.ic_navigation_close),
            contentDescription = stringResource(R.string.genesis_close),
            tint = ThemeColors.iconTint(GenesisTheme)
        )
    }
}
