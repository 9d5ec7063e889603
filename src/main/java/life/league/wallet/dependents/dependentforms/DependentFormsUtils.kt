/*
 * Shared helpers for the dependent form: an error label composable, the rebuild of the field list
 * after one field changes, label and tooltip helpers, and a relationship table with lookups in
 * both directions. updateDependentFormFields is the core step. It works out which conditional
 * fields to insert after the edited field and which to drop, changes the passed list and upload
 * map in place, and returns a list with duplicates removed. The relationship table pairs display
 * string resources with backend keys, and findBackendKey and findDisplayRes convert between the
 * two.
 */
package life.league.wallet.dependents.dependentforms

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentManager
import life.league.genesis.commons.widget.dialog.SingleActionBottomSheetDialog
import life.league.genesis.core.theme.GenesisTheme
import life.league.wallet.R
import life.league.wallet.model.ConditionalField
import life.league.wallet.model.DependentFormField
import pillbutton.DefaultTertiaryColors

@Composable
fun DependentFormRequiredFieldErrorLabel() {
    Text(
        modifier = Modifier.padding(bottom = GenesisTheme.spacing.oneAndHalf),
        text = stringResource(id = R.string.wallet_dependent_form_field_required),
        style = GenesisTheme.typography.caption,
        color = DefaultTertiaryColors.errorTextColor(GenesisTheme)
    )
}

/**
 * Inserts each group at its recorded index in list order. Groups that share an index end up
 * reversed: groups A then B, both at position + 1, leave B before A.
 */
private fun addFields(fieldsToAdd: ArrayList<Pair<Int, List<DependentFormField>>>, currentList: ArrayList<DependentFormField>) {
    fieldsToAdd.forEach { (position, fields) ->
        currentList.addAll(position, fields)
    }
}
/**
 * Dropping the keys from the upload map keeps values of hidden fields out of the upload; removeAll
 * matches fields by equality.
 */
private fun removeFields(fieldsToRemove: ArrayList<DependentFormField>, uploadMap: MutableMap<String, String>, currentList: ArrayList<DependentFormField>) {
    fieldsToRemove.forEach { field ->
        uploadMap.remove(field.key)
    }

    currentList.removeAll(fieldsToRemove)
}

/**
 * On a match, schedules this condition's fields to be inserted right after the edited field; on a
 * mismatch, schedules all of them for removal.
 */
private fun sortConditionalFieldToAddOrRemove(
    ogFieldValue: String,
    conditionalField: ConditionalField,
    position: Int,
    fieldsToAdd: ArrayList<Pair<Int, List<DependentFormField>>>,
    fieldsToRemove: ArrayList<DependentFormField>
) {
    if (ogFieldValue == conditionalField.value) {
        fieldsToAdd.add(Pair(position + 1, conditionalField.field))
    } else {
        fieldsToRemove.addAll(conditionalField.field)
    }
}

/**
 * Removal runs before insertion, so a field listed under both a mismatching and a matching
 * condition stays visible. Example: changing a relationship field to "child" removes the fields of
 * the "spouse" condition and inserts the "child" condition's fields at position + 1.
 */
fun updateDependentFormFields(
    currentFields: ArrayList<DependentFormField>,
    position: Int,
    inputValue: String,
    uploadMap: MutableMap<String, String>,
    errorMap: SnapshotStateMap<Int, Boolean>
): List<DependentFormField> {
    val fieldsToAdd = arrayListOf<Pair<Int, List<DependentFormField>>>()
    val fieldsToRemove = arrayListOf<DependentFormField>()

    // Blank input only drops the key from the upload map; conditional fields and error flags stay
    // as they are.
    if (inputValue.isNotBlank()) {
        // Reset the error flag instead of removing the entry from the errorState Map
        if (errorMap.containsKey(position)) {
            // Only an existing flag is reset; no new entry is created for this position.
            errorMap[position] = false
        }

        currentFields[position].conditionalFields.forEach { conditionalField ->
            sortConditionalFieldToAddOrRemove(inputValue, conditionalField, position, fieldsToAdd, fieldsToRemove)
        }
        uploadMap[currentFields[position].key] = inputValue
    } else {
        uploadMap.remove(currentFields[position].key)
    }

    removeFields(
        fieldsToRemove,
        uploadMap,
        currentFields
    )

    addFields(
        fieldsToAdd,
        currentFields
    )

    // Choosing the same value again inserts fields that are already shown; distinct keeps the
    // first occurrence of each equal field.
    return currentFields.distinct()
}

