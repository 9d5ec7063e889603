/*
 * Defines the shared colour palette: the raw ARGB longs in ColorValues are turned into Compose
 * colour values once, when the class loads, and the getters return those stored values. The
 * converted fields hold Compose's packed colour longs, not the raw ARGB numbers, so the two sets
 * of fields must not be swapped for each other.
 */
package com.tellarel.thirdparty.capability.highmark.commonui.config;

import androidx.compose.ui.graphics.ColorKt;

import org.jetbrains.annotations.NotNull;

public final class CommonUIColors {
    @NotNull
    public static final CommonUIColors INSTANCE = new CommonUIColors();

    // Raw ARGB values of the palette.
    public static final class ColorValues {

        @NotNull
        public static final ColorValues Companion = new ColorValues();

        /**
         * Alpha byte 0xCC is 204 of 255, so this black is drawn at 80% opacity, while every other
         * entry uses 0xFF and is fully opaque.
         */
        public static final long primaryTextColor = 0xCC000000L;

        public static final long selectionColor = 0xFF159369L;

        public static final long actionColor = 0xFF0074C9L;

        public static final long disabledColor = 0xFF66686BL;

        public static final long secondaryTextColor = 0xFF2C3135L;

        public static final long errorColor = 0xFFCE0830L;
    }

    public CommonUIColors() {
    }

    /**
     * Each converted field is built from the matching ColorValues constant, which is a
     * compile-time constant, so this initialisation does not wait on ColorValues loading first.
     */
    public static final long primaryTextColor = ColorKt.Color(ColorValues.primaryTextColor);

    public static final long secondaryTextColor = ColorKt.Color(ColorValues.secondaryTextColor);

    public static final long disabledColor = ColorKt.Color(ColorValues.disabledColor);

    public static final long errorColor = ColorKt.Color(ColorValues.errorColor);

    public static final long selectionColor = ColorKt.Color(ColorValues.selectionColor);

    public static final long actionColor = ColorKt.Color(ColorValues.actionColor);


    public final long getCpPrimaryTextColor_0d7_KjU() {
        return primaryTextColor;
    }

    public final long getCpSecondaryTextColor_0d7_KjU() {
        return secondaryTextColor;
    }

    public final long getCpDisabledColor_0d7_KjU() {
        return disabledColor;
    }

    public final long getCpErrorColor_0d7_KjU() {
        return errorColor;
    }

    public final long getCpSelectionColor_0d7_KjU() {
        return selectionColor;
    }

    public final long getCpActionColor_0d7_KjU() {
        return actionColor;
    }
}
