package life.league.wallet.usecases

import androidx.compose.runtime.snapshots.SnapshotStateMap
import life.league.wallet.model.DependentFormField

class ValidateDependentFormFieldsUseCase {
    /**
     * errorMap is keyed by position in currentFields, not by field key.
     */
    operator fun invoke(
        uploadMap: Map<String, String?>,
        currentFields: List<DependentFormField>,
        errorMap: SnapshotStateMap<Int, Boolean>
    ): Boolean {
        var allPassed = true
        // A required field fails when its key is missing from the upload map
        currentFields.forEachIndexed { index, field ->
            if (field.required && uploadMap.containsKey(field.key).not()) {
                errorMap[index] = true // Mark this field as having an error
                allPassed = false
            } else {
                // Every index is rewritten, so old errors clear, and a key mapped to null still
                // counts as present.
                errorMap[index] = false
            }
        }
        return allPassed
    }
}
