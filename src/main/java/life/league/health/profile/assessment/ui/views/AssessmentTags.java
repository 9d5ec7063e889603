/*
 * Gathers the test tag strings for the assessment intro screen, for the assessment screen's back,
 * next and complete buttons, and for the topic screen. All of them are compile-time constants,
 * reachable statically or through INSTANCE.
 */
package life.league.health.profile.assessment.ui.views;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class AssessmentTags {
    public static final int $stable = 0;
    @NotNull
    public static final String ASSESSMENT_INTRO_DESC = "assessment_intro_desc";
    /**
     * Unlike the other tags, this value ends in an underscore; concatenated with 2 it gives
     * "assessment_intro_images_2".
     */
    @NotNull
    public static final String ASSESSMENT_INTRO_IMAGES_ = "assessment_intro_images_";
    @NotNull
    public static final String ASSESSMENT_INTRO_TITLE = "assessment_intro_title";
    @NotNull
    public static final String ASSESSMENT_INTRO_TTC = "assessment_intro_ttc";
    @NotNull
    public static final String ASSESSMENT_SCREEN_BACK_BUTTON = "assessment_screen_back_button";
    @NotNull
    public static final String ASSESSMENT_SCREEN_COMPLETE_BUTTON = "assessment_screen_complete_button";
    @NotNull
    public static final String ASSESSMENT_SCREEN_NEXT_BUTTON = "assessment_screen_next_button";
    @NotNull
    public static final String ASSESSMENT_TOPIC_SCREEN_DESC = "assessment_topic_screen_desc";
    @NotNull
    public static final String ASSESSMENT_TOPIC_SCREEN_LINK = "assessment_topic_screen_link";
    @NotNull
    public static final String ASSESSMENT_TOPIC_SCREEN_SUBTITLE = "assessment_topic_screen_subtitle";
    @NotNull
    public static final String ASSESSMENT_TOPIC_SCREEN_TOPIC = "assessment_topic_screen_topic";
    @NotNull
    public static final AssessmentTags INSTANCE = new AssessmentTags();

    /**
     * Kept private so that INSTANCE stays the only object of this class; every member is a
     * constant, so the object carries no state.
     */
    private AssessmentTags() {
    }

}
