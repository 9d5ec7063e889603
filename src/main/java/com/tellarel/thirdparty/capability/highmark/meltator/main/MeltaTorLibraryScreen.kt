/*
 * Builds a document-center screen in Jetpack Compose, driven by a MeltaTorViewModel.
 * MeltaTorLibraryScreen collects two state flows from it. While either flow is loading, a centered
 * spinner replaces the whole body. Otherwise the body shows a header, a two-tab row and an
 * optional error dialog. GenesisTabSection keeps the chosen tab. Tab 0 shows the recent-documents
 * content, which switches on uiState between an empty message and document cards. Tab 1 stacks
 * widget cards built by WidgetItems. Each card is keyed by a string ("UMLetters", "EOB" or
 * "WelcomeGuides"). SecondPositionMainItem turns that key into its texts, and a click passes the
 * same key to the navigation callback.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.main

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.tellarel.thirdparty.capability.highmark.meltator.MeltaTorLibrary
import com.tellarel.thirdparty.capability.highmark.meltator.R
import com.tellarel.thirdparty.capability.highmark.meltator.state.DocCenterPdfUIState
import com.tellarel.thirdparty.capability.highmark.meltator.state.MeltaTorUIState
import com.tellarel.thirdparty.shared.utils.APIErrorDialog
import life.league.genesis.core.component.bar.GenesisTopAppBar
import life.league.genesis.core.component.bar.params.GenesisTopAppBarLeftActionType
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.divider.GenesisDivider
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.image.GenesisImageMessage
import life.league.genesis.core.component.tabs.GenesisTab
import life.league.genesis.core.component.tabs.GenesisTabRow
import life.league.genesis.core.component.tabs.params.GenesisTabDistribution
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * Draws a card footer as a row: link-colored text followed by the library's rightIndicator icon.
 * Only SecondPositionMainItem uses it, to draw the bottom line of each widget card.
 */
@Composable
fun AllEOBTextDesign(widgetFooterContent: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        GenesisParagraphText(
            modifier = Modifier
                .padding(
                    start = GenesisTheme.spacing.oneAndHalf,
                    bottom = GenesisTheme.spacing.oneAndHalf
                ),
            text = widgetFooterContent,
            style = GenesisParagraphTextStyle.BASE_SUBTLE,
            textStyle = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight(600),
                color = MeltaTorLibrary.colors.linkColor,
                textAlign = TextAlign.Start,
                lineHeight = 24.sp
            )
        )
        // The icon's top padding is half minus two halves of quarter, which comes to half minus
        // one full quarter. Its start padding is a quarter of twoAndHalf.
        GenesisIcon(
            icon = MeltaTorLibrary.drawables.rightIndicator,
            contentDescription = null,
            modifier = Modifier
                .padding(
                    start = GenesisTheme.spacing.twoAndHalf / 4,
                    top = GenesisTheme.spacing.half - GenesisTheme.spacing.quarter / 2 - GenesisTheme.spacing.quarter / 2
                )
        )
    }
}

/**
 * The root screen. The back action in the top bar calls onBackButtonClick. The other three
 * callbacks are only passed down: onPdfOpenClick goes to the document cards, onChatIconClick goes
 * to the empty-state chat button, and navigateToExplanationOfBenefits goes to the tab 1 widget
 * cards.
 */
