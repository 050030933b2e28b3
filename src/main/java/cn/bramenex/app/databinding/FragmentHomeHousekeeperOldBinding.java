/*
 * Binds the fragment_home_housekeeper_old layout but keeps only its LinearLayout root. bind still
 * requires five views to exist: btnDoorManager, btnFamily, btnGatewaySetting, btnRoomAdd and
 * tvAddress. It throws for the first one that is absent. The inflate overloads inflate the layout,
 * optionally attach it, and validate it through bind.
 */
package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import cn.bramenex.community.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentHomeHousekeeperOldBinding implements ViewBinding {
    public final LinearLayout rootView;

    public FragmentHomeHousekeeperOldBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * The lookups are existence checks only and the found views are discarded. To use one of these
     * views, a caller needs another lookup starting from getRoot.
     */
    public static FragmentHomeHousekeeperOldBinding bind(View view) {
        int missingId = R.id.btnDoorManager;
        if (ViewBindings.findChildViewById(view, R.id.btnDoorManager) != null) {
            missingId = R.id.btnFamily;
            if (ViewBindings.findChildViewById(view, R.id.btnFamily) != null) {
                missingId = R.id.btnGatewaySetting;
                if (ViewBindings.findChildViewById(view, R.id.btnGatewaySetting) != null) {
                    missingId = R.id.btnRoomAdd;
                    if (ViewBindings.findChildViewById(view, R.id.btnRoomAdd) != null) {
                        missingId = R.id.tvAddress;
                        if (ViewBindings.findChildViewById(view, R.id.tvAddress) != null) {
                            return new FragmentHomeHousekeeperOldBinding((LinearLayout) view);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static FragmentHomeHousekeeperOldBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentHomeHousekeeperOldBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated root as the result. With attachToParent true, parent
        // must be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_home_housekeeper_old, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
