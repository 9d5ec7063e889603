/*
 * Holds one dependent's seven required string fields, which DependentJsonAdapter reads from and
 * writes to JSON.
 */
package com.tellarel.thirdparty.capability.highmark.tobacco.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Dependent(
    val firstName: String,
    val lastName: String,
    val gender: String,
    val dateOfBirth: String,
    val pin: String,
    val ecId: String,
    val relationship: String,
)
