/*
 * Binds the activity_builder_onboarding layout: a ConstraintLayout root holding a begin Button, a
 * TabLayout, a GenesisToolbar and a ViewPager2. The inflate overloads inflate the layout and pass
 * the root to bind, which can also take a root inflated elsewhere. bind checks four child ids in
 * order and only then builds the holder, so no field of a returned binding is null; the first id
 * that finds nothing is named in a thrown NullPointerException.
 */
package life.league.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import life.league.genesis.commons.widget.GenesisToolbar;
import life.league.genesis.commons.widget.button.Button;
import life.league.health.HealthResources;

/**
 * Holds the View references of layout/activity_builder_onboarding.xml.
 */
public final class ActivityBuilderOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button begin;

  /**
   * Points at the root view itself rather than a child, so it equals getRoot().
   */
  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final TabLayout dotsIndexTabs;

  @NonNull
  public final GenesisToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityBuilderOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button begin, @NonNull ConstraintLayout contentContainer,
      @NonNull TabLayout dotsIndexTabs, @NonNull GenesisToolbar toolbar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.begin = begin;
    this.contentContainer = contentContainer;
    this.dotsIndexTabs = dotsIndexTabs;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuilderOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuilderOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the inflater never attaches here, and the
    // addView below requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(HealthResources.layout.activity_builder_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuilderOnboardingBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing id is reported.
    int id;
    missingId: {
      id = HealthResources.id.begin;
      Button begin = ViewBindings.findChildViewById(rootView, id);
      if (begin == null) {
        break missingId;
      }

      // The root is reused as contentContainer; this cast throws ClassCastException if the root is
      // not a ConstraintLayout, before the tabs, toolbar and pager are looked up.
      ConstraintLayout contentContainer = (ConstraintLayout) rootView;

      id = HealthResources.id.dotsIndexTabs;
      TabLayout dotsIndexTabs = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndexTabs == null) {
        break missingId;
      }

      id = HealthResources.id.toolbar;
      GenesisToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = HealthResources.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityBuilderOnboardingBinding((ConstraintLayout) rootView, begin,
          contentContainer, dotsIndexTabs, toolbar, viewPager);
    }
    // Only breaks lead here, so id names the failed lookup, such as view_pager when the pager is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
