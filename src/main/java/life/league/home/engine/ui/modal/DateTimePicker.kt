/*
 * A Compose form field shows a chosen date and time as tappable text and changes them through the
 * platform DatePicker and TimePicker, each hosted in a dialog. DateAndTimePickerView holds all the
 * state: one Calendar, a flag for each dialog, and whether a value exists yet. It formats that
 * Calendar into the strings that DateTimeInputView draws inside the bordered DateTimeInput row.
 * Each dialog seeds its picker from the Calendar and, on confirm, hands the picked fields back.
 * The caller applies them to a clone made by updateFields and reports the result through
 * onDateTimeChange as a LocalDateTime in zoneId.
 */
package life.league.home.engine.ui.modal

import android.view.ContextThemeWrapper
import android.widget.DatePicker
import android.widget.TimePicker
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import life.league.claims.presentation.widgets.inputBackgroundColor
import life.league.genesis.core.OneHorizontalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonSize
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.home.R
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import pillbutton.BorderColorResolver

/**
 * The instant parameter only seeds the first value, and the callback fires only after a confirmed
 * dialog pick, never for that seed. Until a value exists, both the date and time strings are
 * empty.
 */
@Composable
fun DateAndTimePickerView(
    formLabel: String,
    onDateTimeChange: (LocalDateTime) -> Unit,
    modifier: Modifier = Modifier,
    instant: Instant? = null,
    isEnabled: Boolean = true,
    locale: Locale = Locale.getDefault(),
    zoneId: ZoneId = ZoneId.systemDefault(),
    is24HrView: Boolean = false,
) {
    // Both flags are remembered, so a dialog stays open across recompositions until its onDismiss
    // sets the flag back to false.
    val openDatePickerDialog = remember { mutableStateOf(false) }
    val openTimePickerDialog = remember { mutableStateOf(false) }
    // Calendar fields are read and written in zoneId, the zone the strings and the callback value
    // convert the absolute time through.
    val calendarState = remember { mutableStateOf(Calendar.getInstance(TimeZone.getTimeZone(zoneId))) }
    // This flag becomes true on the first seed or confirmed pick, and nothing here sets it back to
    // false, so the empty strings are not shown again after that.
    val hasDateTime = remember { mutableStateOf(false) }
    val is24HrState = remember { mutableStateOf(is24HrView) }

    // This runs during composition, and the guard makes it happen at most once. A caller that
    // keeps passing the same instant therefore cannot overwrite a date or time the user has since
    // confirmed. The Calendar is changed in place rather than replaced.
    if (instant != null && !hasDateTime.value) {
        calendarState.value.time = Date.from(instant)
        hasDateTime.value = true
    }

    // The SHORT localized style lets the locale decide the order of day, month and year and the
    // separators.
    val dateString = if (hasDateTime.value) {
        calendarState.value.time.toInstant().atZone(zoneId).toLocalDate()
            .format(DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT).withLocale(locale))
    } else {
        ""
    }

    val timeString = if (hasDateTime.value) {
        // With is24HrView false, a time of 14:05 in zoneId formats as 02:05 followed by the
        // locale's PM marker. With is24HrView true, it formats as 14:05.
        val timePattern = if (is24HrView) "HH:mm" else "hh:mm a"
        calendarState.value.time.toInstant().atZone(zoneId).toLocalTime()
            .format(DateTimeFormatter.ofPattern(timePattern).withLocale(locale))
    } else {
        ""
    }

    // DateTimeInput draws the background and border, and the lambda fills its Row with the
    // buttons.
    DateTimeInput(
        modifier = modifier,
    ) {
        DateTimeInputView(
            formLabel = formLabel,
            isEnabled = isEnabled,
            dateString = dateString,
            timeString = timeString,
            openDatePicker = { openDatePickerDialog.value = true },
            openTimePicker = { openTimePickerDialog.value = true },
        )
    }

    if (openDatePickerDialog.value) {
        // Only year, month and day are replaced, so an hour and minute from the seed or an earlier
        // time pick are kept. The month is zero-based, as both Calendar and DatePicker report it.
        // The field's modifier is also applied to the dialog card.
        DatePickerDialogView(
            onDismiss = { openDatePickerDialog.value = false },
            calendar = calendarState.value,
            onDateChanged = { year, month, dayOfMonth ->
                calendarState.value = calendarState.value.updateFields {
                    set(Calendar.YEAR, year)
                    set(Calendar.MONTH, month)
                    set(Calendar.DAY_OF_MONTH, dayOfMonth)
                }
                val localDateTime = calendarState.value.time.toInstant().atZone(zoneId).toLocalDateTime()
                onDateTimeChange(localDateTime)
                hasDateTime.value = true
            },
            modifier = modifier,
        )
    }

    // Only hour of day and minute are replaced, so seconds and milliseconds carried over from the
    // seed instant remain in the reported LocalDateTime. If no date has been set yet, the Calendar
    // still holds the moment it was created, so a first time pick reports that creation day at the
    // chosen time.
    if (openTimePickerDialog.value) {
        TimePickerDialog(
            onDismiss = { openTimePickerDialog.value = false },
            onTimeChanged = { hour, minute, _ ->
                calendarState.value = calendarState.value.updateFields {
                    set(Calendar.HOUR_OF_DAY, hour)
                    set(Calendar.MINUTE, minute)
                }
                is24HrState.value = is24HrView
                val localDateTime = calendarState.value.time.toInstant().atZone(zoneId).toLocalDateTime()
                onDateTimeChange(localDateTime)
                hasDateTime.value = true
            },
            calendar = calendarState.value,
            is24HrView = is24HrView,
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(name = "DateAndTimePickerView - Enabled with Initial Date", showSystemUi = false)
@Composable
private fun DateAndTimePickerViewPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) { }
}

