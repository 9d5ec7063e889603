/*
 * Holds one contact point: type, use and value are required strings, while the other four fields
 * may be null.
 */
package com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.contact.info

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ContactPoints(
  public val type: String,
  public val use: String,
  public val value: String,
  public val authenticated: Boolean?,
  public val authentication: String?,
  public val authDate: String?,
  public val mktStatus: String?,
)
