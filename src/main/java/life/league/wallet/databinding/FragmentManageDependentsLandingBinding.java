/*
 * Binds the manage-dependents landing layout, whose LinearLayout root holds a dependents list, two
 * banners and a toolbar. inflate builds the view tree and passes it to bind, which looks up the
 * four children by id and keeps them in final fields. Callers then reach the views through those
 * fields. bind can also be used alone on a tree inflated elsewhere, and it throws rather than
 * return a binding with a view absent.
 */
package life.league.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import life.league.genesis.commons.widget.GenesisToolbar;
import life.league.genesis.commons.widget.banner.TopicBanner;
import life.league.genesis.commons.widget.row.ActionRow;
import life.league.wallet.WalletResources;

public final class FragmentManageDependentsLandingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EpoxyRecyclerView dependentsRecyclerView;

  @NonNull
  public final TopicBanner dexCtaBanner;

  @NonNull
  public final ActionRow qleRequestBanner;

  @NonNull
  public final GenesisToolbar toolbar;

  @NonNull
  public static FragmentManageDependentsLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params from, so the root's
    // layout attributes are not applied until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageDependentsLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params can be built from it, and attaching is done
    // by hand below. parent must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(WalletResources.layout.fragment_manage_dependents_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private FragmentManageDependentsLandingBinding(@NonNull LinearLayout rootView,
      @NonNull EpoxyRecyclerView dependentsRecyclerView, @NonNull TopicBanner dexCtaBanner,
      @NonNull ActionRow qleRequestBanner, @NonNull GenesisToolbar toolbar) {
    this.rootView = rootView;
    this.dependentsRecyclerView = dependentsRecyclerView;
    this.dexCtaBanner = dexCtaBanner;
    this.qleRequestBanner = qleRequestBanner;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentManageDependentsLandingBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Each failed lookup breaks out of this block to the throw below, with id left at the view
    // that was not found. Lookups run in field order, so if the recycler view is found but
    // dex_cta_banner is not, the message names dex_cta_banner and the last two ids are never
    // checked.
    missingId: {
      id = WalletResources.id.dependents_recycler_view;
      EpoxyRecyclerView dependentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dependentsRecyclerView == null) {
        break missingId;
      }

      id = WalletResources.id.dex_cta_banner;
      TopicBanner dexCtaBanner = ViewBindings.findChildViewById(rootView, id);
      if (dexCtaBanner == null) {
        break missingId;
      }

      id = WalletResources.id.qle_request_banner;
      ActionRow qleRequestBanner = ViewBindings.findChildViewById(rootView, id);
      if (qleRequestBanner == null) {
        break missingId;
      }

      id = WalletResources.id.toolbar;
      GenesisToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentManageDependentsLandingBinding((LinearLayout) rootView, dependentsRecyclerView, dexCtaBanner, qleRequestBanner, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
