/*
 * Declares the experience module's remote feature flags as one shared catalogue. Each flag is a
 * static final FeatureFlag created once when the class loads, and the lone INSTANCE exposes them
 * through plain getters that return those same objects on every call. The Boolean flags each take
 * false as their last constructor argument, while the two String flags hold a JSON tab list and a
 * Masonry root node id. Other code reaches a flag through INSTANCE, as
 * HealthActivityCardVersion.V3 does with getV3HealthActivityCards().
 */
package life.league.zendedex.experience.featureflags;

import androidx.compose.runtime.internal.StabilityInferred;

import life.league.core.featureflags.FeatureFlag;
import life.league.core.featureflags.FeatureFlags;

import org.jetbrains.annotations.NotNull;

/**
 * Compose stability inference uses this annotation together with the $stable field at the end of
 * the class.
 */
@StabilityInferred(parameters = 0)
public final class ExperienceFeatureFlags implements FeatureFlags {

    /**
     * INSTANCE is declared before the static flag fields, so it is constructed while they are
     * still null; this works only because the constructor reads none of them.
     */
    @NotNull
    public static final ExperienceFeatureFlags INSTANCE = new ExperienceFeatureFlags();

    /**
     * Private, so INSTANCE is the only object; because every flag is static, the getters would
     * return the same flags whichever instance they were called on.
     */
    private ExperienceFeatureFlags() {
    }

    // region Health Journey Experience

    @NotNull
    private static final FeatureFlag<Boolean> journeyExperience =
            new FeatureFlag.BooleanFeatureFlag(
                    "rel_mht_enableJourneyExperience",
                    "Health Journey Experience",
                    "Enable the Journey Experience tab.",
                    false
            );

    /**
     * Returns the shared Journey Experience tab flag; repeated calls give the same object, so
     * callers may cache it or compare it by reference.
     */
    @NotNull
    public final FeatureFlag<Boolean> getJourneyExperience() {
        return journeyExperience;
    }

    // endregion

    // region Enable V3 Health Activity Cards
    @NotNull
    private static final FeatureFlag<Boolean> v3HealthActivityCards =
            new FeatureFlag.BooleanFeatureFlag(
                    "rel_mht_enableV3HealthActivityCards",
                    "Enable V3 health activity cards",
                    "Enable V3 of health activity cards",
                    false
            );

    /**
     * HealthActivityCardVersion.V3 pairs this flag with the backend key
     * enable_v3_health_activity_cards, so renaming this getter or changing its type breaks that
     * enum's constructor.
     */
    @NotNull
    public final FeatureFlag<Boolean> getV3HealthActivityCards() {
        return v3HealthActivityCards;
    }
    // endregion

    //region Journey Experience Tabs

    @NotNull
    private static final FeatureFlag<String> availableJourneyExperienceTabs =
            new FeatureFlag.StringFeatureFlag(
                    "bus_mht_availableJourneyExperienceTabs",
                    "Displayed Journey Experience Tabs",
                    "Configuring Health Journey Displayed Tabs",
                    "{\"tabs\":[\"activities\", \"progress\", \"history\", \"explore\"]}"
            );

    /**
     * One of only two String flags; its default is a JSON object whose tabs array names
     * activities, progress, history and explore, in that order.
     */
    @NotNull
    public final FeatureFlag<String> getAvailableJourneyExperienceTabs() {
        return availableJourneyExperienceTabs;
    }

    //endregion

    //region Journey New Progress

    @NotNull
    private static final FeatureFlag<Boolean> journeyNewProgressFeature =
            new FeatureFlag.BooleanFeatureFlag(
                    "rel_mht_enableNewJourneyProgress",
                    "Journey new progress",
                    "Enable the Journey new progress tab features.",
                    false
            );

    /**
     * Returns the flag for the new progress tab features; like the other Boolean flags here, it is
     * built with false as its last argument.
     */
    @NotNull
    public final FeatureFlag<Boolean> getJourneyNewProgressFeature() {
        return journeyNewProgressFeature;
    }

    //endregion

    // region Health Journey About Me Flow
    // NB: This entire section can be deleted once this feature is ready to be released to all users.

    @NotNull
    private static final FeatureFlag<Boolean> aboutMeFlow =
            new FeatureFlag.BooleanFeatureFlag(
                    "rel_abtm_aboutMeFlow", // rel_ = release, abtM = aboutMe
                    "About Me",
                    "Shows new views related to About Me. To be deleted once this feature is ready to be released to all users.",
                    false
            );

