/*
 * Ten non-null string fields and a non-null AddressData list, used as the optional memberDetail of
 * ContactInfoUpdateRequest; Moshi's code generation builds its JSON adapter, which requires every
 * key when reading.
 */
package com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.contact.update

import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.contact.info.AddressData
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MemberDetail(
    val umi: String,
    val pin: String,
    val firstName: String,
    val middleName: String,
    val lastName: String,
    val birthDate: String,
    val gender: String,
    val ethnicity: String,
    val groupNumber: String,
    val bpdId: String,
    val addressData: List<AddressData>
)
