/*
 * Holds typed references to the home screen's views, each found once by id so callers don't search
 * the tree again. The static bind looks up every required child under the given root in a fixed
 * order. At the first one that is not found, it stops and throws an exception naming that id.
 * Otherwise it passes all of them, with the root cast to LinearLayout, to the constructor. getRoot
 * returns that root so the fragment can use it as its view.
 */
package com.zallerix.bus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zallerix.bus.R;

public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout clCity;

    @NonNull
    public final TextView tvCityName;

    @NonNull
    public final TextView tvWeather;

    @NonNull
    public final TextView ivService;

    @NonNull
    public final TextView clSearch;

    @NonNull
    public final TextView ivHelp;

    @NonNull
    public final LinearLayout layoutBusList;

    @NonNull
    public final TextView layoutRetry;

    @NonNull
    public final RecyclerView rvBusStops;

    /**
     * Stores the views as given; bind is the place where each one has already been checked to be
     * non-null.
     */
    public FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clCity, @NonNull TextView tvCityName, @NonNull TextView tvWeather, @NonNull TextView ivService, @NonNull TextView clSearch, @NonNull TextView ivHelp, @NonNull LinearLayout layoutBusList, @NonNull TextView layoutRetry, @NonNull RecyclerView rvBusStops) {
        this.rootView = rootView;
        this.clCity = clCity;
        this.tvCityName = tvCityName;
        this.tvWeather = tvWeather;
        this.ivService = ivService;
        this.clSearch = clSearch;
        this.ivHelp = ivHelp;
        this.layoutBusList = layoutBusList;
        this.layoutRetry = layoutRetry;
        this.rvBusStops = rvBusStops;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The root passed in must itself be a LinearLayout, or the cast at the return fails with a
     * ClassCastException even after every child was found.
     */
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Holds the id last looked up, so when the labeled block is left by break, the name read
        // below is that of the view that was missing.
        int id;
        // Each break leaves this block and skips the return, falling through to the throw; only a
        // pass where all nine lookups succeed reaches the constructor.
        missingId: {
            id = R.id.clCity;
            LinearLayout clCity = rootView.findViewById(id);
            if (clCity == null) {
                break missingId;
            }

            id = R.id.tvCityName;
            TextView tvCityName = rootView.findViewById(id);
            if (tvCityName == null) {
                break missingId;
            }

            id = R.id.tvWeather;
            TextView tvWeather = rootView.findViewById(id);
            if (tvWeather == null) {
                break missingId;
            }

            id = R.id.ivService;
            TextView ivService = rootView.findViewById(id);
            if (ivService == null) {
                break missingId;
            }

            id = R.id.clSearch;
            TextView clSearch = rootView.findViewById(id);
            if (clSearch == null) {
                break missingId;
            }

            id = R.id.ivHelp;
            TextView ivHelp = rootView.findViewById(id);
            if (ivHelp == null) {
                break missingId;
            }

            id = R.id.layoutBusList;
            LinearLayout layoutBusList = rootView.findViewById(id);
            if (layoutBusList == null) {
                break missingId;
            }

            id = R.id.layoutRetry;
            TextView layoutRetry = rootView.findViewById(id);
            if (layoutRetry == null) {
                break missingId;
            }

            id = R.id.rvBusStops;
            RecyclerView rvBusStops = rootView.findViewById(id);
            if (rvBusStops == null) {
                break missingId;
            }

            return new FragmentHomeBinding((LinearLayout) rootView, clCity, tvCityName, tvWeather, ivService, clSearch, ivHelp, layoutBusList, layoutRetry, rvBusStops);
        }
        // getResourceName turns the numeric id into its full "package:type/name" text for the
        // message, so a missing list view is reported by the name of rvBusStops rather than by a
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
