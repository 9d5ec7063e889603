/*
 * Holds three required strings plus lists of Form values and product strings, converted by
 * MedicalJsonAdapter.
 */
package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class Medical(
    public val formName: String,
    public val formText: String,
    public val forms: List<Form>,
    public val products: List<String>,
    public val toolTip: String,
)