/**
 * The DatePicker is created once per Context and kept across recompositions. Whatever day the user
 * scrolls to survives recomposition until confirm reads its year, month and day.
 */
@Composable
private fun DatePickerDialogView(
    onDismiss: () -> Unit,
    calendar: Calendar,
    onDateChanged: (year: Int, month: Int, dayOfMonth: Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val datePickerView = remember(context) { DatePicker(ContextThemeWrapper(context, R.style.DatePickerStyle)) }

    Dialog(
        onDismissRequest = { onDismiss() },
    ) {
        GenesisCard(modifier = modifier) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The factory runs only when the view is first attached, so the picker is seeded
                // from calendar only then. Setting maxDate to the current time blocks days after
                // today.
                AndroidView(
                    factory = { _ ->
                        datePickerView.updateDate(
                            calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DAY_OF_MONTH),
                        )
                        datePickerView.maxDate = System.currentTimeMillis()
                        datePickerView
                    },
                )

                Row(
                    modifier = Modifier.align(Alignment.End),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The negative button dismisses without calling onDateChanged, so the day
                    // picked in the view is dropped.
                    GenesisButton(
                        text = stringResource(R.string.masonry_text_input_date_picker_negative_cta),
                        style = GenesisButtonStyle.SECONDARY,
                        onClick = { onDismiss() },
                    )
                    OneHorizontalSpacer()
                    // The picker is read before onDismiss so that the values are passed out while
                    // the dialog is still shown.
                    GenesisButton(
                        text = stringResource(R.string.masonry_text_input_date_picker_positive_cta),
                        style = GenesisButtonStyle.PRIMARY,
                        onClick = {
                            onDateChanged(datePickerView.year, datePickerView.month, datePickerView.dayOfMonth)
                            onDismiss()
                        },
                    )
                }
            }
        }
    }
}

/**
 * The shared container gives the date and time field its rounded background and border. Padding
 * comes after the background and border, so it insets the content inside the drawn border, and the
 * 52dp minimum height includes that padding. The border width comes from
 * BorderColorResolver.resolve, and the colour comes from the theme's default input border.
 */
@Composable
fun DateTimeInput(
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit,
) {
    val inputShape = RoundedCornerShape(GenesisTheme.border.radius.inputField)
    val inputModifier = modifier
        .fillMaxWidth()
        .background(GenesisTheme.inputBackgroundColor(), inputShape)
        .border(
            BorderStroke(
                width = BorderColorResolver.resolve(GenesisTheme),
                color = GenesisTheme.colors.input.borderDefault,
            ),
            shape = inputShape,
        )
        .sizeIn(minHeight = 52.dp)
        .padding(
            horizontal = GenesisTheme.spacing.one,
            vertical = GenesisTheme.spacing.threeQuarters,
        )
    Row(
        modifier = inputModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        content = content,
    )
}

/**
 * The row holds four buttons: a calendar icon, the date text, the time text and a chevron. Three
 * of them open the date picker, and only the time text opens the time picker. Each button sets its
 * own content description, so screen readers announce a select-date or select-time phrase instead
 * of the raw or empty text.
 */
