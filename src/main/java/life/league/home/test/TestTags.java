/*
 * Collects the string tags that tests use to find UI elements. They can be read as static fields
 * or through the single instance held in INSTANCE.
 */
package life.league.home.test;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class TestTags {
    public static final int $stable = 0;
    @NotNull
    public static final String HeroBanner = "HeroBanner";
    @NotNull
    public static final TestTags INSTANCE = new TestTags();
    @NotNull
    public static final String ImageFooter = "ImageFooter";
    @NotNull
    public static final String ProgressRingCard = "ProgressRingCard";
    @NotNull
    public static final String RootLoader = "RootLoader";

    /**
     * The private constructor keeps INSTANCE as the only instance.
     */
    private TestTags() {
    }
}
