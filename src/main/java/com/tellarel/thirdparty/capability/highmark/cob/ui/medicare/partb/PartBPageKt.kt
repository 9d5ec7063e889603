/*
 * Renders the Medicare Part B question page from the view model's partBPageState and writes every
 * user change back into that same state holder. Each pass reads the current snapshot and draws a
 * badge, a question, a Yes card, a No card and a selection error. Only when Yes is set does it add
 * effective and termination date rows, each with its own error text. Tapping a date row raises
 * that field's showDate flag, and the raised flag makes the page open a DatePickerDialog. The
 * dialog callbacks run through onDatePicked or onDateDialogCancelled into onDateSet or
 * onDateCancel, which clear the flag and store the result before onDateSet calls the view model's
 * isPartBPageDateValid.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.partb

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.widget.DatePicker
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.ui.res.stringResource
import app.datetime.backgroundDefaultColor
import app.datetime.borderSubduedColor
import app.datetime.noPaddingValues
import app.theme.ThemeColorHelper
import com.tellarel.thirdparty.capability.highmark.cob.R
import com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.MedicareViewModel
import com.tellarel.thirdparty.capability.highmark.cob.utils.ErrorType
import com.tellarel.thirdparty.capability.highmark.cob.utils.ConstantsKt.dateTimeFormatterMMDDYYYY
import pillbutton.BorderColorResolver
import pillbutton.DefaultTertiaryColors
import pillbutton.IconResolver
import pillbutton.ThemeColors
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar
import java.util.Locale
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.input.label.GenesisInputLabel
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * Draws the page from a lifecycle-aware collection of medicareViewModel.partBPageState. Every
 * click handler and dialog callback assigns a copied PartBPageState to that same property rather
 * than editing a field in place, so each change reaches the page through the collection. Apart
 * from the scroll position and the dialog, the page keeps no state of its own.
 */
