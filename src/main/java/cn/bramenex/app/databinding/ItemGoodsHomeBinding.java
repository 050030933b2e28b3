/*
 * Holds typed references to the item_goods_home layout: a ConstraintLayout root with four header
 * images, a shop image, a RecyclerView and six text views. Both inflate overloads pass the
 * inflated root to bind. bind looks up twelve children by id in a fixed sequence and builds the
 * instance through the private constructor only when all of them are found. Otherwise it throws
 * NullPointerException naming the first id that was missing. The root is exposed twice, privately
 * as rootView for getRoot and publicly as clRoot.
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

public final class ItemGoodsHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind gets it by casting the root instead of
   * looking it up by id, so it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivHeader1;

  @NonNull
  public final ImageView ivHeader2;

  @NonNull
  public final ImageView ivHeader3;

  @NonNull
  public final ImageView ivHeader4;

  @NonNull
  public final ImageView ivShopHead;

  /**
   * This class binds only the list view itself; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final TextView tvAgent;

  @NonNull
  public final TextView tvBusinessEntity;

  @NonNull
  public final TextView tvEvaluateSum;

  @NonNull
  public final TextView tvMonthlySales;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvShopName;

  private ItemGoodsHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivHeader1,
      @NonNull ImageView ivHeader2, @NonNull ImageView ivHeader3, @NonNull ImageView ivHeader4,
      @NonNull ImageView ivShopHead, @NonNull RecyclerView rvLabel, @NonNull TextView tvAgent,
      @NonNull TextView tvBusinessEntity, @NonNull TextView tvEvaluateSum,
      @NonNull TextView tvMonthlySales, @NonNull TextView tvScore, @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivHeader1 = ivHeader1;
    this.ivHeader2 = ivHeader2;
    this.ivHeader3 = ivHeader3;
    this.ivHeader4 = ivHeader4;
    this.ivShopHead = ivShopHead;
    this.rvLabel = rvLabel;
    this.tvAgent = tvAgent;
    this.tvBusinessEntity = tvBusinessEntity;
    this.tvEvaluateSum = tvEvaluateSum;
    this.tvMonthlySales = tvMonthlySales;
    this.tvScore = tvScore;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build LayoutParams from, so the layout size
   * attributes on the root element are not applied.
   */
  @NonNull
  public static ItemGoodsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so it can build fitting layout parameters for the
   * root, and attachment stays false there. The root is then added by hand when attachToParent is
   * true, and that case needs a non-null parent.
   */
  @NonNull
  public static ItemGoodsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goods_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any id is checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // Each step stores its id before searching the descendants of rootView, so a break leaves id
      // on the view that failed. For example, if tvAgent is absent, the throw names tvAgent even
      // if views checked after it are missing too.
      id = R.id.ivHeader1;
      ImageView ivHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader1 == null) {
        break missingId;
      }

      id = R.id.ivHeader2;
      ImageView ivHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader2 == null) {
        break missingId;
      }

      id = R.id.ivHeader3;
      ImageView ivHeader3 = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader3 == null) {
        break missingId;
      }

      id = R.id.ivHeader4;
      ImageView ivHeader4 = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader4 == null) {
        break missingId;
      }

      id = R.id.ivShopHead;
      ImageView ivShopHead = ViewBindings.findChildViewById(rootView, id);
      if (ivShopHead == null) {
        break missingId;
      }

      id = R.id.rvLabel;
      RecyclerView rvLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvLabel == null) {
        break missingId;
      }

      id = R.id.tvAgent;
      TextView tvAgent = ViewBindings.findChildViewById(rootView, id);
      if (tvAgent == null) {
        break missingId;
      }

      id = R.id.tvBusinessEntity;
      TextView tvBusinessEntity = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessEntity == null) {
        break missingId;
      }

      id = R.id.tvEvaluateSum;
      TextView tvEvaluateSum = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateSum == null) {
        break missingId;
      }

      id = R.id.tvMonthlySales;
      TextView tvMonthlySales = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlySales == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // This line is reached only after all twelve lookups succeeded, which keeps every @NonNull
      // field non-null.
      return new ItemGoodsHomeBinding((ConstraintLayout) rootView, clRoot, ivHeader1, ivHeader2,
          ivHeader3, ivHeader4, ivShopHead, rvLabel, tvAgent, tvBusinessEntity, tvEvaluateSum,
          tvMonthlySales, tvScore, tvShopName);
    }
    // The name has the form package:type/entry, for example cn.bramenex.app:id/tvShopName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
