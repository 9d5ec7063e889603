/*
 * Builds an alert dialog around an inflated spinner date picker and reports the chosen year, month
 * and day to a callback when the positive button is pressed. Each setter in Builder returns the
 * same builder, so calls chain. Setters either change the date picker directly or forward to one
 * shared AlertDialog.Builder. Configuration must come before show(), which builds and displays the
 * dialog from everything set so far.
 */
package life.league.genesis.commons.widget.dialog

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.R
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import life.league.genesis.commons.databinding.DatePickerSpinnerBinding
import java.util.Calendar

class SpinnerDatePickerDialog {

    /**
     * The picker binding is inflated once per builder and set as the dialog's view, so every
     * setter below acts on that same picker instance.
     */
    class Builder(private val context: Context, layoutInflater: LayoutInflater) {

        private val datePicker = DatePickerSpinnerBinding.inflate(layoutInflater)
        private val alertDialogBuilder = AlertDialog.Builder(context).setView(datePicker.root)

        fun setDefaultDate(date: Calendar): Builder = apply {
            // Calendar.MONTH is zero-based and is passed straight through, which matches the
            // picker's own zero-based month.
            datePicker.datePickerSpinner.updateDate(
                date.get(Calendar.YEAR),
                date.get(Calendar.MONTH),
                date.get(Calendar.DAY_OF_MONTH)
            )
        }

        fun setMaxDate(date: Calendar): Builder = apply {
            // The bound is given as epoch milliseconds taken from the Calendar's instant, so its
            // time of day and time zone are carried along.
            datePicker.datePickerSpinner.maxDate = date.time.time
        }

        fun setMinDate(date: Calendar): Builder = apply {
            datePicker.datePickerSpinner.minDate = date.time.time
        }

        fun setTitle(@StringRes title: Int): Builder = apply {
            alertDialogBuilder.setTitle(title)
        }

        fun setTitle(text: CharSequence): Builder = apply {
            alertDialogBuilder.setTitle(text)
        }

        fun setMessage(@StringRes message: Int): Builder = apply {
            alertDialogBuilder.setMessage(message)
        }

        fun setMessage(text: CharSequence): Builder = apply {
            alertDialogBuilder.setMessage(text)
        }

        fun setNegativeButton(
            @StringRes text: Int,
            onClick: DialogInterface.OnClickListener
        ): Builder = apply {
            alertDialogBuilder.setNegativeButton(text, onClick)
        }

        fun setNegativeButton(
            text: CharSequence,
            onClick: DialogInterface.OnClickListener
        ): Builder = apply {
            alertDialogBuilder.setNegativeButton(text, onClick)
        }

        fun setPositiveButton(
            @StringRes text: Int,
            onClick: (year: Int, month: Int, day: Int) -> Unit
        ): Builder = apply {
            // The resource is resolved to text here so both overloads share the single click
            // wrapper below.
            setPositiveButton(context.getString(text), onClick)
        }

        fun setPositiveButton(
            text: CharSequence,
            onClick: (year: Int, month: Int, day: Int) -> Unit
        ): Builder = apply {
            // The picker is read when the button is clicked, not when the button is set, so the
            // callback gets whatever the user last scrolled to; month stays zero-based, so a March
            // selection arrives as 2.
            alertDialogBuilder.setPositiveButton(text) { _, _ ->
                onClick(
                    datePicker.datePickerSpinner.year,
                    datePicker.datePickerSpinner.month,
                    datePicker.datePickerSpinner.dayOfMonth
                )
            }
        }

        /**
         * The lookup uses appcompat's alertTitle id; when no title view exists the safe call skips
         * the heading flag and the dialog still shows.
         */
        fun show() {
            // Mark the dialog title as a heading for accessibility services
            alertDialogBuilder.show().findViewById<TextView>(R.id.alertTitle)?.run {
                ViewCompat.setAccessibilityHeading(this, true)
            }
        }
    }

}
