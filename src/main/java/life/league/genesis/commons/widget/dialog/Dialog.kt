/*
 * Builds and shows an AlertDialog with a custom layout that holds a title, a message and up to two
 * buttons. The Builder inflates the layout and creates the dialog when it is constructed, so each
 * setter edits that same dialog and returns the Builder for chaining. The button listeners read
 * the stored callbacks and dismiss flags only at tap time, so setters may be called in any order
 * before show. Show hides a blank cancel button just before displaying the dialog.
 */
package life.league.genesis.commons.widget.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams
import life.league.genesis.commons.R
import life.league.genesis.commons.databinding.WidgetAlertDialogBinding

class Dialog {

    class Builder(private val context: Context) {

        private val alertBinding = WidgetAlertDialogBinding.inflate(LayoutInflater.from(context))
        private val alertDialog: AlertDialog
        private var shouldDismissCancel = true
        private var shouldDismissConfirm = true
        private var onCancelClickListener: ((AlertDialog) -> Unit)? = null
        private var onConfirmClickListener: ((AlertDialog) -> Unit)? = null
        private var onDismissListener: ((AlertDialog) -> Unit)? = null

        /**
         * Listeners are wired once here and look up the callback fields when tapped. A confirm tap
         * runs the callback first and then dismisses only if the flag is true, so
         * setConfirmButton(shouldDismissConfirm = false) leaves the dialog open after the
         * callback.
         */
        init {
            val builder = AlertDialog.Builder(context)
            builder.setView(alertBinding.root)
            alertDialog = builder.create()

            alertBinding.confirm.setOnClickListener {
                onConfirmClickListener?.invoke(alertDialog)
                if (shouldDismissConfirm) alertDialog.dismiss()
            }

            alertBinding.cancel.setOnClickListener {
                onCancelClickListener?.invoke(alertDialog)
                if (shouldDismissCancel) alertDialog.dismiss()
            }

            // Runs on every dismissal, including those caused by the buttons and by the Builder's
            // dismiss method.
            alertDialog.setOnDismissListener {
                onDismissListener?.invoke(alertDialog)
            }

            // Mark the title as an accessibility heading
            ViewCompat.setAccessibilityHeading(alertBinding.title, true)

        }

        fun dismiss() {
            alertDialog.dismiss()
        }

        /**
         * A null textColor leaves the layout's color unchanged. Calling this again replaces the
         * earlier text, callback and flag.
         */
        fun setCancelButton(
            text: String,
            @ColorInt textColor: Int? = null,
            shouldDismissCancel: Boolean = true,
            onCancelClickListener: ((alertDialog: AlertDialog) -> Unit)? = null
        ): Builder {
            alertBinding.cancel.text = text
            textColor?.let { alertBinding.cancel.setTextColor(it) }
            this.onCancelClickListener = onCancelClickListener
            this.shouldDismissCancel = shouldDismissCancel
            return this
        }

        /**
         * Only used to set alertDialog cancellable
         */
        fun setCancellable(cancellable: Boolean): Builder {
            this.alertDialog.setCancelable(cancellable)
            return this
        }

        fun setConfirmButton(
            text: String,
            @ColorInt textColor: Int? = null,
            shouldDismissConfirm: Boolean = true,
            onConfirmClickListener: ((alertDialog: AlertDialog) -> Unit)? = null
        ): Builder {
            alertBinding.confirm.text = text
            textColor?.let { alertBinding.confirm.setTextColor(it) }
            this.onConfirmClickListener = onConfirmClickListener
            this.shouldDismissConfirm = shouldDismissConfirm
            return this
        }

        fun setMessage(message: String): Builder {
            alertBinding.message.text = message
            return this
        }

        fun setOnDismissListener(onDismissListener: (alertDialog: AlertDialog) -> Unit): Builder {
            this.onDismissListener = onDismissListener
            return this
        }

        fun setTitle(title: String): Builder {
            alertBinding.title.text = title
            // Gives accessibility services a pane title that formats the given title into the
            // dialog role string.
            ViewCompat.setAccessibilityPaneTitle(
                alertBinding.root,
                context.getString(R.string.genesis_role_dialog, title)
            )
            return this
        }

        fun show() {
            // A cancel button with blank text is set to GONE, and the confirm button's end margin
            // is set to zero. This check runs only here, so the cancel text must be set before
            // show is called.
            if (alertBinding.cancel.text.isBlank()) {
                alertBinding.cancel.visibility = View.GONE
                alertBinding.confirm.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    marginEnd = 0
                }
            }
            alertDialog.show()
        }
    }
}
