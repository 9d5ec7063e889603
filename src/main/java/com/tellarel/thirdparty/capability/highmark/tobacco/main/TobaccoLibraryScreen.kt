/*
 * Builds a Compose screen where a subscriber answers a yes/no tobacco-use question and picks a
 * last-use date, and gives the same answer and date for each dependent row. The screen shows a
 * title bar, a scrolling column of sections, a Save button, and overlays for progress, error and
 * success. Every section reads its flags from one shared TobaccoViewModel and writes changes back
 * to it. After a change, the handlers call validateSubmitButton, and Save calls
 * requestPartnerToken(2). isUserOffExchangeMember chooses between editable controls and read-only
 * displays of stored answers. Dependent answers are held by index in yesRadioButtonState and
 * noRadioButtonState, and also in mapDependentsSelection, keyed by coveredIndividualId.
 */
package com.tellarel.thirdparty.capability.highmark.tobacco.main

import com.tellarel.thirdparty.capability.highmark.tobacco.utils.TobaccoLibraryTestTags.TobaccoLibraryScreen as OnLoadAccessAnnouncement
import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Context
import android.widget.DatePicker
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.getSecondaryBackgroundColor
import borderstyle.borderColor
import com.tellarel.thirdparty.capability.highmark.tobacco.R
import com.tellarel.thirdparty.capability.highmark.tobacco.TobaccoLibrary
import com.tellarel.thirdparty.capability.highmark.tobacco.utils.APIErrorDialog
import com.tellarel.thirdparty.capability.highmark.tobacco.utils.APISuccessDialog
import com.tellarel.thirdparty.capability.highmark.tobacco.utils.Utils.capitalizeWords
import com.tellarel.thirdparty.capability.highmark.tobacco.utils.isValidDate
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar
import labelstyle.labelColor
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.commons.GenesisImagePosition
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.image.GenesisImageMessage
import life.league.genesis.core.component.input.label.GenesisInputLabel
import life.league.genesis.core.component.input.radio.GenesisRadioButton
import life.league.genesis.core.component.input.text.GenesisTextInput
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import spacing.heightModifier
import app.datetime.actionPrimaryColor
import app.datetime.dpSize

/**
 * Root composable of the screen. The title bar sits above a Box whose first child is the scrolling
 * content. The spinner and the two result dialogs come later in that Box, so they draw over the
 * list. Every section gets the same TobaccoViewModel instance, which is the state all of them
 * share here.
 */
@Composable
@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
fun TobaccoLibraryScreen(
    onBackButtonClick: () -> Unit,
    tobaccoViewModel: TobaccoViewModel
) {

    // Read once here during composition. The date picker click handler runs outside composition,
    // where LocalContext cannot be read, and DatePickerDialog needs a Context.
    val context = LocalContext.current

    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header with a fixed height; the back click is passed through unchanged to
        // onBackButtonClick.
        TitleBarForTobacco(
            onBackButtonClicked = onBackButtonClick
        )

        Box(modifier = Modifier) {
            // Horizontal padding is uneven, 23 dp at the start and 25 dp at the end. The vertical
            // gaps come from each section's own top padding, not from this list.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 23.dp, top = 0.dp, end = 25.dp, bottom = 0.dp)
            ) {
                // All sections sit in a single item, so the lazy list composes and measures them
                // together as one block. The call order below is the on-screen order: intro text,
                // subscriber question, subscriber date, dependents, Save, footer.
                item {
                    TobaccoParagraphOne()
                    // The off-exchange flag picks which of the two second-paragraph texts is
                    // shown.
                    TobaccoParagraphTwo(isOffExchangeUser = tobaccoViewModel.isUserOffExchangeMember)
                    // Shows editable or read-only Yes/No buttons for the subscriber, depending on
                    // the same off-exchange flag.
                    TobaccoUsageClarification(tobaccoViewModel = tobaccoViewModel)
                    // Gets the Context captured above, because the dialog is created inside a
                    // click lambda.
                    TobaccoDatePicker(context = context, tobaccoViewModel = tobaccoViewModel)
                    TobaccoClarificationForDependents()
                    // Renders one block per entry in filterList; it renders nothing when that list
                    // is empty.
                    TobaccoLibraryDependentDetailCard(tobaccoViewModel = tobaccoViewModel)
                    SaveChangesButton(tobaccoViewModel = tobaccoViewModel)
                    TobaccoBottomLineParagraph()
                }
            }

            // Centered in the Box, so it overlays the middle of the list instead of taking layout
            // space inside it.
            if (tobaccoViewModel.showProgress) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .align(Alignment.Center)
                )
            }

            // The dismiss callback clears the flag. Without that reset, the dialog would be
            // composed again on every recomposition and could never close.
            if (tobaccoViewModel.showAPIErrorDialog) {
                APIErrorDialog {
                    tobaccoViewModel.showAPIErrorDialog = false
                }
            }

            // Same pattern as the error dialog: closing the success dialog sets
            // isAPIUpdatedSuccessfully back to false.
            if (tobaccoViewModel.isAPIUpdatedSuccessfully) {
                APISuccessDialog {
                    tobaccoViewModel.isAPIUpdatedSuccessfully = false
                }

            }
        }
    }
}

