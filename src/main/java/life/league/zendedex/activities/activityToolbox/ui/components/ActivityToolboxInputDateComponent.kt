/*
 * Renders a date-answer input: a tappable cell showing the caller's date or a placeholder, an
 * optional list of preset relative-date choices, and a picker dialog picked by the input method.
 * The public composable keeps only one piece of local state, whether the picker is open. The date,
 * the options and their selection come from the caller, and each user choice goes back out as an
 * InputAnswer through onAnswerChanged. DATE_PICK opens a dialog around the platform DatePicker
 * widget, and any other method opens a month-and-year picker. Conversions between Joda LocalDate,
 * java.util.Date and Calendar shift between zero-based and one-based month numbers.
 */
package life.league.zendedex.activities.activityToolbox.ui.components

import android.widget.DatePicker
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import life.league.genesis.commons.compose.component.input.monthYear.GenesisMonthYearPicker
import life.league.genesis.commons.compose.component.row.ActionRow
import life.league.genesis.commons.compose.semantics.columnCollectionItemInfo
import life.league.genesis.commons.extension.formatLong
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneHorizontalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.card.elevated.params.GenesisCardDefaults
import life.league.genesis.core.component.input.radio.GenesisRadioButton
import life.league.genesis.core.component.input.radio.params.GenesisRadioButtonLayout
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.zendedex.R
import life.league.zendedex.activities.activityToolbox.domain.models.components.InputDateComponent.DateOption
import life.league.zendedex.activities.activityToolbox.domain.models.components.InputDateComponent.DateOptionUnit
import life.league.zendedex.activities.activityToolbox.domain.models.components.InputDateComponent.InputAnswer
import life.league.zendedex.activities.activityToolbox.domain.models.components.InputDateComponent.InputMethod
import life.league.zendedex.activities.activityToolbox.ui.components.common.InputErrorMessage
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import java.util.Calendar

@Composable
fun ActivityToolboxInputDateComponent(
    date: LocalDate?,
    contentDescription: String?,
    placeholder: String?,
    minDate: LocalDate?,
    maxDate: LocalDate?,
    options: List<DateOption>,
    inputMethod: InputMethod,
    onAnswerChanged: (InputAnswer) -> Unit,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    isError: Boolean = false,
    errorMessage: String? = null,
) {
    // Toggled by the cell tap and by dismissal, so the same tap opens and closes the dialog;
    // remember keeps it across recompositions but not across a configuration change.
    var showPicker by remember { mutableStateOf(false) }

    Column(
        modifier = modifier.padding(bottom = GenesisTheme.spacing.one),
        verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.one),
        horizontalAlignment = Alignment.Start
    ) {
        // The label reflects only the date passed in, so it changes after a pick only once the
        // caller feeds the new date back.
        DatePickerCell(
            contentDescription = contentDescription,
            text = getInitialDateString(
                date = date,
                method = inputMethod,
                placeholder = placeholder
            ),
            isError = isError,
        ) {
            // When disabled the tap is ignored, so the picker cannot be opened.
            if (isEnabled) {
                showPicker = !showPicker
            }
        }
        // Option taps are dropped while disabled; the picker's onDateChanged below is passed
        // through without this isEnabled check.
        DateOptionSection(options) {
            if (isEnabled) {
                onAnswerChanged(it)
            }
        }
        // Removing the DatePicker from composition is what closes the dialog, so each dismiss path
        // must flip showPicker.
        if (showPicker) {
            DatePicker(
                date = date,
                minDate = minDate,
                maxDate = maxDate,
                method = inputMethod,
                onDismiss = { showPicker = !showPicker },
                onDateChanged = onAnswerChanged
            )
        }

        // The message needs both an enabled state and a non-null text, while the red cell border
        // from isError is drawn even when disabled.
        if (isEnabled && errorMessage != null) {
            InputErrorMessage(
                errorMessage = errorMessage,
                modifier = Modifier.padding(start = GenesisTheme.spacing.one)
            )
        }

        HalfVerticalSpacer()
    }
}

