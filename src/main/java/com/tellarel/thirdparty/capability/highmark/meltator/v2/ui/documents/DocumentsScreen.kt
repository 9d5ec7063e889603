/*
 * Renders the document library for one MeltaTorType. DocumentsUI reads the view model's UI state
 * and shows one of four things: a loader, an empty state, an error dialog, or the list. The list
 * is a LazyColumn with a header message picked by type, followed by one card per document. Each
 * card checks the document's concrete subtype to choose the composable that draws its row. Taps go
 * to onDocumentSelected, except the inner action of an MAWelcomeGuide row, which goes to
 * onMAWelcomeGuideSelection. A preview renders single cards from a parameter provider.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.v2.ui.documents

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.tellarel.thirdparty.capability.highmark.meltator.R
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.BenefitBooklet
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.CMCR
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.Document
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.EOB
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.EOP
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.MAWelcomeGuide
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.SBC
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.UMLetter
import com.tellarel.thirdparty.capability.highmark.meltator.v2.state.MeltaTorType
import com.tellarel.thirdparty.capability.highmark.meltator.v2.ui.BenefitBookletDocument
import com.tellarel.thirdparty.capability.highmark.meltator.v2.ui.CMCRDocument
import com.tellarel.thirdparty.capability.highmark.meltator.v2.ui.DocumentLoader
import com.tellarel.thirdparty.capability.highmark.meltator.v2.ui.EOBDocument
import com.tellarel.thirdparty.capability.highmark.meltator.v2.ui.EOPDocument
import com.tellarel.thirdparty.capability.highmark.meltator.v2.ui.MAWelcomeGuideDocument
import com.tellarel.thirdparty.capability.highmark.meltator.v2.ui.NoDocumentsUI
import com.tellarel.thirdparty.capability.highmark.meltator.v2.ui.SBCDocument
import com.tellarel.thirdparty.capability.highmark.meltator.v2.ui.UMLetterDocument
import com.tellarel.thirdparty.shared.utils.APIErrorDialog
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.card.elevated.params.GenesisCardColor
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GenesisTheme
import pillbutton.secondarySmallTextColor
import styling.bulletDividerColors
import styling.cardPaddingValues

/**
 * This function represents the section header item of the document.
 */
@Composable
fun AllDocumentHeaderItem(documentType: MeltaTorType) {
  // This when is an expression over the enum, so adding a MeltaTorType value will not
  // compile until it gets a message here.
  val message =
    when (documentType) {
      MeltaTorType.EOB_DOCUMENT ->
        stringResource(R.string.meltator_library_eob_top_message)
      MeltaTorType.EOP_DOCUMENT ->
        stringResource(R.string.meltator_library_eop_top_message)
      MeltaTorType.UM_LETTER ->
        stringResource(R.string.meltator_library_um_letters_message)
      MeltaTorType.MA_WELCOME_GUIDE ->
        stringResource(R.string.meltator_library_welcome_guide_desc)
      MeltaTorType.SBC_DOCUMENT ->
        stringResource(R.string.meltator_library_sbc_desc)
      MeltaTorType.BENEFIT_BOOKLET ->
        stringResource(R.string.meltator_library_benefit_booklet_desc)
      MeltaTorType.CASE_MANAGEMENT_DOCUMENT ->
        stringResource(R.string.meltator_library_case_management_desc)
    }
  // The explicit TextStyle sets the header to a 16sp size with a 24sp line height, which is 1.5
  // times the font size. It also sets normal weight 400, start alignment and the secondary small
  // text color, on top of the BASE paragraph style.
  GenesisParagraphText(
    message,
    modifier = Modifier.bulletDividerColors(),
    style = GenesisParagraphTextStyle.BASE,
    textStyle =
      TextStyle(
        color = GenesisTheme.secondarySmallTextColor(),
        fontSize = 16.sp,
        fontWeight = FontWeight(400),
        fontStyle = FontStyle.Normal,
        textAlign = TextAlign.Start,
        lineHeight = 24.sp,
      ),
  )
}

