/*
 * Gathers one string key per shared UI component. Each key is a static final String literal, and
 * Java inlines such constants into every class that reads them, so changing a value means
 * rebuilding those classes too. Of the string fields, all but the two upper-case ones have values
 * that equal their field names.
 */
package life.league.genesis.commons.test;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class GenesisCommonsTestTags {

    public static final int $stable = 0;
    /**
     * The single shared instance; the private constructor keeps any other from being made, and
     * every key can also be read statically without it.
     */
    @NotNull
    public static final GenesisCommonsTestTags INSTANCE = new GenesisCommonsTestTags();
    @NotNull
    public static final String GenesisCheckbox = "GenesisCheckbox";
    @NotNull
    public static final String GenesisComposableBottomSheet = "GenesisComposableBottomSheet";
    @NotNull
    public static final String GenesisDateField = "GenesisDateField";
    @NotNull
    public static final String GenesisMonthYearPicker = "GenesisMonthYearPicker";
    @NotNull
    public static final String GenesisRadioButton = "GenesisRadioButton";
    @NotNull
    public static final String GenesisSegmentedButton = "GenesisSegmentedButton";
    @NotNull
    public static final String GenesisStaticDropdown = "GenesisStaticDropdown";
    @NotNull
    public static final String GenesisSwitch = "GenesisSwitch";
    @NotNull
    public static final String StatusBanner = "StatusBanner";
    @NotNull
    public static final String AssetCard = "AssetCard";
    @NotNull
    public static final String GenesisButton = "GenesisButton";
    @NotNull
    public static final String NotificationCard = "NotificationCard";
    @NotNull
    public static final String ImageCard = "ImageCard";
    @NotNull
    public static final String ActionCard = "ActionCard";
    @NotNull
    public static final String HorizontalCarousel = "HorizontalCarousel";
    /**
     * This is an unprefixed key, a different string from BadgeTestTags' badge_icon and
     * badge_label, so it never collides with them.
     */
    @NotNull
    public static final String Badge = "Badge";
    @NotNull
    public static final String FocusAreaCard = "FocusAreaCard";
    @NotNull
    public static final String TextButtonCard = "TextButtonCard";
    @NotNull
    public static final String InformationBanner = "InformationBanner";
    @NotNull
    public static final String WarningBanner = "WarningBanner";
    @NotNull
    public static final String NotificationBanner = "NotificationBanner";
    @NotNull
    public static final String VerticalList = "VerticalList";
    @NotNull
    public static final String ExpandableText = "ExpandableText";
    @NotNull
    public static final String ImageBanner = "ImageBanner";
    @NotNull
    public static final String PillButton = "PillButton";
    @NotNull
    public static final String BasicIconBanner = "BasicIconBanner";
    /**
     * The field name is upper-case, but the value is the camel-case TextButtonCardIcon, so
     * searching by field name and searching by value give different strings.
     */
    @NotNull
    public static final String TEXT_BUTTON_CARD_ICON = "TextButtonCardIcon";
    @NotNull
    public static final String RichText = "RichText";
    @NotNull
    public static final String ImageProgressCard = "ImageProgressCard";
    @NotNull
    public static final String ProgressCard = "ProgressCard";
    @NotNull
    public static final String MiniCard = "MiniCard";
    @NotNull
    public static final String CircleButton = "CircleButton";
    @NotNull
    public static final String TagBanner = "TagBanner";
    @NotNull
    public static final String AssetBanner = "AssetBanner";
    @NotNull
    public static final String LinkButton = "LinkButton";
    /**
     * The value and the field name are identical character for character. Keys match only by exact
     * string, so both sides must change together.
     */
    @NotNull
    public static final String ActionRowIconAligment = "ActionRowIconAligment";
    @NotNull
    public static final String ActionRow = "ActionRow";
    @NotNull
    public static final String InsightCard = "InsightCard";
    @NotNull
    public static final String WelcomePageHeader = "WelcomePageHeader";
    @NotNull
    public static final String MasonryCardContent = "MasonryCardContent";
    /**
     * Like TEXT_BUTTON_CARD_ICON, this upper-case field holds the camel-case value
     * ClickableLinkText.
     */
    @NotNull
    public static final String CLICKABLE_LINK_TEXT = "ClickableLinkText";
    @NotNull
    public static final String PageFooter = "PageFooter";

    /**
     * Private; no instance beyond INSTANCE can be created.
     */
    private GenesisCommonsTestTags() {
    }

}
