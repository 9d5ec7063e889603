/*
 * A name plus isRegistered and isPreEffectuated values, all nullable strings defaulting to empty.
 */
package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Service1(
    var isPreEffectuated: String? = "",
    var isRegistered: String? = "",
    var name: String? = ""
)
