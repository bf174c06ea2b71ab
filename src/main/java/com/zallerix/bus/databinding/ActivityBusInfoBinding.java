/*
 * Holds typed references to every required view of the activity_bus_info layout, with a
 * LinearLayout at its root. inflate builds the layout and hands it to bind; bind looks up each id
 * in a fixed order and either constructs the binding or throws naming the first id not found, so a
 * caller never gets a binding with a null field.
 */
package com.zallerix.bus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.belrevan.base.view.MyHorizontalScrollView;
import com.zallerix.bus.R;
import com.zallerix.bus.view.BusLineView;

public final class ActivityBusInfoBinding implements ViewBinding {
    /**
     * Same object as getRoot; bind casts the layout's root to LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView btnBack;

    @NonNull
    public final TextView btnRefresh;

    @NonNull
    public final TextView btnReverse;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvDirection;

    @NonNull
    public final TextView tvServiceInfo;

    @NonNull
    public final TextView tvTargetStation;

    @NonNull
    public final LinearLayout layoutBusStatus;

    /**
     * firstBusAnim and secondBusAnim are Lottie views, so the layout must declare that class for
     * these ids.
     */
    @NonNull
    public final LottieAnimationView firstBusAnim;

    @NonNull
    public final TextView tvFirstBusStatus;

    @NonNull
    public final TextView tvFirstBusRemaining;

    /**
     * The second-bus group is required like the rest; bind fails if the layout lacks it.
     */
    @NonNull
    public final LinearLayout layoutSecondBus;

    @NonNull
    public final LottieAnimationView secondBusAnim;

    @NonNull
    public final TextView tvSecondBusStatus;

    @NonNull
    public final TextView tvSecondBusRemaining;

    /**
     * MyHorizontalScrollView rather than the platform class, so the screen can register for its
     * scroll-type changes.
     */
    @NonNull
    public final MyHorizontalScrollView scrollView;

    @NonNull
    public final BusLineView busLineView;

    @NonNull
    public final FrameLayout adContainer;

