/*
 * Binds the item_shop_home_info layout to typed fields: a LinearLayout root, an image, a nested
 * RecyclerView and two TextViews. bind takes the root itself as clRoot. It then looks up the four
 * other children by id and builds the binding only when all are present. Otherwise it throws with
 * the first missing id's resource name. The inflate overloads just produce the view and call bind.
 */
package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bramenex.app.R;

public final class ItemShopHomeInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView; the layout gives its root this id, so no child lookup
   * is done for it.
   */
  @NonNull
  public final LinearLayout clRoot;

  @NonNull
  public final ImageView ivGoodsHeader;

  /**
   * A nested list inside each item; its adapter and layout manager are not set by this binding.
   */
  @NonNull
  public final RecyclerView rvChild;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvStatus;

  private ItemShopHomeInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clRoot,
      @NonNull ImageView ivGoodsHeader, @NonNull RecyclerView rvChild,
      @NonNull TextView tvGoodsName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivGoodsHeader = ivGoodsHeader;
    this.rvChild = rvChild;
    this.tvGoodsName = tvGoodsName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopHomeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopHomeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by the addView below, so a null parent with attachToParent true
    // throws there.
    View root = inflater.inflate(R.layout.item_shop_home_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopHomeInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    LinearLayout clRoot = (LinearLayout) rootView;

    int id;
    // This cast runs before any id lookup, so a root that is not a LinearLayout fails with
    // ClassCastException even when every child exists.
    missingId: {
      // Example: with ivGoodsHeader and rvChild found but tvGoodsName missing, the block exits
      // with id = R.id.tvGoodsName and tvStatus is not searched.
      id = R.id.ivGoodsHeader;
      ImageView ivGoodsHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsHeader == null) {
        break missingId;
      }

      id = R.id.rvChild;
      RecyclerView rvChild = ViewBindings.findChildViewById(rootView, id);
      if (rvChild == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // rootView and clRoot are passed as the same object, so getRoot() == clRoot always holds.
      return new ItemShopHomeInfoBinding((LinearLayout) rootView, clRoot, ivGoodsHeader, rvChild,
          tvGoodsName, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
