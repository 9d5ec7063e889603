/*
 * Applies a member-info network result to MainViewModel. On success it stores the demographics,
 * uses the member's relationship to choose the dependent flow and page count, copies any
 * dependents into two lists, and then runs processData. On an error result or any exception it
 * logs under the "COB" tag. Only the page-count setters switch to the Main dispatcher; everything
 * else runs on the caller's context.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.main

import android.util.Log
import com.tellarel.thirdparty.capability.highmark.shared.networking.demographics.model.Dependent
import com.tellarel.thirdparty.capability.highmark.shared.networking.demographics.model.MemberInfoResponse
import com.tellarel.thirdparty.capability.highmark.shared.networking.network.NetworkResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DemographicsLoader(
    private val result: NetworkResult<MemberInfoResponse>,
    private val model: MainViewModel
) {
    /**
     * Returns true only when a Success result was fully applied. An Error result or any exception
     * thrown along the way both yield false, so the caller cannot tell the two apart.
     */
    suspend operator fun invoke(): Boolean {
        try {
            when (result) {
                is NetworkResult.Success -> {
                    model.demographicData = result.data.demographics

                    // The match is exact and case-sensitive, and a subscriber enters the dependent
                    // flow.
                    if (model.demographicData.relationship == "Subscriber") {
                        model.dependentFlow = true
                        // Subscriber page count is 3 when there is no dependents list, and 5 when
                        // the list is non-null, even if it is empty.
                        var pageCount = 3
                        val dependents = model.demographicData.dependents
                        if (dependents != null) {
                            pageCount = 5
                            // Both lists are appended to without being cleared. The Medicare list
                            // gets new Dependent objects built from the same seven fields, not the
                            // originals.
                            model.dependentsList.addAll(dependents)
                            for (dependent in dependents) {
                                val depndnt = Dependent(
                                    firstName = dependent.firstName,
                                    lastName = dependent.lastName,
                                    gender = dependent.gender,
                                    dateOfBirth = dependent.dateOfBirth,
                                    pin = dependent.pin,
                                    ecId = dependent.ecId,
                                    relationship = dependent.relationship
                                )

                                model.dependentsListMedicare.add(depndnt)
                            }
                        }
                        // The loader suspends until the Main-dispatcher call finishes before it
                        // continues to processData.
                        withContext(Dispatchers.Main) {
                            model.setPageCount(pageCount)
                        }
                    } else {
                        model.dependentFlow = false
                        // Dependent and Spouse get the initial page count, and any other
                        // relationship value resets it.
                        if (model.demographicData.relationship == "Dependent" || model.demographicData.relationship == "Spouse") {
                            withContext(Dispatchers.Main) {
                                model.setInitialPageCount()
                            }
                        } else {
                            withContext(Dispatchers.Main) {
                                model.resetPageCount()
                            }
                        }
                    }

                    // Runs after the page count and both lists are set, on the caller's dispatcher
                    // rather than Main.
                    model.processData()

                    return true
                }
                is NetworkResult.Error -> {
                    Log.d("COB", result.error.errorMessage)
                    return false
                }
            }
        } catch (e: Exception) {
            // A null message is logged as the text "null" through toString.
            Log.d("COB", e.message.toString())
            return false
        }
    }
}
