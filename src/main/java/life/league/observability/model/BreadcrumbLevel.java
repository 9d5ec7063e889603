/*
 * Five breadcrumb severity levels; getEntries returns them as one shared list in declaration
 * order, ERROR first and FATAL last.
 */
package life.league.observability.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Breadcrumbs Levels
 */
public enum BreadcrumbLevel {
  ERROR,
  INFO,
  WARNING,
  DEBUG,
  FATAL;

  @NotNull
  public static EnumEntries<BreadcrumbLevel> getEntries() {
    return $ENTRIES;
  }

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