/**
 * First intro paragraph. The Spacer carries the 32 dp top gap along with the semantics and test
 * tag, so tests and accessibility find this section through the Spacer, not the text.
 */
@Composable
fun TobaccoParagraphOne() {
    Spacer(
        modifier = Modifier
            .padding(top = 32.dp)
            .semantics(properties = { contentDescription = OnLoadAccessAnnouncement.TOBACCO_PARAGRAPH_ONE })
            .testTag(tag = "tobacco-paragraph-one")
    )

    // Body text in headingTextColor at 16 sp, normal weight, 24 sp line height.
    GenesisParagraphText(
        text = stringResource(id = R.string.tobacco_library_initial_paragraph),
        style = GenesisParagraphTextStyle.BASE,
        textStyle = TextStyle(
            color = TobaccoLibrary.colors.headingTextColor,
            fontSize = 16.sp,
            fontWeight = FontWeight(400),
            lineHeight = 24.sp
        )
    )
}

/**
 * Second intro paragraph, in two variants chosen by isOffExchangeUser. Each variant has its own
 * content description and test tag, so a test can tell which one rendered.
 */
@Composable
fun TobaccoParagraphTwo(isOffExchangeUser: Boolean) {
    // Both modifiers are built on every composition, but only the one for the chosen branch is
    // attached.
    val tobaccoTestTagParagraphTwoOffExchange = Modifier
        .padding(top = 24.dp)
        .semantics(properties = { contentDescription = OnLoadAccessAnnouncement.TOBACCO_PARAGRAPH_TWO_OFF_EXCHANGE })
        .testTag(tag = "tobacco-paragraph-two-for-off-exchange-user")

    val tobaccoTestTagParagraphTwoOnExchange = Modifier
        .padding(top = 24.dp)
        .semantics(properties = { contentDescription = OnLoadAccessAnnouncement.TOBACCO_PARAGRAPH_TWO_ON_EXCHANGE })
        .testTag(tag = "tobacco-paragraph-two-for-on-exchange-user")


    // Off-exchange users see the single-line text at weight 400, with no maxLines set.
    if (isOffExchangeUser) {
        GenesisParagraphText(
            text = stringResource(id = R.string.tobacco_library_single_line_text),
            modifier = tobaccoTestTagParagraphTwoOffExchange,
            style = GenesisParagraphTextStyle.BASE,
            textStyle = TextStyle(
                color = TobaccoLibrary.colors.headingTextColor,
                fontSize = 16.sp,
                fontWeight = FontWeight(400),
                letterSpacing = 0.25.sp,
                lineHeight = 24.sp
            )
        )
    } else {
        // On-exchange text uses weight W800 and is capped at three lines.
        GenesisParagraphText(
            text = stringResource(id = R.string.tobacco_library_on_exchange_message),
            modifier = tobaccoTestTagParagraphTwoOnExchange,
            style = GenesisParagraphTextStyle.BASE,
            textStyle = TextStyle(
                color = TobaccoLibrary.colors.headingTextColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.W800,
                letterSpacing = 0.25.sp,
                lineHeight = 24.sp
            ),
            maxLines = 3
        )
    }
}

/**
 * Subscriber question. For off-exchange users the two radio buttons are editable and keep
 * isTobaccoUsageYes and isTobaccoUsageNo from both being true. Everyone else gets
 * RadioButtonComponent, which only displays the stored answer.
 */
