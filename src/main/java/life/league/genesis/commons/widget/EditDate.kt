/*
 * A text view that shows a chosen date and, when clicked, opens a spinner date picker dialog. The
 * dialog starts on the current date, or on a fallback default if none is set, and is given the
 * optional min and max bounds. The date, bounds and default are each held as a Calendar, and the
 * date setters also rewrite the visible text in the long format. Confirming the dialog stores the
 * picked day through the date property and then calls the registered listener with the same Date.
 * A short-lived flag stops a second dialog from opening within 300 ms of a click.
 */
package life.league.genesis.commons.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import life.league.genesis.commons.R
import life.league.genesis.commons.extension.dpToPx
import life.league.genesis.commons.extension.formatLong
import life.league.genesis.commons.extension.getColorFromAttr
import life.league.genesis.commons.extension.getDimensionPixelSizeFromAttr
import life.league.genesis.commons.extension.getLayoutInflator
import life.league.genesis.commons.extension.hideKeyboard
import life.league.genesis.commons.extension.setTextAppearanceFromAttr
import life.league.genesis.commons.widget.dialog.SpinnerDatePickerDialog
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

class EditDate : AppCompatTextView {

    /**
     * Never null, and it is changed in place by defaultDate and setDefaultDate rather than
     * replaced, unlike the nullable calendars below.
     */
    private var defaultDateCalendar: Calendar = Calendar.getInstance()
    /**
     * Null means no date is chosen; the text is cleared in that case.
     */
    private var dateCalendar: Calendar? = null
    private var minDateCalendar: Calendar? = null
    private var maxDateCalendar: Calendar? = null
    private var listener: ((Date) -> Unit)? = null
    /**
     * Set on click and reset by a delayed post in onDateClick, so rapid repeated taps open only
     * one dialog.
     */
    private var showingDialog = false

    var datePickerDialogTitle: CharSequence? = null
    var datePickerDialogMessage: CharSequence? = null

    var date: Date?
        get() {
            return dateCalendar?.time
        }
        set(value) {
            if (value != null) {
                // Calendar keeps only the millisecond value, so mutating the passed Date
                // afterwards does not change the stored date.
                dateCalendar = Calendar.getInstance().apply { time = value }
                text = value.formatLong()
            } else {
                dateCalendar = null
                text = null
            }
        }

    /**
     * Each read returns a new Date built from the calendar, not a shared instance.
     */
    var defaultDate: Date
        get() = defaultDateCalendar.time
        set(value) = defaultDateCalendar.run { this.time = value }

    var maxDate: Date?
        get() = maxDateCalendar?.time
        set(value) {
            if (value != null) {
                maxDateCalendar = Calendar.getInstance().apply { time = value }
            } else {
                maxDateCalendar = null
            }
        }

    var minDate: Date?
        get() = minDateCalendar?.time
        set(value) {
            if (value != null) {
                minDateCalendar = Calendar.getInstance().apply { time = value }
            } else {
                minDateCalendar = null
            }
        }

    fun setDefaultDate(timeInMillis: Long) {
        defaultDateCalendar.timeInMillis = timeInMillis
    }

    fun setMaxDate(timeInMillis: Long) {
        maxDateCalendar = Calendar.getInstance().apply { this.timeInMillis = timeInMillis }
    }

    fun setMinDate(timeInMillis: Long) {
        minDateCalendar = Calendar.getInstance().apply { this.timeInMillis = timeInMillis }
    }

    /**
     * Unlike the date setter, this overload cannot clear the date; the text is reformatted from
     * the new calendar.
     */
    fun setDate(timeInMillis: Long) {
        dateCalendar = Calendar.getInstance().apply { this.timeInMillis = timeInMillis }
        text = dateCalendar?.time?.formatLong()
    }

    constructor(context: Context) : super(context) {
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupViews(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setupViews(context)
    }

    /**
     * Shared by all three constructors, so every instance gets the same typography, background,
     * padding and click behaviour.
     */
    private fun setupViews(context: Context) {
        setTextAppearanceFromAttr(R.attr.typography_body_one)
        setHintTextColor(context.getColorFromAttr(R.attr.color_on_surface_text_subdued))
        setBackgroundResource(R.drawable.background_input_valid)
        setPadding(
            /* left = */ context.getDimensionPixelSizeFromAttr(R.attr.spacing_one),
            /* top = */ context.getDimensionPixelSizeFromAttr(R.attr.spacing_three_quarters),
            /* right = */ context.getDimensionPixelSizeFromAttr(R.attr.spacing_one),
            /* bottom = */ context.getDimensionPixelSizeFromAttr(R.attr.spacing_three_quarters),
        )
        // The height is fixed at 48 dp converted to pixels and truncated to an Int.
        height = context.dpToPx(
                /* dp = */ 48F,
        ).toInt()
        setOnClickListener { onDateClick(context) }
    }

    private fun onDateClick(context: Context) {
        if (!showingDialog) {
            showingDialog = true
            // Example: a second tap 100 ms after the first still sees the flag set and is ignored;
            // after 300 ms another dialog can open.
            postDelayed({ showingDialog = false }, 300)

            context.hideKeyboard(windowToken)

            // An already picked date takes precedence over the fallback default as the dialog's
            // starting value.
            val defaultDate = dateCalendar ?: defaultDateCalendar
            SpinnerDatePickerDialog
                .Builder(/* context = */ context, /* inflater = */ getLayoutInflator())
                .apply {
                    datePickerDialogTitle?.let { setTitle(it) }
                    datePickerDialogMessage?.let { setMessage(it) }
                    maxDateCalendar?.let { setMaxDate(it) }
                    minDateCalendar?.let { setMinDate(it) }
                    setDefaultDate(defaultDate)
                }
                .setPositiveButton(
                        resources.getString(
                                R.string.genesis_ok),
                ) { y, m, d ->
                    val updatedDate = GregorianCalendar(y, m, d).time
                    // GregorianCalendar(y, m, d) sets the time to midnight in the default time
                    // zone. Assigning through the date property updates both the stored calendar
                    // and the text before the listener runs.
                    date = updatedDate
                    listener?.invoke(updatedDate)
                }
                .setNegativeButton(
                    /* text = */ resources.getString(R.string.genesis_cancel),
                    /* listener = */ { _, _ -> }
                )
                .show()
        }
    }

    /**
     * Holds one listener at a time; passing null removes it.
     */
    fun setOnDateChangedListener(listener: ((Date) -> Unit)?) {
        this.listener = listener
    }
}
