/*
 * Reports a dependent upload's outcome; errorData defaults to an empty DependentUploadErrorData
 * when none is given.
 */
package life.league.wallet.dependents.dependentforms

data class DependentUploadStatus(
    val success: Boolean,
    val errorData: DependentUploadErrorData = DependentUploadErrorData()
)
