/*
 * Document subtype holding a nullable key, date and documentFor value.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.v2.model

data class CMCR(
    val documentKey: String?,
    override val date: String?,
    val documentFor: String?
) : Document()
