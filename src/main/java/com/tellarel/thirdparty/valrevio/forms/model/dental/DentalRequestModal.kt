/*
 * Holds the request body: one payload that defaults to a new Payload.
 */
package com.tellarel.thirdparty.valrevio.forms.model.dental

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DentalRequestModal(
    var payload: Payload? = Payload()
)
