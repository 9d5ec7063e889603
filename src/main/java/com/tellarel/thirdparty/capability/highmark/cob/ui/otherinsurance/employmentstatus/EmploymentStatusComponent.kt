/*
 * Shows the employment-status page and writes the user's choices back to OtherInsuranceViewModel.
 * The composable collects the view model's employmentStatus flow and draws three selectable cards
 * from it, for the codes A, R and C. Each tap calls an update method and then
 * isEmploymentStatusPageValid, so the new state comes back through the collected value and the
 * page recomposes. While the stored code is R, a retirement-date field appears. Tapping that field
 * sets showDatePicker, which opens a platform DatePickerDialog whose result is stored as a
 * yyyy-MM-dd string and clears the flag again.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.employmentstatus

import app.theme.secondaryBackgroundColor
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.widget.DatePicker
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.tellarel.thirdparty.capability.highmark.cob.R
import com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.OtherInsuranceViewModel
import com.tellarel.thirdparty.capability.highmark.cob.utils.ConstantsKt.dateTimeFormatterMMDDYYYY
import com.tellarel.thirdparty.capability.highmark.cob.utils.ConstantsKt.dateTimeFormatterYYYYMMDD
import java.time.LocalDate
import java.util.Calendar
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.input.radio.GenesisRadioButton
import life.league.genesis.core.component.input.radio.params.GenesisRadioButtonLayout
import life.league.genesis.core.component.input.label.GenesisInputLabel
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun EmploymentStatusComponent(
    otherInsuranceViewModel: OtherInsuranceViewModel
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. Every
    // read of currentPageState.value below subscribes the reading scope, so any change to
    // employmentStatus recomposes the parts of the page that depend on it.
    val currentPageState = otherInsuranceViewModel.employmentStatus.collectAsStateWithLifecycle()
    // Active and Cobra store their code and clear the retirement date, as ActiveRowContent does.
    fun selectStatus(code: String) {
        otherInsuranceViewModel.updateEmploymentStatusFields(employmentStatus = code, "")
        // Validation is called after the update so that it sees the newly stored code rather than
        // the previous one.
        otherInsuranceViewModel.isEmploymentStatusPageValid()
    }
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This call sits in the composable body, not in a click handler. It therefore runs on the
        // first display and on every recomposition of the column, so validity is recomputed
        // whenever the collected state changes.
        otherInsuranceViewModel.isEmploymentStatusPageValid()
        // The name form is uppercased later, so the suffix reads correctly in capitals. For
        // example, first name Ann and last name Lee become "ANN LEE'S OTHER INSURANCE".
        val header = if (currentPageState.value.isSubscriber) "Your other insurance"
        else "${currentPageState.value.firstName} ${currentPageState.value.lastName}" + "'S other insurance"
        // The padding comes before background in the modifier chain, so the tinted shape sits
        // inside the padding. The align call centres this badge even though the column aligns its
        // children to the start.
        Box(
            modifier = Modifier
                .padding(
                    start = GenesisTheme.spacing.twoAndHalf,
                    top = GenesisTheme.spacing.twoAndHalf,
                    end = GenesisTheme.spacing.twoAndHalf
                )
                .background(
                    color = GenesisTheme.secondaryBackgroundColor(),
                    shape = GenesisTheme.shapes.small
                )
                .align(Alignment.CenterHorizontally),
            contentAlignment = Alignment.TopStart
        ) {
            GenesisParagraphText(
                text = header.uppercase(),
                modifier = Modifier
                    .padding(
                        horizontal = GenesisTheme.spacing.half,
                        vertical = GenesisTheme.spacing.quarter
                    ),
                style = GenesisParagraphTextStyle.X_SMALL_SUBTLE,
                textStyle = TextStyle(
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 0.6.sp,
                    textAlign = TextAlign.Center
                )
            )
        }
        GenesisHeadingText(
            text = stringResource(id = R.string.cob_library_policyholder_s_current_employment_status),
            style = GenesisHeadingTextStyle.LARGE,
            modifier = Modifier.padding(
                start = GenesisTheme.spacing.twoAndHalf,
                end = GenesisTheme.spacing.twoAndHalf,
                top = GenesisTheme.spacing.one
            ),
            textStyle = TextStyle(
                fontSize = 22.sp,
                letterSpacing = 0.25.sp
            )
        )
        GenesisParagraphText(
            text = stringResource(id = R.string.cob_library_select_one),
            style = GenesisParagraphTextStyle.BASE,
            modifier = Modifier.padding(
                start = GenesisTheme.spacing.twoAndHalf,
                end = GenesisTheme.spacing.twoAndHalf,
                top = GenesisTheme.spacing.one
            )
        )
        // A card's border shows its selection: it uses the focus colour when the stored code
        // equals the card's letter ignoring case, so "a" also selects Active. A code that matches
        // none of A, R or C leaves all three cards at borderDefault.
        GenesisCard(
            modifier = Modifier.fillMaxWidth()
                .padding(
                    start = GenesisTheme.spacing.twoAndHalf,
                    top = GenesisTheme.spacing.two,
                    end = GenesisTheme.spacing.twoAndHalf
                )
                .border(
                    width = 1.dp,
                    color = if (currentPageState.value.employmentStatusFields.employmentStatus.equals("A", true)) {
                        GenesisTheme.colors.interactive.focus
                    } else {
                        GenesisTheme.colors.interactive.borderDefault
                    },
                    shape = GenesisTheme.shapes.medium
                ),
            contentPadding = PaddingValues(GenesisTheme.spacing.one),
            content = {
                ConstraintLayout(
                    modifier = Modifier
                        .height(64.dp)
                        .fillMaxWidth()
                ) {
                    // StatusRow lays out inside a ConstraintLayout of fixed 64dp height, so the
                    // text and radio button are centred within that height.
                    StatusRow(
                        text = stringResource(id = R.string.cob_library_active),
                        selected = currentPageState.value.employmentStatusFields.employmentStatus.equals("A", true),
                        onClick = { selectStatus("A") }
                    )
                }
            },
        )
        GenesisCard(
            modifier = Modifier.fillMaxWidth()
                .padding(
                    start = GenesisTheme.spacing.twoAndHalf,
                    top = 20.dp,
                    end = GenesisTheme.spacing.twoAndHalf
                )
                .border(
                    width = 1.dp,
                    color = if (currentPageState.value.employmentStatusFields.employmentStatus.equals("R", true)) {
                        GenesisTheme.colors.interactive.focus
                    } else {
                        GenesisTheme.colors.interactive.borderDefault
                    },
                    shape = GenesisTheme.shapes.medium
                ),
            contentPadding = PaddingValues(GenesisTheme.spacing.one),
            content = {
                ConstraintLayout(
                    modifier = Modifier
                        .height(64.dp)
                        .fillMaxWidth()
                ) {
                    // Retired gets its click handler from RetiredRowSelect, built with the view
                    // model, instead of from selectStatus like the other two cards.
                    StatusRow(
                        text = stringResource(id = R.string.cob_library_retired),
                        selected = currentPageState.value.employmentStatusFields.employmentStatus.equals("R", true),
                        onClick = RetiredRowSelect(otherInsuranceViewModel)
                    )
                }
            },
        )
        GenesisCard(
            modifier = Modifier.fillMaxWidth()
                .padding(
                    start = GenesisTheme.spacing.twoAndHalf,
                    top = 20.dp,
                    end = GenesisTheme.spacing.twoAndHalf
                )
                .border(
                    width = 1.dp,
                    color = if (currentPageState.value.employmentStatusFields.employmentStatus.equals("C", true)) {
                        GenesisTheme.colors.interactive.focus
                    } else {
                        GenesisTheme.colors.interactive.borderDefault
                    },
                    shape = GenesisTheme.shapes.medium
                ),
            contentPadding = PaddingValues(GenesisTheme.spacing.one),
            content = {
                ConstraintLayout(
                    modifier = Modifier
                        .height(64.dp)
                        .fillMaxWidth()
                ) {
                    StatusRow(
                        text = stringResource(id = R.string.cob_library_cobra),
                        selected = currentPageState.value.employmentStatusFields.employmentStatus.equals("C", true),
                        onClick = { selectStatus("C") }
                    )
                }
            },
        )
        // The retirement heading and date field exist only while the stored code is R, ignoring
        // case. Choosing Active or Cobra through selectStatus removes them and clears the stored
        // date.
        if (currentPageState.value.employmentStatusFields.employmentStatus.equals("R", true)) {
            GenesisHeadingText(
                text = stringResource(id = R.string.cob_library_retirement),
                style = GenesisHeadingTextStyle.LARGE,
                modifier = Modifier.padding(
                    start = GenesisTheme.spacing.twoAndHalf,
                    end = GenesisTheme.spacing.twoAndHalf,
                    top = GenesisTheme.spacing.two
                ),
                textStyle = TextStyle(
                    fontSize = 22.sp,
                    letterSpacing = 0.25.sp
                )
            )
            GenesisParagraphText(
                text = stringResource(id = R.string.cob_library_retirement_date_mm_dd_yyyy),
                style = GenesisParagraphTextStyle.SMALL,
                modifier = Modifier.padding(
                    start = GenesisTheme.spacing.twoAndHalf,
                    end = GenesisTheme.spacing.twoAndHalf,
                    top = GenesisTheme.spacing.one
                )
            )
            // The order padding, then border, then clickable makes the touch target the bordered
            // area only, not the outer padding. Role.Button lets accessibility services announce
            // the field as a button.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .padding(
                        start = GenesisTheme.spacing.twoAndHalf,
                        end = GenesisTheme.spacing.twoAndHalf,
                        top = GenesisTheme.spacing.half
                    )
                    .border(
                        width = 1.dp,
                        color = GenesisTheme.colors.onSurface.borderDefault,
                        shape = GenesisTheme.shapes.medium
                    )
                    .clickable(
                        onClick = {
                            otherInsuranceViewModel.updateEmploymentStatusFields(showDatePicker = true)
                        },
                        role = Role.Button
                    ),
                contentAlignment = Alignment.TopStart,
            ) {
                // Both icons pass a null contentDescription, so screen readers announce only the
                // label text inside the box.
                GenesisIcon(
                    icon = GenesisTheme.icons.illustrative.calendar,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = GenesisTheme.spacing.one)
                        .align(Alignment.CenterStart),
                    tint = GenesisTheme.colors.onSurface.textWarning
                )
                GenesisIcon(
                    icon = GenesisTheme.icons.`interface`.chevronDown,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = GenesisTheme.spacing.one)
                        .align(Alignment.CenterEnd),
                    tint = GenesisTheme.colors.onSurface.textWarning
                )
                // The stored date is yyyy-MM-dd; it is shown as MM/dd/yyyy.
                val retirementDate =
                    if (currentPageState.value.employmentStatusFields.retirementDate.isEmpty()) stringResource(
                        id = R.string.cob_library_select_date
                    ) else LocalDate.parse(
                        currentPageState.value.employmentStatusFields.retirementDate,
                        dateTimeFormatterYYYYMMDD
                    ).format(dateTimeFormatterMMDDYYYY)
                // The subdued colour marks the placeholder. Once a date is stored, the formatted
                // value is drawn in the primary text colour.
                val retirementDateColor =
                    if (currentPageState.value.employmentStatusFields.retirementDate.isEmpty()) {
                        GenesisTheme.colors.onSurface.textSubdued
                    } else {
                        GenesisTheme.colors.onSurface.textPrimary
                    }
                // The horizontal padding of spacing.three keeps the centred label clear of the
                // calendar icon at the start and the chevron at the end.
                GenesisInputLabel(
                    text = retirementDate,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = GenesisTheme.spacing.three)
                        .align(Alignment.Center),
                    style = TextStyle(
                        color = retirementDateColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.ExtraLight
                    )
                )
            }
        }
        // The dialog is shown once when showDatePicker turns true and dismissed when the flag
        // clears or the page leaves composition. Setting a date and cancelling both clear the flag.
        if (currentPageState.value.employmentStatusFields.showDatePicker) {
            // The dialog needs a platform Context, read from the composition rather than from the
            // view model.
            val context = LocalContext.current
            // The effect is keyed on context. It starts once when this branch enters composition,
            // and it restarts only if the context changes, which dismisses the old dialog and
            // shows a new one.
            DisposableEffect(context) {
            // The dialog opens on today's date in the device's default time zone. Calendar.MONTH
            // is zero-based, which matches what DatePickerDialog expects for its initial month.
            val calendar = Calendar.getInstance()
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            // The listener receives the chosen year, a zero-based month and the day of month, and
            // passes them on to updateRetirementDate.
            val datePicker = DatePickerDialog(
                context,
                { datePicker: DatePicker, year: Int, month: Int, day: Int ->
                    updateRetirementDate(
                        otherInsuranceViewModel,
                        datePicker,
                        year,
                        month,
                        day
                    )
                },
                year, month, day
            )
            // Cancelling through back or an outside tap only clears the flag, so any retirement
            // date stored earlier is kept.
            datePicker.setOnCancelListener { hideDatePicker(otherInsuranceViewModel, it) }
            // show runs inside the effect, not directly in the composable body, so a recomposition
            // while the flag stays true does not open a second dialog.
            datePicker.show()
            // Dismissal happens when the branch leaves composition, because showDatePicker became
            // false or the page went away. This keeps the flag and the visible dialog in step.
            onDispose { datePicker.dismiss() }
            }
        }
    }
}

/**
 * A status card's row: the status text at the start and its radio button at the end, each centred
 * vertically.
 */
