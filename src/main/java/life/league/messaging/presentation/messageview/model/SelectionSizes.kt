@file:JvmName("SelectionKt")

package life.league.messaging.presentation.messageview.model

private const val KBYTE = 1000.0f
private const val MEGABYTE = 1E06f

/**
 * Units are decimal. 999,999 bytes stays in the KB branch as 999.999, which two decimals show as
 * 1,000.00. 1,500,000 bytes shows 1.50 MB.
 */
val Long.formattedFileSize: String
    get() {
        val fileSize = this.toFloat()
        val megaByte = fileSize / MEGABYTE
        return if (megaByte < 1) "%,.2f KB".format(fileSize / KBYTE) else "%,.2f MB".format(megaByte)
    }

/**
 * The thresholds match formattedFileSize, with no decimals. 1,500 bytes becomes 1.5 KB, which
 * rounds half-up to 2 KB.
 */
val Long.roundedFormattedFileSize: String
    get() {
        val fileSize = this.toFloat()
        val megaByte = fileSize / MEGABYTE
        return if (megaByte < 1) "%,.0f KB".format(fileSize / KBYTE) else "%,.0f MB".format(megaByte)
    }
