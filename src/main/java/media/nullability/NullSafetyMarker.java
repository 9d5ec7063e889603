/*
 * Empty interface whose only content is media3's @NonNullApi annotation.
 */
package media.nullability;

import androidx.media3.common.util.NonNullApi;

@NonNullApi
public interface NullSafetyMarker {
}