@Composable
internal fun TobaccoUsageClarification(
    tobaccoViewModel: TobaccoViewModel
) {
    //Clarification Question
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The question label is bold (700) in colorOuterSpace; it is the same for both branches
        // below.
        GenesisText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp)
                .semantics(properties = { contentDescription = OnLoadAccessAnnouncement.TOBACCO_USAGE_CLARIFICATION })
                .testTag(tag = "tobacco-usage-clarification-question"),
            text = stringResource(id = R.string.tobacco_library_question_number_one),
            style = GenesisTextStyle.SMALL,
            textStyle = TextStyle(
                color = TobaccoLibrary.colors.colorOuterSpace,
                fontSize = 16.sp,
                fontWeight = FontWeight(700),
                letterSpacing = 0.25.sp,
                lineHeight = 24.sp
            ),
        )
        //Radio Button
        if (tobaccoViewModel.isUserOffExchangeMember) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Shifted 3 dp left; the end padding separates it from the No button.
                GenesisRadioButton(
                    modifier = Modifier
                        .absoluteOffset(x = -(3.dp), y = 0.dp)
                        .padding(end = GenesisTheme.spacing.oneAndHalf)
                        .semantics(properties = { contentDescription = OnLoadAccessAnnouncement.TOBACCO_RADIO_BUTTON_YES })
                        .testTag(tag = "tobacco-radio-button-yes"),
                    selected = tobaccoViewModel.isTobaccoUsageYes,
                    label = stringResource(id = R.string.tobacco_library_yes),
                    onClick = {
                        tobaccoViewModel.isTobaccoUsageYes = !tobaccoViewModel.isTobaccoUsageYes
                        tobaccoViewModel.isTobaccoUsageNo = false
                        tobaccoViewModel.tobaccoUsageClickError = false
                        tobaccoViewModel.validateSubmitButton()
                    }
                )

                // Same pattern as Yes, with the roles swapped.
                GenesisRadioButton(
                    modifier = Modifier
                        .absoluteOffset(x = -(3.dp), y = 0.dp)
                        .semantics(properties = { contentDescription = OnLoadAccessAnnouncement.TOBACCO_RADIO_BUTTON_NO })
                        .testTag(tag = "tobacco-radio-button-no"),
                    selected = tobaccoViewModel.isTobaccoUsageNo,
                    label = stringResource(id = R.string.tobacco_library_no),
                    onClick = {
                        tobaccoViewModel.isTobaccoUsageNo = !tobaccoViewModel.isTobaccoUsageNo
                        tobaccoViewModel.isTobaccoUsageYes = false
                        tobaccoViewModel.tobaccoUsageClickError = false
                        tobaccoViewModel.subscriberLastTobaccoUseDate =
                            tobaccoViewModel.setSubscriberLastUseDate()
                        tobaccoViewModel.validateSubmitButton()
                    }
                )

                // This call is in the Row's composable body, not in a click handler. It therefore
                // runs every time this Row recomposes, as well as after each click.
                tobaccoViewModel.validateSubmitButton()
            }
        } else {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Read-only display for users who are not off-exchange members.
                RadioButtonComponent(
                    tobaccoViewModel
                )
            }
        }
    }
}

/**
 * Read-only view of the subscriber's stored answer. onClick is empty, so taps change nothing.
 * enabled is the opposite of selected, so the chosen option is drawn disabled and the other
 * enabled. Example: Yes=true, No=false gives a selected, disabled Yes and an unselected, enabled
 * No.
 */
@Composable
fun RadioButtonComponent(
    tobaccoViewModel: TobaccoViewModel
) {
    //Radio Button
    GenesisRadioButton(
        modifier = Modifier
            .absoluteOffset(x = -(3.dp), y = 0.dp)
            .padding(end = GenesisTheme.spacing.oneAndHalf)
            .semantics(properties = { contentDescription = OnLoadAccessAnnouncement.TOBACCO_RADIO_BUTTON_YES })
            .testTag(tag = "tobacco-radio-button-yes"),
        selected = tobaccoViewModel.isTobaccoUsageYes,
        enabled = !tobaccoViewModel.isTobaccoUsageYes,
        label = stringResource(id = R.string.tobacco_library_yes),
        onClick = {}
    )

    // No button with the same inverse enabled rule; it has no end padding because it is the last
    // in the row.
    GenesisRadioButton(
        modifier = Modifier
            .absoluteOffset(x = -(3.dp), y = 0.dp)
            .semantics(properties = { contentDescription = OnLoadAccessAnnouncement.TOBACCO_RADIO_BUTTON_NO })
            .testTag(tag = "tobacco-radio-button-no"),
        selected = tobaccoViewModel.isTobaccoUsageNo,
        enabled = !tobaccoViewModel.isTobaccoUsageNo,
        label = stringResource(id = R.string.tobacco_library_no),
        onClick = {}
    )
}

/**
 * Bold header above the dependent rows, styled like the subscriber question.
 */
@Composable
fun TobaccoClarificationForDependents() {
    GenesisText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp)
            .semantics(properties = { contentDescription = OnLoadAccessAnnouncement.TOBACCO_USAGE_CLARIFICATION_FOR_DEPENDENTS })
            .testTag(tag = "tobacco-usage-clarification-question-for-dependents"),
        text = stringResource(id = R.string.tobacco_library_question_for_dependent),
        style = GenesisTextStyle.SMALL,
        textStyle = TextStyle(
            color = TobaccoLibrary.colors.colorOuterSpace,
            fontSize = 16.sp,
            fontWeight = FontWeight(700),
            letterSpacing = 0.25.sp,
            lineHeight = 24.sp
        )
    )
}

/**
 * Per-dependent rows. Each index i addresses three parallel structures: filterList[i] for the
 * member and its date, and yesRadioButtonState[i] and noRadioButtonState[i] for the two buttons.
 * Both state collections need at least filterList.size entries, or indexing fails. Answers are
 * also written to mapDependentsSelection, keyed by coveredIndividualId, as a Pair of answer and
 * date string. A null answer means neither option is selected.
 */
