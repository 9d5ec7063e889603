/*
 * Holds one dependent's seven required string fields, and the annotation has Moshi generate its
 * JSON adapter.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.v2.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Dependent(
    val firstName: String,
    val lastName: String,
    val gender: String,
    val dateOfBirth: String,
    val pin: String,
    val ecId: String,
    val relationship: String
)
