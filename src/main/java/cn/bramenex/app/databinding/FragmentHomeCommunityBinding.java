/*
 * Binds the fragment_home_community layout, exposing a RecyclerView, a SmartRefreshLayout, an
 * address text view and an included empty-state view under a LinearLayout root. bind checks the
 * four ids in order, then passes the included view to IncludeViewEmptyBinding.bind. The inflate
 * overloads produce the root and route it through bind.
 */
package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import cn.bramenex.community.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentHomeCommunityBinding implements ViewBinding {
    public final RecyclerView list;
    public final SmartRefreshLayout refreshLayout;
    public final LinearLayout rootView;
    public final TextView tvAddress;
    /**
     * Nested binding for the included empty-state layout, built from the view found under
     * R.id.viewEmpty.
     */
    public final IncludeViewEmptyBinding viewEmpty;

    public FragmentHomeCommunityBinding(LinearLayout rootView, RecyclerView list, SmartRefreshLayout refreshLayout, TextView tvAddress, IncludeViewEmptyBinding viewEmpty) {
        this.rootView = rootView;
        this.list = list;
        this.refreshLayout = refreshLayout;
        this.tvAddress = tvAddress;
        this.viewEmpty = viewEmpty;
    }

    public static FragmentHomeCommunityBinding bind(View view) {
        View emptyView;
        int missingId = R.id.list;
        RecyclerView list = ViewBindings.findChildViewById(view, R.id.list);
        if (list != null) {
            missingId = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, R.id.refreshLayout);
            if (refreshLayout != null) {
                missingId = R.id.tvAddress;
                TextView tvAddress = ViewBindings.findChildViewById(view, R.id.tvAddress);
                // missingId is reassigned only when tvAddress is non-null, because &&
                // short-circuits. A missing tvAddress therefore reports R.id.tvAddress, and a
                // missing viewEmpty reports R.id.viewEmpty.
                if (tvAddress != null && (emptyView = ViewBindings.findChildViewById(view, (missingId = R.id.viewEmpty))) != null) {
                    // Any exception thrown by IncludeViewEmptyBinding.bind is not caught here and
                    // propagates out of this bind.
                    return new FragmentHomeCommunityBinding((LinearLayout) view, list, refreshLayout, tvAddress, IncludeViewEmptyBinding.bind(emptyView));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static FragmentHomeCommunityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentHomeCommunityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false so the inflated root itself is returned. addView below does
        // the attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_home_community, parent, false);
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