@Composable
internal fun TobaccoLibraryDependentDetailCard(tobaccoViewModel: TobaccoViewModel) {
    // Read once per composition; the click lambdas below capture these and index them with i.
    val yesState = tobaccoViewModel.yesRadioButtonState
    val noState = tobaccoViewModel.noRadioButtonState

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //Radio Button
        val context = LocalContext.current
        // Editable only when the subscriber is off-exchange and isUserHasDependents is true. Every
        // other case falls to the read-only loop, which still iterates filterList, including
        // off-exchange users whose isUserHasDependents is false.
        if (tobaccoViewModel.isUserOffExchangeMember && tobaccoViewModel.isUserHasDependents) {
            // An index loop is used because i must address the parallel state lists and is
            // captured by each click lambda.
            for (i: Int in 0 until tobaccoViewModel.filterList.size) {
                // Used only for the display name here; the click handlers read
                // filterList[i].member again when they run.
                val member = tobaccoViewModel.filterList[i].member
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The name is shown as capitalizeWords applied to the first and last name,
                    // joined by one space.
                    GenesisText(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 24.dp)
                            .semantics(properties = { contentDescription = OnLoadAccessAnnouncement.TOBACCO_USER_FIRST_LAST_NAME })
                            .testTag(tag = "tobacco-user-first-last-name"),
                        text =
                        "${member.firstName.capitalizeWords()} ${member.lastName.capitalizeWords()}",
                        style = GenesisTextStyle.SMALL,
                        textStyle = TextStyle(
                            fontSize = 16.sp,
                            fontWeight = FontWeight.W400,
                            lineHeight = 24.sp
                        )
                    )
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 10.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // Every dependent's Yes button gets the same test tag and content
                            // description, so a test with several dependents finds several
                            // matches.
                            GenesisRadioButton(
                                modifier = Modifier
                                    .absoluteOffset(x = -(3.dp), y = 0.dp)
                                    .padding(end = GenesisTheme.spacing.oneAndHalf)
                                    .semantics(properties = { contentDescription = OnLoadAccessAnnouncement.TOBACCO_RADIO_BUTTON_YES })
                                    .testTag(tag = "tobacco-radio-button-yes"),
                                selected = yesState[i],
                                enabled = true,
                                label = stringResource(id = R.string.tobacco_library_yes),
                                onClick = {
                                    yesState[i] = !yesState[i]
                                    noState[i] = false
                                    tobaccoViewModel.tobaccoUsageClickError = false
                                    var yesNoValue: Boolean?
                                    if (yesState[i]) {
                                        yesNoValue = true
                                    } else {
                                        yesNoValue = null
                                    }
                                    tobaccoViewModel.mapDependentsSelection[tobaccoViewModel.filterList[i].member.coveredIndividualId] =
                                        Pair(yesNoValue, null)
                                    tobaccoViewModel.validateSubmitButton()
                                }
                            )


                            // Same pattern as Yes, using false.
                            GenesisRadioButton(
                                modifier = Modifier
                                    .absoluteOffset(x = -(3.dp), y = 0.dp)
                                    .semantics(properties = { contentDescription = OnLoadAccessAnnouncement.TOBACCO_RADIO_BUTTON_NO })
                                    .testTag(tag = "tobacco-radio-button-no"),
                                selected = noState[i],
                                enabled = true,
                                label = stringResource(id = R.string.tobacco_library_no),
                                onClick = {
                                    noState[i] = !noState[i]
                                    yesState[i] = false
                                    tobaccoViewModel.tobaccoUsageClickError = false
                                    var yesNoValue: Boolean?
                                    if (noState[i]) {
                                        yesNoValue = false
                                    } else {
                                        yesNoValue = null
                                    }
                                    tobaccoViewModel.mapDependentsSelection[tobaccoViewModel.filterList[i].member.coveredIndividualId] =
                                        Pair(yesNoValue, null)
                                    tobaccoViewModel.validateSubmitButton()
                                }
                            )
                            // Like the subscriber row, this runs on every recomposition of the
                            // Row, not only after clicks.
                            tobaccoViewModel.validateSubmitButton()
                        }
                    }
                    // The date question and picker show only while Yes is selected for this
                    // dependent. When Yes is cleared, this block leaves composition and the date
                    // remembered below is forgotten.
                    if (yesState[i]) {
                        Column(
                            modifier = Modifier,
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            QuestionForDatePickerText()
                            // Set from filterList[i].tobaccoUseLastReportDate when this block
                            // enters composition, and not read from it again after that. The
                            // picker callback updates both the model field and this local, so the
                            // label redraws. Turning Yes off and back on sets it again from the
                            // model field.
                            var tobaccoLastUseDate by
                                remember { mutableStateOf(tobaccoViewModel.filterList[i].tobaccoUseLastReportDate) }

                            // A bordered 60 dp box acts as the date field; the whole box is the
                            // tap target that opens the picker.
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(60.dp)
                                    .padding(top = 12.dp)
                                    .border(
                                        width = 1.dp,
                                        color = borderColor(GenesisTheme),
                                        shape = GenesisTheme.shapes.medium
                                    )
                                    .clickable {
                                        val mYear: Int
                                        val mMonth: Int
                                        val mDay: Int

                                        // A default-zone Calendar supplies today's year,
                                        // zero-based month and day as the date the picker first
                                        // shows.
                                        val mCalendar = Calendar.getInstance()

                                        mYear = mCalendar.get(Calendar.YEAR)
                                        mMonth = mCalendar.get(Calendar.MONTH)
                                        mDay = mCalendar.get(Calendar.DAY_OF_MONTH)

                                        // Today's date in the system default zone, used only to
                                        // compute minDate below.
                                        val today: LocalDate =
                                            LocalDate.now()
                                        // The callback's parameters shadow mYear, mMonth and mDay
                                        // above, so inside it they hold the picked date, not
                                        // today. The month arrives zero-based, which is why one is
                                        // added.
                                        val mDatePickerDialog = DatePickerDialog(
                                            context, R.style.TobaccoLibraryThemeOverlay_App_Dialog,
                                            { _: DatePicker, mYear: Int, mMonth: Int, mDay: Int ->
                                                var monthPlusOne: String = (mMonth + 1).toString()
                                                var day = mDay.toString()
                                                // Month and day are padded to two digits. Example:
                                                // month index 2 and day 5 give "03" and "05", so the
                                                // stored text is 03/05/ followed by the year.
                                                monthPlusOne =
                                                    if (monthPlusOne.toInt() < 10) "0$monthPlusOne" else monthPlusOne
                                                day = if (day.toInt() < 10) "0$day" else day
                                                // The formatted date is written to the model row and
                                                // to the remembered local that drives the label.
                                                tobaccoViewModel.filterList[i].tobaccoUseLastReportDate =
                                                    "$monthPlusOne/$day/$mYear"
                                                tobaccoLastUseDate =
                                                    tobaccoViewModel.filterList[i].tobaccoUseLastReportDate

                                                // Stored with true as the answer, since the picker
                                                // is only reachable while yesState[i] is selected.
                                                // This is the only place a dependent's date enters
                                                // the map. validateSubmitButton then checks the form
                                                // again.
                                                tobaccoViewModel.mapDependentsSelection[tobaccoViewModel.filterList[i].member.coveredIndividualId] =
                                                    Pair(true, tobaccoLastUseDate)
                                                tobaccoViewModel.validateSubmitButton()
                                            }, mYear, mMonth, mDay
                                        )

                                        // maxDate stops future dates. minDate is local midnight of
                                        // the day after "today minus six months". For example, if
                                        // today is the 15th, the earliest selectable day is the
                                        // 16th six months back. minusMonths clamps to the month's
                                        // last day, so from the 31st it lands on the 30th, or the
                                        // 28th or 29th, before the one day is added.
                                        mDatePickerDialog.datePicker.maxDate =
                                            System.currentTimeMillis()
                                        mDatePickerDialog.datePicker.minDate =
                                            today.minusMonths(6L).plusDays(1L)
                                                .atStartOfDay(ZoneId.systemDefault()).toInstant()
                                                .toEpochMilli()
                                        // The listener is attached right after show() in the same
                                        // click handler, so it is in place before the user can
                                        // dismiss the dialog.
                                        mDatePickerDialog.show()

                                        mDatePickerDialog.setOnDismissListener {
                                            mDatePickerDialog.dismiss()
                                        }
                                    }
                                    .semantics(properties = {
                                        contentDescription = OnLoadAccessAnnouncement.TOBACCO_DATE_PICKER
                                    })
                                    .testTag(tag = "tobacco-date-picker")
                            ) {
                                // Placeholder text shown while no date has been picked.
                                val fieldEmptyText = "MM/DD/YYYY"
                                //Calendar Icon
                                GenesisIcon(
                                    modifier = Modifier
                                        .padding(end = GenesisTheme.spacing.one)
                                        .align(Alignment.CenterEnd)
                                        .semantics(properties = { contentDescription = OnLoadAccessAnnouncement.TOBACCO_CALENDAR_ICON })
                                        .testTag(tag = "tobacco-calendar-icon"),
                                    icon = TobaccoLibrary.drawables.calendarEnableIcon,
                                    contentDescription = null,
                                    tint = GenesisTheme.actionPrimaryColor()
                                )

                                //Tobacco Usage Date Form Field - Creates a user input experience
                                GenesisInputLabel(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(start = GenesisTheme.spacing.one, end = GenesisTheme.spacing.three)
                                        .align(Alignment.Center)
                                        .semantics(properties = { contentDescription = OnLoadAccessAnnouncement.TOBACCO_LAST_TOBACCO_USED_DATE_FIELD })
                                        .testTag(tag = "tobacco-last-tobacco-used-date-field"),
                                    text = if (tobaccoLastUseDate.trim().isEmpty()) {
                                        // Shown when the remembered date is blank after trimming.
                                        fieldEmptyText
                                    } else {
                                        // Otherwise the label shows the stored MM/DD/YYYY text as
                                        // is.
                                        tobaccoLastUseDate
                                    },
                                    style = TextStyle(
                                        color = labelColor(GenesisTheme),
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight.W400
                                    )
                                )
                            }
                            // The error shows while Yes is selected and isValidDate returns false
                            // for the remembered date. A pick updates that value and recomposes,
                            // so the error goes away once the text passes.
                            if (yesState[i] && !tobaccoLastUseDate.isValidDate()) {
                                DateOfLastTobaccoUsageError(tobaccoViewModel)
                            }
                        }
                    }
                }
            }
        } else {
            // Read-only variant. It shows the same name and buttons, but onClick is empty and
            // enabled is the opposite of selected, as in RadioButtonComponent.
            for (i: Int in 0 until tobaccoViewModel.filterList.size) {
                val member = tobaccoViewModel.filterList[i].member
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    GenesisText(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 24.dp)
                            .semantics(properties = { contentDescription = OnLoadAccessAnnouncement.TOBACCO_USER_FIRST_LAST_NAME })
                            .testTag(tag = "tobacco-user-first-last-name"),
                        text =
                        "${member.firstName.capitalizeWords()} ${member.lastName.capitalizeWords()}",
                        style = GenesisTextStyle.SMALL,
                        textStyle = TextStyle(
                            fontSize = 16.sp,
                            fontWeight = FontWeight.W400,
                            lineHeight = 24.sp
                        )
                    )
                    // Display-only row; nothing here writes to the state lists or the map.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 10.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        //Radio Button
                        GenesisRadioButton(
                            modifier = Modifier
                                .absoluteOffset(x = -(3.dp), y = 0.dp)
                                .padding(end = GenesisTheme.spacing.oneAndHalf)
                                .semantics(properties = { contentDescription = OnLoadAccessAnnouncement.TOBACCO_RADIO_BUTTON_YES })
                                .testTag(tag = "tobacco-radio-button-yes"),
                            selected = yesState[i],
                            enabled = !yesState[i],
                            label = stringResource(id = R.string.tobacco_library_yes),
                            onClick = {}
                        )
                        GenesisRadioButton(
                            modifier = Modifier
                                .absoluteOffset(x = -(3.dp), y = 0.dp)
                                .semantics(properties = { contentDescription = OnLoadAccessAnnouncement.TOBACCO_RADIO_BUTTON_NO })
                                .testTag(tag = "tobacco-radio-button-no"),
                            selected = noState[i], enabled = !noState[i],
                            label = stringResource(id = R.string.tobacco_library_no),
                            onClick = {}
                        )
                    }

                    // The stored date appears only for dependents whose Yes state is set.
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        if (yesState[i]) {
                            QuestionForDatePickerText()
                            // Disabled and read-only, so it only displays
                            // filterList[i].tobaccoUseLastReportDate.
                            GenesisTextInput(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 12.dp)
                                    .semantics(properties = { contentDescription = OnLoadAccessAnnouncement.TOBACCO_DATE_OF_LAST_USAGE_LABEL })
                                    .testTag(tag = "tobacco-date-of-last-usage-label"),
                                placeholder = "MM/DD/YYYY",
                                onValueChange = { tobaccoViewModel.filterList[i].tobaccoUseLastReportDate },
                                enabled = false,
                                readOnly = true,
                                singleLine = true,
                                value = tobaccoViewModel.filterList[i].tobaccoUseLastReportDate
                            )
                        }
                    }
                }
            }
        }
    }
}


