/*
 * Renders a fixed, scrollable page of dental claim-form instructions, with a loading spinner that
 * can be drawn over it. DentalScreenZero puts a heading and six instruction blocks into a padded,
 * vertically scrolling column, all in order. It then draws a centered CircularProgressIndicator on
 * top whenever the view model's showProgress value is true. Each numbered block uses a
 * ConstraintLayout to place a number label against its sentence and gives each text its own
 * content description and test tag. The itemized-bill block builds a bulleted list from
 * getItemizedBillItems, which is read once for the visible text and once for the spoken
 * description.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.dental

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.tellarel.thirdparty.capability.highmark.forms.R
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * The only value read from dentalViewModel is showProgress.value. Everything else on the screen is
 * fixed text taken from string resources or from getItemizedBillItems.
 */
@Composable
fun DentalScreenZero(
    dentalViewModel: DentalViewModel
) {
    // Remembered so the scroll position is kept across recompositions instead of snapping back to
    // the top.
    val scrollState = rememberScrollState()

    // A Box is used so its children can overlap. The scrolling column is drawn first and the
    // spinner after it, so the spinner appears above the instructions.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Padding comes before verticalScroll in the chain, so the 12dp side insets stay fixed
        // while the content inside them scrolls.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 12.dp)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The 64dp top padding is applied before the background, so the secondary background
            // colour starts below that gap and covers only the heading and blocks.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 64.dp)
                    .background(GenesisTheme.colors.surface.backgroundSecondary),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // These calls fix both the visual order and the screen-reader order: heading,
                // numbered blocks one to four, the itemized-bill list, then the closing note.
                DentalScreenZeroFormInstruction()
                FirstSet()
                SecondSet()
                ThirdSet()
                FourthSet()
                FifthSet()
                BottomParagraph()
            }
        }

        // The spinner is a child of the Box, not of the scrolling column, so it stays centered on
        // the screen however far the instructions are scrolled.
        if (dentalViewModel.showProgress.value) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center) // Centered within the Box
            )
        }
    }
}

/**
 * Draws the large title of the page from a string resource, with a 12dp padding on all sides.
 */
@Composable
fun DentalScreenZeroFormInstruction() {
    GenesisHeadingText(
        text = stringResource(id = R.string.forms_library_form_instructions),
        style = GenesisHeadingTextStyle.LARGE,
        modifier = Modifier
            .padding(12.dp)
            .semantics {
                // Marks the node as a heading, so accessibility services can jump straight to it.
                heading()
                // The spoken label comes from this literal, not from the string resource shown on
                // screen, so the two are set separately.
                contentDescription = "Form Instructions"
            }
            .testTag("dental-form-instruction")
    )
}

/**
 * Shows block one. Here the sentence's start is linked to the parent's start and its top to the
 * number's bottom, so it sits below the number and runs the full width. The later numbered blocks
 * instead link the sentence's start to the number's end.
 */
@Composable
fun FirstSet() {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(end = 12.dp, bottom = 12.dp)
    ) {
        // createRefs is destructured into exactly two references, one for the number and one for
        // its sentence.
        val (firstTextRef, secondTextRef) = createRefs()

        val numberOneText = stringResource(id = R.string.forms_library_1)
        GenesisParagraphText(
            text = numberOneText,
            modifier = Modifier
                .wrapContentSize()
                .constrainAs(firstTextRef) {
                    // The number is pinned to the parent's top-left corner. Its 14dp start padding
                    // comes after constrainAs, so it insets the text inside the constrained box
                    // rather than moving the box.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
                .padding(start = 14.dp)
                .semantics(mergeDescendants = false) {
                    // Setting mergeDescendants to false keeps the number and its sentence as
                    // separate accessibility nodes, so each is read on its own.
                    contentDescription = numberOneText
                }
                .testTag("dental-form-library-one"),
            style = GenesisParagraphTextStyle.BASE,
            textStyle = TextStyle(
                lineHeight = 24.sp,
                fontWeight = FontWeight.W400,
                color = GenesisTheme.colors.textPrimary
            )
        )

        val separateClaimText = stringResource(id = R.string.forms_library_use_a_separate_claim_form_for_each_patient)
        GenesisParagraphText(
            text = separateClaimText,
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(secondTextRef) {
                    // Linking to firstTextRef.bottom stacks the sentence directly under the number
                    // label.
                    top.linkTo(firstTextRef.bottom)
                    start.linkTo(parent.start)
                }
                .padding(start = 4.dp, end = 12.dp, bottom = 2.dp)
                .semantics(mergeDescendants = false) {
                    contentDescription = separateClaimText
                }
                .testTag("dental-forms-library-use-a-separate-claim-form-text"),
            style = GenesisParagraphTextStyle.BASE,
            textStyle = TextStyle(
                lineHeight = 24.sp,
                fontWeight = FontWeight.W400,
                color = GenesisTheme.colors.textPrimary
            )
        )
    }
}


/**
 * Shows block two. It uses the same number-then-sentence pattern as FirstSet, but the sentence is
 * constrained between the number's end and the parent's end.
 */