@Composable
fun DateTimeInputView(
    formLabel: String,
    isEnabled: Boolean,
    dateString: String,
    timeString: String,
    openDatePicker: () -> Unit,
    openTimePicker: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both phrases take formLabel as a format argument, so each announcement names the field
        // it belongs to.
        val selectDateText = stringResource(
            R.string.masonry_text_input_date_picker_select_date,
            formLabel,
        )
        val selectTimeText = stringResource(
            R.string.masonry_text_input_date_picker_select_time,
            formLabel,
        )
        GenesisButton(
            text = "Calendar Icon",
            style = GenesisButtonStyle.SECONDARY_QUIET,
            size = GenesisButtonSize.Small,
            onClick = openDatePicker,
            leadingIcon = GenesisTheme.icons.descriptive.calendar,
            enabled = isEnabled,
            iconOnly = true,
            modifier = Modifier
                .semantics(mergeDescendants = false) {
                    role = Role.Button
                    contentDescription = selectDateText
                }
                .padding(end = GenesisTheme.spacing.half),
        )
        GenesisButton(
            text = dateString,
            style = GenesisButtonStyle.SECONDARY_QUIET,
            size = GenesisButtonSize.Small,
            onClick = openDatePicker,
            enabled = isEnabled,
            modifier = Modifier
                .semantics(mergeDescendants = false) {
                    role = Role.Button
                    contentDescription = selectDateText
                },
        )
        GenesisButton(
            text = timeString,
            style = GenesisButtonStyle.SECONDARY_QUIET,
            size = GenesisButtonSize.Small,
            onClick = openTimePicker,
            enabled = isEnabled,
            modifier = Modifier
                .semantics(mergeDescendants = false) {
                    role = Role.Button
                    contentDescription = selectTimeText
                },
        )
        // The weighted spacer takes up the remaining width, which pushes the chevron to the
        // trailing edge.
        Spacer(modifier = Modifier.weight(1f))
        GenesisButton(
            text = "",
            style = GenesisButtonStyle.SECONDARY_QUIET,
            size = GenesisButtonSize.Small,
            onClick = openDatePicker,
            leadingIcon = GenesisTheme.icons.`interface`.chevronDown,
            enabled = isEnabled,
            iconOnly = true,
            modifier = Modifier
                .semantics(mergeDescendants = false) {
                    role = Role.Button
                    contentDescription = selectDateText
                },
        )
    }
}

/**
 * This mirrors the date dialog. The TimePicker is created once per Context, is seeded on attach
 * and is read only on confirm. The caller does not pass a modifier, so the card uses the default.
 */
@Composable
private fun TimePickerDialog(
    onDismiss: () -> Unit,
    onTimeChanged: (hour: Int, minute: Int, is24HrView: Boolean) -> Unit,
    calendar: Calendar,
    is24HrView: Boolean,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val timePickerDialog = remember(context) { TimePicker(ContextThemeWrapper(context, R.style.DatePickerStyle)) }

    Dialog(
        onDismissRequest = { onDismiss() },
    ) {
        GenesisCard(modifier = modifier) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // HOUR_OF_DAY runs from 0 to 23, the range the TimePicker hour property takes in
                // either display mode. setIs24HourView changes only how the hour is shown.
                AndroidView(
                    factory = {
                        timePickerDialog.hour = calendar.get(Calendar.HOUR_OF_DAY)
                        timePickerDialog.minute = calendar.get(Calendar.MINUTE)
                        timePickerDialog.setIs24HourView(is24HrView)
                        timePickerDialog
                    },
                )

                Row(
                    modifier = Modifier.align(Alignment.End),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Cancel and tapping outside both only close the dialog, so the picker's
                    // values are not reported.
                    GenesisButton(
                        onClick = { onDismiss() },
                        style = GenesisButtonStyle.SECONDARY,
                        text = stringResource(R.string.masonry_text_input_date_picker_negative_cta),
                    )
                    OneHorizontalSpacer()
                    // The picker's display mode is passed out along with the hour and minute.
                    GenesisButton(
                        onClick = {
                            onTimeChanged(
                                timePickerDialog.hour,
                                timePickerDialog.minute,
                                timePickerDialog.is24HourView,
                            )
                            onDismiss()
                        },
                        style = GenesisButtonStyle.PRIMARY,
                        text = stringResource(R.string.masonry_text_input_date_picker_positive_cta),
                    )
                }
            }
        }
    }
}

// Works on a copy so that assigning the result to the state is seen as a change.
private fun Calendar.updateFields(function: Calendar.() -> Unit): Calendar {
    // The block runs with the clone as its receiver, so its set calls change only the copy, and
    // the Calendar the open pickers were seeded from stays as it was.
    val calendar = this.clone() as Calendar
    function(calendar)
    return calendar
}
