/*
 * Holds one member's relationship, name parts, birth date and covered-individual id as required
 * strings for Moshi JSON.
 */
package com.tellarel.thirdparty.capability.highmark.tobacco.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MemberDetail(
    val relationship: String,
    val relationshipCode: String,
    val firstName: String,
    val middleName: String,
    val lastName: String,
    val birthDate: String,
    val coveredIndividualId: String
)
