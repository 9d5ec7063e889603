/*
 * Moshi-serializable data class of five nullable strings, each a required constructor argument.
 */
package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Member(
  val firstName: String?,
  val lastName: String?,
  val pin: String?,
  val ecId: String?,
  val cancelDate: String?,
)
