/*
 * Two states with ordinals SEND_CODE 0 and RESEND_CODE 1.
 */
package com.tellarel.thirdparty.capability.highmark.contactinformation.ui.model.otp;

public enum OTPState {
    SEND_CODE,
    RESEND_CODE,
}
