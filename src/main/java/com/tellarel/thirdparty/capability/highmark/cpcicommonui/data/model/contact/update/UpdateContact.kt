/*
 * Copies a MemberContactResponse into a MemberDetail field by field; a null addressData becomes an
 * empty ArrayList, and every other field passes through unchanged.
 */
package com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.contact.update

import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.contact.info.MemberContactResponse

fun MemberContactResponse.toMemberDetail() = MemberDetail(
    umi = umi,
    pin = pin,
    firstName = firstName,
    middleName = middleName,
    lastName = lastName,
    birthDate = birthDate,
    gender = gender,
    ethnicity = ethnicity,
    groupNumber = groupNumber,
    bpdId = bpdId,
    addressData = addressData ?: ArrayList()
)