    /**
     * Stores the views as given without checking them; bind is the path that guarantees they are
     * present.
     */
    public ActivityBusInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBack, @NonNull TextView btnRefresh, @NonNull TextView btnReverse, @NonNull TextView tvTitle, @NonNull TextView tvDirection, @NonNull TextView tvServiceInfo, @NonNull TextView tvTargetStation, @NonNull LinearLayout layoutBusStatus, @NonNull LottieAnimationView firstBusAnim, @NonNull TextView tvFirstBusStatus, @NonNull TextView tvFirstBusRemaining, @NonNull LinearLayout layoutSecondBus, @NonNull LottieAnimationView secondBusAnim, @NonNull TextView tvSecondBusStatus, @NonNull TextView tvSecondBusRemaining, @NonNull MyHorizontalScrollView scrollView, @NonNull BusLineView busLineView, @NonNull FrameLayout adContainer) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnRefresh = btnRefresh;
        this.btnReverse = btnReverse;
        this.tvTitle = tvTitle;
        this.tvDirection = tvDirection;
        this.tvServiceInfo = tvServiceInfo;
        this.tvTargetStation = tvTargetStation;
        this.layoutBusStatus = layoutBusStatus;
        this.firstBusAnim = firstBusAnim;
        this.tvFirstBusStatus = tvFirstBusStatus;
        this.tvFirstBusRemaining = tvFirstBusRemaining;
        this.layoutSecondBus = layoutSecondBus;
        this.secondBusAnim = secondBusAnim;
        this.tvSecondBusStatus = tvSecondBusStatus;
        this.tvSecondBusRemaining = tvSecondBusRemaining;
        this.scrollView = scrollView;
        this.busLineView = busLineView;
        this.adContainer = adContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The root is the LinearLayout passed in, so callers get that type without a cast.
        return rootView;
    }

    @NonNull
    public static ActivityBusInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the XML root's layout_ attributes are not turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBusInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false even when a parent is given, so the parent only
        // supplies layout params and the add happens separately. attachToParent true needs a
        // non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.activity_bus_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookups run on root itself, so they succeed whether or not it was attached.
        return bind(root);
    }

    @NonNull
    public static ActivityBusInfoBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it names the view that was missing.
        int id;
        // break missingId skips the rest of the block, including the return, and lands on the
        // throw below.
        missingId: {
            id = R.id.btnBack;
            // findViewById searches the root and all its descendants; its generic return type
            // casts at assignment, so a view of another class under this id throws
            // ClassCastException.
            TextView btnBack = rootView.findViewById(id);
            // Example: a layout with no btnBack stops here, and no later id is looked up.
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnRefresh;
            TextView btnRefresh = rootView.findViewById(id);
            if (btnRefresh == null) {
                break missingId;
            }

            id = R.id.btnReverse;
            TextView btnReverse = rootView.findViewById(id);
            if (btnReverse == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvDirection;
            TextView tvDirection = rootView.findViewById(id);
            if (tvDirection == null) {
                break missingId;
            }

            id = R.id.tvServiceInfo;
            TextView tvServiceInfo = rootView.findViewById(id);
            if (tvServiceInfo == null) {
                break missingId;
            }

            id = R.id.tvTargetStation;
            TextView tvTargetStation = rootView.findViewById(id);
            if (tvTargetStation == null) {
                break missingId;
            }

            id = R.id.layoutBusStatus;
            LinearLayout layoutBusStatus = rootView.findViewById(id);
            if (layoutBusStatus == null) {
                break missingId;
            }

            id = R.id.firstBusAnim;
            LottieAnimationView firstBusAnim = rootView.findViewById(id);
            if (firstBusAnim == null) {
                break missingId;
            }

            id = R.id.tvFirstBusStatus;
            TextView tvFirstBusStatus = rootView.findViewById(id);
            if (tvFirstBusStatus == null) {
                break missingId;
            }

            id = R.id.tvFirstBusRemaining;
            TextView tvFirstBusRemaining = rootView.findViewById(id);
            if (tvFirstBusRemaining == null) {
                break missingId;
            }

            id = R.id.layoutSecondBus;
            LinearLayout layoutSecondBus = rootView.findViewById(id);
            if (layoutSecondBus == null) {
                break missingId;
            }

            id = R.id.secondBusAnim;
            LottieAnimationView secondBusAnim = rootView.findViewById(id);
            if (secondBusAnim == null) {
                break missingId;
            }

            id = R.id.tvSecondBusStatus;
            TextView tvSecondBusStatus = rootView.findViewById(id);
            if (tvSecondBusStatus == null) {
                break missingId;
            }

            id = R.id.tvSecondBusRemaining;
            TextView tvSecondBusRemaining = rootView.findViewById(id);
            if (tvSecondBusRemaining == null) {
                break missingId;
            }

            id = R.id.scrollView;
            MyHorizontalScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            // BusLineView is this app's view class; the layout must use it for busLineView.
            id = R.id.busLineView;
            BusLineView busLineView = rootView.findViewById(id);
            if (busLineView == null) {
                break missingId;
            }

            id = R.id.adContainer;
            FrameLayout adContainer = rootView.findViewById(id);
            if (adContainer == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups found a view; the root is then cast, which
            // throws if it is not a LinearLayout.
            return new ActivityBusInfoBinding((LinearLayout) rootView, btnBack, btnRefresh, btnReverse, tvTitle, tvDirection, tvServiceInfo, tvTargetStation, layoutBusStatus, firstBusAnim, tvFirstBusStatus, tvFirstBusRemaining, layoutSecondBus, secondBusAnim, tvSecondBusStatus, tvSecondBusRemaining, scrollView, busLineView, adContainer);
        }
        // getResourceName gives the form package:type/entry, so the message ends with something
        // like id/btnBack.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces at inflate or bind time, not later on first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
