/*
 * Builds the JSON request body and the auth header map that the EOP repository sends with its PDF
 * requests. JvmName fixes the Java class name for these top-level functions.
 */
@file:JvmName("EopRepositoryImplKt")

package com.tellarel.thirdparty.capability.highmark.meltator.v2.repo

import com.tellarel.thirdparty.capability.highmark.meltator.MeltaTorLibrary
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

fun createJsonRequestBody(
    documentKey: String,
    createDate: String,
): RequestBody {
    val jsonObject = JSONObject().apply {
        put("documentKey", documentKey)
        put("createDate", createDate)
    }
    val jsonString = jsonObject.toString()
    // For documentKey "k1" and createDate "d1", this sends {"documentKey":"k1","createDate":"d1"}
    // as application/json.
    return jsonString.toRequestBody("application/json".toMediaType())
}

fun buildAuthHeaders(
    brandUbk: String?
): MutableMap<String, String> {
    // The map holds only Authorization and, when present, brandUbk. It has no Accept or
    // Content-Type entries.
    val headers = hashMapOf<String, String>()
    headers["Authorization"] = "Bearer ${MeltaTorLibrary.token}"
    if (!brandUbk.isNullOrBlank()) {
        headers["brandUbk"] = brandUbk
    }

    return headers
}
