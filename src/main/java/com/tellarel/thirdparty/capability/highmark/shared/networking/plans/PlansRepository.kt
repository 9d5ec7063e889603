/*
 * Declares the suspending call that fetches a member's plans as a NetworkResult. When callers omit
 * brandUBK, it defaults to null.
 */
package com.tellarel.thirdparty.capability.highmark.shared.networking.plans

import com.tellarel.thirdparty.capability.highmark.shared.networking.network.NetworkResult
import com.tellarel.thirdparty.capability.highmark.shared.networking.plans.model.PlansResponse

public interface PlansRepository {
    public suspend fun getMemberPlans(memberId: String, brandUBK: String? = null): NetworkResult<PlansResponse>
}
