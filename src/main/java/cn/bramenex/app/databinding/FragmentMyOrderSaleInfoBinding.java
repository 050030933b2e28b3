/*
 * Gives typed access to twenty-one child views of the fragment_my_order_sale_info layout and to
 * its LinearLayout root. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up each child by ID in a fixed order and hands every result, with the root, to the
 * private constructor. bind can also be called alone on a view that was inflated elsewhere. If any
 * ID cannot be found, bind throws a NullPointerException naming the first missing resource, so an
 * instance exists only when every field holds a real view.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMyOrderSaleInfoBinding implements ViewBinding {
  /**
   * Root of the view tree, kept private and exposed through getRoot; it is the very View object
   * bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and set once by the constructor, so each keeps pointing at the
   * view found at bind time for the life of this instance, and none can be null because bind
   * throws before construction when a lookup fails.
   */
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout llDiscountFee;

  @NonNull
  public final LinearLayout llReturnFee;

  @NonNull
  public final LinearLayout llReturnStatus;

  @NonNull
  public final LinearLayout llReturnTime;

  @NonNull
  public final LinearLayout llTime;

  /**
   * Declared as the SmartRefreshLayout class from the refresh library, so the layout must use that
   * class for this ID; the generic lookup result is cast on assignment and any other view type
   * fails with ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDiscountFee;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvReturnFee;

  @NonNull
  public final TextView tvReturnStatus;

  @NonNull
  public final TextView tvReturnTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind; it stores the references and checks nothing itself,
   * relying on bind having resolved every argument.
   */
  private FragmentMyOrderSaleInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBack,
      @NonNull TextView btnCancel, @NonNull LinearLayout llDiscountFee,
      @NonNull LinearLayout llReturnFee, @NonNull LinearLayout llReturnStatus,
      @NonNull LinearLayout llReturnTime, @NonNull LinearLayout llTime,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvGoods,
      @NonNull TextView tvAddress, @NonNull TextView tvCreateTime, @NonNull TextView tvDiscountFee,
      @NonNull TextView tvNum, @NonNull TextView tvOrderNo, @NonNull TextView tvOrderType,
      @NonNull TextView tvRemark, @NonNull TextView tvReturnFee, @NonNull TextView tvReturnStatus,
      @NonNull TextView tvReturnTime, @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.llDiscountFee = llDiscountFee;
    this.llReturnFee = llReturnFee;
    this.llReturnStatus = llReturnStatus;
    this.llReturnTime = llReturnTime;
    this.llTime = llTime;
    this.refreshLayout = refreshLayout;
    this.rvGoods = rvGoods;
    this.tvAddress = tvAddress;
    this.tvCreateTime = tvCreateTime;
    this.tvDiscountFee = tvDiscountFee;
    this.tvNum = tvNum;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderType = tvOrderType;
    this.tvRemark = tvRemark;
    this.tvReturnFee = tvReturnFee;
    this.tvReturnStatus = tvReturnStatus;
    this.tvReturnTime = tvReturnTime;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, which Java's covariant return
   * types allow, so callers get the concrete root type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyOrderSaleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root receives no LayoutParams from a
    // container; use the three-argument form when a container's layout parameters should apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyOrderSaleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the layout's own root rather
    // than the parent, while a non-null parent still lets it build LayoutParams that suit that
    // parent.
    View root = inflater.inflate(R.layout.fragment_my_order_sale_info, parent, false);
    // Attaching happens by hand after inflation; attachToParent set to true needs a non-null
    // parent, otherwise addView throws a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyOrderSaleInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets each failed lookup jump to one shared error path while id still holds
    // the ID that failed; leaving the block without returning happens only through a break.
    missingId: {
      // Lookups run in this order and stop at the first miss, so if btnCancel and tvTime were both
      // absent the exception would name btnCancel and say nothing of tvTime.
      id = R.id.btnBack;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.llDiscountFee;
      LinearLayout llDiscountFee = ViewBindings.findChildViewById(rootView, id);
      if (llDiscountFee == null) {
        break missingId;
      }

      id = R.id.llReturnFee;
      LinearLayout llReturnFee = ViewBindings.findChildViewById(rootView, id);
      if (llReturnFee == null) {
        break missingId;
      }

      id = R.id.llReturnStatus;
      LinearLayout llReturnStatus = ViewBindings.findChildViewById(rootView, id);
      if (llReturnStatus == null) {
        break missingId;
      }

      id = R.id.llReturnTime;
      LinearLayout llReturnTime = ViewBindings.findChildViewById(rootView, id);
      if (llReturnTime == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvGoods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvDiscountFee;
      TextView tvDiscountFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountFee == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvOrderType;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvReturnFee;
      TextView tvReturnFee = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnFee == null) {
        break missingId;
      }

      id = R.id.tvReturnStatus;
      TextView tvReturnStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnStatus == null) {
        break missingId;
      }

      id = R.id.tvReturnTime;
      TextView tvReturnTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnTime == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException, even after all twenty-one lookups succeeded.
      return new FragmentMyOrderSaleInfoBinding((LinearLayout) rootView, btnBack, btnCancel,
          llDiscountFee, llReturnFee, llReturnStatus, llReturnTime, llTime, refreshLayout, rvGoods,
          tvAddress, tvCreateTime, tvDiscountFee, tvNum, tvOrderNo, tvOrderType, tvRemark,
          tvReturnFee, tvReturnStatus, tvReturnTime, tvStatus, tvTime);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // reads "Missing required view with ID: " followed by, for example, the package name, ":id/"
    // and tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
