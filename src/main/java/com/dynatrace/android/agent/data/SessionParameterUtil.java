/*
 * Keeps one shared SecureRandom and builds random visitor ids from it.
 */
package com.dynatrace.android.agent.data;

import java.security.SecureRandom;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

public final class SessionParameterUtil {
    @NotNull
    public static final SessionParameterUtil INSTANCE = new SessionParameterUtil();
    @NotNull
    public static final SecureRandom SECURE_RANDOM = new SecureRandom();

    public SessionParameterUtil() {
    }

    @JvmStatic
    public static final long generateVisitorId() {
        SecureRandom sr = SECURE_RANDOM;
        // Three draws in 0..65535 are shifted by 0, 8 and 16 bits and added, so their bits
        // overlap. All zeros give 0, and all 65535 give 4,311,744,255, which is past 32 bits and
        // needs a long.
        return (sr.nextInt(0x10000) & 0xFFFFFFFFL)
                + ((sr.nextInt(0x10000) & 0xFFFFFFFFL) << 8)
                + ((sr.nextInt(0x10000) & 0xFFFFFFFFL) << 16);
    }
}
