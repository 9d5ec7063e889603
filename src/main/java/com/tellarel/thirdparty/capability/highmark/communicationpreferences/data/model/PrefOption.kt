/*
 * Holds one selectable preference option, with its display labels, raw value and selected state,
 * parsed by Moshi's generated adapter.
 */
package com.tellarel.thirdparty.capability.highmark.communicationpreferences.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrefOption(
  val label: String,
  val value: String,
  val preferenceLabel: String,
  val isSelected: Boolean,
  val id: String
)
