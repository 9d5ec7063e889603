/*
 * Renders the main documents screen as a column: a header image, a two-tab row for recent and all
 * documents, a divider, then the body of whichever tab is selected. The selected tab index lives
 * in saveable state that starts at RECENT_TAB_INDEX, and the view model's uiState flow is
 * collected with lifecycle awareness. Each tab shows DocumentLoader while its own loading flag is
 * set; otherwise it hands its document list and the caller's callbacks to RecentDocumentUI or
 * AllDocumentsUI. A tab click updates the index and then reports a NavTabEvent through
 * onAnalyticsAction.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.v2.ui.main

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.tellarel.thirdparty.capability.highmark.meltator.R
import textcolors.textColor
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GenesisTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.tellarel.thirdparty.capability.highmark.meltator.MeltaTorLibrary
import com.tellarel.thirdparty.capability.highmark.meltator.analytics.DCAnalyticsEvent
import com.tellarel.thirdparty.capability.highmark.meltator.analytics.NavTabEvent
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.Document
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.MAWelcomeGuide
import com.tellarel.thirdparty.capability.highmark.meltator.v2.state.MeltaTorType
import com.tellarel.thirdparty.capability.highmark.meltator.v2.ui.DocumentLoader
import life.league.genesis.core.component.divider.GenesisDivider
import life.league.genesis.core.component.image.GenesisImageMessage
import life.league.genesis.core.component.tabs.GenesisTab
import life.league.genesis.core.component.tabs.GenesisTabRow
import life.league.genesis.core.component.tabs.params.GenesisTabDistribution

/**
 * A composable lambda that shows the plan content string as body text, at 16sp with a 24sp line
 * height, in the theme's text color.
 */
val planContentLambda: @Composable () -> Unit = {
    GenesisParagraphText(
        text = stringResource(R.string.meltator_library_plan_content),
        style = GenesisParagraphTextStyle.BASE,
        textStyle = TextStyle(
            color = GenesisTheme.textColor(),
            fontSize = 16.sp,
            fontWeight = FontWeight(400),
            fontStyle = FontStyle.Normal,
            textAlign = TextAlign.Start,
            lineHeight = 24.sp,
        )
    )
}

/**
 * These fixed English titles go into NavTabEvent analytics. The tab labels on screen come from
 * string resources, so the reported titles stay the same in every locale.
 */
const val recentDocumentsTitle = "Recent Documents"
const val allDocumentsTitle = "All Documents"

/**
 * These values match the order in which the tabs are declared in the row: recent first at 0, all
 * second at 1. The when below branches on them, so adding a tab needs a new constant, a new tab
 * and a new branch.
 */
const val ALL_TAB_INDEX = 1
const val RECENT_TAB_INDEX = 0

/**
 * Owns no data itself. Document lists come from viewModelV2, and every user action is passed out
 * through the callback parameters.
 */
@Composable
internal fun MeltaTorMainUI(
  modifier: Modifier = Modifier,
  viewModelV2: MeltaTorViewModelV2,
  onDocumentSelected: (Document) -> Unit,
  onAllDocumentItemSelection: (MeltaTorType) -> Unit,
  onMAWelcomeGuideSelection: (MAWelcomeGuide) -> Unit,
  onChatAction: () -> Unit,
  onAnalyticsAction: (DCAnalyticsEvent) -> Unit,
) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // rememberSaveable keeps the chosen tab across recomposition and configuration changes. The
    // initial 0 is the recent tab.
    val selectedTabIndex = rememberSaveable { mutableIntStateOf(0) }
    // collectAsStateWithLifecycle collects only while the lifecycle is at least started, and the
    // screen recomposes on each new state.
    val uiState = viewModelV2.uiState.collectAsStateWithLifecycle()

    GenesisImageMessage(
      image = MeltaTorLibrary.drawables.topImage,
      contentDescription = "",
      modifier = androidx.compose.ui.Modifier
        .padding(
          horizontal = GenesisTheme.spacing.oneAndHalf,
          vertical = GenesisTheme.spacing.oneAndHalf,
        ),
    ) {}

    GenesisTabRow(
      selectedTabIndex = selectedTabIndex.intValue,
      modifier = Modifier.wrapContentSize(),
      distribution = GenesisTabDistribution.DistributeEvenly,
    ) {
      // Each tab takes half the row's width. onClick sets the index first, so the body switches,
      // and then sends the analytics event with the fixed title.
      GenesisTab(selected = selectedTabIndex.intValue == RECENT_TAB_INDEX,
        modifier = Modifier.fillMaxWidth(0.5f),
        label = stringResource(R.string.meltator_library_recent_documents),
        onClick = {
          selectedTabIndex.intValue = RECENT_TAB_INDEX
          onAnalyticsAction(NavTabEvent(recentDocumentsTitle))
        })
      GenesisTab(selected = selectedTabIndex.intValue == ALL_TAB_INDEX,
        modifier = Modifier.fillMaxWidth(0.5f),
        label = stringResource(R.string.meltator_library_all_documents),
        onClick = {
          selectedTabIndex.intValue = ALL_TAB_INDEX
          onAnalyticsAction(NavTabEvent(allDocumentsTitle))
        })
    }
    GenesisDivider(Modifier
                     .fillMaxWidth()
                     .padding(bottom = GenesisTheme.spacing.one))

    // The when has no else branch, so an index outside the two constants leaves the area below the
    // divider empty.
    when (selectedTabIndex.intValue) {
      RECENT_TAB_INDEX -> {
        // Each tab has its own loading flag, so one tab can show its content while the other is
        // still loading.
        if (uiState.value.showRecentDocumentLoader){
          DocumentLoader()
        }else{
          RecentDocumentUI(uiState.value.documents, onDocumentSelected, onMAWelcomeGuideSelection, onChatAction, onAnalyticsAction)
        }
      }

      ALL_TAB_INDEX -> {
        if (uiState.value.showAllDocumentsLoader){
          DocumentLoader()
        }else{
          // The all tab receives subscribedDocuments rather than the documents list used by the
          // recent tab, and selecting an item reports a MeltaTorType rather than a Document.
          AllDocumentsUI(uiState.value.subscribedDocuments, onAllDocumentItemSelection, onAnalyticsAction)
        }

      }
    }
  }
}
