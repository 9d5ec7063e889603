/*
 * Holds one operator's details, either deserialized by Gson from the JSON keys id, name,
 * picture_url, picture and available_media_types, or built directly in tests. When no Picture is
 * supplied, one is built lazily from the URL. Equality and hashing use the same fields: id, name,
 * URL, the picture's URL and the media types.
 */
package com.glia;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.glia.androidsdk.Engagement;
import com.glia.androidsdk.Operator;
import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.Objects;
import java.util.Optional;

/**
 * Internal implementation for {@link Operator} interface
 */
public class OperatorImpl implements Operator {
    @SerializedName("id")
    private final String operatorId;

    @SerializedName("name")
    private final String name;

    @SerializedName("picture_url")
    private final String pictureUrl;

    /**
     * Not final: Gson may fill it, and getPicture caches a value built from the URL here.
     */
    @SerializedName("picture")
    private Picture picture;

    /**
     * getAvailableMedia returns this array itself, not a copy.
     */
    @SerializedName("available_media_types")
    private final Engagement.MediaType[] availableMedia;

    @VisibleForTesting
    public OperatorImpl(
            String id,
            String name,
            String pictureUrl,
            Engagement.MediaType[] availableMedias
    ) {
        this.operatorId = id;
        this.name = name;
        this.pictureUrl = pictureUrl;
        this.availableMedia = availableMedias;
    }

    public Optional<String> getPictureUrl() {
        // Empty when the JSON or the constructor gave no URL.
        return Optional.ofNullable(pictureUrl);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if ( !(o instanceof OperatorImpl) ) {
            return false;
        }

        OperatorImpl anotherOperator = (OperatorImpl) o;
        // operatorId and name are compared by calling equals on this object's values, so both must
        // be non-null here. The picture is compared through its URL, and the media arrays element
        // by element.
        return operatorId.equals(anotherOperator.operatorId) &&
                name.equals(anotherOperator.name) &&
                Objects.equals(pictureUrl, anotherOperator.pictureUrl) &&
                Objects.equals(Optional.ofNullable(getPicture()).flatMap(Picture::getURL),
                        Optional.ofNullable(anotherOperator.getPicture()).flatMap(Picture::getURL)) &&
                Arrays.equals(availableMedia, anotherOperator.availableMedia);
    }

    @Override
    public Engagement.MediaType[] getAvailableMedia() {
        return availableMedia;
    }

    @Override
    public String getId() {
        return operatorId;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Picture getPicture() {
        // The picture is built once from the URL and then cached. equals and hashCode go through
        // this getter, so the first call does not change this object's hash code.
        if (picture == null && pictureUrl != null) {
            picture = new Picture(pictureUrl);
        }
        return picture;
    }

    @Override
    public int hashCode() {
        int result = Objects.hash(operatorId, name, pictureUrl,
                Optional.ofNullable(getPicture()).flatMap(Picture::getURL));
        // Adds the array's content hash, so arrays that pass Arrays.equals give the same code.
        return 31 * result + Arrays.hashCode(availableMedia);
    }

    @NonNull
    @Override
    public String toString() {
        // Prints the cached picture field, which stays null until getPicture runs when only a URL
        // was given.
        return "Operator{" +
                "id='" + operatorId + '\'' +
                ", name='" + name + '\'' +
                ", pictureUrl='" + pictureUrl + '\'' +
                ", picture=" + picture +
                ", availableMedia=" + Arrays.toString(availableMedia) +
                '}';
    }
}
