/*
 * Wraps the fragment_goods_newborn_info layout, giving typed access to fifteen child views
 * directly and to the vpGoods view through a nested ViewGoodsInfoHeaderBinding. The inflate
 * overloads build the tree and hand it to bind, which resolves the ids one after another, wraps
 * the vpGoods view last, and either returns a complete instance or throws naming the first id it
 * could not find. getRoot hands back the LinearLayout the tree was bound from.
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
import cn.bramenex.app.view.FlowLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentGoodsNewbornInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Typed as the app's own FlowLayout, so the view under this id must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FlowLayout flGoodsInfo;

  @NonNull
  public final LinearLayout llAfterSale;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvBuyInfo;

  @NonNull
  public final RecyclerView rvGoodsInfo;

  @NonNull
  public final RecyclerView rvNorms;

  @NonNull
  public final TextView tvBuyTip;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvSaleDesc;

  @NonNull
  public final TextView tvSaleSum;

  @NonNull
  public final TextView tvTitleTip;

  /**
   * Plain View type, so any widget carrying this id is accepted, and the same holds for vLine2.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  /**
   * A binding object rather than a View: bind wraps the found vpGoods view with
   * ViewGoodsInfoHeaderBinding.bind before storing it here.
   */
  @NonNull
  public final ViewGoodsInfoHeaderBinding vpGoods;

  /**
   * Private, so only bind creates instances, passing views and the nested binding it has already
   * resolved; nothing is checked here.
   */
  private FragmentGoodsNewbornInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull FlowLayout flGoodsInfo, @NonNull LinearLayout llAfterSale,
      @NonNull LinearLayout llTip, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvBuyInfo, @NonNull RecyclerView rvGoodsInfo,
      @NonNull RecyclerView rvNorms, @NonNull TextView tvBuyTip, @NonNull TextView tvGoodsName,
      @NonNull TextView tvSaleDesc, @NonNull TextView tvSaleSum, @NonNull TextView tvTitleTip,
      @NonNull View vLine1, @NonNull View vLine2, @NonNull ViewGoodsInfoHeaderBinding vpGoods) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.flGoodsInfo = flGoodsInfo;
    this.llAfterSale = llAfterSale;
    this.llTip = llTip;
    this.refreshLayout = refreshLayout;
    this.rvBuyInfo = rvBuyInfo;
    this.rvGoodsInfo = rvGoodsInfo;
    this.rvNorms = rvNorms;
    this.tvBuyTip = tvBuyTip;
    this.tvGoodsName = tvGoodsName;
    this.tvSaleDesc = tvSaleDesc;
    this.tvSaleSum = tvSaleSum;
    this.tvTitleTip = tvTitleTip;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vpGoods = vpGoods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so layout_ attributes on the root get no container to build params from, and
   * nothing is attached.
   */
  @NonNull
  public static FragmentGoodsNewbornInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsNewbornInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make matching layout params; attaching is left
    // to the check below.
    View root = inflater.inflate(R.layout.fragment_goods_newborn_info, parent, false);
    // A true attachToParent needs a non-null parent because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order with vpGoods last, so if tvGoodsName and vLine2 are both absent the
   * message names tvGoodsName, the first one reached.
   */
  @NonNull
  public static FragmentGoodsNewbornInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.flGoodsInfo;
      FlowLayout flGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (flGoodsInfo == null) {
        break missingId;
      }

      id = R.id.llAfterSale;
      LinearLayout llAfterSale = ViewBindings.findChildViewById(rootView, id);
      if (llAfterSale == null) {
        break missingId;
      }

      id = R.id.llTip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvBuyInfo;
      RecyclerView rvBuyInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvBuyInfo == null) {
        break missingId;
      }

      id = R.id.rvGoodsInfo;
      RecyclerView rvGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsInfo == null) {
        break missingId;
      }

      id = R.id.rvNorms;
      RecyclerView rvNorms = ViewBindings.findChildViewById(rootView, id);
      if (rvNorms == null) {
        break missingId;
      }

      id = R.id.tvBuyTip;
      TextView tvBuyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTip == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvSaleDesc;
      TextView tvSaleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleDesc == null) {
        break missingId;
      }

      id = R.id.tvSaleSum;
      TextView tvSaleSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleSum == null) {
        break missingId;
      }

      id = R.id.tvTitleTip;
      TextView tvTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTip == null) {
        break missingId;
      }

      id = R.id.vLine1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.vLine2;
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.vpGoods;
      // Fetched as a plain View, since it is not stored directly but handed to the nested binding.
      View vpGoods = ViewBindings.findChildViewById(rootView, id);
      if (vpGoods == null) {
        break missingId;
      }
      // Runs only after vpGoods is found; any exception from this nested bind leaves this method
      // before the constructor, so no FragmentGoodsNewbornInfoBinding is created.
      ViewGoodsInfoHeaderBinding binding_vpGoods = ViewGoodsInfoHeaderBinding.bind(vpGoods);

      // The cast throws ClassCastException when the bound root is not a LinearLayout, even if
      // every child was found.
      return new FragmentGoodsNewbornInfoBinding((LinearLayout) rootView, btnBack, flGoodsInfo,
          llAfterSale, llTip, refreshLayout, rvBuyInfo, rvGoodsInfo, rvNorms, tvBuyTip,
          tvGoodsName, tvSaleDesc, tvSaleSum, tvTitleTip, vLine1, vLine2, binding_vpGoods);
    }
    // The exception names the id as "package:type/entry", for example
    // "cn.bramenex.app:id/vpGoods".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, when id still holds the last value assigned, which is the id
    // whose lookup just failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
