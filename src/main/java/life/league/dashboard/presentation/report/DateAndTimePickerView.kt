/*
 * Provides a Compose date-and-time input field that shows one moment as short localized date and
 * time labels and edits it with native Android DatePicker and TimePicker widgets inside dialogs.
 * DateAndTimePickerView keeps a remembered Calendar that both dialogs read from and write to.
 * DateTimeInput draws the bordered box, and DateTimeInputView places the clickable icons and
 * labels that raise the dialog flags. A dialog's confirm button passes the widget's values to a
 * callback, which writes them into the shared Calendar, reports the new Date through
 * onDateTimeChange and sets needsUpdate so the labels get built. Cancel and outside dismissal only
 * clear the flag.
 */
package life.league.dashboard.presentation.report

import android.view.ContextThemeWrapper
import android.widget.DatePicker
import android.widget.TimePicker
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Calendar
import java.util.Date
import java.util.Locale
import life.league.dashboard.R
import life.league.genesis.core.HalfHorizontalSpacer
import life.league.genesis.core.OneHorizontalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The displayed strings come from the remembered Calendar, formatted in zoneId and locale, and
 * each confirmed pick mutates that same Calendar before its Date is passed to onDateTimeChange. A
 * date picked in one dialog and a time picked in the other therefore combine into a single value.
 */
@Composable
internal fun DateAndTimePickerView(
    onDateTimeChange: (Date) -> Unit,
    modifier: Modifier = Modifier,
    date: Date? = null,
    isEnabled: Boolean = true,
    locale: Locale? = Locale.getDefault(),
    zoneId: ZoneId? = ZoneId.systemDefault(),
) {
    // Each flag decides whether its dialog is composed at all; the input row's clicks set it to
    // true and the dialog's dismiss path sets it back to false.
    val showDatePicker = remember { mutableStateOf<Boolean>(false) }
    val showTimePicker = remember { mutableStateOf<Boolean>(false) }

    // These are reset to empty on every recomposition, so the row shows blank labels until the
    // condition below fills them.
    var calendarAsString = ""
    var timeAsString = ""
    // The incoming date is set on the remembered calendar further down, whenever it changes.
    val calendar = remember { mutableStateOf(Calendar.getInstance()) }
    // Changing fields inside the Calendar is not observed by Compose, so the confirm callbacks set
    // this flag. It also lets the labels be formatted when the caller passes no date but the user
    // has picked one.
    val needsUpdate = remember { mutableStateOf<Boolean>(false) }
    // Holds the 12- or 24-hour mode the time picker last reported, so the next opening of the
    // picker shows the same mode.
    val is24HrView = remember { mutableStateOf<Boolean>(false) }

    // The incoming date is applied to the remembered calendar when it is first supplied or changes
    remember(date) {
        if (date != null) {
            calendar.value.time = date
        }
    }

    // For example, with date null and no pick made yet, both strings stay empty and the box shows
    // only its icons.
    if (needsUpdate.value || (date != null)) {
        calendarAsString = calendar.value.time.toInstant().atZone(zoneId).toLocalDate().format(
            DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT).withLocale(locale)
        )
        timeAsString = calendar.value.time.toInstant().atZone(zoneId).toLocalTime().format(
            DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withLocale(locale)
        )
    }

    DateTimeInput(
        content = {
            DateTimeInputView(
                isEnabled = isEnabled,
                dateString = calendarAsString,
                timeString = timeAsString,
                openDatePicker = {
                    showDatePicker.value = true
                },
                openTimePicker = {
                    showTimePicker.value = true
                },
            )
        },
        modifier = modifier,
    )

    if (showDatePicker.value) {
        // Calendar.MONTH and DatePicker both use zero-based months, so the callback stores the
        // picker's month unchanged. Only year, month and day are set, which keeps the hour and
        // minute already held by the Calendar.
        DatePickerDialogView(
            onDismiss = {
                showDatePicker.value = false
            },
            calendar = calendar.value,
            onDateChanged = { year: Int, month: Int, dayOfMonth: Int ->
                calendar.value.set(Calendar.YEAR, year)
                calendar.value.set(Calendar.MONTH, month)
                calendar.value.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                onDateTimeChange(calendar.value.time)
                needsUpdate.value = true
            },
            modifier = modifier.testTag("DATE_PICKER_DIALOG_VIEW"),
        )
    }

    if (showTimePicker.value) {
        // Only HOUR_OF_DAY (0 to 23) and MINUTE are written, so the chosen date is kept. The hour
        // stays in 24-hour form whichever display mode the picker used.
        TimePickerDialog(
            onDismiss = {
                showTimePicker.value = false
            },
            onTimeChanged = { hour: Int, minute: Int, localIs24HrView: Boolean ->
                calendar.value.set(Calendar.HOUR_OF_DAY, hour)
                calendar.value.set(Calendar.MINUTE, minute)
                is24HrView.value = localIs24HrView
                onDateTimeChange(calendar.value.time)
                needsUpdate.value = true
            },
            calendar = calendar.value,
            is24HrView = is24HrView.value,
        )
    }
}

