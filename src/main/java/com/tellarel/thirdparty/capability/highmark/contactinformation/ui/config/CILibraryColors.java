/*
 * Builds Compose color values from the raw numbers in the nested palette and exposes them both as
 * static fields and through getters on the shared INSTANCE. Compose's Color(Long) reads each
 * number as 0xAARRGGBB and returns the packed color as a long. Each call runs once, when the class
 * initializes.
 */
package com.tellarel.thirdparty.capability.highmark.contactinformation.ui.config;

import androidx.compose.ui.graphics.ColorKt;

import org.jetbrains.annotations.NotNull;

public final class CILibraryColors {

    public static final long cpErrorColor = ColorKt.Color(CILibraryColorPalette.cpErrorColor);
    public static final long cpPrimaryTextColor = ColorKt.Color(CILibraryColorPalette.cpPrimaryTextColor);
    public static final long cpSelectionColor = ColorKt.Color(CILibraryColorPalette.cpSelectionColor);
    public static final long cpActionColor = ColorKt.Color(CILibraryColorPalette.cpActionColor);
    public static final long cpDisabledColor = ColorKt.Color(CILibraryColorPalette.cpDisabledColor);
    public static final long cpSecondaryTextColor = ColorKt.Color(CILibraryColorPalette.cpSecondaryTextColor);
    /**
     * Built from the same palette entry as cpErrorColor, so textError and cpErrorColor always hold
     * equal values.
     */
    public static final long textError = ColorKt.Color(CILibraryColorPalette.cpErrorColor);
    /**
     * Reads the palette's disableColor, a different entry from cpDisabledColor, so the two
     * disabled colors can differ.
     */
    public static final long disableColor = ColorKt.Color(CILibraryColorPalette.disableColor);
    public static final long colorEmailVerified = ColorKt.Color(CILibraryColorPalette.colorEmailVerified);
    @NotNull
    public static final CILibraryColors INSTANCE = new CILibraryColors(0);

    public CILibraryColors() {
    }

    /**
     * The int argument is ignored; both constructors leave the object empty, and INSTANCE is built
     * with this one.
     */
    public CILibraryColors(int i) {
    }

    /**
     * Each getter returns the matching static field, so an instance only gives access to shared
     * values.
     */
    public final long getColorEmailVerified_0d7_KjU() {
        return colorEmailVerified;
    }

    public final long getCpActionColor_0d7_KjU() {
        return cpActionColor;
    }

    public final long getCpDisabledColor_0d7_KjU() {
        return cpDisabledColor;
    }

    public final long getCpErrorColor_0d7_KjU() {
        return cpErrorColor;
    }

    public final long getCpPrimaryTextColor_0d7_KjU() {
        return cpPrimaryTextColor;
    }

    public final long getCpSecondaryTextColor_0d7_KjU() {
        return cpSecondaryTextColor;
    }

    public final long getCpSelectionColor_0d7_KjU() {
        return cpSelectionColor;
    }

    public final long getDisableColor_0d7_KjU() {
        return disableColor;
    }

    public final long getTextError_0d7_KjU() {
        return textError;
    }

    // Raw ARGB values of the library colors
    public static final class CILibraryColorPalette {
        /**
         * Stored as long because values such as this one exceed the int maximum of 2147483647, so
         * they cannot be written as int literals.
         */
        public static final long cpErrorColor = 4291692592L;
        public static final long cpPrimaryTextColor = 3422552064L;
        public static final long cpSelectionColor = 4279604073L;
        public static final long cpActionColor = 4278219977L;
        public static final long cpDisabledColor = 4284901483L;
        public static final long cpSecondaryTextColor = 4281086261L;
        public static final long colorEmailVerified = 4280125255L;
        public static final long disableColor = 4287207073L;
        @NotNull
        public static final CILibraryColorPalette INSTANCE = new CILibraryColorPalette(0);

        public CILibraryColorPalette() {
        }

        public CILibraryColorPalette(int i) {
        }
    }

}
