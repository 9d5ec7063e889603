package life.league.zendedex.activities.activityToolbox.data.models.response.component;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ActivityToolboxComponent {
    @NotNull
    ComponentType getComponentType();

    @Nullable
    String getId();

    @NotNull
    ComponentAttribute getComponentAttributes();

    @NotNull
    life.league.zendedex.activities.activityToolbox.domain.models.components.ActivityToolboxComponent toDomain();

    @JsonClass(generateAdapter = false)
    enum ComponentType {
        UNKNOWN("unknown"),
        @Json(name = "badge")
        BADGE("badge"),
        @Json(name = "banner")
        BANNER("banner"),
        @Json(name = "biometric")
        BIOMETRIC("biometric"),
        @Json(name = "block-quote")
        BLOCKQUOTE("block-quote"),
        @Json(name = "full-page-highlight")
        FULL_PAGE_HIGHLIGHT("full-page-highlight"),
        @Json(name = "header")
        HEADER("header"),
        @Json(name = "image")
        IMAGE("image"),
        @Json(name = "date-input")
        INPUT_DATE("date-input"),
        @Json(name = "decimal-input")
        INPUT_DECIMAL("decimal-input"),
        @Json(name = "person-height-input")
        INPUT_HEIGHT("person-height-input"),
        @Json(name = "integer-input")
        INPUT_INTEGER("integer-input"),
        @Json(name = "multiple-select-input")
        INPUT_MULTIPLE_SELECT("multiple-select-input"),
        @Json(name = "string-input")
        INPUT_STRING("string-input"),
        @Json(name = "person-weight-input")
        INPUT_WEIGHT("person-weight-input"),
        @Json(name = "link")
        LINK("link"),
        @Json(name = "list")
        LIST("list"),
        /**
         * The wire name challenge-progress differs from the constant name; the label repeats the
         * wire name, so the two must change together.
         */
        @Json(name = "challenge-progress")
        PROGRAM_PROGRESS("challenge-progress"),
        @Json(name = "progress-tracking")
        PROGRESS_TRACKING("progress-tracking"),
        @Json(name = "rich-text")
        RICH_TEXT("rich-text"),
        @Json(name = "video")
        VIDEO("video");

        /**
         * This list is built once from values() when the enum loads, and getEntries returns the
         * same shared list each time.
         */
        private static final EnumEntries<ActivityToolboxComponent.ComponentType> entries = EnumEntriesKt.enumEntries(values());
        @NotNull
        private final String label;

        ComponentType(String label) {
            this.label = label;
        }

        @NotNull
        public final String getLabel() {
            return this.label;
        }

        @NotNull
        public static EnumEntries<ActivityToolboxComponent.ComponentType> getEntries() {
            return entries;
        }
    }
}
