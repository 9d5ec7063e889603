/*
 * Renders a scrollable question screen that asks whether other members on the plan hold other
 * insurance. A small uppercase section label sits on a tinted background, followed by a large
 * heading and a "check all that apply" instruction, then one DependentListItem per dependent.
 * Selection state flows down from the view model's selectedOIDependents flow, and check changes
 * flow back up through updateSelectedOIDependent. So the view model owns the selection, and this
 * composable only mirrors it and forwards each change.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.main.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.theme.ThemeSecondaryColorProvider
import com.tellarel.thirdparty.capability.highmark.cob.CobResources
import com.tellarel.thirdparty.capability.highmark.cob.ui.main.MainViewModel
import com.tellarel.thirdparty.capability.highmark.shared.networking.demographics.model.Dependent
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun QuestionThreeComponent(mainViewModel: MainViewModel) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Padding comes before background, so the top spacing stays outside the tinted shape. The
        // align call centres this label even though the column aligns children to Start.
        Box(
            modifier = Modifier
                .padding(top = GenesisTheme.spacing.twoAndHalf)
                .background(
                    color = ThemeSecondaryColorProvider.getSecondaryBackgroundColor(
                        GenesisTheme
                    ),
                    shape = GenesisTheme.shapes.small
                )
                .align(
                    alignment = Alignment.CenterHorizontally
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // The string is uppercased at runtime. The inner padding sits inside the background,
            // which gives the label a small tinted margin around its text.
            GenesisParagraphText(
                text = stringResource(id = CobResources.string.cob_library_other_insurance_information_cob)
                    .uppercase(),
                modifier = Modifier
                    .padding(
                        start = GenesisTheme.spacing.half,
                        top = GenesisTheme.spacing.quarter,
                        end = GenesisTheme.spacing.half,
                        bottom = GenesisTheme.spacing.quarter,
                    ),
                style = GenesisParagraphTextStyle.X_SMALL_SUBTLE,
                textStyle = TextStyle(
                    fontWeight = FontWeight.W700,
                    letterSpacing = 0.6.sp
                )
            )
        }
        // The textStyle overrides the LARGE style's size with 22sp. Horizontal padding of
        // twoAndHalf matches the instruction text below, so both line up.
        GenesisHeadingText(
            text = stringResource(id = CobResources.string.cob_library_do_other_members_on_your_pla),
            style = GenesisHeadingTextStyle.LARGE,
            modifier = Modifier.padding(
                start = GenesisTheme.spacing.twoAndHalf,
                top = GenesisTheme.spacing.one,
                end = GenesisTheme.spacing.twoAndHalf,
            ),
            textStyle = TextStyle(
                fontSize = 22.sp,
                letterSpacing = 0.25.sp
            )
        )
        // The bottom padding of spacing.two separates the instructions from the first dependent
        // row.
        GenesisParagraphText(
            text = stringResource(id = CobResources.string.cob_library_check_all_that_apply),
            modifier = Modifier.padding(
                start = GenesisTheme.spacing.twoAndHalf,
                top = GenesisTheme.spacing.one,
                end = GenesisTheme.spacing.twoAndHalf,
                bottom = GenesisTheme.spacing.two,
            ),
            style = GenesisParagraphTextStyle.BASE,
        )
        val selectedOIDependentFlow = mainViewModel.selectedOIDependents
        // The flow is collected only while the lifecycle is active. Each emitted selection
        // recomposes this block and passes the new value to every row.
        val selectedOIDependent by selectedOIDependentFlow.collectAsStateWithLifecycle()

        // One row is drawn per dependent, in list order; an empty list leaves only the label and
        // texts. The callback passes this row's dependent with the new checked value, so the row
        // itself never stores the selection.
        mainViewModel.dependentsList.forEach { dependent ->
            DependentListItem(
                dependent = dependent,
                selectedDependents = selectedOIDependent,
                onCheckedChange = {
                    mainViewModel.updateSelectedOIDependent(dependent, it)
                }
            )
        }
    }
}
