/*
 * Validates email addresses, ten-digit mobile numbers and eight-digit verification codes, and
 * formats a digit string in US phone layout for USPhoneNumberVisualTransformer.
 */
package com.tellarel.thirdparty.capability.highmark.cpcicommonui.utils

import android.util.Patterns

object UIUtil {
    const val MobileNumberLength = 10
    const val VerificationCodeLength = 8
    /**
     * String.matches needs the whole string to match, so "12345678901" fails.
     */
    private val mobileNumberRegex = Regex("\\d{${MobileNumberLength}}")
    private val verificationCodeRegex = Regex("\\d{${VerificationCodeLength}}")
    fun isEmailValid(value: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(value).matches()
    }

    fun isMobileNumberValid(value: String): Boolean {
        if (value.isEmpty()) {
            return false
        }
        return value.matches(mobileNumberRegex)
    }

    fun isVerificationCodeValid(value: String): Boolean {
        if (value.isEmpty()) {
            return false
        }
        return value.matches(verificationCodeRegex)
    }

    /**
     * Example: "5551234567" splits into 555, 123, 456 and 7, giving "(555) 123-4567". The fourth
     * chunk is appended with no separator, so the last group reads as four digits. Chunks after
     * the fourth are dropped, and shorter input formats partly: "5551" gives "(555) 1".
     */
    fun String.toUSPhoneNumber(): String {
        val tokens = this.chunked(3)
        val builder = StringBuilder()
        for (ii in 0 until tokens.size) {
            when (ii) {
                0 -> builder.append("(${tokens[ii]})")
                1 -> builder.append(" ${tokens[ii]}")
                2 -> builder.append("-${tokens[ii]}")
                3 -> builder.append("${tokens[ii]}")
            }
        }
        return builder.toString()
    }
}
