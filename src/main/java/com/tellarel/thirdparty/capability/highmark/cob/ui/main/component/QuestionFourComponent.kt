/*
 * Shows a scrollable question screen: a centered uppercase label, a heading, a hint line, and one
 * checkbox card for each dependent in the view model's `dependentsListMedicare`.
 * `QuestionFourComponent` collects the view model's selected-dependent set as lifecycle-aware
 * state and passes it to every `DependentListItem`, together with a callback that forwards the new
 * checked value to `updateSelectedMDependent`. Each card works out its border color, checkbox
 * state and name-tap toggle from whether its dependent is in that set. Selection therefore lives
 * only in the view model, and the cards change only when the collected flow emits a new set.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.main.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import app.datetime.backgroundDefaultColor
import app.datetime.borderSubduedColor
import app.datetime.formatDateTime
import app.datetime.noPaddingValues
import app.theme.ThemeSecondaryColorProvider

import com.tellarel.thirdparty.capability.highmark.cob.R
import com.tellarel.thirdparty.capability.highmark.cob.ui.main.MainViewModel
import com.tellarel.thirdparty.capability.highmark.cob.utils.ConstantsKt.dateTimeFormatterMMDDYYYY
import com.tellarel.thirdparty.capability.highmark.cob.utils.ConstantsKt.dateTimeFormatterYYYYMMDD
import com.tellarel.thirdparty.capability.highmark.shared.networking.demographics.model.Dependent

import java.time.LocalDate

import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.input.checkbox.GenesisCheckbox
import life.league.genesis.core.component.input.checkbox.params.GenesisCheckboxLayout
import life.league.genesis.core.component.input.hint.GenesisInputHint
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * Draws one dependent as a bordered card with the name and birth date on the left and a checkbox
 * on the right. It holds no state of its own. Every visual choice comes from
 * `selectedDependents.contains(dependent)`, so membership depends on how `Dependent` defines
 * equality. `onCheckedChange` receives the value the dependent's selection should change to, not
 * its current value.
 */
@Composable
fun DependentListItem(
    dependent: Dependent,
    selectedDependents: Set<Dependent>,
    onCheckedChange: (Boolean) -> Unit
) {
    val theme = GenesisTheme
    // The border color shows selection: `backgroundDefaultColor` is used when the dependent is in
    // the set, and `borderSubduedColor` otherwise. It switches when the caller passes an updated
    // set.
    GenesisCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = theme.spacing.twoAndHalf,
                end = theme.spacing.twoAndHalf,
                bottom = 20.dp
            )
            .border(
                width = 1.dp,
                color = if (selectedDependents.contains(dependent))
                    backgroundDefaultColor(theme)
                else
                    borderSubduedColor(theme),
                shape = theme.shapes.medium
            ),
        contentPadding = noPaddingValues(theme)
    ) {
        ConstraintLayout(
            modifier = Modifier
                .padding(
                    start = theme.spacing.one,
                    top = theme.spacing.one,
                    bottom = theme.spacing.one
                )
                .fillMaxWidth()
        ) {
            // Two references let the checkbox be pinned to the end and the text block to the
            // start. Linking each one's top and bottom to the parent centers both vertically
            // within the card.
            val (textRef, checkboxRef) = createRefs()

            Box(
                modifier = Modifier.constrainAs(checkboxRef) {
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
                contentAlignment = Alignment.TopStart
            ) {
                // `checked` is read from the set rather than kept locally, so a tap shows only
                // after the caller updates the set and this item recomposes. The label is empty
                // because the name is drawn in the text block instead.
                GenesisCheckbox(
                    checked = selectedDependents.contains(dependent),
                    label = "", // Remove label here
                    modifier = Modifier.padding(end = theme.spacing.half),
                    layout = GenesisCheckboxLayout.ROW,
                    onCheckedChange = onCheckedChange
                )
            }

            Box(
                modifier = Modifier.constrainAs(textRef) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    GenesisParagraphText(
                        text = "${dependent.firstName} ${dependent.lastName}",
                        modifier = Modifier.align(Alignment.Start).clickable {
                            onCheckedChange(!selectedDependents.contains(dependent))
                        }
                    )
                    GenesisInputHint(
                        text = dependent.dateOfBirth.let {
                            if (it.isEmpty()) {
                                ""
                            } else {
                                LocalDate.parse(
                                    it,
                                    dateTimeFormatterYYYYMMDD
                                ).formatDateTime(
                                    dateTimeFormatterMMDDYYYY
                                )
                            }
                        },
                        modifier = Modifier.padding(top = theme.spacing.quarter),
                        style = TextStyle(
                            color = theme.colors.interactive.actionSubdued
                        )
                    )
                }
            }
        }
    }
}

