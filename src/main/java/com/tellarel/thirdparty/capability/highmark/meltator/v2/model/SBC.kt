/*
 * Document subtype whose fields are all nullable, including the overridden date.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.v2.model

data class SBC(
    val documentKey: String?,
  val name: String?,
  override val date: String?,
): Document()
