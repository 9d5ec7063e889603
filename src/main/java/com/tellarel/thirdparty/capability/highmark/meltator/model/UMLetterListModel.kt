/*
 * Carries one letter entry as five nullable strings, all given as constructor arguments.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UMLetterListModel(
  var createDate: String?,
  var documentKey: String?,
  var letterId: String?,
  var letterTypeDescription: String?,
  var memberName: String?
)
