/*
 * Fetches the member's plans once using the shared COBLibrary token and brand value, then emits
 * that single result into the supplied flow collector.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.main

import com.tellarel.thirdparty.capability.highmark.cob.COBLibrary
import com.tellarel.thirdparty.capability.highmark.shared.networking.network.NetworkResult
import com.tellarel.thirdparty.capability.highmark.shared.networking.plans.model.PlansResponse
import kotlinx.coroutines.flow.FlowCollector

class MemberPlansFlow(private val model: MainViewModel) {
    suspend operator fun invoke(
        collector: FlowCollector<NetworkResult<PlansResponse>>
    ) {
        // The token gets a "Bearer " prefix, and a brand lookup with no value passes null.
        val result = model.plansRepository.getMemberPlans(
            "Bearer ${COBLibrary.token}",
            COBLibrary.brandUbkProvider.getBrandUbk().getOrNull()
        )
        collector.emit(result)
    }
}
