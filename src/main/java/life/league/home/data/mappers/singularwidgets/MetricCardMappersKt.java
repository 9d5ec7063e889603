/*
 * Converts metric card remote models into contract display data. A thermobar model becomes
 * ThermobarData: its tickmarks and indicator are rebuilt as contract objects, and its
 * accessibility label is carried over.
 */
package life.league.home.data.mappers.singularwidgets;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import life.league.home.contract.data.IndicatorData;
import life.league.home.contract.data.RiskLabelData;
import life.league.home.contract.data.ThermobarData;
import life.league.home.contract.data.TickmarkData;
import life.league.home.data.models.widgets.IndicatorDataModel;
import life.league.home.data.models.widgets.RiskLabelDataModel;
import life.league.home.data.models.widgets.ThermobarDataModel;
import life.league.home.data.models.widgets.TickmarkDataModel;

public final class MetricCardMappersKt {
    /**
     * Private, so it is reached only through toThermobarData.
     */
    private static final IndicatorData toIndicatorData(IndicatorDataModel model) {
        return new IndicatorData(model.getValue(), model.getStyle());
    }

    static final RiskLabelData toRiskLabelData(RiskLabelDataModel model) {
        return new RiskLabelData(model.getLabel(), model.getStyle());
    }

    static final ThermobarData toThermobarData(ThermobarDataModel model) {
        Iterable<TickmarkDataModel> tickmarks = model.getTickmarks();
        // collectionSizeOrDefault sizes the list to the tickmark count when the Iterable is a
        // Collection, else to 10. Order is kept: tickmarks [a, b] give two TickmarkData in that
        // order, and no tickmarks give an empty list.
        ArrayList<TickmarkData> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tickmarks, 10));
        for (TickmarkDataModel tickmark : tickmarks) {
            list.add(new TickmarkData(tickmark.getValue(), tickmark.getLabel()));
        }
        String accessibilityLabel = model.getAccessibilityLabel();
        IndicatorData indicator = toIndicatorData(model.getIndicator());
        return new ThermobarData(list, indicator, accessibilityLabel);
    }
}
