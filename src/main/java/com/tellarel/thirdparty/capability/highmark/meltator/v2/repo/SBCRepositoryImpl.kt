/*
 * Finds which benefit booklets and Summary of Benefits and Coverage documents exist for the user's
 * plans, and downloads them as local files. Both status flows read plan data from
 * docCenterLibraryHandler and build headers from the library token and an optional brandUbk. They
 * then run one coroutine per request inside coroutineScope, gather hits into a list guarded by
 * synchronized, and emit once when every request has finished. The download flows post a JSON body
 * carrying the documentKey, save the response body to a file and emit that file's path wrapped in
 * DataState.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.v2.repo

import android.util.Log
import com.tellarel.thirdparty.capability.highmark.meltator.MeltaTorLibrary
import com.tellarel.thirdparty.capability.highmark.meltator.data.DocCenterLibraryHandler
import com.tellarel.thirdparty.capability.highmark.meltator.network.catchException
import com.tellarel.thirdparty.capability.highmark.meltator.network.parseV2Error
import com.tellarel.thirdparty.capability.highmark.meltator.state.DataState
import com.tellarel.thirdparty.capability.highmark.meltator.v2.api.SBCAPI
import com.tellarel.thirdparty.capability.highmark.meltator.v2.fileio.saveFile
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.BenefitBooklet
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.Document
import com.tellarel.thirdparty.capability.highmark.meltator.v2.model.SBC
import com.tellarel.thirdparty.shared.BrandUbkProvider
import com.tellarel.thirdparty.shared.utils.FileIOUtils
import java.io.IOException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Holds no state besides its collaborators. Every flow builds its headers when it is collected, so
 * a changed token or brandUbk applies from the next collection on.
 */
