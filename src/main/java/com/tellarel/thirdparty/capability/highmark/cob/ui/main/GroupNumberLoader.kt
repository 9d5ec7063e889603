/*
 * Applies a plans network result. On success it derives a group number from the plan list through
 * MainViewModel.getGroupNumber, stores it in the shared COBLibrary.groupNumber and logs it. On
 * error it logs the message and returns false.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.main

import android.util.Log
import com.tellarel.thirdparty.capability.highmark.cob.COBLibrary
import com.tellarel.thirdparty.capability.highmark.shared.networking.network.NetworkResult
import com.tellarel.thirdparty.capability.highmark.shared.networking.plans.model.PlansResponse

internal class GroupNumberLoader(
    private val result: NetworkResult<PlansResponse>,
    private val model: MainViewModel
) {
    suspend operator fun invoke(): Boolean {
        when (result) {
            is NetworkResult.Success -> {
                // A null plan list leaves the previous group number unchanged but still returns
                // true, and exceptions are not caught here.
                result.data.plans?.let {
                    COBLibrary.groupNumber = model.getGroupNumber(it)
                    Log.d("COB",COBLibrary.groupNumber)
                }

                return true
            }
            is NetworkResult.Error -> {
                Log.d("COB", result.error.errorMessage)
                return false
            }
        }
    }

}
