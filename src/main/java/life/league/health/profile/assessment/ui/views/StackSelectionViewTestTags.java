/*
 * Holds format-string test tags for stack selection options and their text entries. Each tag
 * carries one %s placeholder, and INSTANCE is the only object.
 */
package life.league.health.profile.assessment.ui.views;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class StackSelectionViewTestTags {
    public static final int $stable = 0;
    @NotNull
    public static final String OPTION = "OPTION_%s";
    @NotNull
    public static final String TEXT_ENTRY = "TEXT_ENTRY_%s";
    @NotNull
    public static final StackSelectionViewTestTags INSTANCE = new StackSelectionViewTestTags();

    private StackSelectionViewTestTags() {
    }
}
