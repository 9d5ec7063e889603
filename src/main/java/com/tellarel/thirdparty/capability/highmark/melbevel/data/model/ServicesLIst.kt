/*
 * Holds one service entry's title, subtitle, integer image and link as a JSON object.
 */
package com.tellarel.thirdparty.capability.highmark.melbevel.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServicesLIst(
  val title: String,
  var subtitle: String,
  val image: Int,
  val link: String,
)
