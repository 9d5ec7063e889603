package com.tellarel.thirdparty.capability.highmark.meltator.v2.handler

import com.tellarel.thirdparty.capability.highmark.meltator.v2.dates.MeltaTorDateUtil
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.Document
import com.tellarel.thirdparty.capability.highmark.meltator.v2.provider.DocumentProviderFactory
import com.tellarel.thirdparty.capability.highmark.meltator.v2.provider.DocumentTypeParams
import com.tellarel.thirdparty.capability.highmark.meltator.v2.state.MeltaTorType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.supervisorScope

/**
 * Handler for fetching and managing recent documents from the Document Center API.
 * This handler provides methods to fetch different types of documents with respective date ranges.
 *
 */
class RecentDocumentHandler(
    private val docProviderFactory: DocumentProviderFactory
) {
    /**
     * Fetches recent documents for the specified document types.
     *
     * @param documentTypes
     * @return Flow<Document>
     */
    fun recentDocuments(documentTypes: List<MeltaTorType>): Flow<Document> {
        // flatMapMerge collects the per-type flows concurrently, so lists from different types
        // arrive in no fixed order. flatMapConcat then emits each list's documents one at a time,
        // in list order.
        return documentTypes
            .asFlow()
            .flatMapMerge { docType ->
                supervisorScope {
                    // Types not listed, such as BENEFIT_BOOKLET and SBC_DOCUMENT, fall to the else
                    // branch and fetch EOB documents.
                    when (docType) {
                        MeltaTorType.EOP_DOCUMENT -> eopDocuments()
                        MeltaTorType.EOB_DOCUMENT -> eobDocuments()
                        // merge passes each letter list on as soon as it arrives, without waiting
                        // for the other kind.
                        MeltaTorType.UM_LETTER -> merge(denialLetters(), approvalLetters())
                        MeltaTorType.MA_WELCOME_GUIDE -> welcomeGuideDocuments()
                        MeltaTorType.CASE_MANAGEMENT_DOCUMENT -> caseManagementDocuments()
                        else -> eobDocuments()
                    }
                }
            }
            .flatMapConcat { it.asFlow() }
    }

    /**
     * Fetches Case management documents.
     *
     * @return Flow<List<Document>>
     */
    private fun caseManagementDocuments(): Flow<List<Document>> {
        // Each fetch computes its own 90-day range when its flow is built.
        val (startDate, endDate) = ninetyDayDateRange()
        return docProviderFactory.create(MeltaTorType.CASE_MANAGEMENT_DOCUMENT).fetchDocuments(
            DocumentTypeParams.CMCR(
                startDate, endDate
            )
        )
    }

    /**
     * Fetches EOB documents for the last 90 days.
     * @return Flow<List<Document>>
     */
    private fun eobDocuments(): Flow<List<Document>> {
        val (startDate, endDate) = ninetyDayDateRange()
        return docProviderFactory.create(MeltaTorType.EOB_DOCUMENT).fetchDocuments(
            DocumentTypeParams.EOB(
                startDate,
                endDate
            )
        )
    }

    /**
     * Fetches EOP documents for the last 90 days.
     * @return Flow<List<Document>>
     */
    private fun eopDocuments(): Flow<List<Document>> {
        val (startDate, endDate) = ninetyDayDateRange()
        return docProviderFactory.create(MeltaTorType.EOP_DOCUMENT).fetchDocuments(
            DocumentTypeParams.EOP(
                startDate,
                endDate
            )
        )
    }

    /**
     * Calculates the 90-day date range.
     * @return Pair of start and end dates.
     */
    private fun ninetyDayDateRange(): Pair<String, String> {
        return MeltaTorDateUtil.startAndEndDates(MeltaTorDateUtil.DocumentDate.NINETY_DAYS)
    }

    /**
     * Fetches UM Approval Letters.
     * @return Flow<List<Document>>
     */
    private fun approvalLetters(): Flow<List<Document>> {
        val (startDate, endDate) = ninetyDayDateRange()
        return docProviderFactory.create(MeltaTorType.UM_LETTER).fetchDocuments(
            DocumentTypeParams.UMLetters(
                startDate, endDate, APPROVAL
            )
        )
    }

    /**
     * Fetches UM Denial Letters.
     * @return Flow<List<Document>>
     */
    private fun denialLetters(): Flow<List<Document>> {
        val (startDate, endDate) = ninetyDayDateRange()
        return docProviderFactory.create(MeltaTorType.UM_LETTER).fetchDocuments(
            DocumentTypeParams.UMLetters(
                startDate, endDate, DENIAL
            )
        )
    }

    /**
     * Fetches Welcome Guide documents whose effective date is valid.
     */
    private suspend fun welcomeGuideDocuments(): Flow<List<Document>> {
        val filteredDocuments = mutableListOf<Document>()

        // This suspends until the provider flow completes, and every emitted list is filtered and
        // gathered before anything is returned.
        docProviderFactory.create(MeltaTorType.MA_WELCOME_GUIDE)
            .fetchDocuments(DocumentTypeParams.MAWelcomeGuide).collect { documents ->
                documents.forEach { doc ->
                    if (MeltaTorDateUtil.isEffectiveDateValid(doc.date.toString())) {
                        filteredDocuments.add(doc)
                    }
                }
            }

        // With no valid documents this type emits nothing rather than an empty list. Either way,
        // downstream yields no documents for it.
        return if (filteredDocuments.isNotEmpty()) {
            flow { emit(filteredDocuments.toList()) }
        } else {
            emptyFlow()
        }
    }

    companion object {
        const val DENIAL = "denial"
        const val APPROVAL = "approval"
    }
}
