/*
 * Wraps the inflated activity_care_home_page layout so callers get its root as a typed
 * FragmentContainerView. Both inflate overloads inflate without attaching, add the view to the
 * parent if asked, and pass it to bind. bind casts the root and stores it twice, as rootView and
 * as fragmentContainerView, because the container is itself the layout's root.
 */
package life.league.care_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for activity_care_home_page (the build has no view-binding generator): the nav
 * host container is the root view.
 */
public final class ActivityCareHomePageBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  private ActivityCareHomePageBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentContainerView) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCareHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCareHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding by hand makes inflate return the layout's own root rather
    // than the parent; with attachToParent true, parent must not be null.
    View root = inflater.inflate(life.league.care_home.R.layout.activity_care_home_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCareHomePageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // No child lookup is needed because the root is the container; a root of any other type throws
    // ClassCastException here.
    FragmentContainerView fragmentContainerView = (FragmentContainerView) rootView;
    return new ActivityCareHomePageBinding(fragmentContainerView, fragmentContainerView);
  }
}
