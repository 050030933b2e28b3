/*
 * Holds typed references to the views of the fragment_my_shop_evaluate_info layout, whose root is
 * a LinearLayout holding image, text, RecyclerView and plain View children. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up each required child by
 * id in a fixed order and calls the private constructor only after every lookup succeeds, so no
 * instance ever has a null field. A tree lacking any of those ids makes bind throw rather than
 * return a partly filled binding.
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

/**
 * Instances come only from bind, because the constructor is private. All fields are final, so a
 * binding keeps pointing at the same views for its whole life.
 */
public final class FragmentMyShopEvaluateInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivShopHeader;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final View vLine;

  private FragmentMyShopEvaluateInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView ivLevel, @NonNull ImageView ivShopHeader,
      @NonNull RecyclerView rvGoods, @NonNull RecyclerView rvImg, @NonNull RecyclerView rvLabel,
      @NonNull TextView tvContent, @NonNull TextView tvCopy, @NonNull TextView tvLevel,
      @NonNull TextView tvOrderNo, @NonNull TextView tvReply, @NonNull TextView tvShopName,
      @NonNull TextView tvTime, @NonNull TextView tvTip, @NonNull TextView tvTip1,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivLevel = ivLevel;
    this.ivShopHeader = ivShopHeader;
    this.rvGoods = rvGoods;
    this.rvImg = rvImg;
    this.rvLabel = rvLabel;
    this.tvContent = tvContent;
    this.tvCopy = tvCopy;
    this.tvLevel = tvLevel;
    this.tvOrderNo = tvOrderNo;
    this.tvReply = tvReply;
    this.tvShopName = tvShopName;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
    this.tvTip1 = tvTip1;
    this.vLine = vLine;
  }

  /**
   * Returns the exact view bind received, typed as LinearLayout; the cast in bind already
   * guarantees that type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to resolve the root's layout attributes against,
   * and nothing gets attached.
   */
  @NonNull
  public static FragmentMyShopEvaluateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyShopEvaluateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. Passing parent still lets the inflater build layout
    // params for the root that match the parent's type, and the next step adds the root with those
    // params.
    View root = inflater.inflate(R.layout.fragment_my_shop_evaluate_info, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView is invoked on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyShopEvaluateInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below. The block cannot
    // finish normally because its last statement returns, so the code after it runs only after a
    // break.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById returns a generic type, so a view found under this id that is not an
      // ImageView fails with ClassCastException at this assignment. Lookups stop at the first
      // null, so when several ids are absent only the earliest in this order is reported. For
      // example, if btnBack is present and ivLevel is absent, id holds R.id.ivLevel at the break.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.ivShopHeader;
      ImageView ivShopHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivShopHeader == null) {
        break missingId;
      }

      id = R.id.rvGoods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.rvImg;
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.rvLabel;
      RecyclerView rvLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvLabel == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvReply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.vLine;
      // Typed as plain View, so a view of any class carrying this id passes the lookup.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast runs only after all sixteen lookups succeed. A root that is not a LinearLayout
      // therefore fails here with ClassCastException, not with the missing-view error.
      return new FragmentMyShopEvaluateInfoBinding((LinearLayout) rootView, btnBack, ivLevel,
          ivShopHeader, rvGoods, rvImg, rvLabel, tvContent, tvCopy, tvLevel, tvOrderNo, tvReply,
          tvShopName, tvTime, tvTip, tvTip1, vLine);
    }
    // getResourceName turns the numeric id into its package:type/entry name. In the example above
    // this ends in id/ivLevel, so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
