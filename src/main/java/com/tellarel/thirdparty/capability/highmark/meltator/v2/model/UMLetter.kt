/*
 * Document subtype with an optional name, documentKey, overridden date and documentFor.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.v2.model

data class UMLetter(
  val name: String?,
  val documentKey: String?,
  override val date: String?,
  val documentFor: String?,
): Document()
