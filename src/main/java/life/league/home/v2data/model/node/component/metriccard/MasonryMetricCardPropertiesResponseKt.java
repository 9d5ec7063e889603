/*
 * Converts a possibly null metric-card response into domain metric-card properties, including its
 * nested measurements, risk label and thermobar. Text fields default to empty strings, while
 * measurements, risk label and thermobar stay null when the response or that part is missing. Each
 * private helper builds one nested domain object and is reached only with a non-null part taken
 * from the response.
 */
package life.league.home.v2data.model.node.component.metriccard;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import life.league.home.v2domain.model.properties.IndicatorProperties;
import life.league.home.v2domain.model.properties.MasonryMeasurement;
import life.league.home.v2domain.model.properties.MasonryMetricCardProperties;
import life.league.home.v2domain.model.properties.RiskLabelProperties;
import life.league.home.v2domain.model.properties.ThermobarProperties;
import life.league.home.v2domain.model.properties.TickmarkProperties;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MasonryMetricCardPropertiesResponseKt {
    @NotNull
    public static final MasonryMetricCardProperties toDomain(
            @Nullable MasonryMetricCardPropertiesResponse masonryMetricCardPropertiesResponse
    ) {
        String heading;
        List<MasonryMeasurementResponse> measurements;
        ArrayList<MasonryMeasurement> arrayList;
        String body;
        String timestamp;
        String imageUrl;
        String imageContentDescription;
        String backgroundColorHex;
        RiskLabelPropertiesResponse riskLabel;
        ThermobarPropertiesResponse thermobar;
        RiskLabelProperties riskLabelProperties;
        ThermobarProperties thermobarProperties;
        String headingText = (masonryMetricCardPropertiesResponse == null || (heading = masonryMetricCardPropertiesResponse.getHeading()) == null) ? "" : heading;
        // Measurements stay null when the response has none
        if (masonryMetricCardPropertiesResponse == null || (measurements = masonryMetricCardPropertiesResponse.getMeasurements()) == null) {
            arrayList = null;
        } else {
            // The list is presized to the measurement count when the source is a Collection, and
            // to 10 otherwise; each measurement maps to a value-unit pair in source order.
            arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(measurements, 10));
            for (MasonryMeasurementResponse measurement : measurements) {
                arrayList.add(MasonryMetricCardPropertiesResponseKt.toMasonryMeasurement(measurement));
            }
        }
        // The five text fields below share one rule: a null response or null field becomes an
        // empty string, so a card with only a heading gets "" for body, timestamp, image URL,
        // image description and background colour.
        String bodyText = (masonryMetricCardPropertiesResponse == null || (body = masonryMetricCardPropertiesResponse.getBody()) == null) ? "" : body;
        String timestampText = (masonryMetricCardPropertiesResponse == null || (timestamp = masonryMetricCardPropertiesResponse.getTimestamp()) == null) ? "" : timestamp;
        String imageUrlText = (masonryMetricCardPropertiesResponse == null || (imageUrl = masonryMetricCardPropertiesResponse.getImageUrl()) == null) ? "" : imageUrl;
        String imageContentDescriptionText = (masonryMetricCardPropertiesResponse == null || (imageContentDescription = masonryMetricCardPropertiesResponse.getImageContentDescription()) == null) ? "" : imageContentDescription;
        String backgroundColorText = (masonryMetricCardPropertiesResponse == null || (backgroundColorHex = masonryMetricCardPropertiesResponse.getBackgroundColorHex()) == null) ? "" : backgroundColorHex;
        // The risk label is converted only when it is present; otherwise null is passed on rather
        // than an empty label object.
        if (masonryMetricCardPropertiesResponse == null || (riskLabel = masonryMetricCardPropertiesResponse.getRiskLabel()) == null) {
            riskLabelProperties = null;
        } else {
            riskLabelProperties = MasonryMetricCardPropertiesResponseKt.toRiskLabelProperties(riskLabel);
        }
        // This follows the same rule as the risk label, written as a negated test, so the
        // thermobar helper runs only on a non-null thermobar.
        if (!(masonryMetricCardPropertiesResponse == null || (thermobar = masonryMetricCardPropertiesResponse.getThermobar()) == null)) {
            thermobarProperties = MasonryMetricCardPropertiesResponseKt.toThermobarProperties(thermobar);
        } else {
            thermobarProperties = null;
        }
        // Arguments follow the constructor order; a null response gives an empty heading, null
        // measurements, five empty strings and two nulls.
        MasonryMetricCardProperties metricCardProperties = new MasonryMetricCardProperties(
                headingText,
                arrayList,
                bodyText,
                timestampText,
                imageUrlText,
                imageContentDescriptionText,
                backgroundColorText,
                riskLabelProperties,
                thermobarProperties
        );
        return metricCardProperties;
    }

    /**
     * Copies value and unit straight across with no defaults; callers pass only elements of a
     * non-null measurement list.
     */
    private static final MasonryMeasurement toMasonryMeasurement(MasonryMeasurementResponse masonryMeasurementResponse) {
        return new MasonryMeasurement(masonryMeasurementResponse.getValue(), masonryMeasurementResponse.getUnit());
    }

    /**
     * Copies label and style unchanged, and is called only when the response's risk label is
     * non-null.
     */
    private static final RiskLabelProperties toRiskLabelProperties(RiskLabelPropertiesResponse riskLabelPropertiesResponse) {
        return new RiskLabelProperties(riskLabelPropertiesResponse.getLabel(), riskLabelPropertiesResponse.getStyle());
    }

    /**
     * Builds the thermobar from its tickmarks, indicator and accessibility label, passing them to
     * the constructor in that order even though the label is read before the indicator is
     * converted.
     */
    private static final ThermobarProperties toThermobarProperties(ThermobarPropertiesResponse thermobarPropertiesResponse) {
        Iterable<TickmarkPropertiesResponse> tickmarkResponses = thermobarPropertiesResponse.getTickmarks();
        List<TickmarkProperties> tickmarks = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tickmarkResponses, 10));
        // Each tickmark becomes a value-label pair in the original order, so two response
        // tickmarks yield two domain tickmarks.
        for (TickmarkPropertiesResponse tickmark : tickmarkResponses) {
            tickmarks.add(new TickmarkProperties(tickmark.getValue(), tickmark.getLabel()));
        }
        String accessibilityLabel = thermobarPropertiesResponse.getAccessibilityLabel();
        IndicatorProperties indicator = MasonryMetricCardPropertiesResponseKt.toIndicatorProperties(thermobarPropertiesResponse.getIndicator());
        return new ThermobarProperties(
                tickmarks,
                indicator,
                accessibilityLabel
        );
    }

    /**
     * Copies value and style unchanged into the indicator that the thermobar holds.
     */
    private static final IndicatorProperties toIndicatorProperties(IndicatorPropertiesResponse indicatorPropertiesResponse) {
        return new IndicatorProperties(indicatorPropertiesResponse.getValue(), indicatorPropertiesResponse.getStyle());
    }
}