@Composable
fun PartBPage (medicareViewModel: MedicareViewModel) {

    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED. The
    // resulting State object, not a snapshot, is passed to the helpers, so their callbacks read
    // the value current when they fire rather than the one seen at composition.
    val partBPageState =
        medicareViewModel.partBPageState.collectAsStateWithLifecycle()
    val genesisTheme = GenesisTheme
    // The column scrolls vertically so that the date section, which is appended when Yes is
    // chosen, stays reachable.
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // A signed-in user gets the localized resource. For anyone else the badge is built from
        // the stored names, upper-cased with Kotlin's locale-independent uppercase(), joined by a
        // space and followed by the literal 'S MEDICARE, so that case is not localized.
        val title = if (partBPageState.value.isLoggedInUser) {
            stringResource(R.string.cob_library_medicare_your_medicare_caps)
        } else {
            "${partBPageState.value.firstName.uppercase()} ${partBPageState.value.lastName.uppercase()}'S MEDICARE"
        }

        // Your Medicare
        Box(
            modifier = Modifier
                .padding(top = genesisTheme.spacing.twoAndHalf)
                .background(
                    ThemeColorHelper.getSecondaryBackgroundColor(
                        genesisTheme
                    ),
                    genesisTheme.shapes.small
                )
                .align(Alignment.CenterHorizontally),
            contentAlignment = Alignment.TopStart,
        ) {
            GenesisParagraphText(
                text = title,
                modifier = Modifier
                    .padding(
                        horizontal = genesisTheme.spacing.half,
                        vertical = genesisTheme.spacing.quarter
                    ),
                style = GenesisParagraphTextStyle.X_SMALL_SUBTLE,
                textStyle = TextStyle(
                    fontWeight = FontWeight.W700,
                    letterSpacing = 0.60.sp
                ),
            )
        }

        // Do you have Medicare Part B page Title.
        val title2 = if (partBPageState.value.isLoggedInUser) {
            // Same split as the badge: resource text for the signed-in user, otherwise an English
            // question that inserts the first name as stored, without upper-casing.
            stringResource(R.string.cob_library_medicare_do_you_have_medicare_part_b)
        } else {
            "Does ${partBPageState.value.firstName} have Medicare Part B?"
        }

        GenesisHeadingText(
            text = title2,
            style = GenesisHeadingTextStyle.LARGE,
            modifier = Modifier
                .padding(
                    start = genesisTheme.spacing.twoAndHalf,
                    top = genesisTheme.spacing.one,
                    end = genesisTheme.spacing.twoAndHalf
                ),
            textStyle = TextStyle(
                fontSize = 22.sp,
                letterSpacing = 0.25.sp
            ),
        )

        // description.
        GenesisParagraphText(
            text = stringResource(R.string.cob_library_medicare_part_b_is_medicare_medical_insurance),
            modifier = Modifier
                .padding(
                    start = genesisTheme.spacing.twoAndHalf,
                    top = genesisTheme.spacing.one,
                    end = genesisTheme.spacing.twoAndHalf,
                    bottom = genesisTheme.spacing.one
                ),
            style = GenesisParagraphTextStyle.BASE,
            textStyle = TextStyle(
                fontSize = 16.sp,
            )
        )

        // Yes card: only while partBField.isYes is true does its border take the subdued border
        // color. Otherwise the border is drawn in the default background color, so the selected
        // card is the one with a visible outline color.
        GenesisCard(
            modifier = Modifier.fillMaxWidth()
                .padding(
                    start = genesisTheme.spacing.twoAndHalf,
                    top = genesisTheme.spacing.one,
                    end = genesisTheme.spacing.twoAndHalf,
                    bottom = genesisTheme.spacing.quarter
                )
                .border(
                    1.dp,
                    if (partBPageState.value.partBField.isYes) {
                        borderSubduedColor(genesisTheme)
                    } else {
                        backgroundDefaultColor(genesisTheme)
                    },
                    genesisTheme.shapes.medium
                )
           ,
            contentPadding = noPaddingValues(genesisTheme),
        ) {
            ConstraintLayout(
                modifier = Modifier
                    .padding(
                        start = genesisTheme.spacing.one,
                        top = genesisTheme.spacing.one,
                        bottom = genesisTheme.spacing.one
                    )
                    .fillMaxWidth()
            ) {
                // The helper gets the State itself and the view model, so anything it writes goes
                // to the same state holder the page collects.
                YesOptionContent(partBPageState, medicareViewModel)
            }
        }

        // No card: same layout as the Yes card, but its border follows partBField.isNo, and it
        // leaves more bottom space before the error text or date section.
        GenesisCard(
            modifier = Modifier.fillMaxWidth()
                .padding(
                    start = genesisTheme.spacing.twoAndHalf,
                    top = genesisTheme.spacing.one,
                    end = genesisTheme.spacing.twoAndHalf,
                    bottom = genesisTheme.spacing.oneAndHalf
                )
                .border(
                    1.dp,
                    if (partBPageState.value.partBField.isNo) {
                        borderSubduedColor(genesisTheme)
                    } else {
                        backgroundDefaultColor(genesisTheme)
                    },
                    genesisTheme.shapes.medium
                )
            ,
            contentPadding = noPaddingValues(genesisTheme),
        ) {
            ConstraintLayout(
                modifier = Modifier
                    .padding(
                        start = genesisTheme.spacing.one,
                        top = genesisTheme.spacing.one,
                        bottom = genesisTheme.spacing.one
                    )
                    .fillMaxWidth()
            ) {
                // PartBConstraintLayoutContent is given this ConstraintLayoutScope and its result
                // is invoked immediately, so what it returns must be a callable that emits this
                // card's content inside the scope.
                PartBConstraintLayoutContent(this, partBPageState, medicareViewModel)()

            }
        }

        // Only SELECTION_IS_REQUIRED produces text here; any other partBField error type draws
        // nothing below the cards.
        if (partBPageState.value.partBField.errorType == ErrorType.SELECTION_IS_REQUIRED) {
            GenesisParagraphText(
                text = stringResource(R.string.cob_library_medicare_this_selection_is_required),
                modifier = Modifier
                    .padding(
                        start = genesisTheme.spacing.twoAndHalf,
                        end = genesisTheme.spacing.twoAndHalf,
                        top = 0.dp
                    ),
                style = GenesisParagraphTextStyle.SMALL,
                textStyle = TextStyle(
                    color = DefaultTertiaryColors.errorTextColor(genesisTheme),
                    fontSize = 14.sp,
                )
            )
        }

        // The date section and its error texts exist only while isYes is true. Leaving Yes removes
        // them from composition, but nothing here clears the stored dates.
        if (partBPageState.value.partBField.isYes) {
            // Medicare Part B heading.
            GenesisHeadingText(
                text = stringResource(R.string.cob_library_medicare_medicare_part_b),
                style = GenesisHeadingTextStyle.LARGE,
                modifier = Modifier
                    .padding(
                        start = genesisTheme.spacing.twoAndHalf,
                        top = genesisTheme.spacing.half,
                        end = genesisTheme.spacing.twoAndHalf,
                        bottom = genesisTheme.spacing.quarter
                    ),
                textStyle = TextStyle(
                    fontSize = 22.sp,
                    letterSpacing = 0.25.sp
                ),
            )

            GenesisParagraphText(
                text = stringResource(R.string.cob_library_medicare_effective_date_MM_DD_YYYY),
                modifier = Modifier
                    .padding(
                        start = genesisTheme.spacing.twoAndHalf,
                        top = genesisTheme.spacing.one,
                        end = genesisTheme.spacing.twoAndHalf
                    ),
                style = GenesisParagraphTextStyle.BASE,
                textStyle = TextStyle(
                    fontSize = 14.sp,
                    letterSpacing = 0.80.sp
                ),
            )

            // Any error type other than NONE turns the effective date border critical, while only
            // REQUIRED_FIELD also shows a message below.
            val borderColor = if (partBPageState.value.effectiveDateField.errorType == ErrorType.NONE) {
                genesisTheme.colors.input.borderDefault
            } else {
                genesisTheme.colors.input.borderCritical
            }

            // An empty date means the label shows the placeholder, so it uses the subdued text
            // color; a stored date uses primary text.
            val labelColor = if (partBPageState.value.effectiveDateField.date.isEmpty()) {
                genesisTheme.colors.onSurface.textSubdued
            } else {
                genesisTheme.colors.onSurface.textPrimary
            }

            // Bottom padding shrinks from one to half a spacing unit when the required-field
            // message follows, which keeps that message close to the row.
            val padding = if (partBPageState.value.effectiveDateField.errorType == ErrorType.REQUIRED_FIELD) {
                genesisTheme.spacing.half
            } else {
                genesisTheme.spacing.one
            }
            // select date.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = genesisTheme.spacing.twoAndHalf,
                        top = genesisTheme.spacing.half,
                        end = genesisTheme.spacing.twoAndHalf,
                        bottom = padding
                    )
                    .border(BorderColorResolver.resolve(genesisTheme), borderColor, genesisTheme.shapes.large)
                    .clickable(role = Role.Button) {
                        // Tapping only raises showDate. The dialog is built further down when the
                        // page recomposes with that flag set.
                        medicareViewModel.partBPageState.value = partBPageState.value.copy(
                            effectiveDateField = partBPageState.value.effectiveDateField.copy(
                                showDate = true
                            )
                        )
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // The icon's content description is empty; the label beside it carries the row's
                // text.
                GenesisIcon(
                    icon = genesisTheme.icons.illustrative.calendar,
                    contentDescription = "",
                    modifier = Modifier
                        .padding(
                            start = genesisTheme.spacing.one
                        ),
                    tint = ThemeColors.iconTint(genesisTheme)
                )

                // Shows the stored date string unchanged, or the select-date placeholder when it
                // is empty.
                GenesisInputLabel(
                    text = partBPageState.value.effectiveDateField.date.ifEmpty { stringResource(id = R.string.cob_library_medicare_select_date) },
                    modifier = Modifier
                        .weight(1f)
                        .padding(
                            start = genesisTheme.spacing.half,
                            top = genesisTheme.spacing.one,
                            bottom = genesisTheme.spacing.one
                        ),
                    style = TextStyle(
                        color = labelColor,
                        fontWeight = FontWeight.ExtraLight,
                        fontSize = 14.sp
                    )
                )

                GenesisIcon(
                    icon = IconResolver.chevronRight(genesisTheme),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(
                            end = genesisTheme.spacing.one
                        )
                )
            }

            if (partBPageState.value.effectiveDateField.errorType == ErrorType.REQUIRED_FIELD) {
                GenesisParagraphText(
                    text = stringResource(R.string.cob_library_medicare_required_field),
                    modifier = Modifier
                        .padding(
                            start = genesisTheme.spacing.twoAndHalf,
                            end = genesisTheme.spacing.twoAndHalf,
                            bottom = genesisTheme.spacing.one
                        )
                        .fillMaxWidth(),
                    style = GenesisParagraphTextStyle.SMALL,
                    textStyle = TextStyle(
                        color = DefaultTertiaryColors.errorTextColor(genesisTheme),
                        fontSize = 14.sp,
                    )
                )
            }

            GenesisParagraphText(
                text = stringResource(R.string.cob_library_medicare_termination_date_MM_DD_YYYY_optional),
                modifier = Modifier
                    .padding(
                        start = genesisTheme.spacing.twoAndHalf,
                        top = genesisTheme.spacing.quarter,
                        end = genesisTheme.spacing.twoAndHalf,
                        bottom = 0.dp
                    ),
                style = GenesisParagraphTextStyle.BASE,
                textStyle = TextStyle(
                    fontSize = 14.sp,
                    letterSpacing = 0.80.sp
                ),
            )

            // Same rule as the effective date: any error type other than NONE gives the critical
            // border.
            val borderColorTermination =  if (partBPageState.value.terminationDateField.errorType == ErrorType.NONE) {
                genesisTheme.colors.input.borderDefault
            } else {
                genesisTheme.colors.input.borderCritical
            }

            val labelColorTermination = if (partBPageState.value.terminationDateField.date.isEmpty()) {
                genesisTheme.colors.onSurface.textSubdued
            } else {
                genesisTheme.colors.onSurface.textPrimary
            }

            // Bottom padding drops from two to half a spacing unit only when the date-order
            // message follows.
            val padding2 = if (partBPageState.value.terminationDateField.errorType == ErrorType.DATE_ERROR_MESSAGE) {
                genesisTheme.spacing.half
            } else {
                genesisTheme.spacing.two
            }

            // select date.
            Row(
                modifier = Modifier.fillMaxWidth()
                    .padding(
                        start = genesisTheme.spacing.twoAndHalf,
                        top = genesisTheme.spacing.half,
                        end = genesisTheme.spacing.twoAndHalf,
                        bottom = padding2
                    )
                    .border(BorderColorResolver.resolve(genesisTheme), borderColorTermination, genesisTheme.shapes.extraLarge)
                    .clickable(role = Role.Button) {
                        // Raises only the termination flag. If the effective flag were also set,
                        // onDateSet and onDateCancel would act on the effective field first.
                        medicareViewModel.partBPageState.value = partBPageState.value.copy(
                            terminationDateField = partBPageState.value.terminationDateField.copy(
                                showDate = true
                            )
                        )
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                GenesisIcon(
                    icon = genesisTheme.icons.illustrative.calendar,
                    contentDescription = "",
                    modifier = Modifier
                        .padding(
                            start = genesisTheme.spacing.one
                        ),
                    tint = ThemeColors.iconTint(genesisTheme)
                )

                GenesisInputLabel(
                    text = partBPageState.value.terminationDateField.date.ifEmpty { stringResource(id = R.string.cob_library_medicare_select_date) },
                    modifier = Modifier
                        .weight(1f)
                        .padding(
                            start = genesisTheme.spacing.half,
                            top = genesisTheme.spacing.one,
                            bottom = genesisTheme.spacing.one
                        ),
                    style = TextStyle(
                        color = labelColorTermination,
                        fontWeight = FontWeight.ExtraLight,
                        fontSize = 14.sp
                    )
                )

                GenesisIcon(
                    icon = IconResolver.chevronRight(genesisTheme),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(
                            end = genesisTheme.spacing.one
                        )
                )
            }

            // DATE_ERROR_MESSAGE is the only termination error with text. Its bottom padding of
            // two units restores the gap the row gave up.
            if (partBPageState.value.terminationDateField.errorType == ErrorType.DATE_ERROR_MESSAGE) {
                GenesisParagraphText(
                    text = stringResource(R.string.cob_library_medicare_termination_effective_date_error),
                    modifier = Modifier
                        .padding(
                            start = genesisTheme.spacing.twoAndHalf,
                            end = genesisTheme.spacing.twoAndHalf,
                            bottom = genesisTheme.spacing.two
                        )
                        .fillMaxWidth(),
                    style = GenesisParagraphTextStyle.SMALL,
                    textStyle = TextStyle(
                        color = DefaultTertiaryColors.errorTextColor(genesisTheme),
                        fontSize = 14.sp,
                    )
                )
            }
        }

        // LocalContext is a CompositionLocal, so it must be read here during composition; the
        // dialog below is built with this context.
        val context = LocalContext.current
        // While either showDate flag is set, this block builds a dialog and shows it from an
        // effect, which dismisses it when the flags change or the block leaves composition.
        // onDateSet and onDateCancel clear the flag, so the row can open the dialog again.
        if (partBPageState.value.effectiveDateField.showDate || partBPageState.value.terminationDateField.showDate) {
            // The dialog opens on today's date from the device's default calendar and time zone.
            // Calendar.MONTH is zero-based, the same convention DatePickerDialog takes.
            val calendar = Calendar.getInstance()
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)
            val day = calendar.get(Calendar.DAY_OF_MONTH)

            val datePickerDialog = DatePickerDialog(
                context,
                {
                    // These year, month and dayOfMonth parameters shadow the initial values above.
                    // The month still arrives zero-based and is corrected in onDateSet.
                    view: DatePicker, year: Int, month: Int, dayOfMonth: Int ->
                    onDatePicked(medicareViewModel, partBPageState, view, year, month, dayOfMonth)
                }, year, month, day
            )

            // Runs when the dialog is cancelled instead of a date being set; that path only lowers
            // the open flag.
            datePickerDialog.setOnCancelListener {
                onDateDialogCancelled(medicareViewModel, partBPageState, it)
            }

            // The termination date can only be picked after the effective date.
            if (partBPageState.value.terminationDateField.showDate) {
                // With no effective date stored, no lower bound is set and any termination date
                // can be picked.
                if (partBPageState.value.effectiveDateField.date.isNotEmpty()) {
                    // The stored string must parse with dateTimeFormatterMMDDYYYY. A string it
                    // rejects makes LocalDate.parse throw during composition.
                    val effectiveDate = LocalDate.parse(partBPageState.value.effectiveDateField.date, dateTimeFormatterMMDDYYYY)
                    // Example: an effective date of 03/15/2024 gives a minimum of 03/16/2024, so
                    // the same day cannot be chosen as termination.
                    val terminationDate = effectiveDate.plusDays(1)
                    // minDate takes epoch milliseconds. The bound is taken at local midnight of
                    // that next day.
                    val terminationDateTime = terminationDate.atStartOfDay(ZoneId.systemDefault())
                    val terminationInstant = terminationDateTime.toInstant()
                    val terminationTimeMillis = terminationInstant.toEpochMilli()
                    datePickerDialog.datePicker.minDate = terminationTimeMillis
                }
            }

            // Each recomposition while a flag is set builds a new dialog object. Only the dialog
            // captured when the keys last changed is shown here and later dismissed.
            DisposableEffect(
                partBPageState.value.effectiveDateField.showDate,
                partBPageState.value.terminationDateField.showDate
            ) {
                datePickerDialog.show()
                onDispose { datePickerDialog.dismiss() }
            }
        }
    }

}

