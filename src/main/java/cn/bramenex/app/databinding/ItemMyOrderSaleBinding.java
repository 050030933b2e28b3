/*
 * Binds the item_my_order_sale layout, a LinearLayout root containing two btn-prefixed TextViews,
 * a RecyclerView named rvShop, and money and status TextViews. inflate builds the tree, optionally
 * adds it to a parent, and hands it to bind. bind looks the five children up in order and either
 * builds the binding or throws a NullPointerException naming the first one not found.
 */
package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bramenex.app.R;

public final class ItemMyOrderSaleBinding implements ViewBinding {
    /**
     * Returned by getRoot; its LinearLayout type comes from the cast in bind, so the layout's root
     * must be that class.
     */
    private final LinearLayout rootView;
    public final TextView btnCancel;
    public final TextView btnInfo;
    public final RecyclerView rvShop;
    public final TextView tvMoney;
    public final TextView tvStatus;

    private ItemMyOrderSaleBinding(LinearLayout rootView, TextView btnCancel, TextView btnInfo,
            RecyclerView rvShop,
            TextView tvMoney,
            TextView tvStatus) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnInfo = btnInfo;
        this.rvShop = rvShop;
        this.tvMoney = tvMoney;
        this.tvStatus = tvStatus;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the result is detached and gets no parent-derived layout
     * params.
     */
    public static ItemMyOrderSaleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent informs layout params during inflation, and attaching is a separate addView step
     * taken only when attachToParent is true; a null parent in that case throws.
     */
    public static ItemMyOrderSaleBinding inflate(LayoutInflater inflater,
                                         ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_my_order_sale, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMyOrderSaleBinding bind(View rootView) {
        // Before each lookup id is overwritten, so a break leaves the offending id ready for
        // getResourceName.
        int id;
        missingId: {
            id = R.id.btnCancel;
            TextView _btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (_btnCancel == null) {
                break missingId;
            }

            id = R.id.btnInfo;
            TextView _btnInfo = ViewBindings.findChildViewById(rootView, id);
            if (_btnInfo == null) {
                break missingId;
            }

            id = R.id.rvShop;
            RecyclerView _rvShop = ViewBindings.findChildViewById(rootView, id);
            if (_rvShop == null) {
                break missingId;
            }

            id = R.id.tvMoney;
            TextView _tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (_tvMoney == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView _tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (_tvStatus == null) {
                break missingId;
            }

            // Only reached when all five lookups found a view; the cast throws ClassCastException
            // if the root is not a LinearLayout.
            return new ItemMyOrderSaleBinding((LinearLayout) rootView, _btnCancel, _btnInfo, _rvShop, _tvMoney, _tvStatus);
        }
        // For example, a layout lacking tvMoney breaks with id at R.id.tvMoney after btnCancel,
        // btnInfo and rvShop were found, so tvStatus is never checked.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
