/*
 * Formats a digit string into US phone layout by splitting it into three-character chunks.
 */
package com.tellarel.thirdparty.capability.highmark.contactinformation.ui.utils

object UIUtil {
    /**
     * Util function for formatting raw digits phone [String] to (###) ###-####
     */
    fun String.toUSPhoneNumber(): String {
        return buildString {
            // Chunk 3 is appended whole and any later chunks are dropped. So "1234567890" gives
            // "(123) 456-7890", and "12345678901" gives "(123) 456-78901".
            this@toUSPhoneNumber.chunked(3).forEachIndexed { i, s ->
                when (i) {
                    0 -> append("(" + s + ")")
                    1 -> append(" $s")
                    2 -> append("-$s")
                    3 -> append(s)
                }
            }
        }
    }
}
