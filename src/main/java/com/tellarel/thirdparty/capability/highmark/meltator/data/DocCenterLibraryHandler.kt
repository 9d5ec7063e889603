/*
 * Turns repository calls for document-center data into the states the caller consumes, and decides
 * which letter and guide types a member can see. The Flow methods take each repository DataState
 * and map it to a DomainDataState: HTTP errors go through ThryveErrorState.fromErrorCode,
 * exceptions are wrapped, and successes pass through. The eligibility checks build JSON request
 * headers carrying MeltaTorLibrary.token as a bearer token and read member demographics or benefit
 * plans. isUserEligibleForWelcomeGuidesV2 stores the benefits response that getPlansData later
 * filters, so getPlansData returns an empty list until that call has run.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.data

import com.tellarel.thirdparty.capability.highmark.meltator.MeltaTorLibrary
import com.tellarel.thirdparty.capability.highmark.meltator.data.repositories.MeltaTorRepository
import com.tellarel.thirdparty.capability.highmark.meltator.data.repositories.UMLettersRepository
import com.tellarel.thirdparty.capability.highmark.meltator.model.BenefitsDetailsResponse
import com.tellarel.thirdparty.capability.highmark.meltator.model.MeltaTorModel
import com.tellarel.thirdparty.capability.highmark.meltator.model.UMGrievencesModel
import com.tellarel.thirdparty.capability.highmark.meltator.model.UserPlan
import com.tellarel.thirdparty.capability.highmark.meltator.state.DataState
import com.tellarel.thirdparty.capability.highmark.meltator.state.DomainDataState
import com.tellarel.thirdparty.capability.highmark.meltator.state.ThryveErrorState
import com.tellarel.thirdparty.capability.highmark.meltator.v2.repo.CMCRRepository
import com.tellarel.thirdparty.capability.highmark.meltator.v2.repo.EopRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import life.league.core.featureflags.FeatureFlag
import okhttp3.ResponseBody
import java.time.LocalDate

/**
 * Holds no state besides the cached benefits response, so the four repositories do all the
 * fetching and this class only reshapes their results.
 */
