package com.tellarel.thirdparty.capability.highmark.meltator.v2.provider

import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.Document
import kotlinx.coroutines.flow.Flow

/** Fetches the documents of one document type; DocumentProviderFactory picks the provider. */
interface DocumentsProvider {
    fun fetchDocuments(params: DocumentTypeParams): Flow<List<Document>>
}
