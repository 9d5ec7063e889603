/*
 * A contract for one mutable flag telling whether points can be earned, read and written through a
 * getter and setter pair.
 */
package life.league.zendedex.activities.legacy.repository;

public interface PointsSystem {
    boolean getCanEarnPoints();

    void setCanEarnPoints(boolean canEarnPoints);
}
