/*
 * Gives typed access to a ConstraintLayout item holding a detail TextView, a header ImageView, a
 * nested RecyclerView and a goods-name TextView. Either inflate overload creates the tree from
 * R.layout.item_shop_info_3 and passes the root to bind. bind can also be called directly on a
 * view that was inflated elsewhere. It checks the four ids in field order and returns a binding
 * only when every one resolves; otherwise it throws before any instance exists.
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

public final class ItemShopInfo3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDetail;

  @NonNull
  public final ImageView ivGoodsHeader;

  @NonNull
  public final RecyclerView rvChild;

  @NonNull
  public final TextView tvGoodsName;

  private ItemShopInfo3Binding(@NonNull ConstraintLayout rootView, @NonNull TextView btnDetail,
      @NonNull ImageView ivGoodsHeader, @NonNull RecyclerView rvChild,
      @NonNull TextView tvGoodsName) {
    this.rootView = rootView;
    this.btnDetail = btnDetail;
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
  public static ItemShopInfo3Binding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent, so the root gets no layout params from a
    // container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopInfo3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so the inflater never attaches; attaching happens just below
    // through addView, only when the caller asks for it.
    View root = inflater.inflate(R.layout.item_shop_info_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopInfo3Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.btnDetail;
      TextView btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.ivGoodsHeader;
      ImageView ivGoodsHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsHeader == null) {
        break missingId;
      }

      id = R.id.rvChild;
      // bind only finds the RecyclerView; no adapter or layout manager is set on it in this class.
      RecyclerView rvChild = ViewBindings.findChildViewById(rootView, id);
      if (rvChild == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      return new ItemShopInfo3Binding((ConstraintLayout) rootView, btnDetail, ivGoodsHeader,
          rvChild, tvGoodsName);
    }
    // Turns the id into its resource name for the message, for example
    // "cn.bramenex.app:id/rvChild".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
