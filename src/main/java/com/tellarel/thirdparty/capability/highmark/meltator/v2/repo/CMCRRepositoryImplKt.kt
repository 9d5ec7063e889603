/*
 * Builds the JSON request body and the authorization headers that the CMCR repository sends with
 * its document request.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.v2.repo

import com.tellarel.thirdparty.capability.highmark.meltator.MeltaTorLibrary
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * For example, documentKey "K1" and createDate "D" serialize to
 * {"documentKey":"K1","createDate":"D"}.
 */
internal fun createJsonRequestBody(documentKey: String, createDate: String): RequestBody {
    val jsonObject = JSONObject().apply {
        put("documentKey", documentKey)
        put("createDate", createDate)
    }
    return jsonObject.toString()
        .toRequestBody("application/json".toMediaType())
}


/**
 * The token is read on each call, so it reflects MeltaTorLibrary's current value.
 */
internal fun buildAuthHeaders(brandUbk: String?): Map<String, String> {
    val headers = HashMap<String, String>()
    headers["Authorization"] =
        "Bearer " + MeltaTorLibrary.token

    // A null or blank brandUbk leaves only the Authorization entry.
    if (!brandUbk.isNullOrBlank()) {
        headers["brandUbk"] = brandUbk
    }
    return headers
}
