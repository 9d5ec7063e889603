/*
 * Renders a scrolling Compose form that asks whether a person has collected social security
 * disability income and, on a yes answer, asks for an effective date and an optional end date. All
 * page data comes from the view model's socialSecurityDisabilityPageState. Every tap writes a
 * modified copy of that state back into its value, and the recomposition that follows redraws the
 * page. The two date rows only set a showDate flag. That flag brings up a platform
 * DatePickerDialog, which writes the chosen date in MM/DD/YYYY form, clears the flag and asks the
 * view model to validate the dates. The error types read here are only cleared by this page, and
 * they show as critical borders and red messages.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.socialsecuritydisability

import app.datetime.backgroundDefaultColor
import app.datetime.borderSubduedColor
import android.app.DatePickerDialog
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.tellarel.thirdparty.capability.highmark.cob.R
import com.tellarel.thirdparty.capability.highmark.cob.ui.medicare.MedicareViewModel
import com.tellarel.thirdparty.capability.highmark.cob.utils.ErrorType
import com.tellarel.thirdparty.capability.highmark.cob.utils.ConstantsKt.dateTimeFormatterMMDDYYYY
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
 * Takes no state of its own beyond the remembered dialog. Every value shown and every change goes
 * through medicareViewModel.socialSecurityDisabilityPageState, so the view model must keep
 * exposing that state as something with a writable value.
 */
