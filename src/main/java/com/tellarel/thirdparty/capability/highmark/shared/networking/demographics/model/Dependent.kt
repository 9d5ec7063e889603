/*
 * Immutable record of one dependent's personal details, all required non-null strings, serialized
 * to JSON through Moshi.
 */
package com.tellarel.thirdparty.capability.highmark.shared.networking.demographics.model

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
