/*
 * Holds two string identifiers, each prefixed with the class name, as static constants. They are
 * reachable directly or through the single INSTANCE.
 */
package life.league.messaging.presentation.messageview.component;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class MemberViewTags {
    @NotNull
    public static final String NAME = "MemberViewTags_NAME";
    @NotNull
    public static final String SUB_TEXT = "MemberViewTags_SUB_TEXT";
    @NotNull
    public static final MemberViewTags INSTANCE = new MemberViewTags();
    public static final int $stable = 0;

    private MemberViewTags() {
    }
}
