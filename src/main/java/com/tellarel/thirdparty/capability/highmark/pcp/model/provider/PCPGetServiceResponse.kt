/*
 * Holds the member list of a PCP service response, defaulting to empty.
 */
package com.tellarel.thirdparty.capability.highmark.pcp.model.provider

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PCPGetServiceResponse(var members: List<Members>? = emptyList())
