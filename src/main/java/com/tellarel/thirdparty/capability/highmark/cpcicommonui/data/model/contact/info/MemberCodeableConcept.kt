/*
 * Holds a single required string field named type.
 */
package com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.contact.info

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class MemberCodeableConcept(
  public val type: String,
)
