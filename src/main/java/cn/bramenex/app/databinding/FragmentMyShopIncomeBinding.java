/*
 * Holds typed references to the views of the fragment_my_shop_income layout, whose root is a
 * ConstraintLayout containing a SmartRefreshLayout, a RecyclerView, text and image views, and an
 * included layout. inflate builds the tree and passes its root to bind, which finds each child by
 * id in a fixed order. bind wraps the included view in IncludeViewEmptyBinding before it calls the
 * private constructor. Any absent id makes bind throw, so every field of a returned binding is
 * set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bramenex.app.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Created only through bind. Its final fields hold the views found in one pass over a single root.
 */
public final class FragmentMyShopIncomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMonthlyIncome;

  @NonNull
  public final TextView tvMonthlyOrders;

  @NonNull
  public final TextView tvMonthlyVistor;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalIncome;

  /**
   * This field holds a nested binding built from the included layout, not the raw included view.
   */
  @NonNull
  public final IncludeViewEmptyBinding viewEmpty;

  private FragmentMyShopIncomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView ivBg, @NonNull LinearLayout llTip,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull TextView tvDate, @NonNull TextView tvMonthlyIncome,
      @NonNull TextView tvMonthlyOrders, @NonNull TextView tvMonthlyVistor,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalIncome,
      @NonNull IncludeViewEmptyBinding viewEmpty) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivBg = ivBg;
    this.llTip = llTip;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tvDate = tvDate;
    this.tvMonthlyIncome = tvMonthlyIncome;
    this.tvMonthlyOrders = tvMonthlyOrders;
    this.tvMonthlyVistor = tvMonthlyVistor;
    this.tvTitle = tvTitle;
    this.tvTotalIncome = tvTotalIncome;
    this.viewEmpty = viewEmpty;
  }

  /**
   * Returns the root passed to bind, typed as ConstraintLayout, which the cast in bind guarantees.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyShopIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyShopIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with parent used only so the root gets layout params suited to it. The
    // root is attached on the next step only when requested.
    View root = inflater.inflate(R.layout.fragment_my_shop_income, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyShopIncomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block, leaving id set to the id that failed. Reaching the
    // block's end means every view was found.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.llTip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The view's type comes from this assignment, because findChildViewById is generic. A view
      // with this id that is not a SmartRefreshLayout throws ClassCastException here.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMonthlyIncome;
      TextView tvMonthlyIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyIncome == null) {
        break missingId;
      }

      id = R.id.tvMonthlyOrders;
      TextView tvMonthlyOrders = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyOrders == null) {
        break missingId;
      }

      id = R.id.tvMonthlyVistor;
      TextView tvMonthlyVistor = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyVistor == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalIncome;
      TextView tvTotalIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalIncome == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      // The include is found by its include id as a plain View. It must be non-null before it is
      // handed to the nested bind.
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this bind before the outer binding
      // exists.
      IncludeViewEmptyBinding binding_viewEmpty = IncludeViewEmptyBinding.bind(viewEmpty);

      // This cast runs only after all twelve lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view error.
      return new FragmentMyShopIncomeBinding((ConstraintLayout) rootView, btnBack, ivBg, llTip,
          refreshLayout, rvList, tvDate, tvMonthlyIncome, tvMonthlyOrders, tvMonthlyVistor, tvTitle,
          tvTotalIncome, binding_viewEmpty);
    }
    // Converts the id left by the break into a package:type/entry name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