class DocCenterLibraryHandler(
    val repository: MeltaTorRepository,
    val umLettersRepository: UMLettersRepository,
    val eopRepository: EopRepository,
    val cmcrRepository: CMCRRepository
) {

    /**
     * Each emission from the repository becomes exactly one emission here, so the caller sees the
     * same number of states, just in domain form.
     */
    internal fun getMeltaTorData(
        documentType: String?,
        dateOfBirth: String?
    ): Flow<DomainDataState<MeltaTorModel>> {
        return repository.getMeltaTorData(
            documentType,
            dateOfBirth
        ).map { dataState ->
            when (dataState) {
                is DataState.Failure.Error -> {
                    // The message is null when the failure carries no parsed API error, so callers
                    // must not rely on it being present.
                    DomainDataState.Error(
                        thryveErrorState = ThryveErrorState.fromErrorCode(dataState.code),
                        message = dataState.apiError?.errorMessage
                    )
                }

                is DataState.Failure.Exception -> {
                    DomainDataState.Error(
                        thryveErrorState = ThryveErrorState.Exception(dataState.exception)
                    )
                }

                is DataState.Success -> {
                    DomainDataState.Success(dataState.data)
                }
            }
        }
    }

    /**
     * The domain mapping is identical to getMeltaTorData, only the payload is the raw ResponseBody
     * of the PDF.
     */
    internal fun getPdfFileData(
        token: String,
        document: String?,
        fileName: String?,
        fullPdf: String?
    ): Flow<DomainDataState<ResponseBody>> {
        return repository.getPdfFileData(
            token,
            fileName,
            fullPdf,
            document
        ).map { dataState ->
            when (dataState) {
                is DataState.Failure.Error -> {
                    DomainDataState.Error(
                        thryveErrorState = ThryveErrorState.fromErrorCode(dataState.code),
                        message = dataState.apiError?.errorMessage
                    )
                }

                is DataState.Failure.Exception -> {
                    DomainDataState.Error(
                        thryveErrorState = ThryveErrorState.Exception(dataState.exception)
                    )
                }

                is DataState.Success -> {
                    DomainDataState.Success(dataState.data)
                }
            }
        }
    }

    /**
     * Goes to the UM letters repository instead of the main one; the errors are mapped the same
     * way as for the other documents.
     */
    internal fun getPdfFileDataForUMLetters(
        token: String,
        fileName: String?,
        fullPdf: String?
    ): Flow<DomainDataState<ResponseBody>> {
        return umLettersRepository.getPdfFileDataForUMLetters(
            token,
            fullPdf,
            fileName
        ).map { dataState ->
            when (dataState) {
                is DataState.Failure.Error -> {
                    DomainDataState.Error(
                        thryveErrorState = ThryveErrorState.fromErrorCode(dataState.code),
                        message = dataState.apiError?.errorMessage
                    )
                }

                is DataState.Failure.Exception -> {
                    DomainDataState.Error(
                        thryveErrorState = ThryveErrorState.Exception(dataState.exception)
                    )
                }

                is DataState.Success -> {
                    DomainDataState.Success(dataState.data)
                }
            }
        }
    }

    /**
     * Written only by isUserEligibleForWelcomeGuidesV2 and public, so any caller can also replace
     * or clear it.
     */
    var benefitsDetailsResponse: BenefitsDetailsResponse? = null

    fun getPlansData(): List<UserPlan>? {
        // Keeps plans whose planYear is exactly "past" or "current" (case-sensitive), and yields
        // an empty list rather than null when no response or plan list is stored.
        return benefitsDetailsResponse?.userPlans?.filter { it.planYear in setOf("past", "current") } ?: listOf()
    }

    /**
     * The start and end dates are passed to the repository unchanged, with no parsing or range
     * check here.
     */
    internal fun getUMGrievencesData(
        documentType: String?,
        startDate: String?,
        endDate: String?
    ): Flow<DomainDataState<UMGrievencesModel>> {
        return umLettersRepository.getUMGrievencesData(
            documentType,
            startDate,
            endDate
        ).map { dataState ->
            when (dataState) {
                is DataState.Failure.Error -> {
                    DomainDataState.Error(
                        thryveErrorState = ThryveErrorState.fromErrorCode(dataState.code),
                        message = dataState.apiError?.errorMessage
                    )
                }

                is DataState.Failure.Exception -> {
                    DomainDataState.Error(
                        thryveErrorState = ThryveErrorState.Exception(dataState.exception)
                    )
                }

                is DataState.Success -> {
                    DomainDataState.Success(dataState.data)
                }
            }
        }
    }

    // Eligible when a date of birth is known and the member is the subscriber or older than 18.
    internal suspend fun isUserEligibleForCMCRLetters(): Boolean {
        // The brand value comes from MeltaTorLibrary.brandUbkProvider on every call, so a changed
        // brand applies to the next check without rebuilding the handler.
        val headers = HashMap<String, String>()
        headers["Accept"] = "application/json"
        headers["brandUbk"] = MeltaTorLibrary.brandUbkProvider.getBrandUbk().getOrNull().toString()
        headers["Content-Type"] = "application/json"
        headers["Authorization"] = "Bearer ${MeltaTorLibrary.token}"
        val response = cmcrRepository.getMemberInfo(headers)
        // A missing body or demographics block makes both values null, which then falls through to
        // the final false.
        val dateOfBirth = response.body()?.demographics?.dateOfBirth
        val relationship = response.body()?.demographics?.relationship
        // equals with ignoreCase on a null receiver is false, so a missing relationship counts as
        // not the subscriber.
        val relationshipCheckResult = relationship.equals("Subscriber", ignoreCase = true)
        // A subscriber without a date of birth is still refused, because this null check comes
        // before the relationship shortcut.
        if (dateOfBirth != null) {
            if (relationshipCheckResult) {
                return true
            }
            // LocalDate.parse expects ISO yyyy-MM-dd text and throws DateTimeParseException
            // otherwise; nothing here catches it, so the exception reaches the caller.
            val dob: LocalDate = LocalDate.parse(dateOfBirth)
            val date: LocalDate = dob.plusYears(18)
            var date18andDobCheckResult = false
            // isBefore is strict: on the 18th birthday itself the member is not yet eligible, and
            // only from the next day on.
            if (date.isBefore(LocalDate.now())) {
                date18andDobCheckResult = true
            }
            return (relationshipCheckResult || date18andDobCheckResult)
        }
        return false
    }

    /**
     * Both the flag and the subscriber relationship must hold; age plays no part, unlike the CMCR
     * check.
     */
    internal suspend fun isUserEligibleForEopLetters(): Boolean {
        val eopFlagEnabled = MeltaTorLibrary.commonServices.featureFlagsRepository.getValue(FeatureFlag.BooleanFeatureFlag(
            "release_documents_enable_eop",
            "EOP Letters for document center",
            "EOP Letters for document center",
            false
        ))
        val headers = HashMap<String, String>()
        headers["Accept"] = "application/json"
        headers["brandUbk"] = MeltaTorLibrary.brandUbkProvider.getBrandUbk().getOrNull().toString()
        headers["Content-Type"] = "application/json"
        headers["Authorization"] = "Bearer ${MeltaTorLibrary.token}"
        // The member-info request is sent even when the flag is off, since the flag is read first
        // but only combined at the end.
        val response = eopRepository.getMemberInfo(headers)
        val relationship = response.body()?.demographics?.relationship
        val relationshipCheckResult = relationship.equals("Subscriber", ignoreCase = true)

        // A null body or relationship leaves relationshipCheckResult false, so the result is false
        // whatever the flag says.
        return relationshipCheckResult && eopFlagEnabled
    }

    /**
     * No brandUbk header is sent here, unlike the CMCR and EOP checks.
     */
    internal fun isUserEligibleForWelcomeGuides(): Flow<DomainDataState<Boolean>> {
        val headers = hashMapOf<String, String>(
            "Accept" to "application/json",
            "Content-Type" to "application/json"
        )
        headers["Authorization"] = "Bearer ${MeltaTorLibrary.token}"
        return repository.getBenefitsDetails(headers).map { dataState ->
            when (dataState) {
                is DataState.Failure.Error -> {
                    // Failures are reported as a successful false, so callers simply hide welcome
                    // guides and never get an error state from this flow.
                    DomainDataState.Success(data = false)
                }

                is DataState.Failure.Exception -> {
                    DomainDataState.Success(data = false)
                }

                is DataState.Success -> {
                    // trim then toBoolean accepts "true" in any case with surrounding spaces; for
                    // example " TRUE " counts, while "yes" or a null indicator does not.
                    val isUserEligibleForWelcomeGuides = dataState.data?.userPlans?.any {
                        it.medicareAdvIndicator?.trim()?.toBoolean() == true
                    } == true
                    DomainDataState.Success(data = isUserEligibleForWelcomeGuides)
                }
            }
        }
    }

    internal suspend fun isUserEligibleForWelcomeGuidesV2(): Boolean {
        val headers = HashMap<String, String>()
        headers["Accept"] = "application/json"
        headers["Content-Type"] = "application/json"
        headers["Authorization"] = "Bearer ${MeltaTorLibrary.token}"
        val response = repository.getBenefitsDetailsV2(headers)
        // Only the first plan supplies the group number; with no plans the library value is set to
        // an empty string and not left unchanged.
        val groupNumber = response.body()?.userPlans?.firstOrNull()?.groupNumber ?: ""
        MeltaTorLibrary.groupNumber = groupNumber
        // Caching the body here is what getPlansData reads, so this call must run before plan data
        // is requested.
        benefitsDetailsResponse = response.body()
        // One plan marked as Medicare Advantage is enough; an empty or missing plan list gives
        // false.
        return response.body()?.userPlans?.any {
            it.medicareAdvIndicator?.trim()?.toBoolean() == true
        } == true
    }
}
