/*
 * Pairs a preference name with its value; both are required, mutable strings bound through Moshi.
 */
package com.tellarel.thirdparty.capability.highmark.communicationpreferences.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class MemberPreferences(
  public  var name:String,
  public var preference:String

)
