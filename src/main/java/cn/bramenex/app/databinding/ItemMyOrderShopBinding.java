/*
 * Binds the item_my_order_shop layout, a LinearLayout root holding a RecyclerView and three
 * TextViews, exposing each as a public final field. inflate creates the tree, attaches it only
 * when asked, and passes it to bind. bind checks the four children in order and throws a
 * NullPointerException naming the first one absent.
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

public final class ItemMyOrderShopBinding implements ViewBinding {
    /**
     * Returned by getRoot; it has the LinearLayout type because bind casts the root to that class.
     */
    private final LinearLayout rootView;
    public final RecyclerView rvGoods;
    public final TextView tvMoney;
    public final TextView tvShopName;
    public final TextView tvSum;

    private ItemMyOrderShopBinding(LinearLayout rootView, RecyclerView rvGoods, TextView tvMoney,
            TextView tvShopName,
            TextView tvSum) {
        this.rootView = rootView;
        this.rvGoods = rvGoods;
        this.tvMoney = tvMoney;
        this.tvShopName = tvShopName;
        this.tvSum = tvSum;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemMyOrderShopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used for layout params during inflation and is attached by a separate addView
     * only if attachToParent is true; that case needs a non-null parent.
     */
    public static ItemMyOrderShopBinding inflate(LayoutInflater inflater,
                                         ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_my_order_shop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMyOrderShopBinding bind(View rootView) {
        // id is reassigned ahead of each lookup, so it names the failing view if the block is left
        // by a break.
        int id;
        missingId: {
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

            id = R.id.tvShopName;
            TextView _tvShopName = ViewBindings.findChildViewById(rootView, id);
            if (_tvShopName == null) {
                break missingId;
            }

            id = R.id.tvSum;
            TextView _tvSum = ViewBindings.findChildViewById(rootView, id);
            if (_tvSum == null) {
                break missingId;
            }

            // All four children were found; the cast still throws ClassCastException for a root
            // that is not a LinearLayout.
            return new ItemMyOrderShopBinding((LinearLayout) rootView, _rvGoods, _tvMoney, _tvShopName, _tvSum);
        }
        // For example, a tree without tvShopName breaks after rvGoods and tvMoney succeed, id is
        // R.id.tvShopName, and tvSum is never looked up.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