@Composable
private fun ConstraintLayoutScope.StatusRow(text: String, selected: Boolean, onClick: () -> Unit) {
    // The two references let the text and the radio button be constrained independently inside the
    // caller's ConstraintLayout.
    val (statusRow, radioRow) = createRefs()
    GenesisParagraphText(
        text = text,
        modifier = Modifier
            .wrapContentSize()
            .constrainAs(statusRow, RetiredRowStartConstraints.instance)
            .padding(start = GenesisTheme.spacing.one),
    )
    Box(
        modifier = Modifier
            .constrainAs(radioRow, RetiredRowEndConstraints.instance)
            .padding(end = GenesisTheme.spacing.half),
    ) {
        // The label is empty because the status text is drawn by the paragraph beside it. The same
        // RetiredRowTestTags.instance semantics are applied to the radio button of every status
        // row, not only Retired.
        GenesisRadioButton(
            labelText = "",
            modifier = Modifier.semantics(properties = RetiredRowTestTags.instance),
            selected = selected,
            layout = GenesisRadioButtonLayout.Row,
            onClick = onClick,
        )
    }
}

/**
 * Called from the dialog's date-set listener. It turns the picker's parts into the stored string
 * format, then revalidates the page.
 */
private fun updateRetirementDate(
    otherInsuranceViewModel: OtherInsuranceViewModel,
    datePicker: DatePicker,
    year: Int,
    month: Int,
    day: Int
) {
    // DatePicker months are zero-based; the date is stored as yyyy-MM-dd.
    val adjustedMonth = month + 1
    // Month and day are zero-padded to two digits, while the year is written as given. For
    // example, month 8 and day 7 become adjustedMonth 9, giving "-09-07". Month 10 and day 15 give
    // "-11-15". Setting showDatePicker to false in the same call removes the dialog branch, and
    // the effect's onDispose then dismisses the dialog.
    otherInsuranceViewModel.updateEmploymentStatusFields(
        retirementDate = "$year-${if (adjustedMonth < 10) "0$adjustedMonth" else adjustedMonth.toString()}-${if (day < 10) "0$day" else day.toString()}",
        showDatePicker = false
    )
    // Revalidation follows the stored date, so a page that needs a retirement date for code R can
    // become valid without another tap.
    otherInsuranceViewModel.isEmploymentStatusPageValid()
}

/**
 * Only the flag is cleared. The dialogInterface argument is not used, and any retirement date
 * already stored stays unchanged.
 */
private fun hideDatePicker(
    otherInsuranceViewModel: OtherInsuranceViewModel,
    dialogInterface: DialogInterface
) = otherInsuranceViewModel.updateEmploymentStatusFields(showDatePicker = false)
