/*
 * Person record; by default the first name is "None" and the other fields are blank.
 */
package com.tellarel.thirdparty.capability.highmark.cob.ui.otherinsurance.sameinsurance

data class SelectedNameData(
    var firstName: String = "None",
    var lastName: String = "",
    var dateOfBirth: String = ""
)
