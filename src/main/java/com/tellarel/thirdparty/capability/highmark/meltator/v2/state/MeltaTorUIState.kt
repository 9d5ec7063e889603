package com.tellarel.thirdparty.capability.highmark.meltator.v2.state

import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.Document

/**
 * Represents the UI state for the document center screen.
 *
 * This data class holds all the information needed to render the document center UI,
 * including loading states, error messages, data, and subscribed document types.
 *
 * @property showRecentDocumentLoader `true` if a loading indicator should be shown for the *recent* documents section.
 * @property showAllDocumentsLoader `true` if a loading indicator should be shown for the *all* documents section.
 * @property errorMessage An optional error message to display to the user. `null` if there's no error.
 * @property subscribedDocuments A list of [MeltaTorType] representing the document types the user is subscribed to.
 * @property documents The list of all available [Document] objects to display.
 */
data class MeltaTorUIState(
    val showRecentDocumentLoader: Boolean = false,
    val showAllDocumentsLoader: Boolean = false,
    val errorMessage:String? = null,
    val subscribedDocuments:List<MeltaTorType> = emptyList(),
    val documents:List<Document> = emptyList()
)
