/*
 * Supplies ThreeTen Backport time-zone rules by reading TZDB data from a named Android asset and
 * registering the parsed provider when the framework asks for initialization.
 */
package app.timezone;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import org.threeten.bp.zone.TzdbZoneRulesProvider;
import org.threeten.bp.zone.ZoneRulesInitializer;
import org.threeten.bp.zone.ZoneRulesProvider;

/**
 * Loads zone rules from the named asset and registers them as a provider.
 */
public final class AssetZoneRulesInitializer extends ZoneRulesInitializer {

	public final Context context;
	public final String assetName;

	public AssetZoneRulesInitializer(Context context, String assetName) {
		this.context = context;
		this.assetName = assetName;
	}

	@Override
	public void initializeProviders() {
		InputStream is = null;
		TzdbZoneRulesProvider tzdbProvider;
		try {
			is = context.getAssets().open(assetName);
			tzdbProvider = new TzdbZoneRulesProvider(is);
		} catch (IOException ioe) {
			// A missing or unreadable asset becomes an unchecked exception, so initialization
			// fails instead of continuing with no provider.
			throw new IllegalStateException(assetName + " missing from assets", ioe);
		} finally {
			// The stream is closed whether parsing succeeded or not, and a failure while closing
			// is swallowed.
			if (is != null) {
				try {
					is.close();
				} catch (IOException ioe) {
					/* ignore */
				}
			}
		}
		ZoneRulesProvider.registerProvider(tzdbProvider);
	}
}
