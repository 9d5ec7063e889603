/*
 * Bundles supported types, a maximum file size and a file count.
 */
package life.league.messaging.presentation.messageview

data class FileRestrictions(val supportedTypes: String, val fileMaxSize: Long, val maxNumberOfFiles: Int)
