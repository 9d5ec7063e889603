/*
 * Holds four optional examiner strings, each defaulting to empty and accepting null.
 */
package com.tellarel.thirdparty.valrevio.forms.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExaminerInfoForm(
  var exAddress: String? = "",
  var exLicenseNumber: String? = "",
  var exMemberName: String? = "",
  var exPhoneNumber: String? = ""
)
