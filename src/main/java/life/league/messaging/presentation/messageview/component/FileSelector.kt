/*
 * Checks a file selection against the given restrictions and handles the two outcomes separately.
 * If the checker returns an error, it shows the matching snackbar and dispatches nothing. If it
 * returns null, the whole selection is dispatched as a SelectDocument action.
 */
package life.league.messaging.presentation.messageview.component

import life.league.messaging.presentation.messageview.FileRestrictions
import life.league.messaging.presentation.messageview.MessageSnackbarType
import life.league.messaging.presentation.messageview.MessageViewActions
import life.league.messaging.presentation.messageview.model.Selection
import life.league.messaging.utils.FileError
import life.league.messaging.utils.FileErrorChecker

internal fun onFileSelected(
    fileRestrictions: FileRestrictions,
    selection: List<Selection>,
    dispatcher: (MessageViewActions) -> Unit,
    showSnackBar: (MessageSnackbarType) -> Unit,
) {
    val selectionErrorType = FileErrorChecker.checkIfFileIsValid(selection, fileRestrictions)

    if (selectionErrorType != null) {
        // This when is used as a value and has no else branch, so adding a new FileError value
        // stops compilation until that value is mapped to a snackbar type.
        val type = when (selectionErrorType) {
            FileError.MAX_SIZE -> MessageSnackbarType.MAX_SIZE
            FileError.FILE_TYPE -> MessageSnackbarType.FILE_UNSUPPORTED
            FileError.UNABLE_OPEN -> MessageSnackbarType.UNABLE_OPEN
            FileError.TOO_MANY_FILES -> MessageSnackbarType.TOO_MANY_FILES
        }
        showSnackBar(type)
    } else {
        dispatcher(MessageViewActions.SelectDocument(selection))
    }
}
