/*
 * Binds the fragment_my_order_after_sale2 layout to twelve required child views plus its
 * LinearLayout root, all held in final fields. inflate builds the tree from the layout and passes
 * it to bind. bind checks the children one by one in declaration order and calls the private
 * constructor only when all twelve were found. Because this layout has the most required children
 * in the document, a change to any single id in it stops bind with a NullPointerException naming
 * that id.
 */
package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bramenex.app.R;

public final class FragmentMyOrderAfterSale2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBack;

  /**
   * Exposed as a TextView, so any click handling is attached by the caller; the binding only holds
   * the reference.
   */
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Two separate RecyclerViews, rvImg and rvList, are bound; each needs its own adapter and layout
   * manager from the caller.
   */
  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvGoodsTip;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvReasonTip;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, after all twelve lookups returned non-null views, so no field can be
   * null after construction.
   */
  private FragmentMyOrderAfterSale2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView btnBack, @NonNull TextView btnOk, @NonNull LinearLayout llContent,
      @NonNull RecyclerView rvImg, @NonNull RecyclerView rvList, @NonNull TextView tvAddress,
      @NonNull TextView tvGoodsTip, @NonNull TextView tvNum, @NonNull TextView tvReason,
      @NonNull TextView tvReasonTip, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnOk = btnOk;
    this.llContent = llContent;
    this.rvImg = rvImg;
    this.rvList = rvList;
    this.tvAddress = tvAddress;
    this.tvGoodsTip = tvGoodsTip;
    this.tvNum = tvNum;
    this.tvReason = tvReason;
    this.tvReasonTip = tvReasonTip;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyOrderAfterSale2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is returned detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyOrderAfterSale2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent only informs layout params, and addView below
    // runs only for a true flag, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_order_after_sale2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyOrderAfterSale2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order of the fields, from btnBack to tvTitle. The first null ends the
    // block with id still set, so if everything but tvTitle is present, id is R.id.tvTitle and the
    // error names tvTitle.
    missingId: {
      id = R.id.btnBack;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnOk;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rvImg;
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvGoodsTip;
      TextView tvGoodsTip = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTip == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvReasonTip;
      TextView tvReasonTip = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonTip == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so passing a differently typed root throws
      // ClassCastException even when all twelve children exist.
      return new FragmentMyOrderAfterSale2Binding((LinearLayout) rootView, btnBack, btnOk,
          llContent, rvImg, rvList, tvAddress, tvGoodsTip, tvNum, tvReason, tvReasonTip, tvTime,
          tvTitle);
    }
    // Builds the error text from the full resource name of the first missing view, in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