/**
 * Header column with a fixed height of 116 dp on the secondary background. The back icon is made
 * tappable with a bare clickable modifier, which is what the ClickableWithoutRole suppression
 * covers.
 */
@SuppressLint("ClickableWithoutRole")
@Composable
fun TitleBarForTobacco(
    onBackButtonClicked: () -> Unit
) {
    // The back icon and the heading are stacked top-aligned; their offsets come from their own
    // padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(116.dp)
            .background(
                getSecondaryBackgroundColor(
                    GenesisTheme
                )
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //Back Button
        GenesisIcon(
            modifier = Modifier
                .padding(start = 24.dp, top = 16.dp)
                .clickable { onBackButtonClicked() }
                .semantics(properties = { contentDescription = OnLoadAccessAnnouncement.TOBACCO_BACK_BUTTON })
                .testTag(tag = "tobacco-back-button"),
            icon = GenesisTheme.tinyIcons.`interface`.backButton,
            contentDescription = "Back Button",
        )

        //Header Text

        GenesisHeadingText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 27.dp, top = 25.dp)
                .semantics(properties = { contentDescription = OnLoadAccessAnnouncement.TOBACCO_USE_STATUS_HEADER_TEXT })
                .testTag(tag = "tobacco-use-status-header-text"),
            text = stringResource(id = R.string.tobacco_library_header_text),
            style = GenesisHeadingTextStyle.X_LARGE,
            textStyle = TextStyle(
                fontSize = 20.sp,
                fontWeight = FontWeight.W700,
                letterSpacing = 0.16.sp,
                lineHeight = 30.sp
            )
        )
    }
}

