/*
 * Renders the dependents section of the primary care provider library screen with Compose.
 * DependentPart stacks a heading and a description, both drawn from string resources, and then
 * DependentList, all in one top-aligned, full-width column. DependentList reads the view model's
 * dependent flag and list on each composition. For each entry, in list order, it shows a bold name
 * line followed by either the provider's name or NoPCPTooltip. No state is kept here; all data
 * comes from PCPViewModel.
 */
package com.tellarel.thirdparty.capability.highmark.pcp.ui.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.tellarel.thirdparty.capability.highmark.pcp.R

import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle

/**
 * Draws nothing unless the view model reports dependents; otherwise it emits one Column per list
 * index in list order, so an empty list renders nothing even when the flag is set.
 */
@Composable
fun DependentList(pcpViewModel: PCPViewModel) {
    if(pcpViewModel.isUserHasDependents) {
        /** show each dependent's name with their pcp, or a tooltip when no pcp is set */
        repeat(pcpViewModel.dependentList.size) { it ->
            Column(

            ) {
                // The label joins first, middle and last name with single spaces and appends "'s
                // PCP ", so Ann, B and Cole give "Ann B Cole's PCP ", shown at 16sp with weight
                // 700.
                GenesisText(
                    text = pcpViewModel.dependentList[it]?.firstName + " " +
                            pcpViewModel.dependentList[it]?.middleName + " " +
                            pcpViewModel.dependentList[it]?.lastName + "'s " + "PCP ",
                    style = GenesisTextStyle.SMALL,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp)
                        .semantics { testTagsAsResourceId = true },
                    textStyle = TextStyle(
                        fontSize = 16.sp,
                        fontWeight = FontWeight(700),
                        lineHeight = 24.sp,
                    )
                )
                // The safe-call chain yields Boolean?, so comparing with true sends a null
                // dependent, a null provider, or a null, empty or blank name to the tooltip branch.
                if (pcpViewModel.dependentList[it]?.careProvider?.providerName?.isNotBlank() == true) {
                    // The check above ensures toString() gets a non-blank name here.
                    GenesisText(
                        text = pcpViewModel.dependentList[it]?.careProvider?.providerName.toString(),
                        style = GenesisTextStyle.SMALL_SUBTLE,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 10.dp)
                            .semantics { testTagsAsResourceId = true },
                        textStyle = TextStyle(
                            fontSize = 15.sp,
                            fontWeight = FontWeight(400),
                            lineHeight = 24.sp,
                        )

                    )


                } else {
                    // NoPCPTooltip receives the whole view model, not the current index or
                    // dependent.
                    NoPCPTooltip(pcpViewModel)
                }


            }
        }
    }
}

@Composable
fun DependentPart(pcpViewModel: PCPViewModel) {

    // Held in a local only for the heading below; the description uses GenesisTextStyle instead.
    val genesisHeadingTextStyle = GenesisHeadingTextStyle.MEDIUM

    // Child order sets the on-screen order: heading, then description, then the list. The column
    // takes the full width and sizes its height to its content.
    Column(

        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,

        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        // The heading's wording comes from a string resource, so text changes belong in the
        // resource files; textStyle here overrides weight, size and letter spacing for this
        // heading only.
        GenesisHeadingText(
            text = stringResource(R.string.pcp_library_your_dependent_primary_care_provider_text),
            style = genesisHeadingTextStyle,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp)
                .semantics { testTagsAsResourceId = true },

            textStyle = TextStyle(
                fontWeight = FontWeight.W600,
                fontSize = 18.sp,
                letterSpacing = 0.25.sp,
            ),
        )

        GenesisText(
            text = stringResource(R.string.pcp_library_your_dependent_primary_care_provider_description),
            style = GenesisTextStyle.BASE_SUBTLE,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(top = 15.dp)
                .semantics { testTagsAsResourceId = true },
            textStyle = TextStyle(
                fontSize = 15.sp,
                letterSpacing = 0.25.sp,
            ),
        )

        // Placed last so the dependents appear below the description; when the view model reports
        // no dependents, only the heading and description show.
        DependentList(pcpViewModel)

    }

}
