/*
 * Builds a scrolling form that collects another insurance policy's carrier name, policy number,
 * group number, effective date and end date. Every value, error flag and dialog flag lives in the
 * view model's insurancePolicy state; the form only renders that state and sends each edit back
 * through updateInsurancePolicyFields. Text inputs filter each edit before forwarding it, so a
 * rejected edit leaves the previous value in place. Tapping a date box sets a show flag, which
 * brings up a platform DatePickerDialog; the picked date is stored as a dash-separated
 * year-month-day string and shown reformatted with dateTimeFormatterMMDDYYYY.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.insurance

import android.app.DatePickerDialog
import android.widget.DatePicker
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.theme.ThemeSecondaryColorProvider
import com.tellarel.thirdparty.capability.highmark.cob.R
import com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.OtherInsuranceViewModel
import com.tellarel.thirdparty.capability.highmark.cob.utils.ErrorType
import com.tellarel.thirdparty.capability.highmark.cob.utils.ConstantsKt.alphaNumericPatternWithoutSpace
import com.tellarel.thirdparty.capability.highmark.cob.utils.ConstantsKt.dateTimeFormatterMMDDYYYY
import com.tellarel.thirdparty.capability.highmark.cob.utils.ConstantsKt.dateTimeFormatterYYYYMMDD
import palette.TextColors
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.input.label.GenesisInputLabel
import life.league.genesis.core.component.input.params.GenesisInputStatus
import life.league.genesis.core.component.input.text.GenesisTextInput
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GenesisTheme
import pillbutton.DefaultTertiaryColors
import pillbutton.IconResolver
import java.time.LocalDate
import java.util.Calendar

/**
 * Recomposes whenever the insurancePolicy flow emits, and every read below comes from that one
 * snapshot, so the callbacks created in a composition see the pageState of that composition.
 */
