/*
 * Holds one engagement as parsed from JSON through the SerializedName keys, and answers questions
 * about it such as its platform or site. The operator is an AvailableMediaOperator whose available
 * media are derived from its media_type through getSupportedMediaTypes, not taken from the array
 * it was built with. setOperatorAvatarUrl swaps in a rebuilt operator while keeping that media
 * type. Equality and hashing are by content over nine of the ten fields.
 */
package com.glia;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.glia.androidsdk.Engagement;
import com.glia.androidsdk.engagement.EngagementState;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;
import java.util.Optional;

/**
 * Model class for an engagement.
 */
public class EngagementInfo {
    @SerializedName("id") private String engagementId;
    @SerializedName("platform") private String platform;
    @SerializedName("site_id") private String siteId;
    @SerializedName("channel_url") private String channelUrl;
    @SerializedName("operator") private AvailableMediaOperator operator;
    @SerializedName("capabilities") private TextCapabilities capabilities;
    @SerializedName("status") private EngagementState.VisitorStatus status;
    /**
     * The JSON key is spelled transferrable_sites; changing the string would leave this list null
     * after parsing.
     */
    @SerializedName("transferrable_sites") private List<QueueIdBody> transferableSites;
    @SerializedName("media") private MediaState media;
    @SerializedName("restarted_from_engagement_id") private String restartedFromEngagementId;

    /**
     * siteId must be set, since equals is called on it; a null argument just yields false.
     */
    public boolean matchesSiteId(final String anotherSiteId) {
        return siteId.equals(anotherSiteId);
    }

    /**
     * Calling equals on the literal keeps a null platform from throwing; both platform checks
     * return false for null.
     */
    public boolean isOmnibrowse() {
        return "omnibrowse".equals(platform);
    }

    public boolean isOmnicore() {
        return "omnicore".equals(platform);
    }

    public OperatorImpl getOperator() {
        return operator;
    }

    public String getEngagementId() {
        return engagementId;
    }

    public String getChannelUrl() {
        return channelUrl;
    }

    public List<QueueIdBody> getTransferableSites() {
        return transferableSites;
    }

    public EngagementState.VisitorStatus getStatus() { return status; }

    public TextCapabilities getCapabilities() { return capabilities; }

    /**
     * media may be absent from the JSON, so it is handed out wrapped instead of as a possibly null
     * reference.
     */
    public Optional<MediaState> getMediaOptional() {
        return Optional.ofNullable(media);
    }

    /**
     * A new operator is built instead of changing the old one. mediaType is read first and set
     * again afterwards because the constructor does not take it, and without it getAvailableMedia
     * would return an empty array.
     */
    public void setOperatorAvatarUrl(@Nullable final String pictureUrl) {
        final Engagement.MediaType mediaType = operator.mediaType;
        operator = new AvailableMediaOperator(
            operator.getId(),
            operator.getName(),
            pictureUrl,
            operator.getAvailableMedia());
        operator.mediaType = mediaType;
    }

    public boolean hasAvailableMedia() {
        return operator.getPictureUrl().filter(EngagementInfo::hasText).isPresent();
    }

    /**
     * Each media type yields itself plus the types it includes: VIDEO gives VIDEO, AUDIO, PHONE,
     * TEXT; AUDIO gives AUDIO, PHONE, TEXT; TEXT gives only TEXT.
     */
    @VisibleForTesting public static Engagement.MediaType[] getSupportedMediaTypes(
        @Nullable Engagement.MediaType mediaType) {
        if (mediaType == null) { return new Engagement.MediaType[0]; }
        switch (mediaType) {
            case AUDIO:
                return new Engagement.MediaType[]{Engagement.MediaType.AUDIO,
                    Engagement.MediaType.PHONE, Engagement.MediaType.TEXT};
            case VIDEO:
                return new Engagement.MediaType[]{Engagement.MediaType.VIDEO,
                    Engagement.MediaType.AUDIO, Engagement.MediaType.PHONE, Engagement.MediaType.TEXT};
            case TEXT:
                return new Engagement.MediaType[]{Engagement.MediaType.TEXT};
            // Any other value, PHONE included, is logged and yields an empty array, the same
            // result as null.
            default:
                Logger.e("Examplesoft:Engagement", "Unsupported highest media type: " + mediaType);
                return new Engagement.MediaType[0];
        }
    }

    /**
     * TextUtils.isEmpty checks only for null and length zero, so a lone space counts as text.
     */
    public static boolean hasText(@Nullable final String value) {
        return isNotEmpty(value);
    }

    private static boolean isNotEmpty(@Nullable final String value) {
        return !TextUtils.isEmpty(value);
    }

    @Override public boolean equals(@Nullable final Object obj) {
        if (this == obj) { return true; }
        if (!(obj instanceof EngagementInfo)) { return false; }

        final EngagementInfo other = (EngagementInfo) obj;
        // capabilities is the one field not compared, so engagements differing only there are
        // equal.
        return Objects.equals(engagementId, other.engagementId)
            && Objects.equals(platform, other.platform)
            && Objects.equals(channelUrl, other.channelUrl)
            && Objects.equals(siteId, other.siteId)
            && Objects.equals(status, other.status)
            && Objects.equals(operator, other.operator)
            && Objects.equals(transferableSites, other.transferableSites)
            && Objects.equals(media, other.media)
            && Objects.equals(restartedFromEngagementId, other.restartedFromEngagementId);
    }

    /**
     * equals compares these same fields, so a field left out here is also ignored by equality.
     */
    @Override public int hashCode() {
        return Objects.hash(engagementId, platform, channelUrl, siteId, status, operator, transferableSites, media, restartedFromEngagementId);
    }

    /**
     * Operator whose available media come from the media_type JSON field instead of from the array
     * given to the constructor.
     */
    public static class AvailableMediaOperator extends OperatorImpl {
        @SerializedName("media_type") private Engagement.MediaType mediaType;

        public AvailableMediaOperator(String id, String name, @Nullable String pictureUrl,
                               @NonNull Engagement.MediaType[] availableMedia) {
            super(id, name, pictureUrl, availableMedia);
        }

        /**
         * With mediaType AUDIO this returns AUDIO, PHONE, TEXT no matter what array was passed to
         * super.
         */
        @NonNull @Override public Engagement.MediaType[] getAvailableMedia() {
            return getSupportedMediaTypes(mediaType);
        }
    }
}
