/*
 * Holds the string tags that tests use to find member info screen elements such as the top bar,
 * the loading view, icons and dependent item images. The constructor is private and INSTANCE is
 * the only object, so the tags are read as shared constants.
 */
package life.league.wallet.memberinfo;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class MemberInfoScreenTestTags {
    public static final int $stable = 0;
    @NotNull
    public static final String BASIC_ICON_BANNER_IMAGE_TAG = "BasicIconBannerImageTag";
    @NotNull
    public static final String BASIC_ICON_TAG = "BasicIconTag";
    @NotNull
    public static final String DEPENDENT_ITEM_IMAGE_TAG = "DependentItemImageTag";
    @NotNull
    public static final MemberInfoScreenTestTags INSTANCE = new MemberInfoScreenTestTags();
    @NotNull
    public static final String LOADING_TAG = "MemberInfoLoadingTag";
    @NotNull
    public static final String MEMBER_INFO_TOP_BAR_TAG = "MemberInfoTopBarTag";

    private MemberInfoScreenTestTags() {
    }
}