@Composable
fun InsurancePolicyComponent(otherInsuranceViewModel: OtherInsuranceViewModel){
  Column(
    modifier = Modifier
      .fillMaxSize().verticalScroll(rememberScrollState()),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // Collection is tied to the lifecycle, so updates made while the screen is stopped show up
    // only after it is started again.
    val pageState by otherInsuranceViewModel.insurancePolicy.collectAsStateWithLifecycle()
    // The subscriber gets second-person wording; otherwise the person's name from the state is
    // used, so a first name A and last name B give "A B'S other insurance", which the label below
    // uppercases to "A B'S OTHER INSURANCE".
    val isSubscriber = pageState.isSubscriber
    val title = if (isSubscriber) "Your other insurance" else
      "${pageState.firstName} ${pageState.lastName}'S other insurance"
    Box(
      modifier = Modifier.padding(
        start = GenesisTheme.spacing.twoAndHalf,
        top = GenesisTheme.spacing.twoAndHalf,
        end = GenesisTheme.spacing.twoAndHalf
      )
        .background(
          ThemeSecondaryColorProvider.getSecondaryBackgroundColor(GenesisTheme),
          GenesisTheme.shapes.small
        )
        .align(Alignment.CenterHorizontally),
      contentAlignment = Alignment.TopStart
    ) {
      // Uppercasing happens at display time, so title keeps the mixed-case names.
      GenesisParagraphText(
        text = title.uppercase(),
        style = GenesisParagraphTextStyle.X_SMALL_SUBTLE,
        modifier = Modifier.padding(
          horizontal = GenesisTheme.spacing.half,
          vertical = GenesisTheme.spacing.quarter
        ),
        textStyle = TextStyle(
          fontWeight = FontWeight.W700,
          letterSpacing = 0.6.sp,
          textAlign = TextAlign.Center,
        ),
      )
    }
    // Uses only the first name, unlike the title, which uses first and last.
    val descText = if (isSubscriber) "Tell us about your other insurance policy." else
      "Tell us about ${pageState.firstName}'s other insurance policy."
    GenesisHeadingText(
      text = descText,
      style = GenesisHeadingTextStyle.LARGE,
      modifier = Modifier.padding(
        start = GenesisTheme.spacing.twoAndHalf,
        end = GenesisTheme.spacing.twoAndHalf,
        top = GenesisTheme.spacing.one
      ),
      textStyle = TextStyle(fontSize = 22.sp, letterSpacing = 0.25.sp),
    )
    GenesisParagraphText(
      text = stringResource(R.string.cob_library_all_fields_are_required_),
      modifier = Modifier.padding(
        start = GenesisTheme.spacing.twoAndHalf,
        end = GenesisTheme.spacing.twoAndHalf,
        top = GenesisTheme.spacing.one
      ),
      style = GenesisParagraphTextStyle.BASE,
    )
    GenesisParagraphText(
      text = stringResource(R.string.cob_library_name_of_insurance_carrier),
      modifier = Modifier.padding(
        start = GenesisTheme.spacing.twoAndHalf,
        end = GenesisTheme.spacing.twoAndHalf,
        top = GenesisTheme.spacing.two
      ),
      style = GenesisParagraphTextStyle.SMALL,
    )
    // Create a Genesis Text Input
    GenesisTextInput(
      // Pass in the current value of the insurance company name
      value = pageState.insurancePolicyFields.insuranceCompanyName,
      onValueChange = { newText ->
        if (newText.length <= 35) {
          // Edits longer than 35 characters are dropped whole, not truncated, so a long paste
          // leaves the field unchanged; errorType is only written here, so it reflects the latest
          // accepted edit: empty text sets REQUIRED_FIELD and any other text clears it.
          val errorType = if (newText.isEmpty()) ErrorType.REQUIRED_FIELD else ErrorType.NONE
          otherInsuranceViewModel.updateInsurancePolicyFields(
            insuranceCompanyName = newText,
            errorType = errorType
          )
        }
      },
      modifier = Modifier
        .fillMaxWidth()
        .padding(
          start = GenesisTheme.spacing.twoAndHalf,
          end = GenesisTheme.spacing.twoAndHalf,
          top = GenesisTheme.spacing.half
        )
        .onFocusChanged {},
      // Pass the label of the Genesis Text Input
      placeholder = stringResource(R.string.cob_library_insurance_company_name),
      // Set the status of the Genesis Text Input to error if the entered value is invalid
      status = if (pageState.insurancePolicyFields.errorType == ErrorType.REQUIRED_FIELD) {
        // This error outline follows the same errorType check as the message shown below the
        // input, so both appear and disappear together.
        GenesisInputStatus.ERROR
      } else {
        GenesisInputStatus.NEUTRAL
      },
      // Use the text keyboard
      keyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Text,
        imeAction = ImeAction.Next
      ),
    )
    // Check if the value is empty and show error message
    if (pageState.insurancePolicyFields.errorType == ErrorType.REQUIRED_FIELD) {
      // Shown only while the carrier name is flagged as required, directly under its input.
      GenesisParagraphText(
        text = stringResource(R.string.cob_library_required_field),
        style = GenesisParagraphTextStyle.SMALL,
        modifier = Modifier.padding(
          start = GenesisTheme.spacing.twoAndHalf,
          end = GenesisTheme.spacing.twoAndHalf,
          top = GenesisTheme.spacing.half
        ),
        textStyle = TextStyle(
          color = DefaultTertiaryColors.tertiaryText(GenesisTheme)
        ),
      )
    }
    GenesisParagraphText(
      text = stringResource(R.string.cob_library_policy_number_optional),
      modifier = Modifier.padding(
        start = GenesisTheme.spacing.twoAndHalf,
        end = GenesisTheme.spacing.twoAndHalf,
        top = GenesisTheme.spacing.one
      ),
      style = GenesisParagraphTextStyle.SMALL,
    )
    // Create a Genesis Text Input
    GenesisTextInput(
      // Pass in the current value of the policy number
      value = pageState.insurancePolicyFields.policyNumber,
      onValueChange = { newText ->
        if (newText.length <= 17 && alphaNumericPatternWithoutSpace.matches(newText)) {
          // The whole new text must match the pattern and be at most 17 characters; anything else,
          // including an 18-character paste, is ignored and the old value stays.
          otherInsuranceViewModel.updateInsurancePolicyFields(policyNumber = newText)
        } else {
          // Clearing the field is always accepted, even if the pattern would reject an empty
          // string, so the optional policy number can be removed.
          if (newText.isEmpty()) {
            otherInsuranceViewModel.updateInsurancePolicyFields(policyNumber = newText)
          }
        }
      },
      modifier = Modifier
        .fillMaxWidth()
        .padding(
          start = GenesisTheme.spacing.twoAndHalf,
          end = GenesisTheme.spacing.twoAndHalf,
          top = GenesisTheme.spacing.half
        )
        .onFocusChanged {},
      // Pass the label of the Genesis Text Input
      placeholder = stringResource(R.string.cob_library_a12341413),
      // Use the text keyboard
      keyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Text,
        imeAction = ImeAction.Next
      ),
    )
    GenesisParagraphText(
      text = stringResource(R.string.cob_library_group_number_optional),
      modifier = Modifier.padding(
        start = GenesisTheme.spacing.twoAndHalf,
        end = GenesisTheme.spacing.twoAndHalf,
        top = GenesisTheme.spacing.one
      ),
      style = GenesisParagraphTextStyle.SMALL,
    )
    // Create a Genesis Text Input
    GenesisTextInput(
      // Pass in the current value of the group number
      value = pageState.insurancePolicyFields.groupNumber,
      onValueChange = { newText ->
        if (newText.length <= 30 && alphaNumericPatternWithoutSpace.matches(newText)) {
          // Same filtering as the policy number but with a 30-character limit.
          otherInsuranceViewModel.updateInsurancePolicyFields(groupNumber = newText)
        } else {
          // As with the policy number, emptying the group number is accepted regardless of the
          // pattern.
          if (newText.isEmpty()) {
            otherInsuranceViewModel.updateInsurancePolicyFields(groupNumber = newText)
          }
        }
      },
      modifier = Modifier
        .fillMaxWidth()
        .padding(
          start = GenesisTheme.spacing.twoAndHalf,
          end = GenesisTheme.spacing.twoAndHalf,
          top = GenesisTheme.spacing.half
        )
        .onFocusChanged {},
      // Pass the label of the Genesis Text Input
      placeholder = stringResource(R.string.cob_library__123456),
      // Use the text keyboard
      keyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Text,
        imeAction = ImeAction.Done
      ),
    )
    GenesisParagraphText(
      text = stringResource(R.string.cob_library_effective_date_mm_dd_yyyy_optional),
      modifier = Modifier.padding(
        start = GenesisTheme.spacing.twoAndHalf,
        end = GenesisTheme.spacing.twoAndHalf,
        top = GenesisTheme.spacing.one
      ),
      style = GenesisParagraphTextStyle.SMALL,
    )
    // Effective-date box: a tap only sets showEffectiveDate, and the dialog block further down
    // reacts on the next composition; its border never switches to an error colour.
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
          1.dp,
          TextColors.textPrimary(GenesisTheme),
          GenesisTheme.shapes.medium
        )
        .clickable(role = Role.Button) {
          otherInsuranceViewModel.updateInsurancePolicyFields(
            showEffectiveDate = true
          )
        },
      contentAlignment = Alignment.TopStart
    ) {
      GenesisIcon(
        icon = GenesisTheme.icons.illustrative.calendar,
        contentDescription = null,
        tint = GenesisTheme.colors.onSurface.textWarning,
        modifier = Modifier
          .padding(start = GenesisTheme.spacing.one)
          .align(Alignment.CenterStart)
      )
      GenesisIcon(
        icon = IconResolver.chevronRight(GenesisTheme),
        contentDescription = null,
        tint = GenesisTheme.colors.onSurface.textWarning,
        modifier = Modifier
          .padding(end = GenesisTheme.spacing.one)
          .align(Alignment.CenterEnd)
      )
      // Placeholder text while no effective date is stored, otherwise the stored date reformatted
      // for display.
      GenesisInputLabel(
        text = if (pageState.insurancePolicyFields.effectiveDate.isEmpty()) {
          stringResource(R.string.cob_library_select_date)
        } else {
          // The stored string must fit dateTimeFormatterYYYYMMDD, otherwise LocalDate.parse throws
          // during composition; the picker callback below builds strings in the dash-separated
          // year-month-day form.
          val date = LocalDate.parse(
            pageState.insurancePolicyFields.effectiveDate,
            dateTimeFormatterYYYYMMDD
          )
          date.format(dateTimeFormatterMMDDYYYY)
        },
        modifier = Modifier
          .fillMaxWidth()
          .padding(
            start = GenesisTheme.spacing.three,
            end = GenesisTheme.spacing.three
          )
          .align(Alignment.Center),
        style = TextStyle(
          color = if (pageState.insurancePolicyFields.effectiveDate.isEmpty()) {
            // Subdued colour marks the placeholder; a chosen date uses the primary text colour.
            GenesisTheme.colors.onSurface.textSubdued
          } else {
            GenesisTheme.colors.onSurface.textPrimary
          },
          fontSize = 16.sp,
          fontWeight = FontWeight.ExtraLight
        )
      )
    }
    GenesisParagraphText(
      text = stringResource(R.string.cob_library_end_date_mm_dd_yyyy_if_applicable),
      modifier = Modifier.padding(
        start = GenesisTheme.spacing.twoAndHalf,
        end = GenesisTheme.spacing.twoAndHalf,
        top = GenesisTheme.spacing.one
      ),
      style = GenesisParagraphTextStyle.SMALL,
    )
    // End-date box: the border turns critical while dateErrorType is END_DATE_ERROR, and a tap
    // sets showEndDate for the dialog block below.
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
          1.dp,
          if (pageState.insurancePolicyFields.dateErrorType == ErrorType.END_DATE_ERROR) {
            GenesisTheme.colors.input.borderCritical
          } else {
            GenesisTheme.colors.onSurface.borderDefault
          },
          GenesisTheme.shapes.medium
        )
        .clickable(role = Role.Button) {
          otherInsuranceViewModel.updateInsurancePolicyFields(
            showEndDate = true
          )
        },
      contentAlignment = Alignment.TopStart
    ) {
      GenesisIcon(
        icon = GenesisTheme.icons.illustrative.calendar,
        contentDescription = null,
        tint = GenesisTheme.colors.onSurface.textWarning,
        modifier = Modifier
          .padding(start = GenesisTheme.spacing.one)
          .align(Alignment.CenterStart)
      )
      GenesisIcon(
        icon = IconResolver.chevronRight(GenesisTheme),
        contentDescription = null,
        tint = GenesisTheme.colors.onSurface.textWarning,
        modifier = Modifier
          .padding(end = GenesisTheme.spacing.one)
          .align(Alignment.CenterEnd)
      )
      // Same placeholder-or-reformatted logic as the effective date, applied to endDate.
      GenesisInputLabel(
        text = if (pageState.insurancePolicyFields.endDate.isEmpty()) {
          stringResource(R.string.cob_library_select_date)
        } else {
          val date = LocalDate.parse(
            pageState.insurancePolicyFields.endDate,
            dateTimeFormatterYYYYMMDD
          )
          date.format(dateTimeFormatterMMDDYYYY)
        },
        modifier = Modifier
          .fillMaxWidth()
          .padding(
            start = GenesisTheme.spacing.three,
            end = GenesisTheme.spacing.three
          )
          .align(Alignment.Center),
        style = TextStyle(
          color = if (pageState.insurancePolicyFields.endDate.isEmpty()) {
            GenesisTheme.colors.onSurface.textSubdued
          } else {
            GenesisTheme.colors.onSurface.textPrimary
          },
          fontSize = 16.sp,
          fontWeight = FontWeight.ExtraLight
        )
      )
    }
    // Shown under the end-date box whenever the effective date was picked on or after the stored
    // end date.
    if (pageState.insurancePolicyFields.dateErrorType == ErrorType.END_DATE_ERROR) {
      GenesisParagraphText(
        text = stringResource(R.string.cob_library_end_date_must_come_after_effective_date),
        style = GenesisParagraphTextStyle.SMALL,
        modifier = Modifier.padding(
          start = GenesisTheme.spacing.twoAndHalf,
          top = GenesisTheme.spacing.half,
          end = GenesisTheme.spacing.twoAndHalf,
          bottom = GenesisTheme.spacing.two
        ),
        textStyle = TextStyle(
          color = DefaultTertiaryColors.tertiaryText(GenesisTheme)
        ),
      )
    }
    // The dialog is shown once when either show flag turns true, and dismissed when this block
    // leaves composition. Both the pick callback and the cancel listener clear the flag, which takes
    // this block out of the next composition.
    if (pageState.insurancePolicyFields.showEffectiveDate || pageState.insurancePolicyFields.showEndDate) {
      // The dialog opens on today's date; Calendar.MONTH is zero-based, which is what
      // DatePickerDialog expects.
      val date = Calendar.getInstance()
      val year = date.get(Calendar.YEAR)
      val month = date.get(Calendar.MONTH)
      val day = date.get(Calendar.DAY_OF_MONTH)
      // A new dialog object is built on every composition while a flag is set, but
      // DisposableEffect(Unit) shows only the one from the first such composition, so its
      // listeners read the pageState captured then.
      val dpd = DatePickerDialog(
        LocalContext.current,
        { _: DatePicker, year1: Int, month1: Int, dayOfMonth: Int ->
          // Month is zero-indexed, so add 1 to get the range 1-12
          val month2 = month1 + 1
          // Months and days in the range 1-9 get a zero prefix
          val date =
            year1.toString() + "-" + (if (month2 < 10) "0" + month2 else month2.toString()) + "-" + if (dayOfMonth < 10) "0$dayOfMonth" else dayOfMonth.toString()
          // If both flags were set, the effective date takes the pick; otherwise it goes to the
          // end date.
          if (pageState.insurancePolicyFields.showEffectiveDate) {
            otherInsuranceViewModel.updateInsurancePolicyFields(
              effectiveDate = date,
              showEffectiveDate = false,
              dateErrorType = if (pageState.insurancePolicyFields.endDate.isNotEmpty()) {
                // Runs only when an end date already exists; with no end date there is nothing to
                // compare and the error is cleared.
                val localEndDate = LocalDate.parse(
                  pageState.insurancePolicyFields.endDate,
                  dateTimeFormatterYYYYMMDD
                )
                val localEffectiveDate = LocalDate.parse(
                  date,
                  dateTimeFormatterYYYYMMDD
                )
                // Equal dates also count as an error, so the end date must be strictly after the
                // effective date; an effective date one day before the end date gives NONE.
                if (localEffectiveDate.isAfter(localEndDate) || localEffectiveDate.isEqual(
                    localEndDate
                  )
                ) {
                  ErrorType.END_DATE_ERROR
                } else {
                  ErrorType.NONE
                }
              } else {
                ErrorType.NONE
              }
            )
          } else {
            // Picking an end date always clears the date error without comparing dates, relying on
            // the minDate limit set below when an effective date exists.
            otherInsuranceViewModel.updateInsurancePolicyFields(
              endDate = date,
              showEndDate = false,
              dateErrorType = ErrorType.NONE
            )
          }
        },
        year, month, day
      )
      // Cancelling clears only one flag, checking the effective flag first, which leaves the
      // dialog block once that was the only flag set.
      dpd.setOnCancelListener {
        if (pageState.insurancePolicyFields.showEffectiveDate) {
          otherInsuranceViewModel.updateInsurancePolicyFields(showEffectiveDate = false)
        } else {
          otherInsuranceViewModel.updateInsurancePolicyFields(showEndDate = false)
        }
      }
      // Limits the end-date picker to days after the effective date, parsing the stored string by
      // splitting on "-", so it needs exactly year, month, day in that order.
      if (pageState.insurancePolicyFields.showEndDate && pageState.insurancePolicyFields.effectiveDate.isNotEmpty()) {
        val effectiveDate = pageState.insurancePolicyFields.effectiveDate.split("-")
        val tomorrow = Calendar.getInstance()
        // Sets year, zero-based month and day plus one; Calendar is lenient by default, so a
        // stored "-01-31" gives set(y, 0, 32), which rolls over to 1 February, and the time of day
        // stays at the current time.
        tomorrow[effectiveDate[0].toInt(), (effectiveDate[1].toInt()-1)] = effectiveDate[2].toInt()+1
        // The millisecond value is copied before the calendar is cleared, so the clear below does
        // not affect minDate.
        dpd.datePicker.minDate = tomorrow.timeInMillis
        tomorrow.clear()
      }
      // Keyed on Unit, so the dialog is shown once on entering composition and dismissed when the
      // flags clear and this block leaves composition, or when the whole screen does.
      DisposableEffect(Unit) {
        dpd.show()
        onDispose { dpd.dismiss() }
      }
    }
  }
}