class SBCRepositoryImpl(
    private val brandUbkProvider: BrandUbkProvider,
    val api: SBCAPI,
    private val fileIOUtils: FileIOUtils,
    private val docCenterLibraryHandler: DocCenterLibraryHandler
) : SBCRepository {


    // Helper to build request body
    private fun buildRequestBody(documentKey: String): RequestBody {
        // Produces a one-field body such as {"documentKey":"ABC"}. A null key reaches this point
        // as the text null, because the callers apply toString() first.
        val json = JSONObject().apply {
            put("documentKey", documentKey)
        }.toString()
        return json.toRequestBody("application/json".toMediaType())
    }

    // Helper to build headers
    private fun buildHeaders(brandUbk: String?): Map<String, String> {
        val headers = HashMap<String, String>()
        headers.put("Authorization", "Bearer ${MeltaTorLibrary.token}")
        // A null or blank brandUbk leaves the header out entirely rather than sending an empty
        // value.
        brandUbk?.takeIf { it.isNotBlank() }?.let { headers.put("brandUbk", it) }
        return headers
    }

    /**
     * For example, type "medical" and name "Gold Ppo" give "MEDICAL-GOLD PPO", which
     * fetchBenefitBookletStatus stores in the date field.
     */
    private fun buildDocumentKey(type: String, name: String): String =
        "${type.uppercase()}-${name.uppercase()}"

    /**
     * Fetches information about benefit booklets:
     * - Unique plan types (medical, dental, vision)
     * - Unique group numbers
     * Combines all unique (groupNumber, planType) pairs
     */
    override fun fetchBenefitBookletStatus(): Flow<List<Document>> = flow {
        // Only IOException is caught. coroutineScope rethrows a failing child's exception, so a
        // network error inside any launch also lands here and emits an empty list.
        try {
            // Null plan data becomes an empty list, which launches no requests and emits an empty
            // result.
            val plansData = docCenterLibraryHandler.getPlansData().orEmpty()
            val brandUbk = brandUbkProvider.getBrandUbk().getOrNull()
            val headers = buildHeaders(brandUbk)

            val supportedTypes = setOf("medical", "dental", "vision")
            // Deduplicates across all plans, so each (groupNumber, planType) pair is requested
            // once. It is touched only by the outer loop, never inside launch, so it needs no
            // lock.
            val uniquePlanGroupPairs = HashSet<Pair<String, String>>()
            val existingDocs = mutableListOf<Document>()

            // coroutineScope suspends until every launched request completes, so the emit below
            // sees all results.
            coroutineScope {
                plansData.forEach { plan ->
                    val groupNumber = plan.groupNumber.toString()
                    val planName = plan.planName

                    // Collect plan types from both `planType` and `integrated`
                    val allPlanTypes = mutableSetOf<String>() // Using a set to avoid duplicates

                    // Check main planType
                    val mainPlanType = plan.planType?.lowercase()
                    // The membership test is false for null, so the !! that follows cannot throw.
                    if (mainPlanType in supportedTypes) {
                        allPlanTypes.add(mainPlanType!!)
                    }

                    // Check planType in integrated (non-null)
                    plan.integrated?.forEach { integratedPlan ->
                        val integratedPlanType = integratedPlan.planType?.lowercase()
                        if (integratedPlanType in supportedTypes) {
                            allPlanTypes.add(integratedPlanType!!)
                        }
                    }

                    // Now process all the collected plan types uniquely
                    allPlanTypes.forEach { planType ->
                        if (uniquePlanGroupPairs.add(groupNumber to planType)) {
                            launch {
                                val response = api.fetchBenefitBookletStatus(headers, groupNumber, planType)
                                // Non-2xx responses, null bodies and exists values other than true
                                // are dropped silently. The other plans' results are still
                                // emitted, unlike fetchSBCStatus.
                                if (response.isSuccessful) {
                                    response.body()?.let { model ->
                                        // Add document only if exists == true
                                        if (model.exists == true) {
                                            // Children may finish on different threads depending
                                            // on the dispatcher, so additions to the shared list
                                            // are serialized.
                                            synchronized(existingDocs) {
                                                existingDocs.add(
                                                    BenefitBooklet(
                                                        name = "BENEFIT BOOKLET",
                                                        documentKey = model.documentKey,
                                                        date = buildDocumentKey(
                                                            planType,
                                                            planName.toString()
                                                        )
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Emits a snapshot whose order follows request completion, not plan order.
            emit(existingDocs.toList())

        } catch (e: IOException) {
            Log.e("SBCRepo", "Network error: ${e.message}", e)
            emit(emptyList())
        }
    }




    /**
     * Makes one request per group number, sending all of that group's supported plan types
     * together.
     */
    override fun fetchSBCStatus(): Flow<List<Document>> = flow {
        try {
            val plansData = docCenterLibraryHandler.getPlansData().orEmpty()
            val brandUbk = brandUbkProvider.getBrandUbk().getOrNull()
            val headers = buildHeaders(brandUbk)
            val requiredTypes = listOf("medical", "dental", "vision")

            val existingDocs = mutableListOf<Document>()
            val errors = mutableListOf<String>()

            coroutineScope {
                plansData.groupBy { it.groupNumber }.map { (groupNumber, plans) ->
                    async {
                        // The first plan in the group supplies the name shown for the whole
                        // group's SBC.
                        val planName = plans.firstOrNull()?.planName ?: "Unknown Plan"


                        val planTypes = buildList {
                            for (plan in plans) {
                                add(plan.planType?.lowercase())           // Add type on root result
                                plan.integrated?.forEach {                // Add type on each plan
                                    add(it.planType?.lowercase())
                                }
                            }
                        }.filterNotNull()

                        // For example, ["medical","dental","medical","pharmacy"] becomes
                        // ["medical","dental"]. toSet keeps first-seen order.
                        val matchedTypes = planTypes.filter { it in requiredTypes }.toSet().toList()

                        // A group with no supported type makes no request and records no error.
                        if (matchedTypes.isNotEmpty()) {
                            val response = api.fetchSBCStatus(headers, groupNumber.toString(), matchedTypes)
                            if (response.isSuccessful) {
                                response.body()?.let {
                                    if (it.exists == true) {
                                        synchronized(existingDocs) {
                                            existingDocs.add(
                                                SBC(
                                                    documentKey = it.documentKey,
                                                    name = "SUMMARY OF BENEFITS AND COVERAGE",
                                                    date = planName.uppercase()
                                                )
                                            )
                                        }
                                    }
                                }
                            } else {
                                // Failures are recorded rather than thrown, so the other groups'
                                // requests still run to completion.
                                synchronized(errors) {
                                    errors.add("API call failed with code ${response.code()} for group $groupNumber")
                                }
                            }
                        }
                    }
                }.awaitAll()
            }

            // All or nothing: a single failed group discards every found document and emits an
            // empty list.
            if (errors.isEmpty()) {
                emit(existingDocs)
            } else {
                emit(emptyList())
                Log.e("fetchSBCStatus", "Combined Errors: ${errors.joinToString("\n")}")
            }
        } catch (e: IOException) {
            Log.e("SBCRepo", "Network error: ${e.message}", e)
            emit(emptyList())
        }

    }


    /**
     * Exceptions thrown in the body, including from the !! on the body or from writing the file,
     * are left to catchException rather than handled here.
     */
    override fun fetchSBCDocument(documentKey: String?): Flow<DataState<String>> = flow<DataState<String>> {
        val brandUbk = brandUbkProvider.getBrandUbk().getOrNull()
        val headers = buildHeaders(brandUbk)
        val requestBody = buildRequestBody(documentKey.toString())

        val response = api.fetchSBCPdfFile(headers, requestBody)
        // A non-2xx response emits Error with its status code, as the other document downloads do.
        if (response.isSuccessful) {
            // For example, key "ABC" gives "fileName_ABC", and a null key gives "fileName_null".
            val fileName = "fileName_$documentKey" // Generate or extract the filename as needed
            val filePath = fileIOUtils.filePathForFileName(fileName)
            // saveFile returns the written path, which becomes the Success data.
            val saveFilePath = response.body()!!.saveFile(filePath)
            emit(DataState.Success(code = response.code(), data = saveFilePath))
        } else {
            // The error body may be absent, in which case the Error carries only the status code.
            emit(DataState.Failure.Error(response.code(), response.errorBody()?.parseV2Error()))
        }
    }.catchException()


    /**
     * Mirrors fetchSBCDocument step for step and differs only in the endpoint it calls.
     */
    override fun fetchBenefitBookletDocument(documentKey: String?): Flow<DataState<String>> = flow<DataState<String>> {
        val brandUbk = brandUbkProvider.getBrandUbk().getOrNull()
        val headers = buildHeaders(brandUbk)
        val requestBody = buildRequestBody(documentKey.toString())

        val response = api.fetchBenefitBookletPdfFile(headers, requestBody)
        // A non-2xx response emits Error with its status code, as the other document downloads do.
        if (response.isSuccessful) {
            val fileName = "fileName_$documentKey" // Generate or extract the filename as needed
            val filePath = fileIOUtils.filePathForFileName(fileName)
            val saveFilePath = response.body()!!.saveFile(filePath)
            emit(DataState.Success(code = response.code(), data = saveFilePath))
        } else {
            emit(DataState.Failure.Error(response.code(), response.errorBody()?.parseV2Error()))
        }
    }.catchException()



}