/**
 * Builds the whole question screen from `mainViewModel`. It reads the selected set from
 * `selectedMDependents` and writes changes back only through `updateSelectedMDependent`.
 */
@Composable
fun QuestionFourComponent(
    mainViewModel: MainViewModel
) {
    val theme = GenesisTheme
    // `verticalScroll` lets the header and all dependent cards scroll together. The cards are
    // created with a plain `forEach`, so every item is composed, not just the visible ones.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // The rounded secondary-background box wraps the label text, forming a pill that is
        // centered horizontally while the rest of the column stays start-aligned.
        Box(
            modifier = Modifier
                .padding(
                    top = theme.spacing.twoAndHalf
                )
                .background(
                    color = ThemeSecondaryColorProvider.getSecondaryBackgroundColor(
                        theme
                    ), shape = theme.shapes.small
                )
                .align(Alignment.CenterHorizontally),
            contentAlignment = Alignment.TopStart
        ) {
            // The resource string is uppercased at runtime rather than stored in uppercase form.
            GenesisParagraphText(
                text = stringResource(R.string.cob_library_other_insurance_information_cob).uppercase(),
                modifier = Modifier.padding(
                    start = theme.spacing.half,
                    top = theme.spacing.quarter,
                    end = theme.spacing.half,
                    bottom = theme.spacing.quarter
                ),
                style = GenesisParagraphTextStyle.X_SMALL_SUBTLE,
                textStyle = TextStyle(
                    fontWeight = FontWeight.W700,
                    letterSpacing = 0.6.sp
                )
            )
        }

        GenesisHeadingText(
            text = stringResource(R.string.cob_library_do_any_of_them_have_medicare_coverage),
            style = GenesisHeadingTextStyle.LARGE,
            modifier = Modifier.padding(
                start = theme.spacing.twoAndHalf,
                top = theme.spacing.one,
                end = theme.spacing.twoAndHalf
            ),
            textStyle = TextStyle(
                fontSize = 22.sp,
                letterSpacing = 0.25.sp,
            )
        )
        GenesisParagraphText(
            text = stringResource(R.string.cob_library_check_all_that_apply),
            modifier = Modifier.padding(
                start = theme.spacing.twoAndHalf,
                top = theme.spacing.one,
                end = theme.spacing.twoAndHalf,
                bottom = theme.spacing.two
            ),
            style = GenesisParagraphTextStyle.BASE
        )
        // `collectAsStateWithLifecycle` collects only while the lifecycle is at least STARTED.
        // Each new set it emits recomposes this function, which in turn refreshes every card's
        // border and checkbox.
        val selectedMDependents by mainViewModel.selectedMDependents.collectAsStateWithLifecycle()
        // Each card's callback captures its own `dependent` and pairs it with the boolean from the
        // card, so the view model is told which dependent changed and to what value.
        mainViewModel.dependentsListMedicare.forEach { dependent ->
            DependentListItem(
                dependent = dependent,
                selectedDependents = selectedMDependents,
                onCheckedChange = {
                    mainViewModel.updateSelectedMDependent(dependent, it)
                }
            )
        }
    }

}
