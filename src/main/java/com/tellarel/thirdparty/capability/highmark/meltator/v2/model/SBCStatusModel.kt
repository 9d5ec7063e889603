/*
 * Status reply with an optional id, exists flag and documentKey.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.v2.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SBCStatusModel(
    val id: String?,
    val exists: Boolean?,
    val documentKey: String?,
)