/**
 * Small 12 sp prompt placed above every date field, for both the subscriber and dependents. All
 * copies share one test tag and content description, so several can exist at once.
 */
@Composable
fun QuestionForDatePickerText() {
    GenesisText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp)
            .semantics(properties = { contentDescription = OnLoadAccessAnnouncement.TOBACCO_DATE_OF_LAST_USAGE_LABEL })
            .testTag(tag = "tobacco-date-of-last-usage-label"),
        text = stringResource(id = R.string.tobacco_library_date_question),
        style = GenesisTextStyle.SMALL,
        textStyle = TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight(400),
            letterSpacing = 0.25.sp
        )
    )
}

/**
 * Subscriber date field. Off-exchange users get a tappable box that opens a date picker limited to
 * the last six months. Others get a disabled text input showing subscriberLastTobaccoUseDate.
 */
@Composable
fun TobaccoDatePicker(
    context: Context,
    tobaccoViewModel: TobaccoViewModel
) {
    // The prompt is shown in both branches; only the field below changes.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        QuestionForDatePickerText()
        //Date Picker
        if (tobaccoViewModel.isUserOffExchangeMember) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp)
                    .padding(top = 12.dp)
                    .border(
                        width = 1.dp,
                        color = borderColor(GenesisTheme),
                        shape = GenesisTheme.shapes.medium
                    )
                    .clickable {
                        val mYear: Int
                        val mMonth: Int
                        val mDay: Int

                        // As in the dependent picker, a default-zone Calendar supplies the date
                        // the dialog first shows.
                        val mCalendar = Calendar.getInstance()

                        mYear = mCalendar.get(Calendar.YEAR)
                        mMonth = mCalendar.get(Calendar.MONTH)
                        mDay = mCalendar.get(Calendar.DAY_OF_MONTH)

                        val today: LocalDate =
                            LocalDate.now()
                        val mDatePickerDialog = DatePickerDialog(
                            context, R.style.TobaccoLibraryThemeOverlay_App_Dialog,
                            { _: DatePicker, mYear: Int, mMonth: Int, mDay: Int ->
                                val userSelectedDate = LocalDate.of(mYear, (mMonth + 1), mDay)
                                // isUserSelectedDateLiesInLastSixMonth is true when the picked
                                // date is on or after today minus six months plus one day.
                                // Example: if today is the 10th, the window starts on the 11th six
                                // months back, so picking that 11th gives true and the 10th gives
                                // false.
                                val lastSixMonthFromToday = today.minusMonths(6L).plusDays(1L)
                                var monthPlusOne: String = (mMonth + 1).toString()
                                var day = mDay.toString()
                                // Same zero-padding as the dependent picker, so the stored format
                                // is always two-digit month, two-digit day, then the year.
                                monthPlusOne =
                                    if (monthPlusOne.toInt() < 10) "0$monthPlusOne" else monthPlusOne
                                day = if (day.toInt() < 10) "0$day" else day
                                tobaccoViewModel.subscriberLastTobaccoUseDate =
                                    "$monthPlusOne/$day/$mYear"
                                tobaccoViewModel.isUserSelectedDateLiesInLastSixMonth =
                                    !userSelectedDate.isBefore(lastSixMonthFromToday)
                            }, mYear, mMonth, mDay
                        )

                        // Same window as the dependent picker: no later than now, and no earlier
                        // than local midnight of the day after today minus six months.
                        mDatePickerDialog.datePicker.maxDate =
                            System.currentTimeMillis()
                        mDatePickerDialog.datePicker.minDate =
                            today.minusMonths(6L).plusDays(1L).atStartOfDay(ZoneId.systemDefault())
                                .toInstant().toEpochMilli()
                        mDatePickerDialog.show()

                        // The subscriber's date callback does not validate. validateSubmitButton
                        // runs here on dismissal instead, so the Save state is checked again
                        // whenever the dialog closes, whether or not a date was set.
                        mDatePickerDialog.setOnDismissListener {
                            tobaccoViewModel.validateSubmitButton()
                            mDatePickerDialog.dismiss()
                        }
                    }
                    .semantics(properties = { contentDescription = OnLoadAccessAnnouncement.TOBACCO_DATE_PICKER })
                    .testTag(tag = "tobacco-date-picker")
            ) {
                //Calendar Icon
                GenesisIcon(
                    modifier = Modifier
                        .padding(end = GenesisTheme.spacing.one)
                        .align(Alignment.CenterEnd)
                        .semantics(properties = { contentDescription = OnLoadAccessAnnouncement.TOBACCO_CALENDAR_ICON })
                        .testTag(tag = "tobacco-calendar-icon"),
                    icon = TobaccoLibrary.drawables.calendarEnableIcon,
                    contentDescription = null,
                    tint = GenesisTheme.actionPrimaryColor()
                )

                // Placeholder shown in the label while subscriberLastTobaccoUseDate is blank after
                // trimming.
                val fieldEmptyText = "MM/DD/YYYY"

                //Tobacco Usage Date Form Field - Creates a user input experience
                GenesisInputLabel(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = GenesisTheme.spacing.one, end = GenesisTheme.spacing.three)
                        .align(Alignment.Center)
                        .semantics(properties = { contentDescription = OnLoadAccessAnnouncement.TOBACCO_LAST_TOBACCO_USED_DATE_FIELD })
                        .testTag(tag = "tobacco-last-tobacco-used-date-field"),
                    text = if (tobaccoViewModel.subscriberLastTobaccoUseDate.trim().isEmpty()) {
                        fieldEmptyText
                    } else {
                        tobaccoViewModel.subscriberLastTobaccoUseDate
                    },
                    style = TextStyle(
                        color = labelColor(GenesisTheme),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.W400
                    )
                )
            }
            // The error shows only while the subscriber has Yes selected and isValidDate returns
            // false for the stored date.
            if (tobaccoViewModel.isTobaccoUsageYes &&
                !tobaccoViewModel.subscriberLastTobaccoUseDate.isValidDate()
            ) {
                DateOfLastTobaccoUsageError(tobaccoViewModel)
            }
        } else {
            // For users who are not off-exchange, the stored date is shown in a disabled,
            // read-only input.
            GenesisTextInput(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp)
                    .semantics(properties = { contentDescription = OnLoadAccessAnnouncement.TOBACCO_LAST_TOBACCO_USED_DATE_FIELD })
                    .testTag(tag = "tobacco-last-tobacco-used-date-field"),
                placeholder = "MM/DD/YYYY",
                onValueChange = { tobaccoViewModel.subscriberLastTobaccoUseDate },
                enabled = false,
                readOnly = true,
                singleLine = true,
                value = tobaccoViewModel.subscriberLastTobaccoUseDate
            )
        }
    }
}

