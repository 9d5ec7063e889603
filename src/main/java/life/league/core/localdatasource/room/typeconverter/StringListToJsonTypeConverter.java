/*
 * Room converters that store a List<String> as JSON array text and read it back, using the
 * JsonAdapter taken from the core component on each call. Null maps to null both ways, while
 * stored text that the adapter decodes to null reads back as an empty list, not null.
 */
package life.league.core.localdatasource.room.typeconverter;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.room.TypeConverter;

import java.util.Collection;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import life.league.core.configuration.CoreConfigurationKt;
import life.league.networking.json.JsonAdapter;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class StringListToJsonTypeConverter {
    public static final int $stable = 0;

    private final JsonAdapter getJsonAdapter() {
        // Not cached, so every conversion depends on getCoreComponent being usable at that moment.
        return CoreConfigurationKt.getCoreComponent().getJsonAdapter();
    }

    @TypeConverter
    @Nullable
    public final List<String> toListStringNullable(@Nullable String str) {
        List<String> listOf;
        String[] strArr;
        if (str == null) {
            return null;
        }
        // new String[0].getClass() is String[].class; for example, the text ["a","b"] decodes to a
        // two-element array and becomes the list [a, b].
        if ((strArr = getJsonAdapter().fromStandardJson(new String[0].getClass(), str)) == null || (listOf = ArraysKt.toList(strArr)) == null) {
            listOf = CollectionsKt.emptyList();
        }
        return listOf;
    }

    @TypeConverter
    @Nullable
    public final String fromListStringNullable(@Nullable List<String> list) {
        String[] strArr;
        // toArray never returns null here, so every non-null list, including an empty one, is
        // encoded.
        if (list != null && (strArr = (String[]) ((Collection) list).toArray(new String[0])) != null) {
            return getJsonAdapter().toJson(String[].class, strArr);
        }
        return null;
    }
}
