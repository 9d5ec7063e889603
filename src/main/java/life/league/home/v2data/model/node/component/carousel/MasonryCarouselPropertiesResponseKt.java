/*
 * Converts a possibly null carousel properties response into a non-null MasonryCarouselProperties.
 * Each of the four text fields is read from the response and becomes an empty string when the
 * response or that field is null, so the domain object always gets non-null strings. The dots
 * indicator flag falls back to false.
 */
package life.league.home.v2data.model.node.component.carousel;

import life.league.home.v2domain.model.properties.MasonryCarouselProperties;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MasonryCarouselPropertiesResponseKt {
   @NotNull
   public static final MasonryCarouselProperties toDomain(@Nullable MasonryCarouselPropertiesResponse response) {
      // Reused scratch variable that holds each raw field in turn before it is copied, or replaced
      // by an empty string, into that field's own local.
      String value;
      if (response != null) {
         value = response.getHeader();
      } else {
         value = null;
      }

      String header;
      if (value == null) {
         header = "";
      } else {
         header = value;
      }

      if (response != null) {
         value = response.getHeaderButtonText();
      } else {
         value = null;
      }

      String headerButtonText;
      if (value == null) {
         headerButtonText = "";
      } else {
         headerButtonText = value;
      }

      if (response != null) {
         value = response.getBody();
      } else {
         value = null;
      }

      String body;
      if (value == null) {
         body = "";
      } else {
         body = value;
      }

      if (response != null) {
         value = response.getButtonText();
      } else {
         value = null;
      }

      String buttonText;
      if (value == null) {
         buttonText = "";
      } else {
         buttonText = value;
      }

      // A null response yields four empty strings and a false dots flag; the arguments follow the
      // constructor's positional order.
      return new MasonryCarouselProperties(header, headerButtonText, body, buttonText, response != null ? response.getShowDotsIndicator() : false);
   }
}