/** This function represents the content of document. */
@Composable
fun AllDocumentItem(
  document: Document,
  onDocumentSelected: (Document) -> Unit,
  onMAWelcomeGuideSelection: (MAWelcomeGuide) -> Unit,
) {
  // The card's own onClick calls onDocumentSelected for every document, MAWelcomeGuide included.
  // For a welcome guide, a tap on the card surface and the inner row's click lambda therefore
  // reach different callbacks.
  GenesisCard(
    modifier =
      Modifier.fillMaxWidth()
        .padding(vertical = GenesisTheme.spacing.threeQuarters, horizontal = GenesisTheme.spacing.oneAndHalf),
    color = GenesisCardColor.Primary,
    elevation = 0.dp,
    contentPadding = GenesisTheme.cardPaddingValues(),
    onClick = { onDocumentSelected.invoke(document) },
  ) {
    // Each branch passes the same document into its row composable and supplies that row's click
    // handler. A Document that matches none of these seven checks gets a card with no inner
    // content, but the card still shows and still responds to clicks through onClick.
    when (document) {
      is EOB -> EOBDocument(document) { onDocumentSelected.invoke(document) }
      is EOP -> EOPDocument(document) { onDocumentSelected.invoke(document) }
      is MAWelcomeGuide ->
        MAWelcomeGuideDocument(document) { onMAWelcomeGuideSelection.invoke(document) }
      is UMLetter -> UMLetterDocument(document) { onDocumentSelected.invoke(document) }
      is SBC -> SBCDocument(document) { onDocumentSelected.invoke(document) }
      is BenefitBooklet -> BenefitBookletDocument(document) { onDocumentSelected.invoke(document) }
      is CMCR -> CMCRDocument(document) { onDocumentSelected.invoke(document) }
    }
  }
}

/**
 * This composable function represents the available documents UI and is responsible for displaying
 * all the documents passed in the list along with the section title.
 */
@Composable
fun AvailableDocumentsUI(
  documentType: MeltaTorType,
  modifier: Modifier = Modifier,
  documents: List<Document>,
  onDocumentSelected: (Document) -> Unit,
  onMAWelcomeGuideSelection: (MAWelcomeGuide) -> Unit,
) {
  // The header is always the first item, so a document at list index i appears at lazy index i +
  // 1. The caller's modifier, for example the inner padding, applies to the whole column, not to
  // each row.
  LazyColumn(modifier = modifier) {
    item { AllDocumentHeaderItem(documentType) }

    // No key is given, so Compose tracks each row by its position in documents. Both callbacks are
    // handed unchanged to every row.
    items(documents) { AllDocumentItem(it, onDocumentSelected, onMAWelcomeGuideSelection) }
  }
}

/**
 * This composable function represents the documents UI and is responsible for displaying and
 * managing the documents information based on the selected [MeltaTorType].
 */
@Composable
fun DocumentsUI(
  documentType: MeltaTorType,
  viewModel: DocumentsViewModel,
  innerPadding: PaddingValues,
  onDocumentSelected: (Document) -> Unit,
  onChatAction: () -> Unit,
  onMAWelcomeGuideSelection: (MAWelcomeGuide) -> Unit,
) {
  // collectAsStateWithLifecycle collects the flow only while the lifecycle is at least STARTED.
  // Each new state value causes this composable to recompose.
  val uiState by viewModel.uiState.collectAsStateWithLifecycle()
  // The branches are tested in order, and the first match wins. For example, with showLoader
  // false, documents empty and apiFailure true, the empty state is shown and no error dialog
  // appears. The dialog can only show when loading is done and at least one document exists.
  when {
    uiState.showLoader -> DocumentLoader()
    // The empty-state title and message are the same for every MeltaTorType, including the
    // EOB no-data text.
    uiState.documents.isEmpty() ->
      NoDocumentsUI(
        titleRes = R.string.meltator_library_nodocuments_available,
        bodyRes = R.string.meltator_library_eob_nodata_msg,
        modifier = Modifier.fillMaxSize().padding(innerPadding),
      ) {
        // The empty state's action does not reload anything. It only forwards to onChatAction.
        onChatAction.invoke()
      }
    // Writing `== true` makes a null apiFailure count as no failure. Dismissing the dialog writes
    // false into the apiFailure field of the current state object.
    uiState.apiFailure == true -> APIErrorDialog { uiState.apiFailure = false }
    else ->
      AvailableDocumentsUI(
        documentType = documentType,
        modifier = Modifier.padding(innerPadding),
        documents = uiState.documents,
        onDocumentSelected = onDocumentSelected,
        onMAWelcomeGuideSelection = onMAWelcomeGuideSelection,
      )
  }
}

/**
 * This is a preview function for documents view. It takes a [Document] as a preview parameter and
 * displays a preview composable based on the document type.
 *
 * @param document The document to preview.
 */
@SuppressLint("ExcludeComposePreviews")
@Preview
@Composable
fun UMLetterPreview(@PreviewParameter(DocumentPreviewParameterProvider::class, limit = 3) document: Document) {
  // GenesisTheme must wrap the card because AllDocumentItem reads GenesisTheme.spacing and
  // cardPaddingValues. With limit = 3, only the first three documents from the provider are
  // previewed.
  GenesisTheme {
    // The no-op callbacks mean clicks do nothing in the preview. The card still renders with its
    // click handling attached.
    AllDocumentItem(document, onDocumentSelected = {}, onMAWelcomeGuideSelection = {})
  }
}
