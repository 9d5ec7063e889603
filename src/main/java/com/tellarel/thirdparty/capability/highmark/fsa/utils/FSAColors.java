package com.tellarel.thirdparty.capability.highmark.fsa.utils;

import androidx.compose.ui.graphics.ColorKt;

import org.jetbrains.annotations.NotNull;

/**
 * This FSAColors is a singleton class for FSA color helper that helps in using colors accordingly.
 */

public final class FSAColors {
    /**
     * This field holds the single instance of FSAColors
     */
    @NotNull
    public static final FSAColors INSTANCE = new FSAColors();
    /**
     * This field holds the color value for status unknown
     */
    public static final long statusUnknownColor = ColorKt.Color(ColorValues.statusUnknownColorValue);
    /**
     * This field holds the color value for status actionRequired
     */
    public static final long statusActionRequiredColor = ColorKt.Color(ColorValues.statusActionRequiredColorValue);
    /**
     * This field holds the color value for status approvedPaid
     */
    public static final long statusApprovedPaidColor = ColorKt.Color(ColorValues.statusApprovedPaidColorValue);
    /**
     * This field holds the color value for status pendingNoActionRequired
     */
    public static final long statusPendingNoActionColor = ColorKt.Color(ColorValues.statusPendingNoActionColorValue);
    /**
     * This field holds the color value for status Denied
     */
    public static final long statusDeniedColor = ColorKt.Color(ColorValues.statusDeniedColorValue);


    /**
     * This function is to get the status unknown color
     * @return returns the unknown status color
     */
    public final long getStatusUnknown_0d7_KjU() {
        // Returns the packed Compose Color, not the hex from ColorValues: Color(0xFFFFFFFFL) packs
        // to 0xFFFFFFFF00000000 in sRGB, so pass this value only where a Color is expected.
        return statusUnknownColor;
    }
    /**
     * This function is to get the status action required color
     * @return returns the action required status color
     */
    public final long getStatusActionRequired_0d7_KjU() {
        return statusActionRequiredColor;
    }
    /**
     * This function is to get the status approved and paid color
     * @return returns the approved and paid status color
     */
    public final long getStatusApprovedPaid_0d7_KjU() {
        return statusApprovedPaidColor;
    }
    /**
     * This function is to get the status pending color
     * @return returns the pending no action status color
     */
    public final long getStatusPendingNoAction_0d7_KjU() {
        return statusPendingNoActionColor;
    }
    /**
     * This function is to get the status denied color
     * @return returns  the denied status color
     */
    public final long getStatusDenied_0d7_KjU() {
        return statusDeniedColor;
    }

    /**
     * The constructor is public, so INSTANCE need not be the only instance; every getter reads a
     * static field, so all instances return the same colors.
     */
    public FSAColors() {
    }

    /**
     * Raw 0xAARRGGBB values; each starts with FF, so every status color is fully opaque. They are
     * compile-time constants and are inlined into the Color fields above.
     */
    public static final class ColorValues {
        /**
         * This field holds the hex color value for status unknown
         */
        public static final long statusUnknownColorValue = 0xFFFFFFFFL;
        /**
         * This field holds the hex color value for status actionRequired
         */
        public static final long statusActionRequiredColorValue = 0xFFFAE8D6L;
        /**
         * This field holds the hex color value for status approvedPaid
         */
        public static final long statusApprovedPaidColorValue = 0xFFE3F7F0L;
        /**
         * This field holds the hex color value for status pendingNoActionRequired
         */
        public static final long statusPendingNoActionColorValue = 0xFFE8EAEDL;
        /**
         * This field holds the hex color value for status Denied
         */
        public static final long statusDeniedColorValue = 0xFFF9E1E2L;
        /**
         * This field holds the single instance of color values
         */
        @NotNull
        public static final ColorValues INSTANCE = new ColorValues();

        /**
         * Public like the outer constructor; the values are static, so an extra instance changes
         * nothing.
         */
        public ColorValues() {
        }
    }
}