@Composable
fun SocialSecurityDisabilityPage(
    medicareViewModel: MedicareViewModel
) {
    // The delegated local is read through the State object on every access, so the click and
    // dialog lambdas below see the state current at the moment they run. Each handler rebuilds the
    // state with copy(), so fields it does not name keep whatever that current value holds.
    val socialSecurityDisabilityPageState by medicareViewModel.socialSecurityDisabilityPageState.collectAsStateWithLifecycle()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {


        // Header label above the question
        val topTextValue =
            if (socialSecurityDisabilityPageState.isLoggedInUser) stringResource(
                id = R.string.cob_library_medicare_your_medicare_caps
            ) else {
                "${socialSecurityDisabilityPageState.firstName.uppercase()} " +
                        "${socialSecurityDisabilityPageState.lastName.uppercase()}'S MEDICARE"
            }

        // Small pill centred over the question, showing either a fixed caps string for the
        // signed-in user or a name-based label. For a firstName "a" and lastName "b", topTextValue
        // is "A B'S MEDICARE".
        Box(
            modifier = Modifier
                .padding(
                    top = GenesisTheme.spacing.twoAndHalf
                )
                .background(
                    color = GenesisTheme.colors.surface.backgroundSecondary,
                    shape = GenesisTheme.shapes.small
                )
                .align(Alignment.CenterHorizontally),
            contentAlignment = Alignment.TopStart
        ) {
            // The W700 weight and 0.6.sp letter spacing are set on top of the X_SMALL_SUBTLE
            // style, so the label is drawn bold and spaced out within that subtle style.
            GenesisParagraphText(
                text = topTextValue,
                modifier = Modifier
                    .padding(
                        start = GenesisTheme.spacing.half,
                        top = GenesisTheme.spacing.quarter,
                        end = GenesisTheme.spacing.half,
                        bottom = GenesisTheme.spacing.quarter
                    ),
                style = GenesisParagraphTextStyle.X_SMALL_SUBTLE,
                textStyle = TextStyle(fontWeight = FontWeight.W700, letterSpacing = 0.6.sp)
            )
        }


        // Social Security Disability Question
        val socialSecurityDisabilityText =
            if (socialSecurityDisabilityPageState.isLoggedInUser) stringResource(
                id = R.string.cob_library_medicare_social_security_disability_income_question
            )
            else "Does ${socialSecurityDisabilityPageState.firstName} currently or ever collected social security disability income?"

        // The question text follows the same split as the header: a string resource for the
        // signed-in user, and an inline English sentence built from firstName otherwise.
        GenesisHeadingText(
            text = socialSecurityDisabilityText,
            style = GenesisHeadingTextStyle.LARGE,
            modifier = Modifier
                .padding(
                    start = GenesisTheme.spacing.twoAndHalf,
                    top = GenesisTheme.spacing.one,
                    end = GenesisTheme.spacing.twoAndHalf,
                    bottom = 0.dp
                ),
            textStyle = TextStyle(fontSize = 22.sp, letterSpacing = 0.25.sp)
        )

        // Read once into a local because stringResource must be called during composition, not
        // inside a lambda.
        val selectOneText = stringResource(id = R.string.cob_library_medicare_select_one)

        GenesisParagraphText(
            text = selectOneText,
            modifier = Modifier
                .padding(
                    start = GenesisTheme.spacing.twoAndHalf,
                    top = GenesisTheme.spacing.one,
                    end = GenesisTheme.spacing.twoAndHalf,
                    bottom = GenesisTheme.spacing.one
                ),
            style = GenesisParagraphTextStyle.BASE,
            textStyle = TextStyle(fontSize = 16.sp),
        )

        // Yes Box
        GenesisCard(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = GenesisTheme.spacing.twoAndHalf,
                    end = GenesisTheme.spacing.twoAndHalf,
                    top = GenesisTheme.spacing.one,
                    bottom = GenesisTheme.spacing.quarter,
                )
                .border(
                    width = 1.dp,
                    color =
                    if (socialSecurityDisabilityPageState.disabilityIncomeField.isYes)
                        backgroundDefaultColor(GenesisTheme)
                    else
                        borderSubduedColor(GenesisTheme),
                    shape = GenesisTheme.shapes.medium
                ),
            contentPadding = PaddingValues(GenesisTheme.spacing.none)
        ) {
            // Only the label inside the card is clickable, not the card itself, so a tap on the
            // card's empty space to the right does nothing.
            ConstraintLayout(
                modifier = Modifier
                    .padding(
                        start = GenesisTheme.spacing.one,
                        top = GenesisTheme.spacing.one,
                        bottom = GenesisTheme.spacing.one
                    )
                    .fillMaxWidth()
            ) {
                // A single reference is enough because the label is the only child, pinned to the
                // start and vertically centred by the links below.
                val yesLabel = createRef()

                GenesisParagraphText(
                    text = stringResource(id = R.string.cob_library_medicare_yes),
                    modifier = Modifier
                        .constrainAs(yesLabel) {
                            start.linkTo(parent.start)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        }
                        .clickable {
                            // Marks Yes and clears No so the two answers stay exclusive. It also
                            // clears any SELECTION_IS_REQUIRED error so the message below
                            // disappears on the next composition.
                            val updatedDisabilityIncomeField =
                                socialSecurityDisabilityPageState.disabilityIncomeField.copy(
                                    isYes = true,
                                    isNo = false,
                                    errorType = ErrorType.NONE
                                )

                            // Sets hasSelectedYesNo along with the field. The date errors are left
                            // untouched here because choosing Yes reveals the date section where
                            // those errors are shown.
                            medicareViewModel.socialSecurityDisabilityPageState.value =
                                socialSecurityDisabilityPageState.copy(
                                    disabilityIncomeField = updatedDisabilityIncomeField,
                                    hasSelectedYesNo = true
                                )
                        }
                )
            }
        }

        // No Box
        GenesisCard(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = GenesisTheme.spacing.twoAndHalf,
                    top = GenesisTheme.spacing.one,
                    bottom = GenesisTheme.spacing.oneAndHalf,
                    end = GenesisTheme.spacing.twoAndHalf
                )
                .border(
                    width = 1.dp,
                    color = if (socialSecurityDisabilityPageState.disabilityIncomeField.isNo)
                        backgroundDefaultColor(GenesisTheme)
                    else
                        borderSubduedColor(GenesisTheme),
                    shape = GenesisTheme.shapes.medium
                ),
            contentPadding = PaddingValues(GenesisTheme.spacing.none)
        ) {
            // Same layout as the Yes card; only the flags written on tap differ.
            ConstraintLayout(
                modifier = Modifier
                    .padding(
                        start = GenesisTheme.spacing.one,
                        top = GenesisTheme.spacing.one,
                        bottom = GenesisTheme.spacing.one
                    )
                    .fillMaxWidth()
            ) {
                val noLabel = createRef()

                GenesisParagraphText(
                    text = stringResource(id = R.string.cob_library_medicare_no),
                    modifier = Modifier
                        .constrainAs(noLabel) {
                            start.linkTo(parent.start)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        }
                        .clickable {
                            // Marks No and clears Yes. With isYes false the date section below is
                            // no longer composed.
                            val updatedDisabilityIncomeField =
                                socialSecurityDisabilityPageState.disabilityIncomeField.copy(
                                    isYes = false,
                                    isNo = true,
                                    errorType = ErrorType.NONE
                                )

                            // Besides recording the answer, this resets the effective and end date
                            // errors to NONE. With No chosen the date rows are hidden, so stale
                            // red errors would otherwise linger in state. The stored date strings
                            // themselves are kept.
                            medicareViewModel.socialSecurityDisabilityPageState.value =
                                socialSecurityDisabilityPageState.copy(
                                    disabilityIncomeField = updatedDisabilityIncomeField,
                                    hasSelectedYesNo = true,
                                    effectiveDateField = socialSecurityDisabilityPageState.effectiveDateField.copy(errorType = ErrorType.NONE),
                                    endDateField = socialSecurityDisabilityPageState.endDateField.copy(errorType = ErrorType.NONE)
                                )
                        }
                )
            }
        }

        // This page never sets SELECTION_IS_REQUIRED; it only shows the message while the field
        // holds it, and a tap on Yes or No clears it.
        if (socialSecurityDisabilityPageState.disabilityIncomeField.errorType == ErrorType.SELECTION_IS_REQUIRED) {
            // Error for required field
            GenesisParagraphText(
                text = stringResource(id = R.string.cob_library_medicare_this_selection_is_required),
                modifier = Modifier
                    .padding(
                        start = GenesisTheme.spacing.twoAndHalf,
                        end = GenesisTheme.spacing.twoAndHalf
                    ),
                style = GenesisParagraphTextStyle.SMALL,
                textStyle = TextStyle(color = GenesisTheme.colors.onSurface.textCritical, fontSize = 14.sp)
            )
        }

        // The whole date section, with its heading, both date rows and their errors, exists only
        // while Yes is selected.
        if (socialSecurityDisabilityPageState.disabilityIncomeField.isYes) {
            GenesisHeadingText(
                text = stringResource(id = R.string.cob_library_medicare_social_security_disability_income),
                style = GenesisHeadingTextStyle.LARGE,
                modifier = Modifier
                    .padding(
                        start = GenesisTheme.spacing.twoAndHalf,
                        top = GenesisTheme.spacing.half,
                        end = GenesisTheme.spacing.twoAndHalf,
                        bottom = GenesisTheme.spacing.quarter
                    ),
                textStyle = TextStyle(fontSize = 22.sp, letterSpacing = 0.25.sp)
            )

            // Label above the effective date row; the format it names matches the string the
            // picker handler builds below.
            GenesisParagraphText(
                text = stringResource(id = R.string.cob_library_medicare_effective_date_MM_DD_YYYY),
                modifier = Modifier
                    .padding(
                        start = GenesisTheme.spacing.twoAndHalf,
                        top = GenesisTheme.spacing.one,
                        end = GenesisTheme.spacing.twoAndHalf,
                        bottom = 0.dp
                    ),
                style = GenesisParagraphTextStyle.BASE,
                textStyle = TextStyle(fontSize = 14.sp, letterSpacing = 0.8.sp)
            )

            // Any error type other than NONE turns the border critical. The text message further
            // down is shown only for REQUIRED_FIELD.
            val effectiveDateBorder = if (socialSecurityDisabilityPageState.effectiveDateField.errorType == ErrorType.NONE)
                GenesisTheme.colors.input.borderDefault
            else
                GenesisTheme.colors.input.borderCritical

            // An empty date means the placeholder text is shown, so it is drawn in the subdued
            // colour; a chosen date uses the primary colour.
            val effectiveDateTextColor = if (socialSecurityDisabilityPageState.effectiveDateField.date.isEmpty())
                GenesisTheme.colors.onSurface.textSubdued
            else
                GenesisTheme.colors.onSurface.textPrimary

            // The bottom padding shrinks to half when the REQUIRED_FIELD message follows, so the
            // message sits close to the row it belongs to.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = GenesisTheme.spacing.twoAndHalf,
                        top = GenesisTheme.spacing.half,
                        end = GenesisTheme.spacing.twoAndHalf,
                        bottom =
                        if (socialSecurityDisabilityPageState.effectiveDateField.errorType == ErrorType.REQUIRED_FIELD)
                            GenesisTheme.spacing.half
                        else
                            GenesisTheme.spacing.one
                    )
                    .border(
                        width = GenesisTheme.border.width.thin,
                        color = effectiveDateBorder,
                        shape = GenesisTheme.shapes.large
                    )
                    .clickable(role = Role.Button) {
                        // Only raises showDate; the dialog block at the end of the page sees the
                        // flag on the next composition and opens the picker.
                        val updatedEffectiveDateField =
                            socialSecurityDisabilityPageState.effectiveDateField.copy(
                                showDate = true
                            )

                        medicareViewModel.socialSecurityDisabilityPageState.value =
                            socialSecurityDisabilityPageState.copy(effectiveDateField = updatedEffectiveDateField)
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The empty content description leaves the icon without its own spoken label; the
                // row as a whole already carries the Button role.
                GenesisIcon(
                    GenesisTheme.icons.illustrative.calendar,
                    "",
                    Modifier.padding(start = GenesisTheme.spacing.one),
                    tint = GenesisTheme.colors.onSurface.iconPrimary
                )

                // Shows the stored MM/DD/YYYY string as is, or the select-date placeholder when it
                // is empty. The weight lets the label take all width between the two icons.
                GenesisInputLabel(
                    text = socialSecurityDisabilityPageState.effectiveDateField.date.ifEmpty {
                        // ifEmpty runs this lambda inline during composition, which is why
                        // stringResource can be called inside it.
                        stringResource(id = R.string.cob_library_medicare_select_date)
                    },
                    modifier = Modifier
                        .weight(1f)
                        .padding(
                            start = GenesisTheme.spacing.half,
                            top = GenesisTheme.spacing.one,
                            bottom = GenesisTheme.spacing.one
                        ),
                    style = TextStyle(
                        fontSize = 14.sp,
                        fontWeight = FontWeight.ExtraLight,
                        color = effectiveDateTextColor
                    )
                )

                // Drawn without a tint, unlike the calendar icon, so it takes whatever default
                // colour GenesisIcon applies.
                GenesisIcon(
                    GenesisTheme.icons.`interface`.chevronDown,
                    "",
                    Modifier.padding(end = GenesisTheme.spacing.one)
                )
            }

            // Shown only for REQUIRED_FIELD; other non-NONE error values change the border alone.
            if (socialSecurityDisabilityPageState.effectiveDateField.errorType == ErrorType.REQUIRED_FIELD) {
                // Error for effective date required
                GenesisParagraphText(
                    text = stringResource(id = R.string.cob_library_medicare_required_field),
                    modifier = Modifier
                        .padding(
                            start = GenesisTheme.spacing.twoAndHalf,
                            end = GenesisTheme.spacing.twoAndHalf,
                            bottom = GenesisTheme.spacing.one
                        )
                        .fillMaxWidth(),
                    style = GenesisParagraphTextStyle.SMALL,
                    textStyle = TextStyle(color = GenesisTheme.colors.onSurface.textCritical, fontSize = 14.sp)
                )
            }

            // Label above the optional end date row; it has less top padding than the effective
            // date label.
            GenesisParagraphText(
                text = stringResource(id = R.string.cob_library_medicare_end_date_MM_DD_YYYY_if_applicable),
                modifier = Modifier
                    .padding(
                        start = GenesisTheme.spacing.twoAndHalf,
                        top = GenesisTheme.spacing.quarter,
                        end = GenesisTheme.spacing.twoAndHalf,
                        bottom = 0.dp
                    ),
                style = GenesisParagraphTextStyle.BASE,
                textStyle = TextStyle(fontSize = 14.sp, letterSpacing = 0.8.sp)
            )

            // Same border rule as the effective date: critical for any error type other than NONE.
            val endDateBorder = if (socialSecurityDisabilityPageState.endDateField.errorType == ErrorType.NONE)
                GenesisTheme.colors.input.borderDefault
            else
                GenesisTheme.colors.input.borderCritical

            // Subdued colour while the end date is empty and the placeholder is showing.
            val endDateTextColor = if (socialSecurityDisabilityPageState.endDateField.date.isEmpty())
                GenesisTheme.colors.onSurface.textSubdued
            else
                GenesisTheme.colors.onSurface.textPrimary

            // Mirrors the effective date row, but with the extraLarge shape and a oneAndHalf
            // bottom gap. The gap drops to half when the end-before-start message follows.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = GenesisTheme.spacing.twoAndHalf,
                        top = GenesisTheme.spacing.half,
                        end = GenesisTheme.spacing.twoAndHalf,
                        bottom =
                        if (socialSecurityDisabilityPageState.endDateField.errorType == ErrorType.DATE_ERROR_MESSAGE)
                            GenesisTheme.spacing.half
                        else
                            GenesisTheme.spacing.oneAndHalf
                    )
                    .border(
                        width = GenesisTheme.border.width.thin,
                        color = endDateBorder,
                        shape = GenesisTheme.shapes.extraLarge
                    )
                    .clickable(role = Role.Button) {
                        // Raises only the end date's showDate flag. The dialog block then applies
                        // a minimum date if an effective date already exists.
                        val updatedEndDateField =
                            socialSecurityDisabilityPageState.endDateField.copy(
                                showDate = true
                            )

                        medicareViewModel.socialSecurityDisabilityPageState.value =
                            socialSecurityDisabilityPageState.copy(
                                endDateField = updatedEndDateField
                            )
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Same calendar icon, padding and tint as the effective date row.
                GenesisIcon(
                    GenesisTheme.icons.illustrative.calendar,
                    "",
                    Modifier.padding(start = GenesisTheme.spacing.one),
                    tint = GenesisTheme.colors.onSurface.iconPrimary
                )

                // Same label rule as the effective date: the stored string, or the placeholder
                // when it is empty.
                GenesisInputLabel(
                    text = socialSecurityDisabilityPageState.endDateField.date.ifEmpty {
                        stringResource(id = R.string.cob_library_medicare_select_date)
                    },
                    modifier = Modifier
                        .weight(1f)
                        .padding(
                            start = GenesisTheme.spacing.half,
                            top = GenesisTheme.spacing.one,
                            bottom = GenesisTheme.spacing.one
                        ),
                    style = TextStyle(
                        fontSize = 14.sp,
                        fontWeight = FontWeight.ExtraLight,
                        color = endDateTextColor
                    )
                )

                // Chevron on the end date row, also without a tint.
                GenesisIcon(
                    GenesisTheme.icons.`interface`.chevronDown,
                    "",
                    Modifier.padding(end = GenesisTheme.spacing.one)
                )
            }

            // Shown only for DATE_ERROR_MESSAGE, which this page never sets itself. Any date
            // selection resets it to NONE before validation runs.
            if (socialSecurityDisabilityPageState.endDateField.errorType == ErrorType.DATE_ERROR_MESSAGE) {
                // Error for end date must come after effective date
                GenesisParagraphText(
                    text = stringResource(id = R.string.cob_library_medicare_end_date_must_come_after_start_date),
                    modifier = Modifier
                        .padding(
                            start = GenesisTheme.spacing.twoAndHalf,
                            end = GenesisTheme.spacing.twoAndHalf,
                            bottom = GenesisTheme.spacing.oneAndHalf
                        )
                        .fillMaxWidth(),
                    style = GenesisParagraphTextStyle.SMALL,
                    textStyle = TextStyle(color = GenesisTheme.colors.onSurface.textCritical, fontSize = 14.sp)
                )
            }
        }

        // The dialog is built and shown once when either showDate flag turns true, and dismissed when
        // both are false again or the page leaves composition; the selection and cancel handlers
        // below are what clear the flag.
        if (socialSecurityDisabilityPageState.effectiveDateField.showDate || socialSecurityDisabilityPageState.endDateField.showDate) {
            // The picker opens on today's date from the device calendar, not on a previously
            // stored date. Calendar.MONTH is zero-based, which is the form DatePickerDialog
            // expects.
            val calendarInstance = Calendar.getInstance()
            val year = calendarInstance.get(Calendar.YEAR)
            val month = calendarInstance.get(Calendar.MONTH)
            val day = calendarInstance.get(Calendar.DAY_OF_MONTH)

            // The context is read during composition because LocalContext.current cannot be read
            // inside remember's lambda.
            val context = LocalContext.current
            // remember has no keys, so one dialog lives while this branch stays composed. Once
            // both flags are false the branch leaves composition and the instance is forgotten, so
            // the next opening builds a fresh dialog set to today.
            val datePickerDialog = remember { DatePickerDialog(
                context,
                { _, selectedYear, selectedMonth, selectedDay ->
                    // Date is stored as MM/DD/YYYY; the picker's month is zero-based
                    val selectedDate = String.format(Locale.US, "%02d", selectedMonth + 1) + "/" +
                            String.format(Locale.US, "%02d", selectedDay) + "/" + selectedYear

                    // When both flags are set, the effective date wins and receives the selection.
                    if (socialSecurityDisabilityPageState.effectiveDateField.showDate) {
                        // The effective date gets the picked string and its flag cleared. Both
                        // fields' errors are reset so validation starts from a clean state. For a
                        // pick with selectedMonth 2 and selectedDay 9, the stored date is "03/09/"
                        // followed by the year.
                        medicareViewModel.socialSecurityDisabilityPageState.value =
                            socialSecurityDisabilityPageState.copy(
                                effectiveDateField = socialSecurityDisabilityPageState.effectiveDateField.copy(
                                    date = selectedDate,
                                    showDate = false,
                                    errorType = ErrorType.NONE
                                ),
                                endDateField = socialSecurityDisabilityPageState.endDateField.copy(
                                    errorType = ErrorType.NONE
                                )
                            )
                    } else {
                        // Same write for the end date. Its date is set and its flag cleared, and
                        // both errors are reset the same way.
                        medicareViewModel.socialSecurityDisabilityPageState.value =
                            socialSecurityDisabilityPageState.copy(
                                effectiveDateField = socialSecurityDisabilityPageState.effectiveDateField.copy(
                                    errorType = ErrorType.NONE
                                ),
                                endDateField = socialSecurityDisabilityPageState.endDateField.copy(
                                    date = selectedDate,
                                    showDate = false,
                                    errorType = ErrorType.NONE
                                )
                            )
                    }
                    // Runs after the state write, so the view model's check sees the newly picked
                    // date. Any error it finds arrives through the same state and shows on the
                    // next composition.
                    medicareViewModel.isSocialSecurityDisabilityPageDateValid()
                },
                year,
                month,
                day
            ) }

            // Re-registered on every composition while the dialog is up, each time replacing the
            // previous listener. Cancelling clears only one flag, the effective date's when set,
            // otherwise the end date's. The dialog then closes through the DisposableEffect once
            // no flag remains.
            datePickerDialog.setOnCancelListener {
                if (socialSecurityDisabilityPageState.effectiveDateField.showDate) {
                    medicareViewModel.socialSecurityDisabilityPageState.value =
                        socialSecurityDisabilityPageState.copy(
                            effectiveDateField = socialSecurityDisabilityPageState.effectiveDateField.copy(
                                showDate = false
                            )
                        )
                } else {
                    medicareViewModel.socialSecurityDisabilityPageState.value =
                        socialSecurityDisabilityPageState.copy(
                            endDateField = socialSecurityDisabilityPageState.endDateField.copy(
                                showDate = false
                            )
                        )
                }
            }

            // A lower bound is placed on the picker only when the end date is being chosen and an
            // effective date already exists. Otherwise any date can be picked.
            if (socialSecurityDisabilityPageState.endDateField.showDate) {
                // The effective date is read from current state, so a date picked a moment ago
                // already limits the end date picker.
                val effectiveDateField = socialSecurityDisabilityPageState.effectiveDateField
                if (effectiveDateField.date.isNotEmpty()) {
                    // The stored string is parsed with the shared formatter; a string that
                    // formatter cannot parse makes LocalDate.parse throw a DateTimeParseException
                    // here.
                    val effectiveDate = LocalDate.parse(
                        effectiveDateField.date, dateTimeFormatterMMDDYYYY
                    )

                    // End date must be at least one day after the effective date
                    val minDate = effectiveDate.plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant()
                        .toEpochMilli()

                    // DatePicker.minDate takes epoch milliseconds. An effective date of 03/09
                    // gives the start of 03/10 in the device's zone, so the effective day itself
                    // cannot be chosen as the end date.
                    datePickerDialog.datePicker.minDate = minDate
                }
            }

            // Keyed on the remembered dialog, so recompositions while it is open do not show it
            // again. onDispose closes it when this branch or the whole page leaves composition.
            DisposableEffect(datePickerDialog) {
                // show() is called from the effect rather than directly in composition, so it runs
                // once after the dialog is first composed instead of on every recomposition.
                datePickerDialog.show()
                onDispose { datePickerDialog.dismiss() }
            }
        }
    }
}