    /**
     * Its key starts with rel_abtm_ rather than rel_mht_, the only Boolean flag in this class with
     * that form.
     */
    @NotNull
    public final FeatureFlag<Boolean> getAboutMeFlow() {
        return aboutMeFlow;
    }

    // endregion

    // region Show My Profile button in Health Journey

    @NotNull
    private static final FeatureFlag<Boolean> showMyProfileButtonInJourneyExperience =
            new FeatureFlag.BooleanFeatureFlag(
                    "rel_mht_enableJourneyHealthProfileButton",
                    "My Profile button in HJ Experience",
                    "Toggle visibility of the health profile link out button inside journey experience landing.",
                    false
            );

    /**
     * Governs the health profile link-out button on the journey experience landing, under the key
     * rel_mht_enableJourneyHealthProfileButton.
     */
    @NotNull
    public final FeatureFlag<Boolean> getShowMyProfileButtonInJourneyExperience() {
        return showMyProfileButtonInJourneyExperience;
    }

    // region journey points button in Health Journey

    @NotNull
    private static final FeatureFlag<Boolean> journeyPointsButton =
            new FeatureFlag.BooleanFeatureFlag(
                    "rel_mht_enableJourneyPointsButton",
                    "Enable Points # button in HJ header.",
                    "Toggle visibility of Points # button in HJ header",
                    false
            );

    /**
     * First of three header button flags: points alone, progress alone, and progress with points
     * together.
     */
    @NotNull
    public final FeatureFlag<Boolean> getJourneyPointsButton() {
        return journeyPointsButton;
    }

    // endregion

    // region 'View My Progress' button in Health Journey

    @NotNull
    private static final FeatureFlag<Boolean> viewMyProgressButton =
            new FeatureFlag.BooleanFeatureFlag(
                    "rel_mht_enableJourneyViewMyProgressButton",
                    "Enable My Progress button in HJ header.",
                    "Toggle visibility of My Progress button in HJ header",
                    false
            );

    /**
     * Separate from the points flag above, so the progress button can be switched on without it.
     */
    @NotNull
    public final FeatureFlag<Boolean> getViewMyProgressButton() {
        return viewMyProgressButton;
    }

    // endregion

    // region 'View My Progress' and Points # button in Health Journey

    @NotNull
    private static final FeatureFlag<Boolean> viewMyProgressButtonWithJourneyPoints =
            new FeatureFlag.BooleanFeatureFlag(
                    "rel_mht_enableJourneyViewMyProgressButtonWithPoints",
                    "Enable My Health Dashboard button with Points button in HJ header.",
                    "Toggle visibility of My Progress & Points button in HJ header",
                    false

            );

    /**
     * The three header button flags are independent; nothing here stops the combined flag and the
     * two single ones from being on at the same time, so any choice between them falls to the
     * callers.
     */
    @NotNull
    public final FeatureFlag<Boolean> getViewMyProgressButtonWithJourneyPoints() {
        return viewMyProgressButtonWithJourneyPoints;
    }

    // endregion

    // region Care Library

    @NotNull
    private static final FeatureFlag.BooleanFeatureFlag careLibraryEnabled =
            new FeatureFlag.BooleanFeatureFlag(
                    "config_about_me_care_library",
                    "Care Library",
                    "Enable Care Library in Health Journey",
                    false
            );

    /**
     * Unlike the other getters, this one returns the concrete FeatureFlag.BooleanFeatureFlag, so
     * callers get the subtype without a cast. Its key, config_about_me_care_library, is a
     * different string from the backend key enable_care_library in IsCareLibraryEnabledUseCaseKt.
     */
    @NotNull
    public final FeatureFlag.BooleanFeatureFlag getCareLibraryEnabled() {
        return careLibraryEnabled;
    }

    // endregion


    // region Masonry

    @NotNull
    private static final FeatureFlag<Boolean> enableMasonry2ForActivities =
            new FeatureFlag.BooleanFeatureFlag(
                    "release_journey_experience_masonry_2_for_activities",
                    "Enable Experience Activities tab content using Masonry2",
                    "Enable Experience Activities tab content using Masonry2",
                    false
            );

