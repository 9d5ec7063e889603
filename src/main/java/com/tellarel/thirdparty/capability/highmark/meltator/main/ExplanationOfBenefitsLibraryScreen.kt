/*
 * Compose screens for an explanation-of-benefits document library, each driven by state flows on a
 * MeltaTorViewModel collected with lifecycle awareness. EOBMainPageScreen draws its header message
 * only when uiState is APICallDone. ShowEmptyScreen draws the no-data message and a Chat Now
 * button only when uiState is ShowEmptyData; in any other state these two draw nothing.
 * ShowProgressBarForEOB also reads uiStatePdf and shows either a centered spinner or the document
 * cards. Tapping a card passes its claim number and file id to the view model's fetchPdfData.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.main

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.tellarel.thirdparty.capability.highmark.meltator.MeltaTorLibrary
import com.tellarel.thirdparty.capability.highmark.meltator.R
import com.tellarel.thirdparty.capability.highmark.meltator.state.DocCenterPdfUIState
import com.tellarel.thirdparty.capability.highmark.meltator.state.MeltaTorUIState
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GenesisTheme

// ─── EOB API response screen ──────────────────────────────────────────────────

@Composable
fun EOBMainPageScreen(
    meltaTorViewModel: MeltaTorViewModel
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
    // recomposition follows state changes only while the screen is visible.
    val uiState by meltaTorViewModel.uiState.collectAsStateWithLifecycle()
    // In every other state, including loading and empty, this composable emits nothing, so the
    // header appears only after the API call has completed.
    if (uiState is MeltaTorUIState.APICallDone) {
        Column(
            modifier = Modifier.wrapContentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The Spacer has no size of its own, so its top padding alone sets the gap above the
            // message, one spacing.five tall.
            Spacer(
                modifier = Modifier.padding(
                    top = GenesisTheme.spacing.five
                )
            )

            // The top padding is spacing.half plus half of spacing.quarter. This is a
            // theme-relative offset rather than a fixed dp value.
            GenesisParagraphText(
                text = stringResource(id = R.string.meltator_library_eob_top_message_two_years),
                modifier = Modifier
                    .align(alignment = Alignment.Start)
                    .padding(
                        start = GenesisTheme.spacing.oneAndHalf,
                        top = GenesisTheme.spacing.half + GenesisTheme.spacing.quarter / 2,
                        end = GenesisTheme.spacing.oneAndHalf,
                        bottom = GenesisTheme.spacing.one
                    ),
                style = GenesisParagraphTextStyle.BASE,
                textStyle = TextStyle(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W400,
                    textAlign = TextAlign.Start,
                    lineHeight = 24.sp
                )
            )
        }
    }
}

// ─── Empty / Chat Now screen ──────────────────────────────────────────────────

@Composable
fun ShowEmptyScreen(
    meltaTorViewModel: MeltaTorViewModel,
    navController: NavController,
) {
    val uiState by meltaTorViewModel.uiState.collectAsStateWithLifecycle()
    // This uses the same gating as EOBMainPageScreen but keys on ShowEmptyData, so the empty
    // message and the button appear only when there is no data to list.
    if (uiState is MeltaTorUIState.ShowEmptyData) {
        // The top offset is the sum of spacing.three and spacing.five, which pushes the
        // empty-state content well below the top edge.
        Column(
            modifier = Modifier
                .wrapContentSize()
                .padding(top = GenesisTheme.spacing.three + GenesisTheme.spacing.five),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // TopImageSection has no children and wraps its height, so it measures zero tall and
            // adds no vertical space here.
            TopImageSection()

            GenesisParagraphText(
                text = stringResource(id = R.string.meltator_library_eob_nodata_msg),
                modifier = Modifier
                    .align(alignment = Alignment.CenterHorizontally)
                    .padding(
                        start = GenesisTheme.spacing.three,
                        top = GenesisTheme.spacing.half + GenesisTheme.spacing.quarter / 2,
                        end = GenesisTheme.spacing.three
                    ),
                style = GenesisParagraphTextStyle.BASE,
                textStyle = TextStyle(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.W400,
                    textAlign = TextAlign.Center,
                    lineHeight = 24.sp
                )
            )
            // The click first records a chat event labelled "explanation of benefits" and then
            // navigates to the /live-chat deeplink through the shared navigation router, in that
            // order.
            GenesisButton(
                text = "Chat Now",
                style = GenesisButtonStyle.PRIMARY,
                modifier = Modifier
                    .wrapContentWidth()
                    .align(Alignment.CenterHorizontally)
                    .padding(
                        start = GenesisTheme.spacing.two,
                        top = GenesisTheme.spacing.oneAndHalf,
                        end = GenesisTheme.spacing.two,
                        bottom = GenesisTheme.spacing.oneAndHalf
                    ),
                onClick = {
                    meltaTorViewModel.sendChatClickEvent("explanation of benefits")
                    MeltaTorLibrary.commonServices.navigationRouter.navigateToDeeplink(
                        Uri.parse("/live-chat"),
                        navController
                    )
                }
            )
        }
    }
}

// ─── Progress indicator ───────────────────────────────────────────────────────

/** Shows a spinner while loading, otherwise the document cards. */
@Composable
fun ShowProgressBarForEOB(meltaTorViewModel: MeltaTorViewModel,context: Context) {
    // Two flows feed the decision below: uiStatePdf tracks a PDF fetch, and uiState tracks the
    // document list.
    val pdfUiState by meltaTorViewModel.uiStatePdf.collectAsStateWithLifecycle()
    val uiState by meltaTorViewModel.uiState.collectAsStateWithLifecycle()
    // Show spinner while the document list loads or while an EOB PDF is loading
    val isLoading =
        (pdfUiState is DocCenterPdfUIState.DocCenterPdfLoading && meltaTorViewModel.isFromEOB == true) ||
        uiState is MeltaTorUIState.MeltaTorLoading

    // Example: if the PDF is loading and isFromEOB is true, the spinner shows. If the PDF is
    // loading but isFromEOB is false or null, and the list is not loading, the cards show. The `==
    // true` check makes a null flag count as false.
    if (isLoading) {
        // The spinner sits half the screen height below the top. On a 640dp-tall screen it
        // starts 320dp down.
        val screenHeight = LocalConfiguration.current.screenHeightDp.dp
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = screenHeight / 2),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Aligning the spinner to CenterHorizontally overrides the column's Start alignment
            // for this child only.
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )
        }
    } else {
        // The cards report a tap as a claim number and file id pair. Fetching is delegated to
        // fetchPdfData, whose loading state then flows back through uiStatePdf into the spinner
        // check above.
        DocumentCardDetailsScreen(meltaTorViewModel) { claimNumber, fileId ->
            meltaTorViewModel.fetchPdfData(claimNumber, fileId)
        }
        // A spacing.two gap follows the cards. It is only added in the non-loading branch.
        Spacer(modifier = Modifier.padding(top = GenesisTheme.spacing.two))
    }
}

// ─── Top image placeholder ────────────────────────────────────────────────────

/** Empty full-width section above the no-data message. */
@Composable
fun TopImageSection() {
    // With no children and wrapContentHeight, the column takes the full width but zero height.
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
    }
}
