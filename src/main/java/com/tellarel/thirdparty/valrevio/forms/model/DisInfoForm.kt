/*
 * Mutable form model whose five nullable properties default to empty strings or false when
 * omitted.
 */
package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DisInfoForm(
    var disAddress: String? = "",
    var disLicenseNumber: String? = "",
    var disMemberName: String? = "",
    var disPhoneNumber: String? = "",
    var isDispenserSameInfo: Boolean? = false,
)
