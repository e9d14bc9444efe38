/*
 * Collects the views of the points mall screen layout into typed fields, so callers do not repeat
 * lookups. Both inflate overloads end in bind, which finds eight child views by id in a fixed
 * order. It then either builds the holder or throws, naming the first id it could not find. The
 * root view must be a RelativeLayout, because bind casts it without checking.
 */
package com.tellerel.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;
import com.tellerel.core.uis.TitleView;

public final class ActivityPointsMallBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, which the ViewBinding interface requires.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView earnPoint;

    @NonNull
    public final ImageView img;

    @NonNull
    public final RecyclerView pointRv;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView userIntegral;

    @NonNull
    public final RelativeLayout view2;

    @NonNull
    public final View view3;

    /**
     * Private, so instances come only from bind, after every view has been found non-null.
     */
    private ActivityPointsMallBinding(@NonNull RelativeLayout rootView, @NonNull TextView earnPoint,
            @NonNull ImageView img, @NonNull RecyclerView pointRv, @NonNull TitleView titleView,
            @NonNull TextView tv1, @NonNull TextView userIntegral,
            @NonNull RelativeLayout view2, @NonNull View view3) {
        this.rootView = rootView;
        this.earnPoint = earnPoint;
        this.img = img;
        this.pointRv = pointRv;
        this.titleView = titleView;
        this.tv1 = tv1;
        this.userIntegral = userIntegral;
        this.view2 = view2;
        this.view3 = view3;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPointsMallBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller adds the returned root where
        // it belongs.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPointsMallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false here and attaches below, so inflation is the same in both cases; a
        // given parent still supplies layout parameters for the root.
        View root = inflater.inflate(R.layout.activity_points_mall, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPointsMallBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so a missing view can be named in the error.
        int id;
        // Each failed lookup breaks out of this labeled block. That skips the constructor and
        // falls through to the throw below, with id still set to the missing view.
        missingId: {
            id = R.id.earnPoint;
            TextView earnPoint = rootView.findViewById(id);
            if (earnPoint == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = R.id.pointRv;
            RecyclerView pointRv = rootView.findViewById(id);
            if (pointRv == null) {
                break missingId;
            }

            id = R.id.titleView;
            TitleView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.userIntegral;
            TextView userIntegral = rootView.findViewById(id);
            if (userIntegral == null) {
                break missingId;
            }

            id = R.id.view2;
            RelativeLayout view2 = rootView.findViewById(id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.view3;
            View view3 = rootView.findViewById(id);
            if (view3 == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed; the cast throws ClassCastException if
            // the layout root is not a RelativeLayout.
            return new ActivityPointsMallBinding((RelativeLayout) rootView, earnPoint, img, pointRv,
                    titleView, tv1, userIntegral, view2, view3);
        }
        // Turns the numeric id into its resource name in package:id/entry form, such as one ending
        // in id/pointRv, so the message shows which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
