/*
 * Builds the domain MasonryCTACardProperties from a possibly null CTA card response. Six string
 * fields are read one after another: title, description, button text, icon URL, background color
 * and eyebrow. Each becomes an empty string when the response or that field is null. The button
 * indicator gets no default here; it is handed to the shared text CTA card mapper, which receives
 * null when there is no response.
 */
package life.league.home.v2data.model.node.component.ctacard;

import life.league.home.data.mappers.singularwidgets.TextCtaCardMappersKt;
import life.league.home.v2domain.model.properties.MasonryCTACardProperties;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MasonryCTACardPropertiesResponseKt {
   @NotNull
   public static final MasonryCTACardProperties toDomain(@Nullable MasonryCTACardPropertiesResponse response) {
      // Shared holder for each raw field before it is copied, or replaced by an empty string, into
      // its own local.
      String value;
      if (response != null) {
         value = response.getTitle();
      } else {
         value = null;
      }

      String title;
      if (value == null) {
         title = "";
      } else {
         title = value;
      }

      if (response != null) {
         value = response.getDescription();
      } else {
         value = null;
      }

      String description;
      if (value == null) {
         description = "";
      } else {
         description = value;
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

      if (response != null) {
         value = response.getIconUrl();
      } else {
         value = null;
      }

      String iconUrl;
      if (value == null) {
         iconUrl = "";
      } else {
         iconUrl = value;
      }

      if (response != null) {
         value = response.getBackgroundColor();
      } else {
         value = null;
      }

      String backgroundColor;
      if (value == null) {
         backgroundColor = "";
      } else {
         backgroundColor = value;
      }

      if (response != null) {
         value = response.getEyebrow();
      } else {
         value = null;
      }

      String eyebrow;
      if (value == null) {
         eyebrow = "";
      } else {
         eyebrow = value;
      }

      // Arguments follow the constructor's positional order. The indicator is converted by
      // toMasonryCtaButtonIndicator, so any default for a missing indicator comes from that mapper
      // rather than from this method.
      return new MasonryCTACardProperties(title, description, buttonText, iconUrl, backgroundColor, eyebrow,
            TextCtaCardMappersKt.toMasonryCtaButtonIndicator(response != null ? response.getButtonIndicator() : null));
   }
}
