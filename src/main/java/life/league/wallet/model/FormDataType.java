/*
 * Lists the value types a form field's data can take (text, integer, decimal, date or boolean);
 * getEntries returns all five in declaration order.
 */
package life.league.wallet.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum FormDataType {
    STRING,
    INT,
    DOUBLE,
    DATE,
    BOOLEAN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<FormDataType> getEntries() {
        return $ENTRIES;
    }
}
