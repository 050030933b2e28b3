/*
 * Wraps the item_order_after_sale_3 layout in an object exposing its ConstraintLayout root, three
 * ImageViews and four TextViews as final fields. Both inflate overloads end in bind, which looks
 * each child up by id in a fixed order. It builds the binding only when all seven are present. A
 * missing child ends bind with a NullPointerException that names the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bramenex.app.R;

public final class ItemOrderAfterSale3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivGoodsHeader;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvNormsName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so the only path to an instance is bind, which has already checked every argument for
   * null.
   */
  private ItemOrderAfterSale3Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivGoodsHeader, @NonNull ImageView ivMinus,
      @NonNull TextView tvGoodsName, @NonNull TextView tvNormsName, @NonNull TextView tvNum,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivGoodsHeader = ivGoodsHeader;
    this.ivMinus = ivMinus;
    this.tvGoodsName = tvGoodsName;
    this.tvNormsName = tvNormsName;
    this.tvNum = tvNum;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderAfterSale3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false, so a given parent only supplies layout params. When
   * attachToParent is true, the view is added afterwards with addView, which needs a non-null
   * parent.
   */
  @NonNull
  public static ItemOrderAfterSale3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_after_sale_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderAfterSale3Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // No cast of the root happens before the lookups here, so a missing child is reported even
      // if the root is not a ConstraintLayout; the cast is only reached on success.
      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivGoodsHeader;
      ImageView ivGoodsHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsHeader == null) {
        break missingId;
      }

      id = R.id.ivMinus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvNormsName;
      TextView tvNormsName = ViewBindings.findChildViewById(rootView, id);
      if (tvNormsName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root cast here is the first type check on rootView, so a root that is not a
      // ConstraintLayout but has all seven children fails with ClassCastException at this point.
      return new ItemOrderAfterSale3Binding((ConstraintLayout) rootView, ivAdd, ivGoodsHeader,
          ivMinus, tvGoodsName, tvNormsName, tvNum, tvTip);
    }
    // Only the first missing id in check order is named, e.g. "Missing required view with ID:
    // cn.bramenex.app:id/tvNum".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
