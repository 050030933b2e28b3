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

/**
 * Holds the views of fragment_home_community. viewEmpty is a nested binding built from the
 * included view.
 */
public final class FragmentHomeCommunityBinding implements ViewBinding {
    public final RecyclerView list;
    public final SmartRefreshLayout refreshLayout;
    public final LinearLayout rootView;
    public final TextView tvAddress;
    public final IncludeViewEmptyBinding viewEmpty;

    public FragmentHomeCommunityBinding(LinearLayout linearLayout, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, TextView textView, IncludeViewEmptyBinding includeViewEmptyBinding) {
        this.rootView = linearLayout;
        this.list = recyclerView;
        this.refreshLayout = smartRefreshLayout;
        this.tvAddress = textView;
        this.viewEmpty = includeViewEmptyBinding;
    }

    public static FragmentHomeCommunityBinding bind(View view) {
        View emptyView;
        // missingId is set before each check so the exception names the id that failed.
        int missingId = R.id.list;
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.list);
        if (recyclerView != null) {
            missingId = R.id.refreshLayout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(view, R.id.refreshLayout);
            if (smartRefreshLayout != null) {
                missingId = R.id.tvAddress;
                TextView textView = ViewBindings.findChildViewById(view, R.id.tvAddress);
                // The && short-circuits. If tvAddress is null, missingId stays tvAddress and
                // viewEmpty is never checked. Otherwise missingId becomes viewEmpty before its
                // check.
                if (textView != null && (emptyView = ViewBindings.findChildViewById(view, (missingId = R.id.viewEmpty))) != null) {
                    // IncludeViewEmptyBinding.bind runs only after all four ids were found.
                    return new FragmentHomeCommunityBinding((LinearLayout) view, recyclerView, smartRefreshLayout, textView, IncludeViewEmptyBinding.bind(emptyView));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static FragmentHomeCommunityBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentHomeCommunityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The attach flag is false so bind receives the layout root, not the parent.
        View inflate = layoutInflater.inflate(R.layout.fragment_home_community, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
