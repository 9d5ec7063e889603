/*
 * Builds an AlertDialog from an info layout with a title, two subtitles, two messages, an action
 * button and a close control. Each text setter passes its string through setTextAndVisibility on
 * the matching view. The click listeners wired at construction read the stored callbacks at tap
 * time. The close control always dismisses the dialog after its callback runs, while the action
 * button only runs its callback.
 */
package life.league.genesis.commons.widget.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import life.league.genesis.commons.databinding.WidgetInfoDialogBinding
import life.league.genesis.commons.extension.setTextAndVisibility

class InfoDialog {

    class Builder(context: Context) {

        private val alertBinding = WidgetInfoDialogBinding.inflate(LayoutInflater.from(context))
        private val alertDialog: AlertDialog
        private var actionClickListener: (() -> Unit)? = null
        private var onCloseClickListener: (() -> Unit)? = null

        init {
            val builder = AlertDialog.Builder(context)
            builder.setView(alertBinding.root)
            alertDialog = builder.create()

            // The callback runs before the dismissal, and the dialog is dismissed even when no
            // callback is set.
            alertBinding.close.setOnClickListener {
                onCloseClickListener?.invoke()
                alertDialog.dismiss()
            }

            // There is no dismiss here, so the dialog stays open after the action callback runs.
            alertBinding.action.setOnClickListener {
                actionClickListener?.invoke()
            }
        }

        /**
         * With the defaults, the text is empty and there is no callback, so a tap on the action
         * does nothing.
         */
        fun setAction(
            text: String = "",
            actionClickListener: (() -> Unit)? = null
        ): Builder {
            this.actionClickListener = actionClickListener
            alertBinding.action.setTextAndVisibility(text)
            return this
        }

        /**
         * Passing null clears the callback, and the close control still dismisses the dialog.
         */
        fun setCloseClickListener(onCloseClickListener: (() -> Unit)? = null): Builder {
            this.onCloseClickListener = onCloseClickListener
            return this
        }

        fun setMessage(message: String): Builder {
            alertBinding.message.setTextAndVisibility(message)
            return this
        }

        fun setMessageTwo(message: String): Builder {
            alertBinding.message2.setTextAndVisibility(message)
            return this
        }

        fun setSubTitle(subTitle: String): Builder {
            alertBinding.subtitle.setTextAndVisibility(subTitle)
            return this
        }

        fun setSubTitleTwo(subTitle: String): Builder {
            alertBinding.subtitle2.setTextAndVisibility(subTitle)
            return this
        }

        fun setTitle(title: String): Builder {
            alertBinding.title.setTextAndVisibility(title)
            return this
        }

        fun show() {
            alertDialog.show()
        }
    }
}