/**
 * Save button. A Spacer sized by heightModifier comes before the button's own 48 dp top padding.
 * Whether it is enabled comes from saveChangesButtonState. On click, the only call here is
 * requestPartnerToken(2).
 */
@Composable
fun SaveChangesButton(tobaccoViewModel: TobaccoViewModel) {
    // Genesis Button
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(
            modifier = heightModifier(GenesisTheme, Modifier)
        )
        // wrapContentWidth together with the parent's CenterHorizontally alignment keeps the
        // button at its natural width, centered.
        GenesisButton(
            modifier = Modifier
                .wrapContentWidth()
                .padding(top = 48.dp)
                .semantics(properties = {
                    contentDescription =
                        OnLoadAccessAnnouncement.TOBACCO_SAVE_CHANGES_BUTTON
                })
                .testTag(tag = "tobacco-save-changes-button"),
            text = stringResource(id = R.string.tobacco_library_save_changes),
            style = GenesisButtonStyle.PRIMARY,
            enabled = tobaccoViewModel.saveChangesButtonState,
            onClick = {
                tobaccoViewModel.requestPartnerToken(2)
            }
        )
    }
}

/**
 * Footer paragraph at 15 sp in colorBottomText. It is followed by a Spacer whose 32 dp bottom
 * padding leaves a gap after the last content in the list.
 */
