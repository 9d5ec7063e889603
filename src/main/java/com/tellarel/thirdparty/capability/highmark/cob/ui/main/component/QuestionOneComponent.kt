/*
 * Renders the screen asking whether the user has other medical insurance. It shows a small
 * uppercase label, a heading, a note that all questions are required, a Yes card and a No card,
 * and a helper panel. The composable reads its selection from MainViewModel.stepNavigationState.
 * Each radio button writes back through setIsOtherInsuranceAvailableOutside, passing true or
 * false. The new state then recomposes the screen, so each card's border colour and radio
 * selection follow the view model's flags rather than any local state.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.main.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.datetime.actionPrimaryColor
import app.datetime.backgroundDefaultColor
import app.datetime.borderSubduedColor
import app.datetime.dpSize
import app.datetime.noPaddingValues
import app.datetime.paddingOne
import app.theme.ThemeSecondaryColorProvider
import com.tellarel.thirdparty.capability.highmark.cob.R
import com.tellarel.thirdparty.capability.highmark.cob.ui.main.MainViewModel
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.commons.GenesisImagePosition
import life.league.genesis.core.component.image.GenesisImageMessage
import life.league.genesis.core.component.input.radio.GenesisRadioButton
import life.league.genesis.core.component.input.radio.params.GenesisRadioButtonLayout
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun QuestionOneComponent(mainViewModel: MainViewModel) {
    // The delegate turns the flow into Compose state, so every read of
    // state.otherInsuranceOutsideYes or state.otherInsuranceOutsideNo below recomposes when a new
    // value is emitted; collectAsStateWithLifecycle only collects while the lifecycle is active
    // enough, STARTED by default.
    val state by mainViewModel.stepNavigationState.collectAsStateWithLifecycle()
    // verticalScroll comes after fillMaxSize, so the scroll container fills the screen while its
    // children get unbounded height and can scroll when they overflow.
    Column(
        modifier = Modifier.fillMaxSize()
            // scroll capability over all components
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Padding is applied before the background, so the top gap stays outside the tinted
        // rounded shape. align(CenterHorizontally) overrides the Column's Alignment.Start for this
        // label only, which centres the pill while every other child stays start-aligned.
        Box(modifier = Modifier
            .padding(top = GenesisTheme.spacing.twoAndHalf)
            .background(
                color = ThemeSecondaryColorProvider.getSecondaryBackgroundColor(GenesisTheme),
                shape = GenesisTheme.shapes.small // Apply background shape
            )
            .align(Alignment.CenterHorizontally)
            , contentAlignment = Alignment.TopStart){
            // Kotlin's uppercase() without arguments is locale-invariant, so the label is
            // uppercased the same way whatever the device locale.
            GenesisParagraphText(
                text = stringResource(R.string.cob_library_other_insurance_information_cob).uppercase(),
                modifier = Modifier
                    .padding(
                        start = GenesisTheme.spacing.half,
                        top = GenesisTheme.spacing.quarter,
                        end = GenesisTheme.spacing.half,
                        bottom = GenesisTheme.spacing.quarter
                    ),
                style = GenesisParagraphTextStyle.X_SMALL_SUBTLE, // Use paragraph text style
                textStyle = TextStyle( // Apply custom styles
                    fontWeight = FontWeight.W700,
                    letterSpacing = 0.6.sp)
            )
        }

        // The start and end padding of twoAndHalf matches the cards and helper panel below, which
        // keeps their left edges lined up.
        GenesisHeadingText(
            text = stringResource(R.string.cob_library_do_you_have_other_medical_insurance),
            style = GenesisHeadingTextStyle.LARGE,
            modifier = Modifier.padding(
                start = GenesisTheme.spacing.twoAndHalf,
                end = GenesisTheme.spacing.twoAndHalf,
                top = GenesisTheme.spacing.one,
            ),
            textStyle = TextStyle( // Apply custom styles
                fontSize = 22.sp,
                letterSpacing = 0.25.sp)
        )

        GenesisParagraphText(
            text = stringResource(R.string.cob_library_all_questions_are_required_),
            modifier = Modifier.padding(
                start = GenesisTheme.spacing.twoAndHalf,
                end = GenesisTheme.spacing.twoAndHalf,
                top = GenesisTheme.spacing.one,
                bottom = GenesisTheme.spacing.two
            ),
            style = GenesisParagraphTextStyle.BASE

        )

        // The modifier order matters: height(64.dp) fixes the total height, then the horizontal
        // padding insets the border, so the outline is drawn inside the padded area. The border
        // colour switches on otherInsuranceOutsideYes, for example backgroundDefaultColor when it
        // is true and borderSubduedColor when it is false.
        GenesisCard(
            modifier = Modifier
                .fillMaxWidth()
                .height(64.dp)
                .padding(
                    start = GenesisTheme.spacing.twoAndHalf,
                    end = GenesisTheme.spacing.twoAndHalf,
                )
                .border(
                    width = 1.dp,
                    color = if (state.otherInsuranceOutsideYes) {
                        backgroundDefaultColor(GenesisTheme)
                    } else {
                        borderSubduedColor(GenesisTheme)
                    },
                    shape = GenesisTheme.shapes.medium
                )
            ,
            contentPadding = noPaddingValues(GenesisTheme),
        ) {
            // fillMaxSize makes the layout span the whole 64dp card, so the vertical links below
            // centre both children in the card's height.
            ConstraintLayout(
                modifier = Modifier
                    .padding(start = GenesisTheme.spacing.one)
                    .fillMaxSize()
            ) {
                // Refs are scoped to each ConstraintLayout, so the second card can reuse the names
                // text1 and radioButton without conflict.
                val (text1, radioButton) = createRefs()
                GenesisParagraphText(
                    text = stringResource(R.string.cob_library_yes),
                    modifier = Modifier.constrainAs(text1) {
                        // Linking both top and bottom to the parent centres the text vertically.
                        // Linking start pins it to the left edge, just inside the one-unit start
                        // padding.
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                )
                // The radio button sits in a Box pinned to the parent's end and centred
                // vertically, so it stays on the right whatever the text width.
                Box(modifier = Modifier.constrainAs(radioButton) {
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }) {
                    // The visible Yes text is a separate paragraph, so the button's own label is
                    // left empty. semantics(false) with testTagsAsResourceId exposes test tags as
                    // resource IDs to UI automation tools without merging child semantics.
                    // selected only reflects the view model flag, so a tap shows as selected only
                    // once the view model emits state with otherInsuranceOutsideYes set.
                    GenesisRadioButton(
                        // remove radio button text
                        labelText = "",
                        modifier = Modifier
                            .padding(end = GenesisTheme.spacing.half)
                            .semantics(false) {
                                testTagsAsResourceId = true
                            },
                        selected = state.otherInsuranceOutsideYes,
                        onClick = {
                            mainViewModel.setIsOtherInsuranceAvailableOutside(true) },
                        layout = GenesisRadioButtonLayout.Row
                    )
                }
            }
        }

        // A fixed 20dp spacer separates the two answer cards.
        Box(modifier = Modifier.fillMaxWidth().height(20.dp))

        // This mirrors the Yes card, but reads otherInsuranceOutsideNo for its border and
        // selection and passes false on click. Because Yes and No are separate flags, whether
        // exactly one card appears selected depends on how the view model updates both.
        GenesisCard(
            modifier = Modifier
                .fillMaxWidth()
                .height(64.dp)
                .padding(
                    start = GenesisTheme.spacing.twoAndHalf,
                    end = GenesisTheme.spacing.twoAndHalf,
                )
                .border(
                    width = 1.dp,
                    color = if (state.otherInsuranceOutsideNo) {
                        backgroundDefaultColor(GenesisTheme)
                    } else {
                        borderSubduedColor(GenesisTheme)
                    },
                    shape = GenesisTheme.shapes.medium
                )
            ,
            contentPadding = noPaddingValues(GenesisTheme),
        ) {
            ConstraintLayout(
                modifier = Modifier
                    .padding(start = GenesisTheme.spacing.one)
                    .fillMaxSize()
            ) {
                val (text1, radioButton) = createRefs()
                GenesisParagraphText(
                    text = stringResource(R.string.cob_library_no),
                    modifier = Modifier.wrapContentSize().constrainAs(text1) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                )
                // As in the Yes card, the button is pinned to the end and centred vertically.
                Box(modifier = Modifier.constrainAs(radioButton) {
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }) {
                    // This has the same setup as the Yes button: an empty label, test tags exposed
                    // as resource IDs, and selection driven only by state.
                    GenesisRadioButton(
                        // remove radio button text
                        labelText = "",
                        modifier = Modifier
                            .padding(end = GenesisTheme.spacing.half)
                            .semantics(false) {
                                testTagsAsResourceId = true
                            },
                        selected = state.otherInsuranceOutsideNo,
                        onClick = {
                            mainViewModel.setIsOtherInsuranceAvailableOutside(false) },
                        layout = GenesisRadioButtonLayout.Row
                    )
                }
            }
        }

        // The helper panel applies its padding before the background, so the tinted rounded area
        // is inset to line up with the cards. Inside it, a 16dp helper icon is tinted with the
        // action primary colour and given an empty content lambda, and the explanatory paragraph
        // sits below it with paddingOne spacing.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                // Apply padding around the Column, using spacing values
                .padding(
                    start = GenesisTheme.spacing.twoAndHalf, // Start padding
                    end = GenesisTheme.spacing.twoAndHalf,   // End padding
                    top = GenesisTheme.spacing.two           // Top padding
                )
                .background(
                    color = ThemeSecondaryColorProvider.getSecondaryBackgroundColor(GenesisTheme),
                    shape = GenesisTheme.shapes.medium // Apply background shape
                ),
            verticalArrangement = Arrangement.Top, // Top-align children vertically
            horizontalAlignment = Alignment.Start  // Start-align children horizontally
        ) {
            // Define the image resource
            val image = GenesisTheme.tinyIcons.`interface`.helperFilled
            // Display the image
            GenesisImageMessage(
                image = image,
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = GenesisTheme.spacing.one,
                        end = GenesisTheme.spacing.one,
                        top = GenesisTheme.spacing.one
                    ),
                size = 16f.dpSize(16.dp),
                spacing = GenesisTheme.spacing.one,
                position = GenesisImagePosition.START,
                filter = ColorFilter.tint(GenesisTheme.actionPrimaryColor)
            ) {}
            // Display the text below
            GenesisParagraphText(
                text = stringResource(R.string.cob_library_only_medical_information_is_),
                modifier = Modifier
                    .fillMaxWidth()
                    .paddingOne(),
                style = GenesisParagraphTextStyle.X_SMALL_SUBTLE,
            )

        }
    }

}