/**
 * Required fields use the bare display name; optional ones wrap it in the optional-label format
 * string.
 */
fun getDependentFormFieldLabel(context: Context, field: DependentFormField): String {
    return field.displayName.takeIf { field.required }
        ?: context.getString(R.string.wallet_dependent_form_optional, field.displayName)
}

/**
 * Shows a bottom sheet with the given title and description and a single acknowledge button.
 */
fun showDependentFormFieldTooltipDialog(
    fragmentManager: FragmentManager,
    context: Context,
    title: String,
    description: String
) {
    SingleActionBottomSheetDialog.Builder()
        .setTitle(title)
        .setDescription(description)
        .setButtonText(context.getString(R.string.wallet_got_it))
        .show(fragmentManager)
}

/**
 * Returned by findDisplayRes when no entry has the requested backend key.
 */
const val RELATIONSHIP_RES_ERROR = -1

/**
 * Pairs each display string resource with its backend key; both lookups below search this list in
 * order.
 */
var dependentFormRelationships: List<DependentFormRelationshipData> = listOf(
    DependentFormRelationshipData(
        displayRes = R.string.wallet_dependent_relationship_spouse,
        backendKey = "spouse"
    ),
    DependentFormRelationshipData(
        displayRes = R.string.wallet_dependent_relationship_common_law,
        backendKey = "common_law"
    ),
    DependentFormRelationshipData(
        displayRes = R.string.wallet_dependent_relationship_child,
        backendKey = "child"
    ),
    DependentFormRelationshipData(
        displayRes = R.string.wallet_dependent_relationship_parent,
        backendKey = "parent"
    ),
    DependentFormRelationshipData(
        displayRes = R.string.wallet_dependent_relationship_grandparent,
        backendKey = "grandparent"
    ),
    DependentFormRelationshipData(
        displayRes = R.string.wallet_dependent_relationship_grandchild,
        backendKey = "grandchild"
    ),
    DependentFormRelationshipData(
        displayRes = R.string.wallet_dependent_relationship_uncle_aunt,
        backendKey = "uncle_aunt"
    ),
    DependentFormRelationshipData(
        displayRes = R.string.wallet_dependent_relationship_nephew_niece,
        backendKey = "nephew_niece"
    ),
    DependentFormRelationshipData(
        displayRes = R.string.wallet_dependent_relationship_domestic_partnership,
        backendKey = "domestic_partnership"
    ),
    DependentFormRelationshipData(
        displayRes = R.string.wallet_dependent_relationship_cousin,
        backendKey = "cousin"
    ),
    DependentFormRelationshipData(
        displayRes = R.string.wallet_dependent_relationship_other,
        backendKey = "other"
    )
)

/**
 * Returns the key of the first entry with the given resource, or an empty string if there is none.
 */
fun List<DependentFormRelationshipData>.findBackendKey(displayRes: Int): String{
    return find { it.displayRes == displayRes }?.backendKey ?: ""
}

/**
 * Returns the resource of the first entry with the given key, or RELATIONSHIP_RES_ERROR if there
 * is none.
 */
fun List<DependentFormRelationshipData>.findDisplayRes(backendKey: String): Int {
    return find { it.backendKey == backendKey }?.displayRes ?: RELATIONSHIP_RES_ERROR
}