@Composable
fun SecondSet() {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(end = 12.dp, bottom = 12.dp) // The margins on the two sides
    ) {
        val (firstTextRef, secondTextRef) = createRefs()

        val numberTwoText = stringResource(id = R.string.forms_library_2)
        GenesisParagraphText(
            text = numberTwoText,
            modifier = Modifier
                .constrainAs(firstTextRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
                .padding(start = 14.dp)
                .semantics(mergeDescendants = false) {
                    contentDescription = numberTwoText
                }
                .testTag("dental-form-library-two"),
            style = GenesisParagraphTextStyle.BASE,
            textStyle = TextStyle(
                lineHeight = 24.sp,
                fontWeight = FontWeight.W400,
                color = GenesisTheme.colors.textPrimary
            )
        )

        val nameAddressText = stringResource(id = R.string.forms_library_enter_full_name_address_and_zip_code_when_a_)
        GenesisParagraphText(
            text = nameAddressText,
            modifier = Modifier
                .constrainAs(secondTextRef) {
                    top.linkTo(firstTextRef.bottom)
                    // The sentence's start follows the number's end edge, and its end follows the
                    // parent's end. Because its top is linked to the number's bottom, it sits one
                    // row below the number.
                    start.linkTo(firstTextRef.end)
                    end.linkTo(parent.end)
                }
                .fillMaxWidth()
                .padding(start = 18.dp, end = 12.dp)
                .semantics(mergeDescendants = false) {
                    contentDescription = nameAddressText
                }
                .testTag("dental-forms-library-name-address-etc"),
            style = GenesisParagraphTextStyle.BASE,
            textStyle = TextStyle(
                lineHeight = 24.sp,
                fontWeight = FontWeight.W400,
                color = GenesisTheme.colors.textPrimary
            )
        )
    }
}

/**
 * Shows block three, the attach-receipts instruction. Its constraints and paddings are identical
 * to SecondSet; only the string and content description differ.
 */
@Composable
fun ThirdSet() {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(end = 12.dp, bottom = 12.dp) // The margins on the two sides
    ) {
        val (firstTextRef, secondTextRef) = createRefs()

        val numberThreeText = stringResource(id = R.string.forms_library_3)
        GenesisParagraphText(
            text = numberThreeText,
            modifier = Modifier
                .constrainAs(firstTextRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
                .padding(start = 14.dp)
                .semantics(mergeDescendants = false) {
                    contentDescription = numberThreeText
                }
                .testTag("dental-form-library-two"),
            style = GenesisParagraphTextStyle.BASE,
            textStyle = TextStyle(
                lineHeight = 24.sp,
                fontWeight = FontWeight.W400,
                color = GenesisTheme.colors.textPrimary
            )
        )

        val attachReceiptsText = stringResource(id = R.string.forms_library_attach_any_receipts_bills_supporting_claim_documentation_you_)
        GenesisParagraphText(
            text = attachReceiptsText,
            modifier = Modifier
                .constrainAs(secondTextRef) {
                    // This uses the same below-and-after-the-number placement as SecondSet, so
                    // blocks two to four line up with each other.
                    top.linkTo(firstTextRef.bottom)
                    start.linkTo(firstTextRef.end)
                    end.linkTo(parent.end)
                }
                .fillMaxWidth()
                .padding(start = 18.dp, end = 12.dp)
                .semantics(mergeDescendants = false) {
                    contentDescription = attachReceiptsText
                }
                .testTag("dental-forms-library-name-address-etc"),
            style = GenesisParagraphTextStyle.BASE,
            textStyle = TextStyle(
                lineHeight = 24.sp,
                fontWeight = FontWeight.W400,
                color = GenesisTheme.colors.textPrimary
            )
        )
    }
}

/**
 * Shows block four, the required-fields note. It follows the same layout as blocks two and three.
 */
@Composable
fun FourthSet() {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(end = 12.dp, bottom = 12.dp) // The margins on the two sides
    ) {
        val (firstTextRef, secondTextRef) = createRefs()

        val numberFourText = stringResource(id = R.string.forms_library_4)
        GenesisParagraphText(
            text = numberFourText,
            modifier = Modifier
                .constrainAs(firstTextRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
                .padding(start = 14.dp)
                .semantics(mergeDescendants = false) {
                    contentDescription = numberFourText
                }
                .testTag("dental-form-library-two"),
            style = GenesisParagraphTextStyle.BASE,
            textStyle = TextStyle(
                lineHeight = 24.sp,
                fontWeight = FontWeight.W400,
                color = GenesisTheme.colors.textPrimary
            )
        )

        val allFieldsRequiredText = stringResource(
            id = R.string.forms_library_all_fields_are_required_unless_listed_as_optional
        )
        // The appended newline adds an empty line of 24sp below the visible text. The content
        // description set below uses the string without it, so the extra line is not read aloud.
        GenesisParagraphText(
            text = allFieldsRequiredText + "\n",
            modifier = Modifier
                .constrainAs(secondTextRef) {
                    top.linkTo(firstTextRef.bottom)
                    start.linkTo(firstTextRef.end)
                    end.linkTo(parent.end)
                }
                .fillMaxWidth()
                .padding(start = 18.dp, end = 12.dp)
                .semantics(mergeDescendants = false) {
                    contentDescription = allFieldsRequiredText
                }
                .testTag("dental-forms-library-name-address-etc"),
            style = GenesisParagraphTextStyle.BASE,
            textStyle = TextStyle(
                lineHeight = 24.sp,
                fontWeight = FontWeight.W400,
                color = GenesisTheme.colors.textPrimary
            )
        )
    }
}
/**
 * Shows the itemized-bill block. This block has no number label: a lead-in sentence is followed by
 * a bulleted list. Both texts use a 34dp start padding, which indents them further than the 14dp
 * of the number labels.
 */
