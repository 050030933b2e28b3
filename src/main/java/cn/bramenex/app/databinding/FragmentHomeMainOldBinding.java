/*
 * Binds the fragment_home_main_old layout, keeping only its LinearLayout root while requiring
 * btnInviteVisitor and tvAddress to exist under it. Both inflate overloads funnel through bind, so
 * a layout missing either id throws NullPointerException naming it.
 */
package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import cn.bramenex.community.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentHomeMainOldBinding implements ViewBinding {
    public final LinearLayout rootView;

    public FragmentHomeMainOldBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * btnInviteVisitor is checked first. If it is missing, tvAddress is never looked up and the
     * message names R.id.btnInviteVisitor.
     */
    public static FragmentHomeMainOldBinding bind(View view) {
        int missingId = R.id.btnInviteVisitor;
        if (ViewBindings.findChildViewById(view, R.id.btnInviteVisitor) != null) {
            missingId = R.id.tvAddress;
            if (ViewBindings.findChildViewById(view, R.id.tvAddress) != null) {
                return new FragmentHomeMainOldBinding((LinearLayout) view);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static FragmentHomeMainOldBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentHomeMainOldBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching so the root is returned. addView below needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_home_main_old, parent, false);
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
