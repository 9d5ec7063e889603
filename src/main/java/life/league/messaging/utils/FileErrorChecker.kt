package life.league.messaging.utils

import life.league.messaging.logger.MessagingLogger
import life.league.messaging.presentation.messageview.FileRestrictions
import life.league.messaging.presentation.messageview.model.Selection

internal object FileErrorChecker {

    fun checkIfFileIsValid(files: List<Selection>, fileRestrictions: FileRestrictions): FileError? {
        // Only the last selection is checked for size and type; an empty list throws.
        val fileToCheck = files.last()
        // Keeps the dot, so "a.pdf" gives ".pdf"; a name without a dot gives an empty type, which
        // is reported as unsupported.
        val fileType = fileToCheck.name.lastIndexOf(".").let { if (it >= 0) fileToCheck.name.substring(it) else "" }

        // The file count is checked first, then size, then type.
        return when {
            files.size > fileRestrictions.maxNumberOfFiles -> {
                FileError.TOO_MANY_FILES
            }

            fileToCheck.size > fileRestrictions.fileMaxSize -> {
                MessagingLogger.e(TAG, "Document / photo file size is too big")
                FileError.MAX_SIZE
            }

            // supportedTypes is one string, which always contains "".
            fileType.isEmpty() || fileType !in fileRestrictions.supportedTypes -> {
                MessagingLogger.e(TAG, "Document / photo file type is not supported")
                FileError.FILE_TYPE
            }

            else -> null
        }
    }

    private const val TAG = "FileErrorChecker"
}
