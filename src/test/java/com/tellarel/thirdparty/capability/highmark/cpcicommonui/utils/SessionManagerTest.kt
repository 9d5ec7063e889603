/*
 * Checks the limits SessionManager keeps in static counters: a resend-code count for each screen,
 * allowed twice until it is reset, and a token retry count allowed three times. First sends are
 * not counted against resends.
 */
package com.tellarel.thirdparty.capability.highmark.cpcicommonui.utils

import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.otp.OTPRequestFrom
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The verification code limits of the contact and preference screens. */
class SessionManagerTest {

    /**
     * The counters live on SessionManager itself and persist between tests, so each test resets
     * both resend counts and the retry count afterwards.
     */
    @After
    fun reset() {
        SessionManager.resetResendOtpCount(OTPRequestFrom.CP_RESEND_CODE)
        SessionManager.resetResendOtpCount(OTPRequestFrom.CI_RESEND_CODE)
        SessionManager.resetRetryCount()
    }

    @Test
    fun eachScreenMayResendTwiceUntilReset() {
        // Two checks pass with the counter at 0 and then 1; after the second update, the third
        // check fails.
        repeat(2) {
            assertTrue(SessionManager.isSendOTPAllowed(OTPRequestFrom.CP_RESEND_CODE))
            SessionManager.updateSendOtpCount(OTPRequestFrom.CP_RESEND_CODE)
        }
        assertFalse(SessionManager.isSendOTPAllowed(OTPRequestFrom.CP_RESEND_CODE))
        // The other screen's count and first sends are not limited by it.
        assertTrue(SessionManager.isSendOTPAllowed(OTPRequestFrom.CI_RESEND_CODE))
        assertTrue(SessionManager.isSendOTPAllowed(OTPRequestFrom.CP_SEND_CODE))
        // The CI count rises independently of CP's and reaches its own limit of two.
        repeat(2) { SessionManager.updateSendOtpCount(OTPRequestFrom.CI_RESEND_CODE) }
        assertFalse(SessionManager.isSendOTPAllowed(OTPRequestFrom.CI_RESEND_CODE))

        SessionManager.resetResendOtpCount(OTPRequestFrom.CP_RESEND_CODE)
        assertTrue(SessionManager.isSendOTPAllowed(OTPRequestFrom.CP_RESEND_CODE))
    }

    @Test
    fun tokenRetriesStopAfterThree() {
        // Three retries pass at counts 0, 1 and 2; at 3, isRetryEnabled is false.
        repeat(3) {
            assertTrue(SessionManager.isRetryEnabled)
            SessionManager.updateRetryCount()
        }
        assertFalse(SessionManager.isRetryEnabled)
    }
}
