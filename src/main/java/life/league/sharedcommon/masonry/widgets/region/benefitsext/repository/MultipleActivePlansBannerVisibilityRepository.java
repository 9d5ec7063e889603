/*
 * Contract for a boolean visibility flag that callers can set, read and reset.
 */
package life.league.sharedcommon.masonry.widgets.region.benefitsext.repository;

public interface MultipleActivePlansBannerVisibilityRepository {
    void setVisible(boolean visible);

    boolean isVisible();

    void reset();
}
