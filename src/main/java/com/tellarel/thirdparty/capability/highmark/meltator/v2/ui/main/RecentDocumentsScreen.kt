/*
 * Shows the recent documents as a list, or an empty-state screen with a chat prompt when there are
 * none. RecentDocumentUI picks between the two. RecentDocumentsDataUI lays out each document as a
 * card in a scrolling column and chooses the card body by the document's concrete type. Taps go
 * back through the caller's callbacks, and the empty state's chat button also reports an analytics
 * event.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.v2.ui.main

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import styling.cardPaddingValues

import com.tellarel.thirdparty.capability.highmark.meltator.R
import com.tellarel.thirdparty.capability.highmark.meltator.analytics.ChatAction
import com.tellarel.thirdparty.capability.highmark.meltator.analytics.DCAnalyticsEvent
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.BenefitBooklet
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.CMCR
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.Document
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.EOB
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.EOP
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.MAWelcomeGuide
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.SBC
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.UMLetter
import com.tellarel.thirdparty.capability.highmark.meltator.v2.ui.CMCRDocument
import com.tellarel.thirdparty.capability.highmark.meltator.v2.ui.EOBDocument
import com.tellarel.thirdparty.capability.highmark.meltator.v2.ui.EOPDocument
import com.tellarel.thirdparty.capability.highmark.meltator.v2.ui.MAWelcomeGuideDocument
import com.tellarel.thirdparty.capability.highmark.meltator.v2.ui.NoDocumentsUI
import com.tellarel.thirdparty.capability.highmark.meltator.v2.ui.UMLetterDocument

import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.card.elevated.params.GenesisCardColor
import life.league.genesis.core.theme.GenesisTheme

/**
 * Label passed into the ChatAction analytics event so that the chat tap is tied to this screen.
 */
const val recentDocumentsLabel = "recent documents"

@Composable
fun RecentDocumentUI(
  list: List<Document>?,
  onDocumentSelected: (Document) -> Unit,
  onMAWelcomeGuideSelection: (MAWelcomeGuide) -> Unit,
  onChatAction: () -> Unit,
  onAnalyticsAction: (DCAnalyticsEvent) -> Unit,
) {
  // A null list and an empty list are handled the same way: both go to the empty state.
  if (list != null && list.isNotEmpty()) {
    RecentDocumentsDataUI(
      documents = list,
      onDocumentSelected = onDocumentSelected,
      onMAWelcomeGuideSelection = onMAWelcomeGuideSelection
    )
  } else {
    // The chat button runs the caller's chat action first, then reports ChatAction with
    // recentDocumentsLabel through onAnalyticsAction.
    NoDocumentsUI(
      titleRes = R.string.meltator_library_no_recent_documents,
      bodyRes = R.string.meltator_library_nodata_msg,
      modifier = Modifier.fillMaxSize(),
      chatNowAction = {
        onChatAction()
        onAnalyticsAction(ChatAction(recentDocumentsLabel))
      }
    )
  }
}

@Composable
fun RecentDocumentsDataUI(
  documents: List<Document>,
  onDocumentSelected: (Document) -> Unit,
  onMAWelcomeGuideSelection: (MAWelcomeGuide) -> Unit
) {
  LazyColumn {
    // Rows are generated by index only, so each row is built from its position in documents; for
    // three documents the indices are 0, 1 and 2.
    items(documents.size) {
      val currDocument = documents[it]
      // Tapping anywhere on the card passes the document to onDocumentSelected, whatever its type;
      // the inner document views also have their own click handlers.
      GenesisCard(
        color = GenesisCardColor.Primary,
        elevation = 0.dp,
        contentPadding = GenesisTheme.cardPaddingValues(),
        modifier = Modifier
          .fillMaxWidth()
          .padding(
            horizontal = GenesisTheme.spacing.oneAndHalf,
            vertical = GenesisTheme.spacing.threeQuarters
          ),
        onClick = { onDocumentSelected(currDocument) }
      ) {
        // The card body depends on the runtime subtype; SBC, BenefitBooklet and any type without a
        // branch still get a card, but with no content inside it.
        when (currDocument) {
          is EOB -> {
            EOBDocument(document = currDocument, onClick = { onDocumentSelected(currDocument) })
          }

          is EOP -> {
            EOPDocument(document = currDocument, onClick = { onDocumentSelected(currDocument) })
          }

          is MAWelcomeGuide -> {
            // Only this branch sends its inner click to onMAWelcomeGuideSelection; the surrounding
            // card's own click still goes to onDocumentSelected.
            MAWelcomeGuideDocument(document = currDocument, onClick = { onMAWelcomeGuideSelection(currDocument) })
          }

          is UMLetter -> {
            UMLetterDocument(document = currDocument, onClick = { onDocumentSelected(currDocument) })
          }

          is CMCR -> {
            CMCRDocument(document = currDocument, onClick = { onDocumentSelected(currDocument) })
          }

          is SBC -> {
            // No card content is shown for this document type
          }

          is BenefitBooklet -> {
            // No card content is shown for this document type
          }

          else -> {
            // Nothing to do here from UI
          }

        }

      }

    }
  }
}
