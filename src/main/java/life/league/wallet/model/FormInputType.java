/*
 * Lists the nine kinds of input control a form field can use, from free text and numeric entry to
 * selection, checkbox, toggle and radio buttons.
 */
package life.league.wallet.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum FormInputType {
    TEXT,
    NUMERICAL,
    EMAIL,
    PHONE,
    DATE,
    SINGLE_SELECTION,
    CHECKBOX,
    TOGGLE,
    RADIO_BUTTONS;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<FormInputType> getEntries() {
        return $ENTRIES;
    }
}
