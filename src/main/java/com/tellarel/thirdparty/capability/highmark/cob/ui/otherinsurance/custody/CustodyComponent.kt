/*
 * Draws the custody step of the other-insurance form from the custody state held by
 * OtherInsuranceViewModel, and sends every user choice back to it as a CustodyPageEvent through
 * updateCustody. Data moves in a loop. The view model's custody flow is collected into
 * customState, and the layout reads custodyType, custodyByCourtOrder and
 * parentWithPrimaryMedicalResponsibility from it. Each click or dropdown pick goes through
 * updateCustody, and the new state it produces drives the next recomposition. Four fixed-height
 * cards each pair a label with a radio group, and their borders show which custody code is
 * current. Once a custody type other than "N" is set, two dropdowns follow; their stored codes are
 * turned into display text here, and the chosen answers are mapped back to codes through
 * OtherInsuranceUtil lookups.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.custody

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import app.datetime.backgroundPrimaryColor
import app.datetime.borderSubduedColor
import app.datetime.backgroundDefaultColor
import app.datetime.noPaddingValues
import app.theme.secondaryBackgroundColor

import com.tellarel.thirdparty.capability.highmark.cob.R
import com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.OtherInsuranceViewModel
import com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.refactoring.OtherInsuranceUtil

import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.input.radio.group.GenesisRadioGroup
import life.league.genesis.core.component.input.radio.group.params.GenesisRadioOption
import life.league.genesis.core.component.input.select.GenesisSelectInput
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * Reads and writes custody data only through the given view model and returns nothing. A caller
 * sees the user's choices only by observing that view model's custody state afterwards. Apart from
 * the scroll position, the composable keeps no state of its own.
 */