@SuppressLint("SuspiciousIndentation", "UnusedMaterial3ScaffoldPaddingParameter")
@Composable
fun MeltaTorLibraryScreen(
    meltaTorViewModel: MeltaTorViewModel,
    onPdfOpenClick: (String, String?) -> Unit,
    onBackButtonClick: () -> Unit,
    onChatIconClick: (String) -> Unit,
    navigateToExplanationOfBenefits: (String, String, String) -> Unit
) {
    // Both flows are collected with collectAsStateWithLifecycle. Collection stops while the
    // lifecycle is below STARTED and starts again when it returns.
    val libUiState = meltaTorViewModel.uiState.collectAsStateWithLifecycle()
    val pdfUiState = meltaTorViewModel.uiStatePdf.collectAsStateWithLifecycle()
    Scaffold(
        topBar = {
            GenesisTopAppBar(
                title = "Document Center",
                modifier = Modifier.shadow(4.dp),
                leftActionType = GenesisTopAppBarLeftActionType.Default,
                onLeftActionClick = { onBackButtonClick() }
            )
        },
        content = { padding ->
            Column(
                modifier = Modifier
                    .padding(padding)
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Content is shown only when neither state is loading. When either one loads,
                    // the tab section leaves composition. Its rememberSaveable tab index is then
                    // dropped, so after a reload the tabs open on tab 0 again.
                    if (libUiState.value !is MeltaTorUIState.MeltaTorLoading &&
                        pdfUiState.value !is DocCenterPdfUIState.DocCenterPdfLoading
                    ) {
                        TopSection()
                        GenesisTabSection(
                            meltaTorViewModel,
                            onPdfOpenClick,
                            onChatIconClick,
                            navigateToExplanationOfBenefits
                        )
                        // The error dialog appears only in the loaded branch and only while
                        // showAPIErrorDialog is true. Dismissing it sets the flag back to false.
                        if (meltaTorViewModel.showAPIErrorDialog) {
                            APIErrorDialog(onDismissRequest = {
                                meltaTorViewModel.showAPIErrorDialog = false
                            })
                        }
                    } else {
                        // This spinner stands in for the header, the tabs and the dialog together.
                        ShowProgressBar()
                    }
                }
            }
        }
    )
}

/**
 * Shown on tab 0 when uiState is ShowEmptyData. It shows an image, a heading, a message and a
 * button. The button always sends the fixed string "recent documents" to onChatNowClick, which is
 * the screen's onChatIconClick.
 */
@Composable
fun EmptyDataScreen(onChatNowClick: (String) -> Unit) {
    Column(
        modifier = Modifier
            .wrapContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,

        ) {
        GenesisImageMessage(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = GenesisTheme.spacing.five),
            image = MeltaTorLibrary.drawables.noDataImage,
            contentDescription = null,
            size = DpSize(176.dp, 176.dp)
        ) {}
        GenesisHeadingText(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(
                    start = GenesisTheme.spacing.oneAndHalf,
                    top = GenesisTheme.spacing.oneAndHalf,
                    end = GenesisTheme.spacing.oneAndHalf
                ),
            text = stringResource(R.string.meltator_library_no_recent_documents),
            textStyle = TextStyle(
                fontSize = 20.sp,
                fontWeight = FontWeight.W700,
                textAlign = TextAlign.Center,
                lineHeight = 28.sp
            ),
            style = GenesisHeadingTextStyle.LARGE
        )
        GenesisParagraphText(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(
                    start = GenesisTheme.spacing.three,
                    top = GenesisTheme.spacing.quarter / 2 + GenesisTheme.spacing.half,
                    end = GenesisTheme.spacing.three
                ),
            text = stringResource(R.string.meltator_library_nodata_msg),
            style = GenesisParagraphTextStyle.BASE,
            textStyle = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight.W400,
                textAlign = TextAlign.Center,
                lineHeight = 24.sp
            )
        )
        // The 24 dp top and bottom padding comes after align and wrapContentWidth. So it adds
        // space around the button and does not enlarge the button itself.
        GenesisButton(
            modifier = Modifier
                .wrapContentWidth()
                .align(Alignment.CenterHorizontally)
                .padding(top = 24.dp, bottom = 24.dp),
            text = "Chat Now",
            style = GenesisButtonStyle.PRIMARY,
            onClick = { onChatNowClick("recent documents") }
        )
    }
}

/**
 * Draws the content of tab 0 ("Recent Documents"). It reads uiState again instead of taking it
 * from the parent, so it recomposes on its own when that flow changes.
 */
@Composable
fun FirstPositionItems(
    meltaTorViewModel: MeltaTorViewModel,
    onPdfOpenClick: (String, String?) -> Unit,
    onChatIconClick: (String) -> Unit
) {
    // The analytics event fires once each time this tab's content enters composition.
    LaunchedEffect(Unit) {
        meltaTorViewModel.sendNavTabClickEvent("Recent Documents")
    }
    val libUIState = meltaTorViewModel.uiState.collectAsStateWithLifecycle()
    Column(
        modifier = Modifier
            .wrapContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only two states draw anything here. Any other state, including loading, leaves this
        // column empty; the parent already shows the spinner while loading.
        when (libUIState.value) {
            is MeltaTorUIState.ShowEmptyData -> {
                EmptyDataScreen(onChatIconClick)
            }

            is MeltaTorUIState.APICallDone -> {
                Spacer(modifier = Modifier.padding(top = GenesisTheme.spacing.one))
                // The spacers above and below give the card list one unit of space above it and
                // two units below it.
                DocumentCardDetailsScreen(meltaTorViewModel, onPdfOpenClick)
                Spacer(modifier = Modifier.padding(top = GenesisTheme.spacing.two))
            }

            else -> {}
        }
    }
}

