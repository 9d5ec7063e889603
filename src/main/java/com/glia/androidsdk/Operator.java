package com.glia.androidsdk;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.Optional;

/**
 * Operator is a visitor respondent.
 */
public interface Operator {
    /**
     * Operators id.
     *
     * @return operator id
     */
    String getId();

    /**
     * Operators name.
     *
     * @return operator name
     */
    String getName();

    /**
     * Available media types.
     *
     * @return available media types
     */
    Engagement.MediaType[] getAvailableMedia();

    /**
     * Operators picture data.
     *
     * @return Operator picture
     */
    Picture getPicture();

    /**
     * Avatar data for operator.
     */
    class Picture {

        /**
         * Avatar url
         */
        @SerializedName("url")
        private final String pictureUrl;

        /**
         * Stores the url as given, null included; the field maps to the JSON key "url".
         */
        public Picture(String url) {
            this.pictureUrl = url;
        }

        /**
         * Picture url.
         *
         * @return Optional URL
         */
        public Optional<String> getURL() {
            // The field may be null, from the constructor or a missing "url" key, so callers get
            // an empty Optional rather than null.
            return Optional.ofNullable(pictureUrl);
        }

        @NonNull
        @Override
        public String toString() {
            return "Picture{"
                    + "pictureUrl='"
                    + pictureUrl
                    + '\''
                    + '}';
        }
    }
}
