/*
 * Converts health profile objects to and from JSON text for Room columns by binding the shared
 * JSON table converter base to the profile class.
 */
package life.league.health.repository.database.typeconverter;

import androidx.compose.runtime.internal.StabilityInferred;

import life.league.core.localdatasource.room.typeconverter.JsonTableTypeConverter;
import life.league.health.model.profile.HealthProfile;

@StabilityInferred(parameters = 1)
public final class HealthProfileTypeConverter extends JsonTableTypeConverter<HealthProfile> {
  public static final int $stable = 0;

  public HealthProfileTypeConverter() {
    super(HealthProfile.class);
  }
}
