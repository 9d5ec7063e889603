/*
 * Renders a scrollable question screen that asks whether the user has Medicare coverage and offers
 * two answer cards, "Yes" and "No". It reads COBMainUIStepNavigationState from MainViewModel's
 * stepNavigationState flow. Each card's border colour and radio selection come from the
 * medicareOutsideYes and medicareOutsideNo flags. Tapping a radio button calls
 * setIsMedicareAvailableOutside with true or false, and any new state the view model emits on the
 * flow recomposes the screen. Apart from the remembered scroll position, the component holds no
 * state of its own.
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
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.datetime.backgroundDefaultColor
import app.datetime.borderSubduedColor
import app.datetime.noPaddingValues
import app.theme.ThemeSecondaryColorProvider
import com.tellarel.thirdparty.capability.highmark.cob.R
import com.tellarel.thirdparty.capability.highmark.cob.ui.main.MainViewModel
import com.tellarel.thirdparty.capability.highmark.cob.ui.main.state.COBMainUIStepNavigationState
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.input.radio.GenesisRadioButton
import life.league.genesis.core.component.input.radio.params.GenesisRadioButtonLayout
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GenesisTheme

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun QuestionTwoComponent(mainViewModel: MainViewModel) {
    // collectAsStateWithLifecycle collects the flow only while the lifecycle is at least STARTED.
    // Because state.value is read during composition, every new emission recomposes the parts that
    // read it.
    val state: State<COBMainUIStepNavigationState> = mainViewModel.stepNavigationState.collectAsStateWithLifecycle()

    // With fillMaxSize plus verticalScroll, the question and both cards stay reachable when they
    // are taller than the screen, for example with large font scaling. rememberScrollState keeps
    // the scroll offset across recompositions.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This is a small tag with a rounded background above the heading. The
        // align(CenterHorizontally) modifier overrides the Column's Start alignment for this child
        // only, so the tag is centred while the rest of the content stays start-aligned.
        Box(
            modifier = Modifier
                .padding(top = GenesisTheme.spacing.twoAndHalf)
                .background(
                    color = ThemeSecondaryColorProvider.getSecondaryBackgroundColor(GenesisTheme),
                    shape = GenesisTheme.shapes.small
                )
                .align(Alignment.CenterHorizontally),
            contentAlignment = Alignment.TopStart
        ) {
            // Kotlin's String.uppercase() ignores the device locale, so the tag text is
            // upper-cased the same way in every locale. The explicit TextStyle adds bold weight
            // and wider letter spacing on top of the X_SMALL_SUBTLE style.
            GenesisParagraphText(
                text = stringResource(id = R.string.cob_library_other_insurance_information_cob).uppercase(),
                modifier = Modifier.padding(
                    start = GenesisTheme.spacing.half,
                    top = GenesisTheme.spacing.quarter,
                    end = GenesisTheme.spacing.half,
                    bottom = GenesisTheme.spacing.quarter
                ),
                style = GenesisParagraphTextStyle.X_SMALL_SUBTLE,
                textStyle = TextStyle(
                    fontWeight = FontWeight.W700,
                    letterSpacing = 0.6.sp
                )
            )
        }
        // The explicit TextStyle sets a 22sp font size and 0.25sp letter spacing for this heading,
        // with the LARGE heading style supplying the rest. Its horizontal padding matches the
        // cards below so the text lines up with their edges.
        GenesisHeadingText(
            text = stringResource(id = R.string.cob_library_do_you_have_medicare_coverage),
            style = GenesisHeadingTextStyle.LARGE,
            modifier = Modifier.padding(
                start = GenesisTheme.spacing.twoAndHalf,
                top = GenesisTheme.spacing.one,
                end = GenesisTheme.spacing.twoAndHalf
            ),
            textStyle = TextStyle(
                fontSize = 22.sp,
                letterSpacing = 0.25.sp
            ),
        )
        // The bottom padding is the only gap between this instruction text and the first card.
        GenesisParagraphText(
            text = stringResource(id = R.string.cob_library_all_questions_are_required_),
            modifier = Modifier.padding(
                start = GenesisTheme.spacing.twoAndHalf,
                top = GenesisTheme.spacing.one,
                end = GenesisTheme.spacing.twoAndHalf,
                bottom = GenesisTheme.spacing.two
            ),
            style = GenesisParagraphTextStyle.BASE
        )
        // The horizontal padding is applied before border, so the 1dp border is drawn around the
        // inset area and lines up with the heading text. The 64dp height is unaffected because the
        // padding is horizontal only. When medicareOutsideYes is true the border uses
        // backgroundDefaultColor; otherwise it uses borderSubduedColor.
        GenesisCard(
            modifier = Modifier
                .fillMaxWidth()
                .height(64.dp)
                .padding(
                    start = GenesisTheme.spacing.twoAndHalf,
                    end = GenesisTheme.spacing.twoAndHalf,
                ).border(
                    width = 1.dp,
                    color = if (state.value.medicareOutsideYes) backgroundDefaultColor() else borderSubduedColor(),
                    shape = GenesisTheme.shapes.medium
                ),
            contentPadding = noPaddingValues()
        ) {
            // The layout places the answer text at the start of the card and the radio button at
            // the end. The start padding keeps the text off the card edge.
            ConstraintLayout(
                modifier = Modifier
                    .padding(start = GenesisTheme.spacing.one)
                    .fillMaxSize()
            ) {
                // The references are scoped to this ConstraintLayout, so the "No" card creates its
                // own pair under the same names without conflict.
                val (textRef, radioButtonRef) = createRefs()

                GenesisParagraphText(
                    text = stringResource(id = R.string.cob_library_yes),
                    modifier = Modifier
                        .constrainAs(textRef) {
                            // Linking both top and bottom to the parent centres the text
                            // vertically in the 64dp card.
                            start.linkTo(parent.start)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        }
                )

                Box(
                    modifier = Modifier
                        .constrainAs(radioButtonRef) {
                            // Pinning the end to the parent's end, with top and bottom linked,
                            // puts the radio button at the right of the card and centres it
                            // vertically.
                            end.linkTo(parent.end)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        },
                    contentAlignment = Alignment.TopStart
                ) {
                    // labelText is empty because the visible "Yes" label is the separate text
                    // composable. Setting testTagsAsResourceId exposes test tags as resource ids
                    // to UI automation tools, and mergeDescendants = false keeps this node apart
                    // from its parent. Selection follows medicareOutsideYes alone, and tapping
                    // passes true to the view model.
                    GenesisRadioButton(
                        labelText = "",
                        modifier = Modifier
                            .padding(end = GenesisTheme.spacing.half)
                            .semantics(mergeDescendants = false) {
                                testTagsAsResourceId = true
                            },
                        selected = state.value.medicareOutsideYes,
                        onClick = {
                            mainViewModel.setIsMedicareAvailableOutside(true)
                        },
                        layout = GenesisRadioButtonLayout.Row
                    )
                }
            }
        }
        // This is a fixed 20dp vertical gap between the two answer cards.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(20.dp)
        )
        // This card mirrors the "Yes" card, but its border colour depends on medicareOutsideNo.
        // Because the two flags are separate fields, the screen shows whatever combination the
        // state holds; if both are false, neither card is highlighted.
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
                    color = if (state.value.medicareOutsideNo) backgroundDefaultColor() else borderSubduedColor(),
                    shape = GenesisTheme.shapes.medium
                ),
            contentPadding = noPaddingValues()
        ) {
            ConstraintLayout(
                modifier = Modifier
                    .padding(start = GenesisTheme.spacing.one)
                    .fillMaxSize()
            ) {
                val (textRef, radioButtonRef) = createRefs()

                // Unlike the "Yes" text, this text also has wrapContentSize applied before its
                // constraints.
                GenesisParagraphText(
                    text = stringResource(id = R.string.cob_library_no),
                    modifier = Modifier
                        .wrapContentSize()
                        .constrainAs(textRef) {
                            start.linkTo(parent.start)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        }
                )

                Box(
                    modifier = Modifier
                        .constrainAs(radioButtonRef) {
                            end.linkTo(parent.end)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        },
                    contentAlignment = Alignment.TopStart
                ) {
                    // Selection follows medicareOutsideNo, and tapping passes false to
                    // setIsMedicareAvailableOutside. This is the same setter the "Yes" button
                    // calls, so a single call reports the user's answer either way.
                    GenesisRadioButton(
                        labelText = "",
                        modifier = Modifier
                            .padding(end = GenesisTheme.spacing.half)
                            .semantics(mergeDescendants = false) {
                                testTagsAsResourceId = true
                            },
                        selected = state.value.medicareOutsideNo,
                        onClick = {
                            mainViewModel.setIsMedicareAvailableOutside(false)
                        },
                        layout = GenesisRadioButtonLayout.Row
                    )
                }
            }
        }
    }
}
