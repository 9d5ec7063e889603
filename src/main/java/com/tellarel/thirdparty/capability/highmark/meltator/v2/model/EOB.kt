/*
 * Document subtype with nullable claimNumber, documentKey, date and documentFor.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.v2.model

data class EOB(
    val claimNumber: String?,
    val documentKey: String?,
    override val date: String?,
    val documentFor: String?
): Document()
