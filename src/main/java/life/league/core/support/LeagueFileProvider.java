/*
 * FileProvider subclass that hands the R.xml.file_paths resource to the androidx FileProvider
 * constructor, so its path configuration comes from that XML.
 */
package life.league.core.support;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.content.FileProvider;

import life.league.core.R;

@StabilityInferred(
	parameters = 1
)
public final class LeagueFileProvider extends FileProvider {
	public static final int $stable = 0;

	public LeagueFileProvider() {
		super(R.xml.file_paths);
	}
}
