/*
 * Converts the UI preference model into a MemberPreferences value, reducing its option list to a
 * single string.
 */
package com.tellarel.thirdparty.capability.highmark.communicationpreferences.data.model

import com.tellarel.thirdparty.capability.highmark.communicationpreferences.model.MemberPreferences
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.contact.option.ContactOption

fun UserPreferenceUIModel.toCommunicationPreference(): MemberPreferences {
   val list = items
   return MemberPreferences(
      this.PreferencesTitle,
      list.toPrefOption()
   )
}

fun List<CPOption>.toPrefOption(): String {

   // A lone IDCard option becomes "true" or "false"; otherwise the result is the first selected
   // option's label, or an empty string if none is selected.
   if (size == 1 && this[0].preferenceOption == ContactOption.IDCard)
      return this[0].isSelected.toString()

   var selectedOptions = filter {
      it.isSelected
   }
   return if (selectedOptions.isNotEmpty())
      selectedOptions[0].preferenceLabel
   else
      ""
}
