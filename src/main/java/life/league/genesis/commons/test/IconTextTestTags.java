/*
 * Defines the icon and text keys for an icon-with-text element. Each is prefixed iconText_, so
 * they differ from other classes' keys such as badge_icon.
 */
package life.league.genesis.commons.test;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class IconTextTestTags {

    public static final int $stable = 0;
    @NotNull
    public static final IconTextTestTags INSTANCE = new IconTextTestTags();
    @NotNull
    public static final String ICON = "iconText_icon";
    @NotNull
    public static final String TEXT = "iconText_text";

    private IconTextTestTags() {
    }

}