/**
 * Shows a platform DatePicker seeded from the given Calendar, with confirm and cancel buttons. It
 * reports the chosen day only through onDateChanged and never mutates the Calendar itself.
 */
@Composable
private fun DatePickerDialogView(
    onDismiss: () -> Unit,
    calendar: Calendar,
    onDateChanged: (Int, Int, Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // The widget is kept across recompositions for the same context, so the confirm click reads
    // the instance the user actually scrolled.
    val datePicker = remember(context) { DatePicker(ContextThemeWrapper(context, R.style.DatePickerStyle)) }

    Dialog(onDismissRequest = { onDismiss() }) {
        GenesisCard(modifier = modifier) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // factory runs only when the view first enters composition, so the picker is
                // seeded once per dialog opening. maxDate set to the current time blocks choosing
                // a future day.
                AndroidView(
                    factory = { _ ->
                        datePicker.updateDate(
                            calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DAY_OF_MONTH)
                        )
                        datePicker.maxDate = System.currentTimeMillis()
                        return@AndroidView datePicker
                    },
                )

                Row(
                    modifier = Modifier.align(Alignment.End),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Cancel closes the dialog without calling onDateChanged, so the Calendar and
                    // the labels stay unchanged.
                    GenesisButton(
                        text = stringResource(id = R.string.dashboard_report_metric_date_picker_negative_cta),
                        style = GenesisButtonStyle.SECONDARY,
                        onClick = { onDismiss() }
                    )
                    OneHorizontalSpacer()
                    GenesisButton(
                        text = stringResource(id = R.string.dashboard_report_metric_date_picker_positive_cta),
                        style = GenesisButtonStyle.PRIMARY,
                        onClick = {
                            onDateChanged(datePicker.year, datePicker.month, datePicker.dayOfMonth)
                            onDismiss()
                        }
                    )
                }
            }
        }
    }
}

/**
 * Modifier order matters here. The background and the 1 dp border share the input-field corner
 * radius, and padding comes last so the content sits inside the border. Because the caller's
 * modifier is applied first, any size or padding it carries goes outside the drawn box.
 */
@Composable
internal fun DateTimeInput(
    content: @Composable RowScope.() -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = GenesisTheme.colors.surface.backgroundPrimary,
                shape = RoundedCornerShape(GenesisTheme.border.radius.inputField),
            )
            .border(
                border = BorderStroke(1.dp, GenesisTheme.colors.input.borderDefault),
                shape = RoundedCornerShape(GenesisTheme.border.radius.inputField),
            )
            .sizeIn(minHeight = 52.dp)
            .padding(
                horizontal = GenesisTheme.spacing.one,
                vertical = GenesisTheme.spacing.threeQuarters,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        content()
    }
}

/**
 * The calendar icon, the date text and the chevron all open the date picker, and only the time
 * text opens the time picker. When isEnabled is false, every click is disabled and both texts
 * switch to the subtle style.
 */
