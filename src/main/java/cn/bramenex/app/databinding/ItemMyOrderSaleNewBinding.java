/*
 * Binds the item_my_order_sale_new layout, a LinearLayout root with two btn-prefixed TextViews, a
 * RecyclerView named rvGoods, and money and status TextViews. inflate inflates the tree, attaches
 * it only on request, and passes it to bind. bind searches for the five children in a fixed order
 * and throws a NullPointerException naming the first one missing, so a returned binding has no
 * null fields.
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

public final class ItemMyOrderSaleNewBinding implements ViewBinding {
    /**
     * The bound root, exposed through getRoot; bind casts it to LinearLayout, so another root
     * class fails there.
     */
    private final LinearLayout rootView;
    public final TextView btnCancel;
    public final TextView btnInfo;
    public final RecyclerView rvGoods;
    public final TextView tvMoney;
    public final TextView tvStatus;

    private ItemMyOrderSaleNewBinding(LinearLayout rootView, TextView btnCancel, TextView btnInfo,
            RecyclerView rvGoods,
            TextView tvMoney,
            TextView tvStatus) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnInfo = btnInfo;
        this.rvGoods = rvGoods;
        this.tvMoney = tvMoney;
        this.tvStatus = tvStatus;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Parentless variant: the root is neither attached nor given layout params by a container.
     */
    public static ItemMyOrderSaleNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attach is always false in the inflater call; the manual addView runs only when
     * attachToParent is true, and needs a non-null parent then.
     */
    public static ItemMyOrderSaleNewBinding inflate(LayoutInflater inflater,
                                         ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_my_order_sale_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMyOrderSaleNewBinding bind(View rootView) {
        // The labeled block lets any failed lookup jump straight to the error path with id still
        // set to that lookup's resource id.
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

            id = R.id.rvGoods;
            RecyclerView _rvGoods = ViewBindings.findChildViewById(rootView, id);
            if (_rvGoods == null) {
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

            // Every lookup has succeeded here, because a null result at any step would have broken
            // out of the block.
            return new ItemMyOrderSaleNewBinding((LinearLayout) rootView, _btnCancel, _btnInfo, _rvGoods, _tvMoney, _tvStatus);
        }
        // For example, if rvGoods is absent, btnCancel and btnInfo are found first, id stops at
        // R.id.rvGoods, and the message names rvGoods.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
