/*
 * Fixed tag strings for the personalized header's title and subtitle, its avatar, and separate
 * tags for the avatar's image, initials and icon content. Because they are shared constants, any
 * code that looks these nodes up must use these exact values.
 */
package life.league.zendedex.landing.presentation.components.personalizedHeader;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class PersonalizedHeaderViewTestTags {
    @NotNull
    public static final PersonalizedHeaderViewTestTags INSTANCE = new PersonalizedHeaderViewTestTags();
    @NotNull
    public static final String TITLE = "personalized_header_title";
    @NotNull
    public static final String SUBTITLE = "personalized_header_subtitle";
    /**
     * AVATAR tags the avatar as a whole, while the three AVATAR_ tags below each name one kind of
     * avatar content.
     */
    @NotNull
    public static final String AVATAR = "personalized_header_avatar";
    @NotNull
    public static final String AVATAR_IMAGE = "personalized_header_avatar_image";
    @NotNull
    public static final String AVATAR_INITIALS = "personalized_header_avatar_initials";
    @NotNull
    public static final String AVATAR_ICON = "personalized_header_avatar_icon";
    public static final int $stable = 0;

    /**
     * Kept private so INSTANCE stays the only instance; the tags are all static and do not need
     * it.
     */
    private PersonalizedHeaderViewTestTags() {
    }
}
