package com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.otp

/** Which screen asks for a verification code, and whether it is a first send or a resend. */
enum class OTPRequestFrom {
    CP_SEND_CODE,
    CP_RESEND_CODE,
    CI_SEND_CODE,
    CI_RESEND_CODE,
}
