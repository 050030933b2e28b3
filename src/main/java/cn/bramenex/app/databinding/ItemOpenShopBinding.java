/*
 * Wraps the item_open_shop layout in an object that exposes its root, a RecyclerView and seven
 * other child views as typed final fields. Callers either inflate the layout through one of the
 * two inflate overloads or hand an existing root to bind. Both paths build the instance only in
 * bind. bind checks the children in a fixed order and throws a NullPointerException naming the
 * first one it cannot find, so a returned binding always has every field set.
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

public final class ItemOpenShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView: the view under this id must be a TextView or a subclass, or the assignment
   * in bind throws a ClassCastException.
   */
  @NonNull
  public final TextView btnAgent;

  @NonNull
  public final ImageView ivShopHeader;

  /**
   * Same object as rootView, not a child: bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvAgentSum;

  @NonNull
  public final TextView tvBusinessEntity;

  @NonNull
  public final TextView tvEvaluateSum;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvShopName;

  /**
   * Private; bind is the only caller, and it passes the root twice, once as rootView and once as
   * llRoot.
   */
  private ItemOpenShopBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAgent,
      @NonNull ImageView ivShopHeader, @NonNull ConstraintLayout llRoot,
      @NonNull RecyclerView rvGoods, @NonNull TextView tvAgentSum,
      @NonNull TextView tvBusinessEntity, @NonNull TextView tvEvaluateSum,
      @NonNull TextView tvScore, @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.btnAgent = btnAgent;
    this.ivShopHeader = ivShopHeader;
    this.llRoot = llRoot;
    this.rvGoods = rvGoods;
    this.tvAgentSum = tvAgentSum;
    this.tvBusinessEntity = tvBusinessEntity;
    this.tvEvaluateSum = tvEvaluateSum;
    this.tvScore = tvScore;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so a given parent only shapes layout params. Attaching is then
   * done by addView, which requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemOpenShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_open_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenShopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnAgent;
      TextView btnAgent = ViewBindings.findChildViewById(rootView, id);
      if (btnAgent == null) {
        break missingId;
      }

      id = R.id.ivShopHeader;
      ImageView ivShopHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivShopHeader == null) {
        break missingId;
      }

      // This cast comes after the btnAgent and ivShopHeader checks. If either of those is absent,
      // the missing-view exception is thrown even when the root is not a ConstraintLayout;
      // otherwise a wrong root type fails here.
      ConstraintLayout llRoot = (ConstraintLayout) rootView;

      id = R.id.rvGoods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tvAgentSum;
      TextView tvAgentSum = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentSum == null) {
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

      // Reaching this line means all eight lookups returned non-null, so no field of the new
      // binding is null.
      return new ItemOpenShopBinding((ConstraintLayout) rootView, btnAgent, ivShopHeader, llRoot,
          rvGoods, tvAgentSum, tvBusinessEntity, tvEvaluateSum, tvScore, tvShopName);
    }
    // The message names the resource, e.g. "Missing required view with ID:
    // cn.bramenex.app:id/tvScore".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
