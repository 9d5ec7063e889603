/*
 * Renders a date input as a bordered, tappable row that opens a platform DatePicker inside an
 * AlertDialog and shows the chosen date in long format. The composable builds the picker and
 * dialog builder, then passes them to setupAlertDialog, which sets the buttons, the starting date
 * and the bounds. The displayed text lives in remembered state. Confirming the dialog reports the
 * picked Date to the caller and refreshes that text, while cancelling changes neither.
 */
package life.league.genesis.commons.compose.component.input

import android.app.AlertDialog
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import java.util.Calendar
import java.util.Date
import life.league.genesis.commons.R
import life.league.genesis.commons.compose.component.row.ActionRow
import life.league.genesis.commons.extension.formatLong
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun GenesisDateField(
  onValueChanges: (Date) -> Unit,
  modifier: Modifier = Modifier,
  title: String = "",
  message: String = "",
  initialDate: Date? = null,
  contentDescription: String? = null,
  maxDate: Date? = null,
  minDate: Date? = null,
  positiveText: String = "",
  negativeText: String = "",
  isError: Boolean = false,
  trailingIcon: (@Composable BoxScope.() -> Unit)? = null,
) {
    // Seeded once from initialDate, or empty when it is null; after that only the positive
    // button's callback changes it.
    val formattedDate = remember { mutableStateOf(getInitialDateString(initialDate)) }

    val context = LocalContext.current
    // Each composition pass creates a fresh picker and builder, and setupAlertDialog reconfigures
    // them below.
    val datePicker = DatePicker(context)
    val builder = AlertDialog.Builder(context).setView(datePicker)

    setupAlertDialog(
        builder,
        datePicker,
        onValueChanges,
        {
            // Writing the state recomposes the ActionRow so it shows the newly confirmed date.
            formattedDate.value = it
        },
        title,
        message,
        initialDate,
        maxDate,
        minDate,
        positiveText,
        negativeText,
    )

    val fieldModifier =
        modifier
            .semantics {
                // The description is applied only when supplied, so otherwise the row keeps its
                // default semantics.
                if (contentDescription != null) {
                    this.contentDescription = contentDescription
                }
            }
            .setTestTagId("GenesisDateField")

    // The chevron slot shows only when trailingIcon is given. On click, the picker is first
    // detached from any earlier dialog, because an Android view may have only one parent, and only
    // then does show() build a new dialog around it.
    ActionRow(
        text = formattedDate.value,
        modifier = fieldModifier,
        stroke =
            GenesisTheme.border.stroke.thick(
                if (isError) {
                    // An error state swaps the subdued border for the critical colour at the same
                    // thick stroke.
                    GenesisTheme.colors.onSurface.textCritical
                } else {
                    GenesisTheme.colors.onSurface.borderSubdued
                },
            ),
        shape = GenesisTheme.shapes.small,
        chevronIcon = trailingIcon,
        showChevron = trailingIcon != null,
        onClick = {
            (datePicker.parent as? ViewGroup)?.removeView(datePicker)
            builder.show()
        },
    )
}

@ExcludeFromGeneratedCoverageReport
@Preview(name = "Date Field", group = "Input")
@Composable
fun GenesisDateFieldPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme = theme) {
        GenesisDateField(onValueChanges = {})
    }
}

/**
 * Round-trips the instant through a default-zone Calendar and returns the same point in time.
 */
private fun getCalendarDate(date: Date): Date =
    Calendar
        .getInstance()
        .apply {
            time = date
        }.time

private fun getFormattedCalendarString(date: Date): String = getCalendarDate(date).formatLong()

private fun getInitialDateString(date: Date?) =
    if (date != null) {
        getFormattedCalendarString(date)
    } else {
        ""
    }

private fun setupAlertDialog(
    alertDialogBuilder: AlertDialog.Builder,
    datePicker: DatePicker,
    onValueChanges: (Date) -> Unit,
    onFormattedValueChange: (String) -> Unit,
    title: String = "",
    message: String = "",
    initialDate: Date? = null,
    maxDate: Date? = null,
    minDate: Date? = null,
    positiveText: String = "",
    negativeText: String = "",
) {
    alertDialogBuilder.setTitle(title)
    alertDialogBuilder.setMessage(message)
    // A blank label falls back to the bundled string resource, and the same applies to the
    // negative button.
    alertDialogBuilder.setPositiveButton(
        positiveText.ifBlank {
            alertDialogBuilder.context.getString(R.string.genesis_ok)
        },
    ) { _, _ ->
        Calendar
            .getInstance()
            .apply {
                set(datePicker.year, datePicker.month, datePicker.dayOfMonth)
            }.run {
                // The Calendar keeps the current time of day, because set() replaces only year,
                // month and day. The raw Date is reported first, then the formatted text.
                onValueChanges(time)
                onFormattedValueChange(getFormattedCalendarString(time))
            }
    }
    alertDialogBuilder.setNegativeButton(
        negativeText.ifBlank {
            alertDialogBuilder.context.getString(R.string.genesis_close)
        },
    ) { dialog, _ ->
        dialog.cancel()
    }

    if (initialDate != null) {
        Calendar
            .getInstance()
            .also { calendarClient ->
                calendarClient.time = initialDate
                // Calendar.MONTH and DatePicker months are both zero-based, so March passes
                // through as 2 unchanged.
                datePicker.updateDate(
                    calendarClient.get(Calendar.YEAR),
                    calendarClient.get(Calendar.MONTH),
                    calendarClient.get(Calendar.DAY_OF_MONTH),
                )
            }
    }

    if (minDate != null) {
        // The picker bounds take epoch milliseconds, and each bound applies only when given.
        datePicker.minDate = getCalendarDate(minDate).time
    }

    if (maxDate != null) {
        datePicker.maxDate = getCalendarDate(maxDate).time
    }
}