@Composable
fun TobaccoBottomLineParagraph() {
    GenesisParagraphText(
        text = stringResource(id = R.string.tobacco_library_bottom_line_description),
        modifier = Modifier
            .padding(top = 48.dp)
            .semantics(properties = { contentDescription = OnLoadAccessAnnouncement.TOBACCO_BOTTOM_LINE_PARAGRAPH })
            .testTag(tag = "tobacco-bottom-line-paragraph"),
        style = GenesisParagraphTextStyle.BASE,
        textStyle = TextStyle(
            color = TobaccoLibrary.colors.colorBottomText,
            fontSize = 15.sp,
            fontWeight = FontWeight(400),
            lineHeight = 24.sp
        )
    )
    Spacer(
        modifier = Modifier
            .padding(bottom = 32.dp)
    )
}

/**
 * Inline error row with the error icon and a fixed message in a set red color. Tapping it clears
 * keyboard focus and sets tobaccoUsageClickError. Each radio click above resets that flag to
 * false.
 */
@Composable
fun DateOfLastTobaccoUsageError(
    tobaccoViewModel: TobaccoViewModel
) {
    // Read during composition so the click lambda can clear focus without reading a
    // CompositionLocal itself.
    val focusManager = LocalFocusManager.current
    // The image's own contentDescription is empty; the row's accessible text comes from the
    // semantics modifier.
    GenesisImageMessage(
        modifier = Modifier
            .padding(top = 10.dp)
            .clickable {
                focusManager.clearFocus()
                // Writes only on a change from false to true; repeated taps leave the flag as it
                // is.
                if (!tobaccoViewModel.tobaccoUsageClickError) {
                    tobaccoViewModel.tobaccoUsageClickError = true
                }
            }
            .semantics(properties = { contentDescription = OnLoadAccessAnnouncement.TOBACCO_DATE_ERROR_MESSAGE })
            .testTag(tag = "tobacco-date-error-message"),
        contentDescription = "",
        image = TobaccoLibrary.drawables.errorIcon,
        size = dpSize(10f, 10.dp),
        spacing = GenesisTheme.spacing.half,
        position = GenesisImagePosition.START,
        mainContent = {
            Text(
                modifier = Modifier,
                text = "You must specify the approximate month and year of the last time you or your dependent used tobacco. If you choose not to share this information, you will not be considered a \"non-tobacco user\".",
                fontWeight = FontWeight(400),
                fontSize = 12.sp,
                lineHeight = 14.sp,
                color = Color(0xFFFF8389)
            )
        }
    )
}