@Composable
private fun DateOptionSection(
    options: List<DateOption>,
    onChange: (InputAnswer) -> Unit
) {
    // The separator header appears only when there is at least one option; an empty list draws
    // nothing in this section.
    if (options.isNotEmpty()) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            GenesisText(
                stringResource(R.string.health_journey_activity_toolbox_date_component_relative_dates_separator)
            )
        }
    }
    // Selection is reported as a list index, so the caller must resolve it against the same list
    // in the same order that was rendered.
    options.forEachIndexed { index, option ->
        val actionColor = if (option.isSelected) {
            GenesisTheme.colors.interactive.actionPrimary
        } else {
            GenesisTheme.colors.onSurface.borderSubdued
        }
        // The card and the radio button both send the same OnOptionSelected, so a tap anywhere on
        // the card selects that index; only selected options get the primary action border.
        GenesisCard(
            onClick = { onChange(InputAnswer.OnOptionSelected(index)) },
            colors = GenesisCardDefaults.colors(
                defaultBorderColor = actionColor
            )
        ) {
            GenesisRadioButton(
                labelText = option.text,
                modifier = Modifier.semantics {
                    // Gives screen readers the option's position within the column.
                    columnCollectionItemInfo(index)
                },
                selected = option.isSelected,
                onClick = {
                    onChange(InputAnswer.OnOptionSelected(index))
                },
                layout = GenesisRadioButtonLayout.Row
            )
        }
    }
}

@Composable
private fun DatePicker(
    date: LocalDate?,
    minDate: LocalDate?,
    maxDate: LocalDate?,
    method: InputMethod,
    onDismiss: () -> Unit,
    onDateChanged: (InputAnswer) -> Unit,
    modifier: Modifier = Modifier
) {
    // Only DATE_PICK gets the day-level widget; every other InputMethod value falls through to the
    // month-and-year dialog.
    if (method == InputMethod.DATE_PICK) {
        DayPickerDialog(
            onDismiss = onDismiss,
            date = date,
            minDate = minDate,
            maxDate = maxDate,
            onDateChanged = onDateChanged,
            modifier = modifier
        )
    } else {
        MonthYearPickerDialog(
            onDismiss = onDismiss,
            currentDate = date,
            minDate = minDate,
            maxDate = maxDate,
            onDateChanged = onDateChanged
        )
    }
}

@Composable
private fun DatePickerCell(
    contentDescription: String?,
    text: String,
    isError: Boolean,
    onClick: () -> Unit
) {
    ActionRow(
        text = text,
        modifier = Modifier.semantics {
            if (contentDescription != null) {
                this.contentDescription = contentDescription
            }
        },
        stroke = GenesisTheme.border.stroke.thick(
            if (!isError) {
                GenesisTheme.colors.onSurface.borderSubdued
            } else {
                GenesisTheme.colors.onSurface.textCritical
            }
        ),
        shape = GenesisTheme.shapes.small,
        onClick = onClick
    )
}

@Composable
private fun DayPickerDialog(
    onDismiss: () -> Unit,
    date: LocalDate?,
    minDate: LocalDate?,
    maxDate: LocalDate?,
    onDateChanged: (InputAnswer) -> Unit,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // One widget per context is kept across recompositions, so the confirm button reads the same
    // instance the AndroidView displays.
    val picker = remember(context) { DatePicker(context) }

    Dialog(onDismissRequest = onDismiss) {
        GenesisCard {
            Column() {
                // The factory runs when the view is first created, so dates or bounds that change
                // while the dialog is open are not applied to the widget.
                AndroidView(
                    factory = { context ->
                        // The widget counts months from 0, Joda from 1
                        if (date != null) {
                            picker.updateDate(date.year, date.monthOfYear - 1, date.dayOfMonth)
                        }
                        minDate?.let {
                            // Bounds are set as epoch millis at the current time of day on that
                            // date, in the default time zone.
                            picker.minDate = it.toDateTimeAtCurrentTime().millis
                        }
                        maxDate?.let {
                            picker.maxDate = it.toDateTimeAtCurrentTime().millis
                        }
                        return@AndroidView picker
                    },
                    modifier = modifier
                )
                Row(
                    modifier = Modifier.align(Alignment.End),
                    horizontalArrangement = Arrangement.End
                ) {
                    // Cancelling only closes the dialog; no answer is sent.
                    GenesisButton(
                        text = stringResource(R.string.health_journey_activity_toolbox_date_picker_negative_cta),
                        style = GenesisButtonStyle.SECONDARY,
                        onClick = { onDismiss() }
                    )
                    OneHorizontalSpacer()
                    GenesisButton(
                        text = stringResource(R.string.health_journey_activity_toolbox_date_picker_positive_cta),
                        style = GenesisButtonStyle.PRIMARY,
                        onClick = {
                            val selectedDate = LocalDate(picker.year, picker.month + 1, picker.dayOfMonth)
                            onDateChanged(InputAnswer.OnDateChanged(selectedDate))
                            onDismiss()
                        }
                    )
                }
            }
        }
    }
}

