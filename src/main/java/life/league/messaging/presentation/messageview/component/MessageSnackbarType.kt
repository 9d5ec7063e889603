/*
 * Lists the kinds of snackbar message; no constant sets value, so each stays null.
 */
package life.league.messaging.presentation.messageview.component

enum class MessageSnackbarType(val value: String? = null) {
    FILE_UNSUPPORTED, MAX_SIZE, UNABLE_OPEN, UNABLE_SEND, TOO_MANY_FILES,
}
