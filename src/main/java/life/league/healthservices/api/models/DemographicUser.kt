package life.league.healthservices.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 *
 *  User information with PIN and date of birth
 *
 */

@JsonClass(generateAdapter = true)
    public data class DemographicUser(
        /**
         * First Name
         */
        @Json(name = "firstName")
        public val firstName: String,
        /**
         * Last Name
         */
        @Json(name = "lastName")
        public val lastName: String,
        /**
         * The pin of the subscriber
         */
        @Json(name = "pin")
        public val pin: String,
        /**
         * The DOB of the subscriber
         */
        @Json(name = "dateOfBirth")
        public val dob: String,
)