@Composable
fun CustodyComponent(
    otherInsuranceViewModel: OtherInsuranceViewModel
) {
    // collectAsStateWithLifecycle is called without an initial value, so custody is a StateFlow
    // and customState.value always holds its current value. The flow is collected only while the
    // lifecycle is at least STARTED. Each new emission recomposes this function, which then
    // re-reads every field used below.
    val customState =
        otherInsuranceViewModel.custody.collectAsStateWithLifecycle()
    // Sits in the composition body, so it runs on first composition and again on every
    // recomposition, including each one caused by a custody update. Its return value is not read
    // here.
    otherInsuranceViewModel.isCustodyPageValid()

    // A subscriber sees "Your other insurance". Otherwise the first and last names are joined by
    // one space and "'S other insurance" is appended, and the whole string is uppercased where it
    // is shown. Example: firstName "A" and lastName "B" give "A B'S OTHER INSURANCE". Two empty
    // names give " 'S OTHER INSURANCE", with a leading space.
    val subscriberName = if (customState.value.isSubscriber) "Your other insurance"
    else "${customState.value.firstName} ${customState.value.lastName}'S other insurance"

    // Scrolls vertically because the four cards plus the conditional custody-information block can
    // be taller than the screen. rememberScrollState keeps the scroll offset across the many
    // recompositions that each custody update causes.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {

        // align centres the chip, which works because this Box is a direct child of the Column.
        // Padding is applied before background, so the 2.5-spacing margin stays outside the
        // coloured rounded shape.
        Box(modifier = Modifier
            .padding(
                start = GenesisTheme.spacing.twoAndHalf,
                end = GenesisTheme.spacing.twoAndHalf,
                top = GenesisTheme.spacing.twoAndHalf
            )
            .background(
                GenesisTheme.secondaryBackgroundColor(),
                shape = GenesisTheme.shapes.small
            )
            .align(Alignment.CenterHorizontally)
        ) {
            // This padding sits inside the chip's background, so half spacing on the sides and
            // quarter spacing above and below set the chip's size around the uppercased name.
            GenesisParagraphText(
                text = subscriberName.uppercase(),
                style = GenesisParagraphTextStyle.X_SMALL_SUBTLE,
                textStyle = TextStyle(
                    fontWeight = FontWeight.W700,
                    letterSpacing = 0.6.sp,
                    textAlign = TextAlign.Center
                ),
                modifier = Modifier.padding(
                    start = GenesisTheme.spacing.half,
                    top = GenesisTheme.spacing.quarter,
                    end = GenesisTheme.spacing.half,
                    bottom = GenesisTheme.spacing.quarter
                )
            )
        }

        // The 22 sp font size and 0.25 sp letter spacing are passed with the LARGE style. The
        // custody-information heading further down passes the same pair, so the two headings look
        // alike.
        GenesisHeadingText(
            text = stringResource(id = R.string.cob_library_custody),
            style = GenesisHeadingTextStyle.LARGE,
            modifier = Modifier.padding(
                start = GenesisTheme.spacing.twoAndHalf,
                top = GenesisTheme.spacing.one,
                end = GenesisTheme.spacing.twoAndHalf
            ),
            textStyle = TextStyle(
                fontSize = 22.sp,
                letterSpacing = 0.25.sp,
            ),
        )

        // Uses the same 2.5-spacing side margins as every other block on the page, which keeps all
        // left edges in line.
        GenesisParagraphText(
            text = stringResource(id = R.string.cob_library_select_one),
            style = GenesisParagraphTextStyle.BASE,
            modifier = Modifier.padding(
                start = GenesisTheme.spacing.twoAndHalf,
                top = GenesisTheme.spacing.one,
                end = GenesisTheme.spacing.twoAndHalf
            )
        )

        // The border colour marks the selected card: backgroundDefaultColor when custodyType
        // equals "N" (ignoring case), and borderSubduedColor otherwise. Example: custodyType "n"
        // highlights this card, while "" leaves all four cards subdued. The border comes after
        // padding, so it outlines the card's content area, not the outer margin. noPaddingValues
        // lets the ConstraintLayout reach the card's edges.
        GenesisCard(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = GenesisTheme.spacing.twoAndHalf,
                    end = GenesisTheme.spacing.twoAndHalf,
                    top = GenesisTheme.spacing.two
                )
                .border(
                    width = 1.dp,
                    color = if (customState.value.custodyFields.custodyType.equals("N", true))
                        GenesisTheme.backgroundDefaultColor() else GenesisTheme.borderSubduedColor(),
                    shape = GenesisTheme.shapes.medium
                ),
            contentPadding = GenesisTheme.noPaddingValues()
        ) {
            // The fixed 84 dp height gives all four cards the same size whatever their label
            // length. The vertical links below centre the text and the radio group within that
            // height.
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(84.dp),
            ) {
                // Each card's ConstraintLayout lambda has its own scope, so reusing the names
                // textView and checkbox in all four cards does not clash.
                val (textView, checkbox) = createRefs()

                // The 16 dp end padding keeps a gap between the label's last character and the
                // radio group.
                GenesisParagraphText(
                    text = stringResource(id = R.string.cob_library_single_custody),
                    style = GenesisParagraphTextStyle.SMALL,
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .constrainAs(textView) {
                            // The text runs from the parent's start to the radio group's start and
                            // is centred vertically between the parent's top and bottom.
                            start.linkTo(parent.start)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            end.linkTo(checkbox.start)
                            // fillToConstraints sizes the text to exactly the gap left of the
                            // radio group, so a long label wraps instead of running under the
                            // button. A bias of 0 keeps the text left-aligned when there is slack.
                            width = Dimension.fillToConstraints
                            horizontalBias = 0f
                        }
                )

                // All four radio groups are chosen by custodyType. Picking an option in one card
                // therefore clears the other three, and the four cards behave as a single choice.
                // Each card passes its own options list; the text beside it is its label.
                GenesisRadioGroup(
                    options = singleMultiCustodyValueList.map { GenesisRadioOption(labelText = "") },
                    option = GenesisRadioOption(labelText = "")
                        .takeIf { customState.value.custodyFields.custodyType in singleMultiCustodyValueList },
                    onSelectionChanged = { index, _ ->
                        otherInsuranceViewModel.updateCustody(
                            CustodyPageEvent.updateCustodyType(
                                singleMultiCustodyValueList[index]
                            )
                        )
                    },
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .constrainAs(checkbox) {
                            // Anchored to the parent's end with bias 1, so the radio group stays
                            // flush right. Its start link to textView.end pairs with the text's
                            // end link to form a two-way chain.
                            start.linkTo(textView.end)
                            end.linkTo(parent.end)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            horizontalBias = 1f
                        }
                )
            }
        }

        // Same layout as the single-custody card. This card is highlighted when custodyType equals
        // "F" (ignoring case), and its top margin is a fixed 20 dp rather than spacing.two.
        GenesisCard(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = GenesisTheme.spacing.twoAndHalf,
                    end = GenesisTheme.spacing.twoAndHalf,
                    top = 20.dp
                )
                .border(
                    width = 1.dp,
                    color = if (customState.value.custodyFields.custodyType.equals("F", true))
                        GenesisTheme.backgroundDefaultColor() else GenesisTheme.borderSubduedColor(),
                    shape = GenesisTheme.shapes.medium
                ),
            contentPadding = GenesisTheme.noPaddingValues()
        ) {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(84.dp),
            ) {
                val (textView, checkbox) = createRefs()

                GenesisParagraphText(
                    text = stringResource(id = R.string.cob_library_father_custody),
                    style = GenesisParagraphTextStyle.SMALL,
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .constrainAs(textView) {
                            start.linkTo(parent.start)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            end.linkTo(checkbox.start)
                            width = Dimension.fillToConstraints
                            horizontalBias = 0f
                        }
                )

                // Options and the value sent on selection both come from
                // singleMultiFatherCustodyValueList. A tap at index i therefore sends element i of
                // that same list, and the index can never fall outside it. The button shows as
                // selected whenever the current custodyType is any member of this list.
                GenesisRadioGroup(
                    options = singleMultiFatherCustodyValueList.map { GenesisRadioOption(labelText = "") },
                    option = GenesisRadioOption(labelText = "")
                        .takeIf { customState.value.custodyFields.custodyType in singleMultiFatherCustodyValueList },
                    onSelectionChanged = { index, _ ->
                        otherInsuranceViewModel.updateCustody(
                            CustodyPageEvent.updateCustodyType(
                                singleMultiFatherCustodyValueList[index]
                            )
                        )
                    },
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .constrainAs(checkbox) {
                            start.linkTo(textView.end)
                            end.linkTo(parent.end)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            horizontalBias = 1f
                        }
                )
            }
        }

        // Same layout again. This card is highlighted when custodyType equals "M" (ignoring case).
        GenesisCard(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = GenesisTheme.spacing.twoAndHalf,
                    end = GenesisTheme.spacing.twoAndHalf,
                    top = 20.dp
                )
                .border(
                    width = 1.dp,
                    color = if (customState.value.custodyFields.custodyType.equals("M", true))
                        GenesisTheme.backgroundDefaultColor() else GenesisTheme.borderSubduedColor(),
                    shape = GenesisTheme.shapes.medium
                ),
            contentPadding = GenesisTheme.noPaddingValues()
        ) {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(84.dp),
            ) {
                val (textView, checkbox) = createRefs()

                GenesisParagraphText(
                    text = stringResource(id = R.string.cob_library_mother_custody),
                    style = GenesisParagraphTextStyle.SMALL,
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .constrainAs(textView) {
                            start.linkTo(parent.start)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            end.linkTo(checkbox.start)
                            width = Dimension.fillToConstraints
                            horizontalBias = 0f
                        }
                )

                // Works like the other radio groups. The index maps back into
                // singleMultiMotherCustodyValueList, the same list the options were built from,
                // and selection shows when custodyType is in that list.
                GenesisRadioGroup(
                    options = singleMultiMotherCustodyValueList.map { GenesisRadioOption(labelText = "") },
                    option = GenesisRadioOption(labelText = "")
                        .takeIf { customState.value.custodyFields.custodyType in singleMultiMotherCustodyValueList },
                    onSelectionChanged = { index, _ ->
                        otherInsuranceViewModel.updateCustody(
                            CustodyPageEvent.updateCustodyType(
                                singleMultiMotherCustodyValueList[index]
                            )
                        )
                    },
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .constrainAs(checkbox) {
                            start.linkTo(textView.end)
                            end.linkTo(parent.end)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            horizontalBias = 1f
                        }
                )
            }
        }

        // The last card, highlighted when custodyType equals "J" (ignoring case).
        GenesisCard(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = GenesisTheme.spacing.twoAndHalf,
                    end = GenesisTheme.spacing.twoAndHalf,
                    top = 20.dp
                )
                .border(
                    width = 1.dp,
                    color = if (customState.value.custodyFields.custodyType.equals("J", true))
                        GenesisTheme.backgroundDefaultColor() else GenesisTheme.borderSubduedColor(),
                    shape = GenesisTheme.shapes.medium
                ),
            contentPadding = GenesisTheme.noPaddingValues()
        ) {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(84.dp),
            ) {
                val (textView, checkbox) = createRefs()

                GenesisParagraphText(
                    text = stringResource(id = R.string.cob_library_joint_custody),
                    style = GenesisParagraphTextStyle.SMALL,
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .constrainAs(textView) {
                            start.linkTo(parent.start)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            end.linkTo(checkbox.start)
                            width = Dimension.fillToConstraints
                            horizontalBias = 0f
                        }
                )

                // The index maps back into singleMultiJointCustodyValueList, the list its options
                // were built from. The button shows as selected when custodyType is any member of
                // that list.
                GenesisRadioGroup(
                    options = singleMultiJointCustodyValueList.map { GenesisRadioOption(labelText = "") },
                    option = GenesisRadioOption(labelText = "")
                        .takeIf { customState.value.custodyFields.custodyType in singleMultiJointCustodyValueList },
                    onSelectionChanged = { index, _ ->
                        otherInsuranceViewModel.updateCustody(
                            CustodyPageEvent.updateCustodyType(
                                singleMultiJointCustodyValueList[index]
                            )
                        )
                    },
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .constrainAs(checkbox) {
                            start.linkTo(textView.end)
                            end.linkTo(parent.end)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            horizontalBias = 1f
                        }
                )
            }
        }

        // Custody details are only asked for once a custody type other than "N" is chosen
        if (!customState.value.custodyFields.custodyType.equals("N", true) &&
            customState.value.custodyFields.custodyType.isNotEmpty()
        ) {
            // Everything from here down is rebuilt or dropped on each recomposition, following
            // custodyType. This composable does not reset custodyByCourtOrder or
            // parentWithPrimaryMedicalResponsibility when the block is hidden.
            GenesisHeadingText(
                text = stringResource(id = R.string.cob_library_custody_information),
                style = GenesisHeadingTextStyle.LARGE,
                modifier = Modifier.padding(
                    start = GenesisTheme.spacing.twoAndHalf,
                    top = GenesisTheme.spacing.two,
                    end = GenesisTheme.spacing.twoAndHalf
                ),
                textStyle = TextStyle(
                    fontSize = 22.sp,
                    letterSpacing = 0.25.sp,
                ),
            )

            // Label for the first dropdown. It uses the SMALL paragraph style to match the card
            // labels above.
            GenesisParagraphText(
                text = stringResource(id = R.string.cob_library_custody_by_court_order),
                style = GenesisParagraphTextStyle.SMALL,
                modifier = Modifier.padding(
                    start = GenesisTheme.spacing.twoAndHalf,
                    top = GenesisTheme.spacing.one,
                    end = GenesisTheme.spacing.twoAndHalf
                )
            )

            // Side padding matches the rest of the page. The half-spacing top gap keeps the
            // dropdown close to its label.
            Column(
                modifier = Modifier.padding(
                    start = GenesisTheme.spacing.twoAndHalf,
                    top = GenesisTheme.spacing.half,
                    end = GenesisTheme.spacing.twoAndHalf
                )
            ) {
                // BoxWithConstraints exposes maxWidth, the width left after the column's side
                // padding. menuModifier uses it so the drop-down menu is as wide as the field.
                BoxWithConstraints {
                    // On selection, the chosen answer is looked up in getCustodyCourtOderData and
                    // the resulting code is sent as updateCustodyByCourtOrder; if the lookup finds
                    // nothing, "-1" is sent. Display works the other way: a stored "1" shows
                    // "Yes", "0" shows "No", and "-1", "" or any other code shows "Select one". A
                    // pick only registers as something other than "-1" if its answer text from
                    // spinnerData.custodyCourtOderData is a key in that lookup.
                    GenesisSelectInput(
                        onSelect = { answer ->
                            otherInsuranceViewModel.updateCustody(
                                CustodyPageEvent.updateCustodyByCourtOrder(
                                    OtherInsuranceUtil.getCustodyCourtOderData[answer] ?: "-1"
                                )
                            )
                        },
                        value = when (customState.value.custodyFields.custodyByCourtOrder) {
                            "1" -> {
                                "Yes"
                            }

                            "0" -> {
                                "No"
                            }

                            else -> {
                                "Select one"
                            }
                        },
                        options =
                            OtherInsuranceUtil.spinnerData.custodyCourtOderData,
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(color = GenesisTheme.backgroundPrimaryColor()),
                        menuModifier = Modifier
                            .width(maxWidth)
                            .background(color = GenesisTheme.backgroundPrimaryColor()),
                    )
                }
            }

            // Label for the second dropdown. It has the same paragraph style and margins as the
            // court-order label.
            GenesisParagraphText(
                text = stringResource(id = R.string.cob_library_parent_with_primary_medical_responsibility),
                style = GenesisParagraphTextStyle.SMALL,
                modifier = Modifier.padding(
                    start = GenesisTheme.spacing.twoAndHalf,
                    top = GenesisTheme.spacing.one,
                    end = GenesisTheme.spacing.twoAndHalf
                )
            )

            // The spacing.two bottom padding leaves room beneath the last field at the end of the
            // scroll.
            Column(
                modifier = Modifier.padding(
                    start = GenesisTheme.spacing.twoAndHalf,
                    top = GenesisTheme.spacing.half,
                    end = GenesisTheme.spacing.twoAndHalf,
                    bottom = GenesisTheme.spacing.two
                )
            ) {
                // Supplies maxWidth so this second menu also matches the field's width.
                BoxWithConstraints {
                    // On selection, the answer is mapped through getCustodyRelationShipData and
                    // sent as ParentCustodyTypeEvent, with "-1" sent when the lookup finds
                    // nothing. Display uses an exact, case-sensitive match: "F" shows "Father",
                    // "M" shows "Mother" and "J" shows "Joint". Anything else, including a
                    // lowercase "f" or "-1", shows "Select one". The card borders above, by
                    // contrast, compare ignoring case.
                    GenesisSelectInput(
                        onSelect = { answer ->
                            otherInsuranceViewModel.updateCustody(
                                CustodyPageEvent.ParentCustodyTypeEvent(
                                    OtherInsuranceUtil.getCustodyRelationShipData[answer] ?: "-1"
                                )
                            )
                        },
                        value = when (customState.value.custodyFields.parentWithPrimaryMedicalResponsibility) {
                            "F" -> {
                                "Father"
                            }

                            "M" -> {
                                "Mother"
                            }
                            "J" -> {
                                "Joint"
                            }

                            else -> {
                                "Select one"
                            }
                        },
                        options =
                            OtherInsuranceUtil.spinnerData.custodyRelationShipData,
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(color = GenesisTheme.backgroundPrimaryColor()),
                        menuModifier = Modifier
                            .width(maxWidth)
                            .background(color = GenesisTheme.backgroundPrimaryColor()),
                    )
                }
            }
        }
    }

}
