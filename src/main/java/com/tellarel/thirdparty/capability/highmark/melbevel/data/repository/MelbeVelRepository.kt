/*
 * Declares the data source for this feature: two network lookups that return flows of DataState
 * results, and three synchronous getters that return fixed service lists for separate steps.
 */
package com.tellarel.thirdparty.capability.highmark.melbevel.data.repository

import com.tellarel.thirdparty.capability.highmark.melbevel.data.model.PlanDetailsResponse
import com.tellarel.thirdparty.capability.highmark.melbevel.data.model.ServicesLIst
import com.tellarel.thirdparty.capability.highmark.shared.networking.network.DataState
import com.tellarel.thirdparty.capability.highmark.shared.networking.plans.model.PlansResponse
import kotlinx.coroutines.flow.Flow

interface MelbeVelRepository {

    /**
     * Only getPlans is suspend, and its brandUbk may be left out; getPlanDetails requires all six
     * strings.
     */
    suspend fun getPlans(
        token: String,
        brandUbk: String? = null
    ): Flow<DataState<PlansResponse>>
    fun getPlanDetails(
        token: String,
        planYear: String,
        groupNumber: String,
        productNumber: String,
        planType: String,
        brandUbk: String
    ): Flow<DataState<PlanDetailsResponse>>


    fun getStepTwoServicesList(): List<ServicesLIst>

    fun getStepFourServicesList(): List<ServicesLIst>

    fun getStepFiveServicesList(): List<ServicesLIst>

}
