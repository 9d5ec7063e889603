/*
 * Converts a nullable basic table response into renderer properties. Table name, border flag and
 * header background color are copied directly and stay null when the response is null. Headers
 * become id/name pairs and rows become their row values. Each list falls back to an empty list
 * when the response or its own list is null.
 */
package life.league.home.engine.node.basictable;

import java.util.ArrayList;
import java.util.List;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;

import life.league.home.v2data.model.node.component.basictable.Headers;
import life.league.home.v2data.model.node.component.basictable.MasonryBasicTablePropertiesResponse;
import life.league.home.v2data.model.node.component.basictable.Rows;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MasonryBasicTableRendererPropertiesKt {
    @NotNull
    public static final MasonryBasicTableRendererProperties toRendererProperties(
            @Nullable MasonryBasicTablePropertiesResponse response) {
        String tableName = response != null ? response.getTableName() : null;
        Boolean hasBorder = response != null ? response.getHasBorder() : null;
        String headBackgroundColor = response != null ? response.getHeaderBackgroundColor() : null;

        // Header id/name pairs, empty when the response has no headers
        List tableHeader = null;
        if (response != null) {
            List<Headers> headers = response.getHeaders();
            if (headers != null) {
                // The new list is sized to the header count, because a List is a Collection; the
                // default of 10 is not used here.
                tableHeader = new ArrayList(CollectionsKt.collectionSizeOrDefault(headers, 10));
                for (Headers header : headers) {
                    // The pairs keep response order. For headers [{id "a", name "A"}] the result
                    // is [("a", "A")]. Every element must be non-null, since getId is called on it
                    // directly.
                    tableHeader.add(TuplesKt.to(header.getId(), header.getName()));
                }
            }
        }
        if (tableHeader == null) {
            tableHeader = CollectionsKt.emptyList();
        }

        List tableRows = null;
        if (response != null) {
            List<Rows> rows = response.getRows();
            if (rows != null) {
                tableRows = new ArrayList(CollectionsKt.collectionSizeOrDefault(rows, 10));
                for (Rows row : rows) {
                    // Each row's value is added unchanged and in response order, with no per-cell
                    // conversion.
                    tableRows.add(row.getRow());
                }
            }
        }
        if (tableRows == null) {
            tableRows = CollectionsKt.emptyList();
        }

        // The arguments go in the order name, border, header color, headers, rows. An empty
        // response therefore gives (null, null, null, [], []).
        return new MasonryBasicTableRendererProperties(tableName, hasBorder, headBackgroundColor, tableHeader,
                tableRows);
    }
}
