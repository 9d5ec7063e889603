/*
 * Holds five string identifiers as static constants, reachable through the class or its single
 * INSTANCE. ROW is the bare prefix that the other four values extend.
 */
package life.league.messaging.presentation.messageview.component;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class DocumentViewTags {
    @NotNull
    public static final String EDIT = "DocumentViewTags_Edit";
    @NotNull
    public static final String ICON = "DocumentViewTags_C+ICON";
    /**
     * Lookups match on the value, which ends in SUB_TEXT, not on the field name MODIFIED.
     */
    @NotNull
    public static final String MODIFIED = "DocumentViewTags_SUB_TEXT";
    @NotNull
    public static final String NAME = "DocumentViewTags_NAME";
    @NotNull
    public static final String ROW = "DocumentViewTags";
    @NotNull
    public static final DocumentViewTags INSTANCE = new DocumentViewTags();
    public static final int $stable = 0;

    private DocumentViewTags() {
    }
}
