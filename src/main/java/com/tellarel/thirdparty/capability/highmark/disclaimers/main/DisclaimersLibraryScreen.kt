/*
 * Shows a disclaimer loaded through DisclaimersViewModel. DisclaimersLibraryScreen collects the
 * view model's uiState and draws a spinner, the disclaimer dialog, or an error dialog.
 * DisclaimerBottomSheet shows a full-screen Dialog only while openModal is true. Inside it, a
 * scrolling card holds DetailedDataScreen, which draws a close icon, a heading and the disclaimer
 * text. The close icon and the dialog's dismiss request both only set openModal to false. The
 * sheet then reacts by calling onBackButtonClick, and the error dialog's dismiss calls it
 * directly, so every way out of this flow ends in back navigation.
 */
package com.tellarel.thirdparty.capability.highmark.disclaimers.main

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.tellarel.thirdparty.capability.highmark.disclaimers.DisclaimersLibrary
import com.tellarel.thirdparty.capability.highmark.disclaimers.model.DisclaimersModel
import com.tellarel.thirdparty.capability.highmark.disclaimers.state.DisclaimerUIState
import com.tellarel.thirdparty.shared.utils.APIErrorDialog
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.card.elevated.params.GenesisCardColor
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * The Scaffold's content padding is taken as `_` and never applied, which is why the
 * unused-padding lint check is suppressed.
 */
@SuppressLint("SuspiciousIndentation", "UnusedMaterial3ScaffoldPaddingParameter")
@Composable
fun DisclaimersLibraryScreen(
    disclaimerViewModel: DisclaimersViewModel,
    onBackButtonClick: () -> Unit,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and each
    // new state value recomposes the Scaffold content below.
    val uiState = disclaimerViewModel.uiState.collectAsStateWithLifecycle()
    Scaffold(content = { _ ->
        val screenWidth = LocalConfiguration.current.screenWidthDp.dp

        when (val state = uiState.value) {

            is DisclaimerUIState.DisclaimerLoading -> {
                // The top padding equals the screen width in dp, so on a 360dp-wide screen the
                // spinner starts 360dp from the top, and its vertical position depends on the
                // device's width rather than its height.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(top = screenWidth),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.align(Alignment.CenterHorizontally)
                    )
                }
            }

            is DisclaimerUIState.DisclaimerSuccess -> {
                // Success only hands the model over; whether anything is drawn is decided by
                // openModal inside DisclaimerBottomSheet.
                DisclaimerBottomSheet(
                    onBackButtonClick = onBackButtonClick,
                    disclaimerViewModel = disclaimerViewModel,
                    disclaimerModel = state.disclaimerModel
                )
            }

            else -> {}
        }

        if (uiState.value is DisclaimerUIState.DisclaimerError) {
            // Error is checked outside the when, whose else branch draws nothing, so this dialog
            // sits over an empty Scaffold; dismissing it navigates back instead of retrying the
            // load.
            APIErrorDialog(
                onDismissRequest = { onBackButtonClick() }
            )
        }
    })
}

/**
 * Body of the disclaimer dialog. The clickable close icon has no semantic role, hence the
 * ClickableWithoutRole suppression.
 */
@SuppressLint("ClickableWithoutRole")
@Composable
fun DetailedDataScreen(
    disclaimerViewModel: DisclaimersViewModel,
    disclaimerModel: DisclaimersModel?
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                start = GenesisTheme.spacing.one,
                end = GenesisTheme.spacing.one
            )
            .background(color = DisclaimersLibrary.colors.bgColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Aligned to the end of the column as the close control; contentDescription is null, so
        // accessibility services get no label for it.
        GenesisIcon(
            modifier = Modifier
                .align(Alignment.End)
                .padding(
                    top = GenesisTheme.spacing.one,
                    end = GenesisTheme.spacing.none
                )
                .clickable {
                    // Only changes view-model state; DisclaimerBottomSheet removes the dialog and
                    // navigates back on the recomposition that reads openModal as false.
                    disclaimerViewModel.setOpenModal(false)
                }, icon = GenesisTheme.tinyIcons.`interface`.close, contentDescription = null
        )
        // The heading text is fixed, and an explicit TextStyle of 16sp at weight 700 is passed
        // alongside the X_LARGE style.
        GenesisHeadingText(
            text = "Disclaimer",
            style = GenesisHeadingTextStyle.X_LARGE,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = GenesisTheme.spacing.one
                ),
            textStyle = TextStyle(
                color = GenesisTheme.colors.tertiary.textDefault,
                fontSize = 16.sp,
                fontWeight = FontWeight(700),
                textAlign = TextAlign.Start,
                lineHeight = 24.sp
            )
        )
        // Copying to a local allows the smart cast below; when the model or its disclaimer is
        // null, only the close icon and heading are shown.
        val disclaimer = disclaimerModel?.disclaimer
        if (disclaimer != null) {
            GenesisParagraphText(
                text = disclaimer,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(
                        top = GenesisTheme.spacing.one
                    ),
                style = GenesisParagraphTextStyle.BASE,
                textStyle = TextStyle(
                    color = GenesisTheme.colors.tertiary.textDefault,
                    fontSize = 16.sp,
                    fontWeight = FontWeight(400),
                    textAlign = TextAlign.Start,
                    lineHeight = 26.sp
                )
            )
        }
    }
}

@Composable
fun DisclaimerBottomSheet(
    onBackButtonClick: () -> Unit,
    disclaimerViewModel: DisclaimersViewModel,
    disclaimerModel: DisclaimersModel?
) {
    // openModal is read on each composition, so the Dialog stays in composition only while it
    // reads true.
    if (disclaimerViewModel.openModal) {
        // usePlatformDefaultWidth = false lets the dialog span the full window width; a back press
        // or outside tap reaches onDismissRequest, which follows the same path as the close icon.
        Dialog(onDismissRequest = {
            disclaimerViewModel.setOpenModal(false)
        }, properties = DialogProperties(
            usePlatformDefaultWidth = false
        )) {
            Column(
                modifier = Modifier
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // The top padding is a quarter of spacing.twoAndHalf. Because background comes
                // after padding in the chain, the padded strips are not coloured, and
                // verticalScroll lets long disclaimers scroll inside the dialog.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(
                            top = GenesisTheme.spacing.twoAndHalf / 4,
                            bottom = GenesisTheme.spacing.one
                        )
                        .background(
                            color = DisclaimersLibrary.colors.bgColor
                        )
                        .verticalScroll(
                            rememberScrollState()
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The card wraps its content height so a short disclaimer does not stretch the
                    // card over the whole scroll area.
                    GenesisCard(
                        modifier = Modifier.wrapContentHeight(),
                        color = GenesisCardColor.Primary
                    ) {
                        DetailedDataScreen(
                            disclaimerViewModel = disclaimerViewModel,
                            disclaimerModel = disclaimerModel
                        )
                    }
                }
            }
        }
    } else {
        // Closing the dialog also leaves the screen. When openModal is false here, an effect
        // calls onBackButtonClick once, so the close icon and the dismiss request both
        // end in back navigation.
        LaunchedEffect(Unit) {
            // Runs in a coroutine after composition; since the key is Unit, it restarts only if
            // this else branch leaves composition and enters it again.
            onBackButtonClick()
        }
    }
}
