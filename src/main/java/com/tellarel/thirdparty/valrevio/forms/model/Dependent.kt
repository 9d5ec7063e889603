/*
 * Holds one dependent's identity fields as non-null strings, marked for Moshi adapter support.
 */
package com.tellarel.thirdparty.valrevio.forms.model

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
