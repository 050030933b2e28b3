/*
 * Wraps the evaluate-goods item layout, holding its root LinearLayout, three ImageViews, two
 * LinearLayouts and a goods-name TextView. Both inflate overloads pass the new tree to bind, which
 * finds the six children by ID in a fixed order. The first absent child stops the search and its
 * resource name is reported in a NullPointerException, so a returned binding has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bramenex.app.R;

public final class ItemEvaluateGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCai;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final ImageView ivZan;

  /**
   * Two inner LinearLayouts are bound separately from the root so each can be handled as its own
   * view.
   */
  @NonNull
  public final LinearLayout llCai;

  @NonNull
  public final LinearLayout llZan;

  @NonNull
  public final TextView tvGoodsName;

  /**
   * Private; only bind supplies these arguments after its checks.
   */
  private ItemEvaluateGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCai,
      @NonNull ImageView ivGoodsImg, @NonNull ImageView ivZan, @NonNull LinearLayout llCai,
      @NonNull LinearLayout llZan, @NonNull TextView tvGoodsName) {
    this.rootView = rootView;
    this.ivCai = ivCai;
    this.ivGoodsImg = ivGoodsImg;
    this.ivZan = ivZan;
    this.llCai = llCai;
    this.llZan = llZan;
    this.tvGoodsName = tvGoodsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluateGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluateGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the view; the explicit addView below is the
    // only attach step.
    View root = inflater.inflate(R.layout.item_evaluate_goods, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluateGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its ID in id before searching, so a break carries out the ID of the missing
    // view. For example, if llCai and llZan were both absent, only llCai is reported, since it is
    // checked first.
    missingId: {
      id = R.id.ivCai;
      ImageView ivCai = ViewBindings.findChildViewById(rootView, id);
      if (ivCai == null) {
        break missingId;
      }

      id = R.id.ivGoodsImg;
      ImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.ivZan;
      ImageView ivZan = ViewBindings.findChildViewById(rootView, id);
      if (ivZan == null) {
        break missingId;
      }

      id = R.id.llCai;
      LinearLayout llCai = ViewBindings.findChildViewById(rootView, id);
      if (llCai == null) {
        break missingId;
      }

      id = R.id.llZan;
      LinearLayout llZan = ViewBindings.findChildViewById(rootView, id);
      if (llZan == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      // The cast requires the item's root element to be a LinearLayout, or ClassCastException is
      // thrown.
      return new ItemEvaluateGoodsBinding((LinearLayout) rootView, ivCai, ivGoodsImg, ivZan, llCai,
          llZan, tvGoodsName);
    }
    // Only reached through a break; resolves id to its readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
