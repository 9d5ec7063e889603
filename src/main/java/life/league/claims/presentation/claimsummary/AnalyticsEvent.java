/*
 * Defines the claims summary screen's analytics events as one interface with six nested singleton
 * classes that carry no data. Each class has a private constructor and one INSTANCE. Its toString
 * returns the class name, its hashCode returns a fixed constant, and its equals accepts any object
 * of the same class. As a result, comparing with ==, with equals or by instanceof gives the same
 * answer. The @StabilityInferred annotations and $stable fields carry Compose stability metadata.
 */
package life.league.claims.presentation.claimsummary;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AnalyticsEvent {
  /**
   * Raised when the filter options open. It pairs with CloseFilterOptions.
   */
  @StabilityInferred(parameters = 1)
  static final class FilterOptionsOpened implements AnalyticsEvent {
    public static final int $stable = 0;

    @NotNull
    public static final FilterOptionsOpened INSTANCE = new FilterOptionsOpened();

    /**
     * Private, so INSTANCE is the only instance made through normal code, and identity and equals
     * agree.
     */
    private FilterOptionsOpened() {}

    @Override
    @NotNull
    public String toString() {
      return "FilterOptionsOpened";
    }

    @Override
    public int hashCode() {
      // A constant hash stays consistent with equals, because equals treats all instances as
      // equal.
      return 1502185551;
    }

    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      }
      // A null argument fails instanceof and returns false. Any other instance of this class, even
      // one made by reflection, counts as equal.
      if (!(other instanceof FilterOptionsOpened)) {
        return false;
      }
      return true;
    }
  }

  /**
   * Raised when the filter options close. It has the same singleton shape as FilterOptionsOpened.
   */
  @StabilityInferred(parameters = 1)
  static final class CloseFilterOptions implements AnalyticsEvent {
    public static final int $stable = 0;

    @NotNull
    public static final CloseFilterOptions INSTANCE = new CloseFilterOptions();

    private CloseFilterOptions() {}

    @Override
    @NotNull
    public String toString() {
      return "CloseFilterOptions";
    }

    @Override
    public int hashCode() {
      return 1462617262;
    }

    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof CloseFilterOptions)) {
        return false;
      }
      return true;
    }
  }

  /**
   * The class is spelled HelpFulLinksOpened and toString returns that exact spelling, so logs and
   * any string matching must use it.
   */
  @StabilityInferred(parameters = 1)
  static final class HelpFulLinksOpened implements AnalyticsEvent {
    public static final int $stable = 0;

    @NotNull
    public static final HelpFulLinksOpened INSTANCE = new HelpFulLinksOpened();

    private HelpFulLinksOpened() {}

    @Override
    @NotNull
    public String toString() {
      return "HelpFulLinksOpened";
    }

    @Override
    public int hashCode() {
      return 1236904230;
    }

    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof HelpFulLinksOpened)) {
        return false;
      }
      return true;
    }
  }

  /**
   * Like the other events it has no fields, so every occurrence looks the same to a consumer.
   */
  @StabilityInferred(parameters = 1)
  static final class HowClaimsWorkOpened implements AnalyticsEvent {
    public static final int $stable = 0;

    @NotNull
    public static final HowClaimsWorkOpened INSTANCE = new HowClaimsWorkOpened();

    private HowClaimsWorkOpened() {}

    @Override
    @NotNull
    public String toString() {
      return "HowClaimsWorkOpened";
    }

    @Override
    public int hashCode() {
      return -1469179231;
    }

    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof HowClaimsWorkOpened)) {
        return false;
      }
      return true;
    }
  }

  /**
   * Closing counterpart of HelpFulLinksOpened; toString spells Helpful with a lowercase f.
   */
  @StabilityInferred(parameters = 1)
  static final class CloseHelpfulLinks implements AnalyticsEvent {
    public static final int $stable = 0;

    @NotNull
    public static final CloseHelpfulLinks INSTANCE = new CloseHelpfulLinks();

    private CloseHelpfulLinks() {}

    @Override
    @NotNull
    public String toString() {
      return "CloseHelpfulLinks";
    }

    @Override
    public int hashCode() {
      return 1359624405;
    }

    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof CloseHelpfulLinks)) {
        return false;
      }
      return true;
    }
  }

  /**
   * One event covers both showing and hiding status definitions. It has no flag saying which way
   * the toggle went.
   */
  @StabilityInferred(parameters = 1)
  static final class OnStatusDefinitionVisibilityToggled implements AnalyticsEvent {
    public static final int $stable = 0;

    @NotNull
    public static final OnStatusDefinitionVisibilityToggled INSTANCE = new OnStatusDefinitionVisibilityToggled();

    private OnStatusDefinitionVisibilityToggled() {}

    @Override
    @NotNull
    public String toString() {
      return "OnStatusDefinitionVisibilityToggled";
    }

    @Override
    public int hashCode() {
      return -737462822;
    }

    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof OnStatusDefinitionVisibilityToggled)) {
        return false;
      }
      return true;
    }
  }
}
