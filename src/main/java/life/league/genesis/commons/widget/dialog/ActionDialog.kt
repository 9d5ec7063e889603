/*
 * Shows a modal dialog built from an inflated layout with a title, subtitle, message and two
 * action buttons. The nested builder creates the AlertDialog and wires both buttons in its
 * constructor, then its chained setters fill in the texts and store the click callbacks. Each
 * button runs its stored callback, if any, and then closes the dialog, so a callback set at any
 * point before the tap is the one that runs.
 */
package life.league.genesis.commons.widget.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import life.league.genesis.commons.databinding.WidgetActionDialogBinding
import life.league.genesis.commons.extension.setTextAndVisibility

class ActionDialog {

  class Builder(context: Context) {

    private val binding: WidgetActionDialogBinding = WidgetActionDialogBinding
        .inflate(LayoutInflater.from(context))
    private val alertDialog: AlertDialog
    /**
     * Read only when a button is tapped; while null, tapping the button just dismisses the dialog.
     */
    private var primaryActionClickListener: (() -> Unit)? = null
    private var secondaryActionClickListener: (() -> Unit)? = null

    init {
      val builder = AlertDialog.Builder(context)
      builder.setView(binding.root)
      alertDialog = builder.create()
      // A transparent window background means only the inflated layout's own background is drawn.
      alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
      // The back press and outside taps cannot close the dialog, so only the two buttons dismiss
      // it.
      alertDialog.setCancelable(false)
      binding.run {
        secondaryButton.setOnClickListener {
          secondaryActionClickListener?.invoke()
          alertDialog.dismiss()
        }
        primaryButton.setOnClickListener {
          primaryActionClickListener?.invoke()
          alertDialog.dismiss()
        }
      }
    }

    fun setMessage(message: String) = apply {
      binding.message.setTextAndVisibility(message)
    }

    /**
     * With the defaults, the button gets empty text and no callback, so tapping it only dismisses
     * the dialog.
     */
    fun setPrimaryAction(
        text: String = "",
        primaryActionClickListener: (() -> Unit)? = null
    ) = apply {
      this.primaryActionClickListener = primaryActionClickListener
      binding.primaryButton.text = text
    }

    fun setSecondaryAction(
        text: String = "",
        secondaryActionClickListener: (() -> Unit)? = null
    ) = apply {
      this.secondaryActionClickListener = secondaryActionClickListener
      binding.secondaryButton.text = text
    }

    fun setSubTitle(subTitle: String) = apply {
      binding.subtitle.setTextAndVisibility(subTitle)
    }

    fun setTitle(title: String) = apply {
      binding.title.setTextAndVisibility(title)
    }

    fun show() {
      alertDialog.show()
    }
  }
}