/**
 * Draws the two-tab row, a divider, and then the content of the selected tab. The tab index lives
 * only in this composable and does not drive which content the view model loads.
 */
@Composable
fun GenesisTabSection(
    meltaTorViewModel: MeltaTorViewModel,
    onPdfOpenClick: (String, String?) -> Unit,
    onChatIconClick: (String) -> Unit,
    navigateToExplanationOfBenefits: (String, String, String) -> Unit
) {
    // rememberSaveable keeps the selected tab across configuration changes for as long as this
    // section stays in composition. It starts at 0, the Recent Documents tab.
    var currentPosition by rememberSaveable { mutableIntStateOf(0) }
    meltaTorViewModel.selectedTabIndex.value = 0
    // From this state only isWelcomeGuidesEligible is read, to decide whether the third widget
    // card appears.
    val meltaTorState = meltaTorViewModel.allDocumentsUIState.collectAsStateWithLifecycle()
    GenesisTabRow(
        selectedTabIndex = currentPosition,
        modifier = Modifier.wrapContentSize(),
        distribution = GenesisTabDistribution.DistributeEvenly,
        tabs = {
            GenesisTab(
                selected = currentPosition == 0,
                modifier = Modifier.fillMaxWidth(0.5f),
                label = stringResource(R.string.meltator_library_recent_documents),
                onClick = {
                    currentPosition = 0
                }
            )

            GenesisTab(
                selected = currentPosition == 1,
                modifier = Modifier.fillMaxWidth(0.5f),
                label = stringResource(R.string.meltator_library_all_documents),
                onClick = {
                    currentPosition = 1
                }
            )
        }
    )

    GenesisDivider(modifier = Modifier
        .fillMaxWidth()
        .padding(bottom = 12.dp))
    // Only the two tab handlers change currentPosition, and they set it to 0 or 1, so those are
    // its only values.
    when (currentPosition) {
        0 -> FirstPositionItems(meltaTorViewModel, onPdfOpenClick, onChatIconClick)
        1 -> {
            // Keyed on Unit inside the tab 1 branch, so the "All Documents" event fires each time
            // the user switches to tab 1. It does not fire on every recomposition.
            LaunchedEffect(Unit) {
                meltaTorViewModel.sendNavTabClickEvent("All Documents")
            }
            // The UMLetters card appears only when isEligibleUbk equals true. It comes first, the
            // EOB card always follows, and WelcomeGuides comes last when allowed. Whenever
            // UMLetters is present it sits above EOB.
            if (meltaTorViewModel.isEligibleUbk == true) {
                WidgetItems(meltaTorViewModel, "UMLetters", navigateToExplanationOfBenefits)
            }
            WidgetItems(meltaTorViewModel, "EOB", navigateToExplanationOfBenefits)
            Spacer(modifier = Modifier.padding(top = GenesisTheme.spacing.quarter))
            // The spacer inside this branch is added only along with the WelcomeGuides card.
            if (meltaTorState.value.isWelcomeGuidesEligible) {
                WidgetItems(meltaTorViewModel, "WelcomeGuides", navigateToExplanationOfBenefits)
                Spacer(modifier = Modifier.padding(top = GenesisTheme.spacing.quarter))
            }
        }
    }
}

/**
 * Draws the inner content of a widget card from its key: a title, a description and the
 * AllEOBTextDesign footer. A null or unknown key yields three empty strings, so the card still
 * draws, with blank text.
 */
