/*
 * Turns a possibly null progress bar response into the domain MasonryGDSProgressBarProperties.
 * Label position, height, fill color and value indicator position are parsed from strings by the
 * renderer property helpers. Each keeps a fixed default when the response, the string or the
 * helper's result is null. Text fields become empty strings when absent, fill progress falls back
 * to 0 and the stop flag to false. Minimum and maximum progress stay nullable, and width
 * properties are resolved by a helper.
 */
package life.league.home.v2data.model.node.component.gdsprogressbar;

import life.league.home.engine.node.gdsprogressbar.MasonryGDSProgressBarFillColor;
import life.league.home.engine.node.gdsprogressbar.MasonryGDSProgressBarPrimaryLabelAlign;
import life.league.home.engine.node.gdsprogressbar.MasonryGDSProgressBarRendererPropertiesKt;
import life.league.home.engine.node.gdsprogressbar.MasonryGDSProgressBarSize;
import life.league.home.engine.node.gdsprogressbar.MasonryGDSProgressBarValueIndicatorPosition;
import life.league.home.engine.node.gdsprogressbar.MasonryGDSProgressBarWidthProperties;
import life.league.home.v2domain.model.properties.MasonryGDSProgressBarProperties;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MasonryGDSProgressBarPropertiesResponseKt {
   @NotNull
   public static final MasonryGDSProgressBarProperties toDomain(@Nullable MasonryGDSProgressBarPropertiesResponse response) {
      // TOP_CENTER is kept when the response is null, the position string is null, or
      // toMasonryGDSProgressBarLabelPosition returns null for it; the helper is only called with a
      // non-null string.
      MasonryGDSProgressBarPrimaryLabelAlign primaryLabelAlign = MasonryGDSProgressBarPrimaryLabelAlign.TOP_CENTER;
      if (response != null) {
         String primaryLabelPosition = response.getPrimaryLabelPosition();
         if (primaryLabelPosition != null) {
            MasonryGDSProgressBarPrimaryLabelAlign mappedAlign = MasonryGDSProgressBarRendererPropertiesKt.toMasonryGDSProgressBarLabelPosition(primaryLabelPosition);
            if (mappedAlign != null) {
               primaryLabelAlign = mappedAlign;
            }
         }
      }

      // Scratch variable reused for every string field before its null-to-empty step.
      String value;
      if (response != null) {
         value = response.getPrimaryLabel();
      } else {
         value = null;
      }

      String primaryLabel;
      if (value == null) {
         primaryLabel = "";
      } else {
         primaryLabel = value;
      }

      // The height string picks the size; MEDIUM stays when there is no response, no height, or
      // the helper maps the height to null.
      MasonryGDSProgressBarSize size = MasonryGDSProgressBarSize.MEDIUM;
      if (response != null) {
         String height = response.getHeight();
         if (height != null) {
            MasonryGDSProgressBarSize mappedSize = MasonryGDSProgressBarRendererPropertiesKt.toMasonryGDSProgressBarSize(height);
            if (mappedSize != null) {
               size = mappedSize;
            }
         }
      }

      // The nullable Float is unboxed only after the null check, so a missing value gives 0.0
      // instead of a NullPointerException.
      float fillProgressValue = 0.0F;
      if (response != null) {
         Float fillProgress = response.getFillProgressValue();
         if (fillProgress != null) {
            fillProgressValue = fillProgress;
         }
      }

      // BRAND stays the fill color unless a non-null color name maps to a non-null value.
      MasonryGDSProgressBarFillColor fillColor = MasonryGDSProgressBarFillColor.BRAND;
      if (response != null) {
         String fillColorName = response.getFillColor();
         if (fillColorName != null) {
            MasonryGDSProgressBarFillColor mappedColor = MasonryGDSProgressBarRendererPropertiesKt.toMasonryGDSProgressBarFillColor(fillColorName);
            if (mappedColor != null) {
               fillColor = mappedColor;
            }
         }
      }

      // A null response means no stop indicator.
      boolean stopIndicator = response != null ? response.getStopIndicator() : false;

      if (response != null) {
         value = response.getA11yLabel();
      } else {
         value = null;
      }

      String a11yLabel;
      if (value == null) {
         a11yLabel = "";
      } else {
         a11yLabel = value;
      }

      if (response != null) {
         value = response.getLeadingLabel();
      } else {
         value = null;
      }

      String leadingLabel;
      if (value == null) {
         leadingLabel = "";
      } else {
         leadingLabel = value;
      }

      if (response != null) {
         value = response.getTrailingLabel();
      } else {
         value = null;
      }

      String trailingLabel;
      if (value == null) {
         trailingLabel = "";
      } else {
         trailingLabel = value;
      }

      // TOP stays as the value indicator position unless the position name is present and the
      // helper returns a non-null value.
      MasonryGDSProgressBarValueIndicatorPosition valueIndicatorPosition = MasonryGDSProgressBarValueIndicatorPosition.TOP;
      if (response != null) {
         String positionName = response.getValueIndicatorPosition();
         if (positionName != null) {
            MasonryGDSProgressBarValueIndicatorPosition mappedPosition = MasonryGDSProgressBarRendererPropertiesKt.toMasonryGDSProgressBarValueIndicatorPosition(positionName);
            if (mappedPosition != null) {
               valueIndicatorPosition = mappedPosition;
            }
         }
      }

      // Min and max are left null when absent, with no default applied here.
      Integer minProgressValue = response != null ? response.getMinProgressValue() : null;
      Integer maxProgressValue = response != null ? response.getMaxProgressValue() : null;
      // The width helper is always called, with null when the response is null, so its own
      // handling decides the result for a missing response.
      MasonryGDSProgressBarWidthProperties widthProperties = MasonryGDSProgressBarRendererPropertiesKt.toMasonryGDSProgressBarWidthProperties(response != null ? response.getWidthProperties() : null);

      // Argument order differs from the order in which the values were computed; for example
      // a11yLabel goes second and fillProgressValue tenth, so check each position against the
      // constructor when adding a field.
      return new MasonryGDSProgressBarProperties(primaryLabel, a11yLabel, primaryLabelAlign, size, fillColor, leadingLabel, trailingLabel, valueIndicatorPosition, stopIndicator, fillProgressValue, minProgressValue, maxProgressValue, widthProperties);
   }
}
