/*
 * Stores and reads the time of the last in-app review request.
 */
package life.league.sharedcommon.features.appreview;

public interface InAppReviewVisibilityRepository {
    long getLastReviewRequestTime();
    void setLastReviewRequestTime(long timestamp);
}
