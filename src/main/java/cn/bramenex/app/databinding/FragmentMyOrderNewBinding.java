/*
 * Binds the fragment_my_order_new layout to typed fields along the same inflate-then-bind path as
 * the order-info binding. inflate parses the layout, and bind looks up its eight required views in
 * order. A missing view stops binding with a NullPointerException naming the first missing id.
 * viewEmpty is wrapped in its own IncludeViewEmptyBinding rather than kept as a plain view, and
 * the root must be a LinearLayout.
 */
package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bramenex.app.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMyOrderNewBinding implements ViewBinding {
    public final ImageView btnBack;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView rvList;
    /**
     * rvList and rvList1 are two separate RecyclerView children, and both are required; bind fails
     * if either id is absent.
     */
    public final RecyclerView rvList1;
    public final RecyclerView rvType;
    private final LinearLayout rootView;
    public final TextView tvTypeAward;
    public final TextView tvTypeSale;
    /**
     * Holds a nested binding rather than a View. Its child lookups run inside
     * IncludeViewEmptyBinding.bind, so any exception thrown there propagates out of this class's
     * bind as well.
     */
    public final IncludeViewEmptyBinding viewEmpty;

    private FragmentMyOrderNewBinding(LinearLayout rootView, ImageView btnBack, SmartRefreshLayout refreshLayout, RecyclerView rvList, RecyclerView rvList1, RecyclerView rvType, TextView tvTypeAward, TextView tvTypeSale, IncludeViewEmptyBinding viewEmpty) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
        this.rvList1 = rvList1;
        this.rvType = rvType;
        this.tvTypeAward = tvTypeAward;
        this.tvTypeSale = tvTypeSale;
        this.viewEmpty = viewEmpty;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentMyOrderNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMyOrderNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // As in the order-info binding, the inflater never attaches. parent only supplies
        // LayoutParams and is added to by hand, so root stays the LinearLayout that bind casts.
        View root = inflater.inflate(R.layout.fragment_my_order_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMyOrderNewBinding bind(View rootView) {
        int i = R.id.btnBack;
        ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btnBack);
        if (btnBack != null) {
            i = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.refreshLayout);
            if (refreshLayout != null) {
                i = R.id.rvList;
                RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvList);
                if (rvList != null) {
                    i = R.id.rvList1;
                    RecyclerView rvList1 = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvList1);
                    if (rvList1 != null) {
                        i = R.id.rvType;
                        RecyclerView rvType = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvType);
                        if (rvType != null) {
                            i = R.id.tvTypeAward;
                            TextView tvTypeAward = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTypeAward);
                            if (tvTypeAward != null) {
                                i = R.id.tvTypeSale;
                                TextView tvTypeSale = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTypeSale);
                                if (tvTypeSale != null) {
                                    i = R.id.viewEmpty;
                                    // Fetched as a plain View instead of being cast. It is passed
                                    // to IncludeViewEmptyBinding.bind only after the null check,
                                    // which builds the nested binding from it.
                                    View viewEmpty = ViewBindings.findChildViewById(rootView, R.id.viewEmpty);
                                    if (viewEmpty != null) {
                                        IncludeViewEmptyBinding viewEmptyBind = IncludeViewEmptyBinding.bind(viewEmpty);
                                        return new FragmentMyOrderNewBinding((LinearLayout) rootView, btnBack, refreshLayout, rvList, rvList1, rvType, tvTypeAward, tvTypeSale, viewEmptyBind);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i holds the id of the first failed lookup. For instance, a layout lacking rvList1
        // reports that id, and none of the later lookups, including viewEmpty, are attempted.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