@Composable
internal fun DateTimeInputView(
    isEnabled: Boolean,
    dateString: String,
    timeString: String,
    openDatePicker: () -> Unit,
    openTimePicker: () -> Unit,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        GenesisIcon(
            contentDescription = null,
            icon = GenesisTheme.icons.descriptive.calendar,
            modifier = Modifier
                .padding(end = GenesisTheme.spacing.half)
                .clickable(
                    enabled = isEnabled,
                    role = Role.Button,
                    onClick = openDatePicker,
                ),
        )
        HalfHorizontalSpacer()
        GenesisText(
            text = AnnotatedString(dateString),
            modifier = Modifier
                .testTag("OPEN_DATE_PICKER_BUTTON")
                .clickable(
                    enabled = isEnabled,
                    role = Role.Button,
                    onClick = openDatePicker,
                ),
            style = if (isEnabled) GenesisTextStyle.SMALL else GenesisTextStyle.SMALL_SUBTLE,
        )
        OneHorizontalSpacer()
        // weight(1f) lets the time label take the remaining width, which pushes the chevron to the
        // far end of the row.
        GenesisText(
            text = AnnotatedString(timeString),
            modifier = Modifier
                .testTag("OPEN_TIME_PICKER_BUTTON")
                .weight(1f)
                .clickable(
                    enabled = isEnabled,
                    role = Role.Button,
                    onClick = openTimePicker,
                ),
            style = if (isEnabled) GenesisTextStyle.SMALL else GenesisTextStyle.SMALL_SUBTLE,
        )
        GenesisIcon(
            contentDescription = null,
            icon = GenesisTheme.icons.`interface`.chevronDown,
            modifier = Modifier.clickable(
                enabled = isEnabled,
                role = Role.Button,
                onClick = openDatePicker,
            ),
            size = 20.dp,
        )
    }
}

/**
 * No date is passed, so the preview shows the empty box with only its icons.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(name = "DateAndTimePickerView")
@Composable
internal fun DateTimePickerViewPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme) {
        DateAndTimePickerView(
            onDateTimeChange = {},
        )
    }
}

/**
 * Works like the date dialog but for hour and minute. It also seeds the 24-hour display mode, and
 * on confirm it reports that mode back alongside the time.
 */
@Composable
private fun TimePickerDialog(
    onDismiss: () -> Unit,
    onTimeChanged: (Int, Int, Boolean) -> Unit,
    calendar: Calendar,
    is24HrView: Boolean,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // The time widget reuses the same theme overlay as the date picker.
    val timePickerView = remember(context) { TimePicker(ContextThemeWrapper(context, R.style.DatePickerStyle)) }

    Dialog(onDismissRequest = { onDismiss() }) {
        GenesisCard(modifier = modifier.testTag("TIME_PICKER_DIALOG_VIEW")) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The widget is seeded once when it is created: hour and minute come from the
                // Calendar, and the display mode from the last value reported.
                AndroidView(
                    factory = {
                        timePickerView.hour = calendar.get(Calendar.HOUR_OF_DAY)
                        timePickerView.minute = calendar.get(Calendar.MINUTE)
                        timePickerView.setIs24HourView(is24HrView)
                        timePickerView
                    }
                )

                Row(
                    modifier = Modifier.align(Alignment.End),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top,
                ) {
                    GenesisButton(
                        text = stringResource(id = R.string.dashboard_report_metric_date_picker_negative_cta),
                        style = GenesisButtonStyle.SECONDARY,
                        onClick = { onDismiss() }
                    )
                    OneHorizontalSpacer()
                    // TimePicker.getHour returns 0 to 23 even in 12-hour mode. For example, 3 PM
                    // is reported as 15, which is the form Calendar.HOUR_OF_DAY expects.
                    GenesisButton(
                        text = stringResource(id = R.string.dashboard_report_metric_date_picker_positive_cta),
                        style = GenesisButtonStyle.PRIMARY,
                        onClick = {
                            onTimeChanged(timePickerView.hour, timePickerView.minute, timePickerView.is24HourView())
                            onDismiss()
                        }
                    )
                }
            }
        }
    }
}
