/*
 * Builds the Compose UI for a glossary screen driven by HIGViewModel. HealthInsuranceGlossary
 * collects the view model's uiState and stacks a title bar above the content, which is drawn only
 * in the success state; item taps there go back to the view model's toggleItemExpanded. In the
 * same Box, an error state overlays an API error dialog and a loading state overlays a centered
 * spinner. The close icon and the error dialog both lead to the same back-navigation callback.
 */
package com.tellarel.thirdparty.capability.highmark.hig.ui.main

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.datetime.backgroundPrimaryColor
import icons.getCloseIcon
import app.theme.getSecondaryBackgroundColor
import com.tellarel.thirdparty.capability.highmark.hig.R
import com.tellarel.thirdparty.capability.highmark.hig.ui.main.state.HIGMainUIState
import com.tellarel.thirdparty.capability.highmark.sul.dialogs.ValreVioAPIErrorDialog
import pillbutton.getHeadingTextColor
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * Title bar with a close icon and a heading. It is at least 160dp tall, and spacedBy with
 * CenterVertically splits any extra height evenly above and below the two children.
 */
@Composable
fun HIGTitleBar(onBackButtonClicked: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 160.dp)
            .background(getSecondaryBackgroundColor(GenesisTheme)),
        verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.two, Alignment.CenterVertically),
        horizontalAlignment = Alignment.Start
    ) {
        // Padding comes before clickable, so the tap target is only the 24dp icon itself and not
        // its padded margin.
        GenesisIcon(
            icon = getCloseIcon(GenesisTheme),
            contentDescription = stringResource(R.string.hig_library_close_icon),
            modifier = Modifier
                .padding(
                    start = GenesisTheme.spacing.oneAndHalf,
                    end = GenesisTheme.spacing.oneAndHalf,
                    top = GenesisTheme.spacing.oneAndHalf,
                    bottom = 0.dp
                )
                .clickable(role = Role.Button, onClick = onBackButtonClicked),
            size = 24.dp
        )
        // The heading has no top padding and the icon has no bottom padding, so the gap between
        // them comes only from the column's spacing.two.
        GenesisHeadingText(
            text = stringResource(R.string.hig_library_health_insurance_glossary),
            style = GenesisHeadingTextStyle.X_LARGE,
            modifier = Modifier
                .padding(
                    start = GenesisTheme.spacing.oneAndHalf,
                    end = GenesisTheme.spacing.oneAndHalf,
                    top = 0.dp,
                    bottom = GenesisTheme.spacing.oneAndHalf
                )
                .fillMaxWidth(),
            textStyle = TextStyle(
                color = getHeadingTextColor(GenesisTheme),
                fontSize = 24.sp,
                fontWeight = FontWeight.W600,
                letterSpacing = 0.25.sp,
                lineHeight = 32.sp
            )
        )
    }
}

@Composable
fun HealthInsuranceGlossary(
    higViewModel: HIGViewModel,
    onBackNavigation: () -> Unit,
    onLiveChatButtonClicked: () -> Unit
) {
    // Collection pauses while the lifecycle is below STARTED, and each new state value recomposes
    // this screen.
    val uiState by higViewModel.uiState.collectAsStateWithLifecycle()
    Scaffold { paddingValues ->
        Box(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .background(backgroundPrimaryColor(GenesisTheme)),
            contentAlignment = Alignment.TopStart
        ) {
            // The Box draws later children on top, so the error dialog and spinner declared after
            // this Column appear above the title bar and content.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                HIGTitleBar(onBackNavigation)
                HealthInsuranceGlossaryScreen(higViewModel, uiState, onLiveChatButtonClicked)
            }
            // While the state is HIGError, the dialog's callback runs onBackNavigation, so
            // dismissing it leaves the screen instead of retrying.
            if (uiState is HIGMainUIState.HIGError) {
                ValreVioAPIErrorDialog({ onBackNavigation() })
            }
            // The title bar stays composed during loading, and the spinner is centered in the Box
            // over it.
            if (uiState is HIGMainUIState.HIGLoading) {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center)
                )
            }
        }
    }
}

@Composable
fun HealthInsuranceGlossaryScreen(
    higViewModel: HIGViewModel,
    uiState: HIGMainUIState,
    onLiveChatButtonClicked: () -> Unit
) {
    // Any state other than HIGDataSuccess renders nothing here, leaving only the title bar and
    // whichever overlay applies.
    if (uiState is HIGMainUIState.HIGDataSuccess) {
        HIGSuccessScreen(
            uiState = uiState,
            onItemClicked = { item -> higViewModel.toggleItemExpanded(item) },
            onLiveChatButtonClicked = onLiveChatButtonClicked
        )
    }
}
