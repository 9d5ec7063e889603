/*
 * Supplies benefit booklet documents by returning the SBC repository's benefit booklet status flow
 * unchanged. The params are not read.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.v2.provider

import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.Document
import com.tellarel.thirdparty.capability.highmark.meltator.v2.repo.SBCRepository
import kotlinx.coroutines.flow.Flow

class BenefitBookletProvider(
    private val repository: SBCRepository,
) : DocumentsProvider {
    override fun fetchDocuments(params: DocumentTypeParams): Flow<List<Document>> =
        repository.fetchBenefitBookletStatus()
}
