/*
 * Defines the string "benefits" as a shared masonry namespace constant.
 */
package life.league.benefits.presentation.masonry;

import org.jetbrains.annotations.NotNull;

public final class BenefitsMasonryNamespaceKt {
   @NotNull
   public static final String BENEFITS_MASONRY_NAMESPACE = "benefits";
}
