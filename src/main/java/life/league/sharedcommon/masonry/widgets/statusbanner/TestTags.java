/*
 * Holds the string constant GenesisCustomStatusBanner, whose value equals its name, plus a
 * singleton INSTANCE; the private constructor blocks any other instances.
 */
package life.league.sharedcommon.masonry.widgets.statusbanner;

import org.jetbrains.annotations.NotNull;

public final class TestTags {
    private TestTags(){}

    @NotNull
    public static final String GenesisCustomStatusBanner = "GenesisCustomStatusBanner";

    @NotNull
    public static final TestTags INSTANCE = new TestTags();
}
