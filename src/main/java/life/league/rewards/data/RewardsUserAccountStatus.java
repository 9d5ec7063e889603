/*
 * Two-state account status; getEntries returns one list built at class load from values(), so its
 * order is ACTIVE then INACTIVE.
 */
package life.league.rewards.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum RewardsUserAccountStatus {
	ACTIVE,
	INACTIVE;

	private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

	@NotNull
	public static EnumEntries<RewardsUserAccountStatus> getEntries() {
		return $ENTRIES;
	}
}
