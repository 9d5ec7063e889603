/*
 * Lists the home widget kinds. Moshi maps each JSON name, such as "carousel", to a constant, and
 * each constant also carries a separate label in remoteKey.
 */
package life.league.carehome.data.model;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

@JsonClass(generateAdapter = false)
public enum HomeWidgetType {
    @Json(name = "promotion_banner")
    PromotionBanner("Promotion Banner"),

    @Json(name = "text_with_small_image")
    TextSmallVisual("Text with Small Image"),

    @Json(name = "appointment_card")
    AppointmentCard("Appointment Card"),

    @Json(name = "header")
    Header("Header"),

    @Json(name = "text_with_button")
    TextWithButton("Text with Button"),

    @Json(name = "vertical_stack")
    VerticalStack("Vertical Stack"),

    /**
     * This label does not echo the JSON name. The value "carousel" decodes to this constant, but
     * its remoteKey is "Health Journey".
     */
    @Json(name = "carousel")
    Carousel("Health Journey");

    /**
     * Built once from values() in declaration order, so getEntries returns all seven constants in
     * that order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Holds the label passed to each constant's constructor, not the JSON name that Moshi reads.
     */
    @NotNull
    private final String remoteKey;

    @NotNull
    public static EnumEntries<HomeWidgetType> getEntries() {
        return $ENTRIES;
    }

    public final @NotNull String getRemoteKey() {
        return remoteKey;
    }

    HomeWidgetType(String remoteKey) {
        this.remoteKey = remoteKey;
    }
}
