package com.tellarel.thirdparty.capability.highmark.meltator.v2.model

import com.squareup.moshi.JsonClass

/**
 * Generic contact point for any party.
 */
@JsonClass(generateAdapter = true)
public data class Contact(
  val type: String,
  val use: String,
  val value: String,
)
