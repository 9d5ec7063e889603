/*
 * Wraps a single GenesisMeasurement built from the given value and unit in a one-element list made
 * by ListFactory.listOf.
 */
package life.league.dashboard.masonry2.chart.ui;

import java.util.List;

import life.league.genesis.commons.compose.component.graph.common.model.GenesisMeasurement;

import app.collections.ListFactory;

public final class MeasurementFactory {
    public static List<GenesisMeasurement> createMeasurements(String value, String unit) {
        return ListFactory.listOf(new GenesisMeasurement(value, unit));
    }
}
