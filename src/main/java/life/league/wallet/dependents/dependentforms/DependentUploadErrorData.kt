/*
 * Describes why a dependent upload failed, as a string resource plus the field's display name.
 */
package life.league.wallet.dependents.dependentforms

import androidx.annotation.StringRes

data class DependentUploadErrorData(
    @StringRes val errorStringRes: Int = -1,
    val errorFieldDisplayName: String = ""
)
