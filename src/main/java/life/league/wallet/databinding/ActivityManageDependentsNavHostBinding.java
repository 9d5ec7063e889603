/*
 * Binds the manage-dependents nav-host layout, whose root is a LinearLayout holding one
 * FragmentContainerView. Both inflate overloads build the view tree with attachment deferred, then
 * hand it to bind. bind looks up the container by id, casts the root and keeps both in final
 * fields. A missing container ends in a NullPointerException naming its resource id, so a binding
 * never holds a null field.
 */
package life.league.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.league.wallet.WalletResources;

public final class ActivityManageDependentsNavHostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView manageDependentsNavHostFragment;

  private ActivityManageDependentsNavHostBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView manageDependentsNavHostFragment) {
    this.rootView = rootView;
    this.manageDependentsNavHostFragment = manageDependentsNavHostFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageDependentsNavHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageDependentsNavHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the parent only supplies layout params; attaching is done
    // by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(WalletResources.layout.activity_manage_dependents_nav_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageDependentsNavHostBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The search covers the root's descendants, not the root itself; the root cast below throws
      // ClassCastException if the layout's root is not a LinearLayout.
      id = WalletResources.id.manage_dependents_nav_host_fragment;
      FragmentContainerView manageDependentsNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (manageDependentsNavHostFragment == null) {
        break missingId;
      }

      return new ActivityManageDependentsNavHostBinding((LinearLayout) rootView,
          manageDependentsNavHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