@Composable
private fun MonthYearPickerDialog(
    onDismiss: () -> Unit,
    currentDate: LocalDate?,
    minDate: LocalDate?,
    maxDate: LocalDate?,
    onDateChanged: (InputAnswer) -> Unit,
) {
    // Dismissing the dialog from outside calls the same onDismiss as cancel, so nothing is
    // reported.
    Dialog(onDismissRequest = onDismiss) {
        GenesisMonthYearPicker(
            onDateSelected = { date ->
                val calendar = Calendar.getInstance()
                calendar.time = date
                val localDate = LocalDate(
                    calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)
                )
                onDateChanged(InputAnswer.OnDateChanged(localDate))
                onDismiss()
            },
            onCancelClicked = onDismiss,
            dateSelected = currentDate?.toDate(),
            minDate = minDate?.toDate(),
            maxDate = maxDate?.toDate()
        )
    }
}

/**
 * With no date and no bounds, the widget shows its own default date and range.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
@Preview
private fun PreviewDayPickerDialog(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        DayPickerDialog(
            onDismiss = {},
            date = null,
            minDate = null,
            maxDate = null,
            onDateChanged = {},
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview
fun PreviewInputDateComponent(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    // Five sample choices mixing MONTH, YEAR and NO_ANSWER units, with "1 year ago" selected so
    // the selected border and radio styling show.
    val providedOptions = listOf(
        DateOption(
            text = "3 months ago",
            value = 3,
            unit = DateOptionUnit.MONTH,
            isSelected = false
        ),
        DateOption(
            text = "6 months ago",
            value = 6,
            unit = DateOptionUnit.MONTH,
            isSelected = false
        ),
        DateOption(
            text = "1 year ago",
            value = 1,
            unit = DateOptionUnit.YEAR,
            isSelected = true
        ),
        DateOption(
            text = "2 years ago",
            value = 2,
            unit = DateOptionUnit.YEAR,
            isSelected = false
        ),
        DateOption(
            text = "I don't remember",
            value = 0,
            unit = DateOptionUnit.NO_ANSWER,
            isSelected = false
        )
    )

    GenesisTheme(theme = theme) {
        // Held in state, though the empty onAnswerChanged never changes it, so the preview
        // selection stays fixed.
        var options by remember { mutableStateOf(providedOptions) }
        ActivityToolboxInputDateComponent(
            onAnswerChanged = {},
            placeholder = "Select date",
            date = null,
            minDate = null,
            maxDate = null,
            options = options,
            contentDescription = "",
            inputMethod = InputMethod.DATE_PICK,
            modifier = Modifier.padding(16.dp),
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview
fun PreviewInputDateComponentWithError(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    // Same choices with none selected, paired below with MONTH_YEAR and an error message to show
    // the error text.
    val providedOptions = listOf(
        DateOption(
            text = "3 months ago",
            value = 3,
            unit = DateOptionUnit.MONTH,
            isSelected = false
        ),
        DateOption(
            text = "6 months ago",
            value = 6,
            unit = DateOptionUnit.MONTH,
            isSelected = false
        ),
        DateOption(
            text = "1 year ago",
            value = 1,
            unit = DateOptionUnit.YEAR,
            isSelected = false
        ),
        DateOption(
            text = "2 years ago",
            value = 2,
            unit = DateOptionUnit.YEAR,
            isSelected = false
        ),
        DateOption(
            text = "I don't remember",
            value = 0,
            unit = DateOptionUnit.NO_ANSWER,
            isSelected = false
        )
    )

    GenesisTheme(theme = theme) {
        var options by remember { mutableStateOf(providedOptions) }
        ActivityToolboxInputDateComponent(
            onAnswerChanged = {},
            placeholder = "Select date",
            date = null,
            minDate = null,
            maxDate = null,
            options = options,
            contentDescription = "",
            inputMethod = InputMethod.MONTH_YEAR,
            modifier = Modifier.padding(16.dp),
            errorMessage = "Pick a date"
        )
    }
}

/**
 * Builds the cell label from the caller's date and the input method; a null date takes the
 * placeholder, or an empty string if that is null too.
 */
private fun getInitialDateString(
    date: LocalDate?,
    method: InputMethod,
    placeholder: String?
): String {
    return if (date == null) {
        placeholder
            ?: ""
    } else if (method == InputMethod.DATE_PICK) {
        // The day-level method uses the shared formatLong extension on a java.util.Date, falling
        // back to an empty string if that yields null.
        date.toDate()?.formatLong()
            ?: ""
    } else {
        // Month-and-year mode shows the abbreviated month name and year in the default locale, so
        // a March date prints as "Mar" followed by its year.
        DateTimeFormat.forPattern("MMM Y").print(date)
    }
}