@Composable
fun FifthSet() {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(end = 12.dp, bottom = 12.dp)
    ) {
        // The first reference is for the lead-in sentence and the second is for the bullet list.
        val (firstTextRef, secondTextRef) = createRefs()

        val itemizedBillText = stringResource(id = R.string.forms_library_itemized_bill_must_include)
        GenesisParagraphText(
            text = itemizedBillText,
            modifier = Modifier
                .constrainAs(firstTextRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    // The lead-in's end and bottom are linked to the list's start and top. The
                    // list's top is linked back to the lead-in's bottom, so the two texts are
                    // constrained to each other vertically in both directions.
                    end.linkTo(secondTextRef.start)
                    bottom.linkTo(secondTextRef.top)
                }
                .fillMaxWidth()
                .padding(start = 34.dp, end = 12.dp)
                .semantics(mergeDescendants = false) {
                    contentDescription = itemizedBillText
                }
                .testTag("dental-attach-itemized-bill"), // Unique tag
            style = GenesisParagraphTextStyle.BASE,
            textStyle = TextStyle(
                lineHeight = 24.sp,
                fontWeight = FontWeight.W400,
                color = GenesisTheme.colors.textPrimary
            )
        )

        // Each item becomes its own paragraph because it is wrapped in a ParagraphStyle, so every
        // bullet starts on a new line. For example, the item "Charge" becomes a bullet, two tabs,
        // then "Charge".
        GenesisParagraphText(
            text = buildAnnotatedString {
                getItemizedBillItems().forEach {
                    // A restLine indent of 12sp moves any wrapped second or later line of an item
                    // 12sp in from the start, while the first line begins at the bullet.
                    val paragraphStyle = ParagraphStyle(
                        textIndent = TextIndent(restLine = 12.sp)
                    )
                    withStyle(style = paragraphStyle) {
                        append("•")
                        append("\t\t")
                        append(it)
                    }
                }
            },
            modifier = Modifier
                .constrainAs(secondTextRef) {
                    // The list spans from the parent's start to its end below the lead-in. Its
                    // 30dp top padding adds a gap of 30dp after the lead-in.
                    top.linkTo(firstTextRef.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .fillMaxWidth()
                .padding(start = 34.dp, top = 30.dp, end = 12.dp)
                .semantics(mergeDescendants = false) {
                    // joinToString uses its default ", " separator, so the list is spoken without
                    // bullets or tabs. For example, the last two items are read as "Date of each
                    // service/supply/purchase, Charge".
                    contentDescription = getItemizedBillItems().joinToString()
                },
            textStyle = TextStyle(
                lineHeight = 24.sp,
                fontWeight = FontWeight.W400,
                color = GenesisTheme.colors.textPrimary
            )
        )
    }
}

/**
 * Shows the closing note in a ConstraintLayout with a single reference. The 34dp start padding
 * matches the itemized-bill block above it.
 */
@Composable
fun BottomParagraph() {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(end = 12.dp, bottom = 12.dp) // The margins on the two sides
    ) {
        // Destructuring a single reference out of createRefs is enough here, because only one text
        // is placed.
        val (bottomParagraphRef) = createRefs()

        val instructionsNoteText = stringResource(id = R.string.forms_library_dental_form_filling_instructions_note)
        GenesisParagraphText(
            text = instructionsNoteText,
            modifier = Modifier
                .constrainAs(bottomParagraphRef) {
                    // Only the start edge is constrained. With no vertical link, the text is
                    // placed at the top of this layout.
                    start.linkTo(parent.start)
                }
                .fillMaxWidth()
                .padding(start = 34.dp, end = 12.dp)
                .semantics(mergeDescendants = false) {
                    contentDescription = instructionsNoteText
                }
                .testTag("dental-forms-library-cancelled-cheques"), // Unique tag
            style = GenesisParagraphTextStyle.BASE,
            textStyle = TextStyle(
                lineHeight = 24.sp,
                fontWeight = FontWeight.W400,
                color = GenesisTheme.colors.textPrimary
            )
        )
    }
}


/**
 * Returns the five itemized-bill requirements as literal strings, in the order they are shown.
 * FifthSet calls this twice, once for the bullets and once for the content description, so any
 * change here shows up in both.
 */
fun getItemizedBillItems(): List<String> {
    return listOf(
        "Provider’s name and address (on provider’s stationary)",
        "Patient’s full name (no nicknames)",
        "Type of service(s)",
        "Date of each service/supply/purchase",
        "Charge",
    )
}
