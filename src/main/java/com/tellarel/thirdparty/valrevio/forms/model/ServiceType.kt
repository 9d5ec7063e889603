/*
 * Service type holding one nullable label that defaults to empty, serialized by Moshi.
 */
package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServiceType(
    var label : String? = ""
) {
}
