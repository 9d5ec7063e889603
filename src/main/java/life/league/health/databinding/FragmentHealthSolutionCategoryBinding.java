/*
 * Gives typed access to the fragment_health_solution_category layout, whose LinearLayout root
 * holds a recycler view and a toolbar. Inflating leads into bind, which looks up recycler_view and
 * then toolbar. It builds the binding only when both exist; otherwise it throws, naming the
 * missing one.
 */
package life.league.health.databinding;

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
import life.league.health.R;

public final class FragmentHealthSolutionCategoryBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EpoxyRecyclerView recyclerView;

    @NonNull
    public final GenesisToolbar toolbar;

    @NonNull
    public static FragmentHealthSolutionCategoryBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentHealthSolutionCategoryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater never attaches the view itself, and the parent only provides layout params.
        // If attachToParent is true, addView attaches the view here, so a parent must be supplied.
        View view = layoutInflater.inflate(R.layout.fragment_health_solution_category, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private FragmentHealthSolutionCategoryBinding(@NonNull LinearLayout linearLayout, @NonNull EpoxyRecyclerView epoxyRecyclerView, @NonNull GenesisToolbar genesisToolbar) {
        this.rootView = linearLayout;
        this.recyclerView = epoxyRecyclerView;
        this.toolbar = genesisToolbar;
    }

    @NonNull
    public static FragmentHealthSolutionCategoryBinding bind(@NonNull View view) {
        // id holds the last looked-up view id so a missing view can be reported by name
        int id = R.id.recycler_view;
        // If recycler_view is missing, toolbar is never searched, so the error names recycler_view
        // even when both views are absent.
        EpoxyRecyclerView epoxyRecyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(view, id);
        if (epoxyRecyclerView != null) {
            id = R.id.toolbar;
            GenesisToolbar genesisToolbar = (GenesisToolbar) ViewBindings.findChildViewById(view, id);
            if (genesisToolbar != null) {
                // The root is cast to LinearLayout; any other root type fails here with a
                // ClassCastException rather than the missing-view error.
                return new FragmentHealthSolutionCategoryBinding((LinearLayout) view, epoxyRecyclerView, genesisToolbar);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