@Composable
fun SecondPositionMainItem(from: String?) {
    // Title, description and footer text for the widget type
    val (title, description, footer) = when (from) {
        "EOB" -> Triple(stringResource(R.string.meltator_library_explanation_of_benefits), stringResource(R.string.meltator_library_eob_top_message), stringResource(R.string.meltator_see_all_explanation_of_benefits))
        "UMLetters" -> Triple(stringResource(R.string.meltator_library_determination_notices), stringResource(R.string.meltator_library_um_letters_message), stringResource(R.string.meltator_see_all_notices))
        "WelcomeGuides" -> Triple(stringResource(R.string.meltator_library_welcome_guide_title), stringResource(R.string.meltator_library_welcome_guide_desc), stringResource(R.string.meltator_library_welcome_guide_action))
        else -> Triple("", "", "")
    }

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title alone uses fillMaxWidth. The description below it sizes to its text.
        GenesisParagraphText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = GenesisTheme.spacing.oneAndHalf,
                    top = GenesisTheme.spacing.oneAndHalf,
                    end = GenesisTheme.spacing.oneAndHalf
                ),
            text = title,
            style = GenesisParagraphTextStyle.BASE_SUBTLE,
            textStyle = TextStyle(
                color = GenesisTheme.colors.textPrimary,
                fontSize = 20.sp,
                fontWeight = FontWeight(700),
                fontStyle = FontStyle.Normal,
                textAlign = TextAlign.Start,
                lineHeight = 28.sp,
                letterSpacing = 0.75.sp
            )
        )
        GenesisParagraphText(
            modifier = Modifier
                .padding(
                    start = GenesisTheme.spacing.oneAndHalf,
                    top = GenesisTheme.spacing.threeQuarters,
                    end = GenesisTheme.spacing.oneAndHalf,
                    bottom = GenesisTheme.spacing.oneAndHalf
                ),
            text = description,
            style = GenesisParagraphTextStyle.BASE_SUBTLE,
            textStyle = TextStyle(
                color = GenesisTheme.colors.textPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight(400),
                textAlign = TextAlign.Start,
                lineHeight = 24.sp,
                letterSpacing = 0.25.sp
            )
        )
        AllEOBTextDesign(footer)
    }
}

@Composable
fun ShowProgressBar() {
    // This reads the screen height in dp, and the spinner's top padding is half of it. On a 640 dp
    // tall screen the spinner sits 320 dp down.
    val screenHeight = LocalConfiguration.current.screenHeightDp
    Column(
        modifier = Modifier
            .wrapContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Dp(screenHeight / 2f) halves the height as a Float, so an odd height keeps its half. A
        // height of 731 gives 365.5 dp of top padding.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = Dp(screenHeight / 2f)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )
        }
    }
}

/**
 * Draws the screen header: the library's topImage, with the plan description paragraph placed in
 * GenesisImageMessage's content slot under it. Both are centered horizontally.
 */
@Composable
fun TopSection() {
    Column(
        modifier = Modifier
            .wrapContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        GenesisImageMessage(
            modifier = Modifier
                .padding(
                    top = GenesisTheme.spacing.five - GenesisTheme.spacing.threeQuarters,
                    bottom = GenesisTheme.spacing.oneAndHalf,
                )
                .align(Alignment.CenterHorizontally),
            image = MeltaTorLibrary.drawables.topImage,
            contentDescription = "",
        ) {
            GenesisParagraphText(
                text = stringResource(R.string.meltator_library_plan_content),
                modifier = Modifier
                    .padding(start = GenesisTheme.spacing.oneAndHalf, end = GenesisTheme.spacing.oneAndHalf)
                    .align(Alignment.CenterHorizontally),
                style = GenesisParagraphTextStyle.BASE,
                textStyle = TextStyle(
                    color = GenesisTheme.colors.textPrimary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight(400),
                    fontStyle = FontStyle.Normal,
                    textAlign = TextAlign.Start,
                    lineHeight = 24.sp,
                )
            )
        }
    }
}

/**
 * Wraps SecondPositionMainItem in a clickable elevated card with no inner padding. Each side gets
 * half of twoAndHalf as horizontal padding.
 */
@Composable
fun WidgetItems(meltaTorViewModel: MeltaTorViewModel, from: String?, navigateToExplanationOfBenefits: (String, String, String) -> Unit) {
    GenesisCard(
        modifier = Modifier
            .padding(
                start = GenesisTheme.spacing.twoAndHalf / 2,
                top = GenesisTheme.spacing.oneAndHalf,
                end = GenesisTheme.spacing.twoAndHalf / 2,
                bottom = GenesisTheme.spacing.half,
            ),
        onClick = {
            meltaTorViewModel.sendEOBClickEvent()
            from?.let { navigateToExplanationOfBenefits("","", it) }
        },
        contentPadding = PaddingValues(GenesisTheme.spacing.none),
        content = {
            SecondPositionMainItem(from)
        }
    )
}
