/*
 * Holds typed references into the item_goods_home_shop_info_goods layout: a ConstraintLayout root
 * with an image view, a RecyclerView and a text view. Both inflate overloads end in bind. bind
 * looks up the three ids in order and throws NullPointerException carrying the resource name of
 * the first missing one.
 */
package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bramenex.app.R;

public final class ItemGoodsHomeShopInfoGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoodsHeader;

  /**
   * Only the list view itself is bound; nothing in this class gives it an adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvChild;

  @NonNull
  public final TextView tvGoodsName;

  private ItemGoodsHomeShopInfoGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGoodsHeader, @NonNull RecyclerView rvChild,
      @NonNull TextView tvGoodsName) {
    this.rootView = rootView;
    this.ivGoodsHeader = ivGoodsHeader;
    this.rvChild = rvChild;
    this.tvGoodsName = tvGoodsName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsHomeShopInfoGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only for layout parameters, with attachment off. The root
   * is added manually when attachToParent is true, so that path needs a non-null parent.
   */
  @NonNull
  public static ItemGoodsHomeShopInfoGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goods_home_shop_info_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsHomeShopInfoGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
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

      // This is reached only when all three views were found, and the cast requires the layout
      // root to be a ConstraintLayout, otherwise it throws ClassCastException.
      return new ItemGoodsHomeShopInfoGoodsBinding((ConstraintLayout) rootView, ivGoodsHeader,
          rvChild, tvGoodsName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
