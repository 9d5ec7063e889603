package life.league.analytics.common;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Both the event name and the parameter map are declared non-null, though the map may be empty.
 */
public interface AnalyticsEventData {
	/**
	 * Returns analytics event name.
	 */
	@NotNull
	public String getEventName();

	/**
	 * Returns analytics event parameters.
	 */
	@NotNull
	public Map<String, Object> getParameters();
}