    /**
     * First of three Masonry2 switches, one each for the activities tab, the campaign overview and
     * the progress tab; each sits in its own region with matching title and description strings.
     */
    @NotNull
    public final FeatureFlag<Boolean> getEnableMasonry2ForActivities() {
        return enableMasonry2ForActivities;
    }

    // endregion

    // region Masonry

    @NotNull
    private static final FeatureFlag<Boolean> enableMasonry2ForCampaignOverview =
            new FeatureFlag.BooleanFeatureFlag(
                    "release_journey_experience_masonry_2_for_campaign_overview",
                    "Enable Campaign Overview content using Masonry2",
                    "Enable Campaign Overview content using Masonry2",
                    false
            );

    /**
     * Switches Masonry2 for campaign overview content only, independent of the activities and
     * progress flags.
     */
    @NotNull
    public final FeatureFlag<Boolean> getEnableMasonry2ForCampaignOverview() {
        return enableMasonry2ForCampaignOverview;
    }

    // endregion

    // region Masonry

    @NotNull
    private static final FeatureFlag<String> activitiesTabMasonryRootIdConfig =
            new FeatureFlag.StringFeatureFlag(
                    "config_journey_activities_node_id",
                    "Activities tab Masonry root node ID",
                    "Activities tab Masonry root node id",
                    "journeyActivities$root"
            );

    /**
     * The default root node id is used exactly as written; in a Java string literal the $ is an
     * ordinary character.
     */
    @NotNull
    public final FeatureFlag<String> getActivitiesTabMasonryRootIdConfig() {
        return activitiesTabMasonryRootIdConfig;
    }

    // endregion

    // region Masonry

    @NotNull
    private static final FeatureFlag<Boolean> enableMasonry2ForProgress =
            new FeatureFlag.BooleanFeatureFlag(
                    "release_journey_experience_masonry_2_for_progress",
                    "Enable Experience Progress tab content using Masonry2",
                    "Enable Experience Progress tab content using Masonry2",
                    false
            );

    /**
     * Switches Masonry2 for the progress tab content, under the key
     * release_journey_experience_masonry_2_for_progress.
     */
    @NotNull
    public final FeatureFlag<Boolean> getEnableMasonry2ForProgress() {
        return enableMasonry2ForProgress;
    }

    // endregion

    // region Landing Header

    @NotNull
    private static final FeatureFlag<Boolean> enableJourneyLandingMasonry =
            new FeatureFlag.BooleanFeatureFlag(
                    "release_journey_landing_milestones_v1",
                    "Enable Journey Landing using Masonry and Milestones",
                    "Enable Journey Landing using Masonry and Milestones",
                    false
            );

    /**
     * Covers the journey landing built with Masonry and milestones, keyed
     * release_journey_landing_milestones_v1.
     */
    @NotNull
    public final FeatureFlag<Boolean> getEnableJourneyLandingMasonry() {
        return enableJourneyLandingMasonry;
    }

    // endregion

    // region Landing Header

    @NotNull
    private static final FeatureFlag<Boolean> removeHeaderFromLanding =
            new FeatureFlag.BooleanFeatureFlag(
                    "config_journey_experience_remove_header",
                    "Remove Header from Journey Experience Landing",
                    "Remove Header from Journey Experience Landing",
                    false
            );

    /**
     * Governs removing the header from the journey experience landing, under the key
     * config_journey_experience_remove_header.
     */
    @NotNull
    public final FeatureFlag<Boolean> getRemoveHeaderFromLanding() {
        return removeHeaderFromLanding;
    }

    // endregion

    public static final int $stable;

    static {
        // ORs ten terms, but only two distinct values appear, so the result equals
        // FeatureFlag.$stable | FeatureFlag.BooleanFeatureFlag.$stable, since repeating a value in
        // an OR leaves it unchanged.
        $stable = FeatureFlag.$stable
                | FeatureFlag.BooleanFeatureFlag.$stable
                | FeatureFlag.$stable
                | FeatureFlag.$stable
                | FeatureFlag.$stable
                | FeatureFlag.BooleanFeatureFlag.$stable
                | FeatureFlag.BooleanFeatureFlag.$stable
                | FeatureFlag.BooleanFeatureFlag.$stable
                | FeatureFlag.BooleanFeatureFlag.$stable
                | FeatureFlag.BooleanFeatureFlag.$stable;
    }
}
