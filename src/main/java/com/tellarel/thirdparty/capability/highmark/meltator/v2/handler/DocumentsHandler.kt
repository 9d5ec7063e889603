package com.tellarel.thirdparty.capability.highmark.meltator.v2.handler

import com.tellarel.thirdparty.capability.highmark.meltator.v2.dates.MeltaTorDateUtil
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.Document
import com.tellarel.thirdparty.capability.highmark.meltator.v2.provider.DocumentProviderFactory
import com.tellarel.thirdparty.capability.highmark.meltator.v2.provider.DocumentTypeParams
import com.tellarel.thirdparty.capability.highmark.meltator.v2.state.MeltaTorType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Handler for fetching and managing documents from the Document Center API.
 * This handler provides methods to fetch different types of documents with respective date ranges.
 *
 */
class DocumentsHandler(
    private val docProviderFactory: DocumentProviderFactory
) {
    /**
     * Fetches document of the specified type.
     *
     * @param type (MeltaTorType) The type of documents for which to fetch data.
     * @return (Flow<List<Document>>) A flow emitting a list of Document objects.
     */
    fun getDocuments(
        type: MeltaTorType
    ): Flow<List<Document>> {
        // The range is computed once, when getDocuments is called, and shared by every dated type.
        // BENEFIT_BOOKLET, SBC_DOCUMENT and MA_WELCOME_GUIDE ignore it.
        val (startDate, endDate) = twoYearDateRange()
        // This when has no else branch, so adding a MeltaTorType value stops it compiling
        // until that value is handled here.
        return when (type) {
            MeltaTorType.EOP_DOCUMENT -> {
                val params = DocumentTypeParams.EOP(startDate, endDate)
                docProviderFactory.create(type).fetchDocuments(params)
            }

            MeltaTorType.MA_WELCOME_GUIDE -> {
                docProviderFactory.create(type).fetchDocuments(params = DocumentTypeParams.MAWelcomeGuide)
            }

            MeltaTorType.CASE_MANAGEMENT_DOCUMENT -> {
                val params = DocumentTypeParams.CMCR(startDate, endDate)
                docProviderFactory.create(type).fetchDocuments(params)
            }

            MeltaTorType.BENEFIT_BOOKLET -> {
                docProviderFactory.create(type).fetchDocuments(params = DocumentTypeParams.BenefitBooklet)
            }

            MeltaTorType.SBC_DOCUMENT -> {
                docProviderFactory.create(type).fetchDocuments(params = DocumentTypeParams.SBC)
            }

            MeltaTorType.UM_LETTER -> {
                combinedLetters(startDate, endDate)
            }

            MeltaTorType.EOB_DOCUMENT -> {
                val params = DocumentTypeParams.EOB(startDate, endDate)
                docProviderFactory.create(type).fetchDocuments(params)
            }
        }
    }

    /**
     * Fetches UM Letters (denial and approval) combined into one list.
     *
     *  @param startDate
     *  @param endDate
     *  @return Flow<List<Document>>
     */
    private fun combinedLetters(startDate: String, endDate: String): Flow<List<Document>> {
        val denialLetters = denialLetters(startDate, endDate)
        val approvalLetters = approvalLetters(startDate, endDate)

        // combine emits only after both flows have emitted once. After that it emits again
        // whenever either one emits, pairing it with the other's latest list. Denials always come
        // before approvals in the result.
        return denialLetters.combine(approvalLetters) { denials, approvals ->
            denials + approvals
        }
    }

    /**
     * Fetches UM Approval Letters.
     * @return Flow<List<Document>>
     */
    private fun approvalLetters(startDate: String, endDate: String): Flow<List<Document>> {
        val params = DocumentTypeParams.UMLetters(
            startDate, endDate, APPROVAL
        )
        // The factory is called separately for each letter kind, once here and once in
        // denialLetters.
        return docProviderFactory.create(MeltaTorType.UM_LETTER).fetchDocuments(params)
    }

    /**
     * Fetches UM Denial Letters.
     * @return Flow<List<Document>>
     */
    private fun denialLetters(startDate: String, endDate: String): Flow<List<Document>> {
        val params = DocumentTypeParams.UMLetters(
            startDate, endDate, DENIAL
        )
        return docProviderFactory.create(MeltaTorType.UM_LETTER).fetchDocuments(params)
    }

    /**
     * Calculates the two-year date range.
     * @return Pair of start and end dates.
     */
    private fun twoYearDateRange(): Pair<String, String> {
        return MeltaTorDateUtil.startAndEndDates(MeltaTorDateUtil.DocumentDate.TWO_YEARS)
    }

    /**
     * These letter kind values are passed to UMLetters. RecentDocumentHandler declares the same
     * values separately.
     */
    companion object {
        const val APPROVAL = "approval"
        const val DENIAL = "denial"
    }
}
