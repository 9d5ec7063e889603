/*
 * Keeps the points flag in one field that starts as true. A fresh instance therefore allows
 * earning points until setCanEarnPoints(false) is called.
 */
package life.league.zendedex.activities.legacy.repository;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class PointsSystemImpl implements PointsSystem {
    public static final int $stable = 8;
    /**
     * A plain field with no synchronization; the most recent setCanEarnPoints call decides what
     * the getter returns.
     */
    private boolean _canEarnPoints = true;

    @Override // life.league.zendedex.activities.legacy.repository.PointsSystem
    public boolean getCanEarnPoints() {
        return this._canEarnPoints;
    }

    @Override // life.league.zendedex.activities.legacy.repository.PointsSystem
    public void setCanEarnPoints(boolean canEarnPoints) {
        this._canEarnPoints = canEarnPoints;
    }
}
