/*
 * Keeps process-wide state for a verification flow: a retry counter capped at three, separate
 * resend counters for the two resend sources, and the last member contact response. Callers check
 * isRetryEnabled or isSendOTPAllowed before acting, then call updateRetryCount or
 * updateSendOtpCount, and call the matching reset to start over. Retry count and contact info are
 * written inside the shared lock.
 */
package com.tellarel.thirdparty.capability.highmark.cpcicommonui.utils

import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.contact.info.MemberContactResponse
import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.otp.OTPRequestFrom
import java.util.concurrent.locks.ReentrantLock

object SessionManager {
    private const val maxRetryCount: Int = 3 // 3 attempts in total
    private var retryCount: Int = 0 // First count starts with 0
    private var cpResendCount: Int = 0
    private var ciResendCount: Int = 0

    private val lock = ReentrantLock()

    var contactInfo: MemberContactResponse? = null
        private set

    /**
     * retryCount starts at 0, so counts 0, 1 and 2 pass; after the third updateRetryCount this
     * turns false.
     */
    val isRetryEnabled: Boolean get() = retryCount < maxRetryCount

    /**
     * Each resend source allows two sends: counts 0 and 1 pass, 2 blocks; every other source is
     * allowed.
     */
    fun isSendOTPAllowed(from: OTPRequestFrom): Boolean {
        when (from) {
            OTPRequestFrom.CP_RESEND_CODE -> {
                if (cpResendCount >= 2) return false
            }

            OTPRequestFrom.CI_RESEND_CODE -> {
                if (ciResendCount >= 2) return false
            }

            else -> {}
        }

        return true
    }

    fun resetResendOtpCount(from: OTPRequestFrom) {
        if (from == OTPRequestFrom.CI_RESEND_CODE) {
            ciResendCount = 0
        } else if (from == OTPRequestFrom.CP_RESEND_CODE) {
            cpResendCount = 0
        }
    }

    fun updateRetryCount() {
        synchronized(lock) { retryCount++ }
    }

    fun resetRetryCount() {
        synchronized(lock) { retryCount = 0 }
    }

    fun updateContactInfo(info: MemberContactResponse) {
        synchronized(lock) { contactInfo = info }
    }

    /**
     * Returns an empty string until updateContactInfo has stored a response.
     */
    fun fetchGroupNumber() = contactInfo?.groupNumber ?: ""

    /**
     * Sources other than the two resend codes leave both counters unchanged.
     */
    fun updateSendOtpCount(from: OTPRequestFrom) {
        if (from == OTPRequestFrom.CP_RESEND_CODE) cpResendCount++
        if (from == OTPRequestFrom.CI_RESEND_CODE) ciResendCount++
    }
}