/**
 * Thin forwarder from the DatePickerDialog listener to onDateSet; every argument passes through
 * unchanged.
 */
private fun onDatePicked(
    medicareViewModel: MedicareViewModel,
    partBPageState: State<PartBPageState>,
    picker: DatePicker,
    year: Int,
    month: Int,
    dayOfMonth: Int
) {
    onDateSet(medicareViewModel, partBPageState, picker, year, month, dayOfMonth)
}

/**
 * Thin forwarder from the cancel listener to onDateCancel. The dialog may be null by the
 * listener's signature and is passed on as is.
 */
private fun onDateDialogCancelled(
    medicareViewModel: MedicareViewModel,
    partBPageState: State<PartBPageState>,
    dialog: DialogInterface?
) {
    onDateCancel(medicareViewModel, partBPageState, dialog)
}

/**
 * Writes the picked date into whichever field has showDate raised, checking the effective field
 * first, so one dialog result updates only one date.
 */
private fun onDateSet(
    medicareViewModel: MedicareViewModel,
    partBPageState: State<PartBPageState>,
    picker: DatePicker,
    year: Int,
    month: Int,
    dayOfMonth: Int
) {
    // DatePicker months are zero-based, hence month + 1, and Locale.ROOT keeps the zero-padded
    // digits ASCII. Example: year 2024, month 2, dayOfMonth 5 gives 03/05/2024.
    val selectedDate = "${String.format(Locale.ROOT, "%02d", month + 1)}/${
        String.format(
            Locale.ROOT,
            "%02d",
            dayOfMonth
        )
    }/$year"

    // The effective flag decides the target, so if both flags were raised the effective field
    // takes the date.
    if (partBPageState.value.effectiveDateField.showDate) {
        val effectiveDateField = partBPageState.value.effectiveDateField.copy(
            date = selectedDate,
            showDate = false,
            errorType = ErrorType.NONE
        )
        // The other field's error is reset as well, so an error tied to the pair of dates does not
        // outlive a change to either one.
        val terminationDateField =
            partBPageState.value.terminationDateField.copy(
                errorType = ErrorType.NONE
            )
        // Both fields go into one copy and one assignment, so collectors never see the new date
        // while the flag is still raised.
        medicareViewModel.partBPageState.value =
            partBPageState.value
                .copy(
                    effectiveDateField = effectiveDateField,
                    terminationDateField = terminationDateField
                )
    } else {
        // This branch also runs when neither flag is set, and then the date lands in the
        // termination field.
        val terminationDateField =
            partBPageState.value.terminationDateField.copy(
                date = selectedDate,
                showDate = false,
                errorType = ErrorType.NONE
            )
        val effectiveDateField =
            partBPageState.value.effectiveDateField.copy(
                errorType = ErrorType.NONE
            )
        medicareViewModel.partBPageState.value =
            partBPageState.value
                .copy(
                    effectiveDateField = effectiveDateField,
                    terminationDateField = terminationDateField
                )
    }
    // Called only after the new state is assigned, so the picked date and the lowered flag are
    // already stored when it runs.
    medicareViewModel.isPartBPageDateValid()
}

/**
 * Lowers the effective field's flag if raised, otherwise the termination field's. Stored dates and
 * error types are left as they were, so the row can reopen the dialog.
 */
private fun onDateCancel(
    medicareViewModel: MedicareViewModel,
    partBPageState: State<PartBPageState>,
    dialog: DialogInterface?
) {

    if (partBPageState.value.effectiveDateField.showDate) {
        val effectiveDateField = partBPageState.value.effectiveDateField.copy(
            showDate = false,
        )
        medicareViewModel.partBPageState.value = partBPageState.value
            .copy(effectiveDateField = effectiveDateField)
    } else {
        val terminationDateField =
            partBPageState.value.terminationDateField.copy(
                showDate = false,
            )
        medicareViewModel.partBPageState.value = partBPageState.value
            .copy(terminationDateField = terminationDateField)
    }
}
