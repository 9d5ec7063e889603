/*
 * Builds the NavDirections for the five navigation actions that leave the forms library screen.
 * The constructor is private, so callers get directions only through the companion factory
 * functions. The dental form, direct reimbursement and PDF preview actions carry string arguments,
 * packed into a Bundle whose keys match the property names. The medication and step therapy
 * actions carry no arguments and use ActionOnlyNavDirections with only an action id. A receiving
 * screen must read the same key strings written here.
 */
package com.tellarel.thirdparty.valrevio.forms.ui.main

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.tellarel.thirdparty.capability.highmark.forms.R

@StabilityInferred(parameters = 0)
class FormsLibraryFragmentDirections private constructor() {
  data class ActionFormsLibraryFragmentToDentalFormFragment(
    public val groupNumber: String,
    public val productNumber: String,
    public val planType: String,
    public val planYear: String
  ) : NavDirections {
    /**
     * The action id comes from the generated R resources and selects which navigation action, and
     * so which destination, is used.
     */
    public override val actionId: Int =
        R.id.action_formsLibraryFragment_to_dentalFormFragment

    /**
     * A new Bundle is built on each read of arguments. For example, groupNumber "G1" is stored as
     * the key "groupNumber" with the value "G1", and the other three values are stored the same
     * way.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("groupNumber", this.groupNumber)
        result.putString("productNumber", this.productNumber)
        result.putString("planType", this.planType)
        result.putString("planYear", this.planYear)
        return result
      }
  }

  data class ActionFormsLibraryFragmentToPdfPreview(
    public val name: String,
    public val url: String
  ) : NavDirections {
    /**
     * This action id is tied to the PDF preview action, and the name and url strings are the only
     * arguments it carries.
     */
    public override val actionId: Int = R.id.action_formsLibraryFragment_to_pdfPreview

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("name", this.name)
        result.putString("url", this.url)
        return result
      }
  }

  /**
   * Writes the same four keys as the dental form action, but under a different action id, so the
   * two destinations receive argument sets that match.
   */
  data class ActionFormslibraryfragmentToDirectreimbursementclaimformfragment(
    public val groupNumber: String,
    public val productNumber: String,
    public val planType: String,
    public val planYear: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_formslibraryfragment_to_directreimbursementclaimformfragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("groupNumber", this.groupNumber)
        result.putString("productNumber", this.productNumber)
        result.putString("planType", this.planType)
        result.putString("planYear", this.planYear)
        return result
      }
  }

  public companion object {
    /**
     * Each factory returns the NavDirections interface rather than the concrete data class, so
     * callers depend only on actionId and arguments.
     */
    public fun actionFormsLibraryFragmentToDentalFormFragment(
      groupNumber: String,
      productNumber: String,
      planType: String,
      planYear: String
    ): NavDirections =
        ActionFormsLibraryFragmentToDentalFormFragment(groupNumber, productNumber, planType,
        planYear)

    /**
     * Takes no parameters because the medication action passes no arguments.
     */
    public fun actionFormsLibraryFragmentToMedicationFormFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_formsLibraryFragment_to_medicationFormFragment)

    public fun actionFormsLibraryFragmentToPdfPreview(name: String, url: String): NavDirections =
        ActionFormsLibraryFragmentToPdfPreview(name, url)

    /**
     * Like the medication action, the step therapy action passes only its action id and no
     * arguments.
     */
    public fun actionFormsLibraryFragmentToStepTherapyFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_formsLibraryFragment_to_stepTherapyFragment)

    /**
     * Its parameters are passed in the same order as the constructor, so swapping two strings here
     * would silently put values under the wrong keys.
     */
    public fun actionFormslibraryfragmentToDirectreimbursementclaimformfragment(
      groupNumber: String,
      productNumber: String,
      planType: String,
      planYear: String
    ): NavDirections =
        ActionFormslibraryfragmentToDirectreimbursementclaimformfragment(groupNumber, productNumber,
        planType, planYear)
  }
}
