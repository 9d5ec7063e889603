/*
 * Nullable availability flag and prefill form name, defaulting to false and empty.
 */
package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrefillInfo(
    var available: Boolean? = false,
    var prefillFormName: String? = ""
)
