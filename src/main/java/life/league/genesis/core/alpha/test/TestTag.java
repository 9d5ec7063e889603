package life.league.genesis.core.alpha.test;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

/**
 * Test tags for Genesis Compose components.
 *
 * Use these constants in integration tests for finding and asserting on Genesis UI elements.
 *
 * Example usage in consuming apps:
 * ```kotlin
 * import life.league.genesis.core.alpha.test.TestTag
 *
 * // Assert on a segmented control
 * composeTestRule.onNodeWithTag(TestTag.GenesisSegmentedControl)
 *     .assertExists()
 *
 * // Click a specific item by label
 * composeTestRule.onNodeWithTag(TestTag.GenesisSegmentedControlItem)
 *     .onChildren()
 *     .filterToOne(hasText("Tab 1"))
 *     .performClick()
 * ```
 */
@StabilityInferred(parameters = 1)
public final class TestTag {

    public static final int $stable = 0;

    /**
     * Each value equals its constant name. Tests match tags by exact string, so changing a value
     * breaks lookups in consuming apps even though their code still compiles.
     */
    @NotNull
    public static final String GenesisAccordion = "GenesisAccordion";

    @NotNull
    public static final String GenesisListActionItem = "GenesisListActionItem";

    @NotNull
    public static final String GenesisSectionHeader = "GenesisSectionHeader";

    @NotNull
    public static final String GenesisSegmentedControl = "GenesisSegmentedControl";

    @NotNull
    public static final String GenesisSegmentedControlIndicator = "GenesisSegmentedControlIndicator";

    @NotNull
    public static final String GenesisSegmentedControlItem = "GenesisSegmentedControlItem";

    @NotNull
    public static final String GenesisSegmentedControlItemLabel = "GenesisSegmentedControlItemLabel";

    @NotNull
    public static final String GenesisVideo = "GenesisVideo";

    /**
     * This is the only instance, since the constructor is private. The tags can also be read
     * statically without it.
     */
    @NotNull
    public static final TestTag INSTANCE = new TestTag();

    @NotNull
    public static final String GenesisVideoThumbnail = "GenesisVideoThumbnail";

    private TestTag() {
    }
}
