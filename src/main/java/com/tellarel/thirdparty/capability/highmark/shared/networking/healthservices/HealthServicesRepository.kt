/*
 * Declares the single suspend call that loads a member's health services and returns either the
 * response or an error as a NetworkResult.
 */
package com.tellarel.thirdparty.capability.highmark.shared.networking.healthservices

import com.tellarel.thirdparty.capability.highmark.shared.networking.healthservices.model.MemberHealthServicesResponse
import com.tellarel.thirdparty.capability.highmark.shared.networking.network.NetworkResult

/**
 * Contract for accessing Member Health Services.
 */
public interface HealthServicesRepository {
    /**
     * brandUBK defaults to null, and the default implementation treats null as its own brand value
     * when deciding whether a cached response matches.
     */
    public suspend fun getMemberHealthServices(
        memberId: String,
        brandUBK: String? = null
    ): NetworkResult<MemberHealthServicesResponse>
}
