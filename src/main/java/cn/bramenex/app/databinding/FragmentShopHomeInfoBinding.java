/*
 * Binds the fragment_shop_home_info layout to typed fields. Either inflate overload builds the
 * view tree and passes its root to bind, which looks up each child by id in a fixed order and
 * hands them all to the private constructor. The first id that cannot be found ends the lookups
 * and becomes a NullPointerException naming that id's resource, so an instance exists only when
 * every view was found. The included empty-state layout is wrapped in its own
 * IncludeViewEmptyBinding rather than kept as a bare view. The root must be a LinearLayout, and
 * getRoot returns it with that type.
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

public final class FragmentShopHomeInfoBinding implements ViewBinding {
  /**
   * Holds the layout's outer view, cast to LinearLayout in bind; getRoot is the only way it is
   * exposed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBooking;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivShopHeader;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final LinearLayout llChooseEvaluate;

  @NonNull
  public final LinearLayout llChooseGoods;

  @NonNull
  public final LinearLayout llEvaluate;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final LinearLayout llType;

  /**
   * Typed as the refresh container from the com.scwang.smart.refresh library; bind assigns the
   * found view to this type directly, so a view of another class under this id fails with a
   * ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvEvaluate;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvAgent;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvEvaluate;

  @NonNull
  public final TextView tvEvaluateAll;

  @NonNull
  public final TextView tvEvaluateBad;

  @NonNull
  public final TextView tvEvaluateGoods;

  @NonNull
  public final TextView tvEvaluateImg;

  @NonNull
  public final TextView tvEvaluateSum;

  @NonNull
  public final TextView tvGoods;

  @NonNull
  public final TextView tvGoodsSum;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOldMoney;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvShopCode;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvSocre;

  @NonNull
  public final TextView tvTotalNum;

  @NonNull
  public final View vEvaluate;

  @NonNull
  public final View vGoods;

  @NonNull
  public final View vLine;

  /**
   * Holds a nested binding, not a view: bind wraps the included layout's root with
   * IncludeViewEmptyBinding.bind, and the include's children are reached through this object.
   */
  @NonNull
  public final IncludeViewEmptyBinding viewEmpty;

  /**
   * Private, so bind is the only caller. Many parameters share a type, so the compiler would not
   * catch two swapped arguments; the order here must match both the assignments below and the
   * argument list in bind.
   */
  private FragmentShopHomeInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBooking,
      @NonNull ImageView ivBack, @NonNull ImageView ivCar, @NonNull ImageView ivShopHeader,
      @NonNull ConstraintLayout llBottom, @NonNull LinearLayout llChooseEvaluate,
      @NonNull LinearLayout llChooseGoods, @NonNull LinearLayout llEvaluate,
      @NonNull LinearLayout llTime, @NonNull LinearLayout llTip, @NonNull LinearLayout llType,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvEvaluate,
      @NonNull RecyclerView rvGoods, @NonNull TextView tvAgent, @NonNull TextView tvCopy,
      @NonNull TextView tvEvaluate, @NonNull TextView tvEvaluateAll,
      @NonNull TextView tvEvaluateBad, @NonNull TextView tvEvaluateGoods,
      @NonNull TextView tvEvaluateImg, @NonNull TextView tvEvaluateSum, @NonNull TextView tvGoods,
      @NonNull TextView tvGoodsSum, @NonNull TextView tvMoney, @NonNull TextView tvOldMoney,
      @NonNull TextView tvOpenTime, @NonNull TextView tvPoints, @NonNull TextView tvShopCode,
      @NonNull TextView tvShopName, @NonNull TextView tvSocre, @NonNull TextView tvTotalNum,
      @NonNull View vEvaluate, @NonNull View vGoods, @NonNull View vLine,
      @NonNull IncludeViewEmptyBinding viewEmpty) {
    this.rootView = rootView;
    this.btnBooking = btnBooking;
    this.ivBack = ivBack;
    this.ivCar = ivCar;
    this.ivShopHeader = ivShopHeader;
    this.llBottom = llBottom;
    this.llChooseEvaluate = llChooseEvaluate;
    this.llChooseGoods = llChooseGoods;
    this.llEvaluate = llEvaluate;
    this.llTime = llTime;
    this.llTip = llTip;
    this.llType = llType;
    this.refreshLayout = refreshLayout;
    this.rvEvaluate = rvEvaluate;
    this.rvGoods = rvGoods;
    this.tvAgent = tvAgent;
    this.tvCopy = tvCopy;
    this.tvEvaluate = tvEvaluate;
    this.tvEvaluateAll = tvEvaluateAll;
    this.tvEvaluateBad = tvEvaluateBad;
    this.tvEvaluateGoods = tvEvaluateGoods;
    this.tvEvaluateImg = tvEvaluateImg;
    this.tvEvaluateSum = tvEvaluateSum;
    this.tvGoods = tvGoods;
    this.tvGoodsSum = tvGoodsSum;
    this.tvMoney = tvMoney;
    this.tvOldMoney = tvOldMoney;
    this.tvOpenTime = tvOpenTime;
    this.tvPoints = tvPoints;
    this.tvShopCode = tvShopCode;
    this.tvShopName = tvShopName;
    this.tvSocre = tvSocre;
    this.tvTotalNum = tvTotalNum;
    this.vEvaluate = vEvaluate;
    this.vGoods = vGoods;
    this.vLine = vLine;
    this.viewEmpty = viewEmpty;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent: the layout gets no parent layout params and is
   * attached nowhere.
   */
  @NonNull
  public static FragmentShopHomeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because it is dereferenced for addView.
   */
  @NonNull
  public static FragmentShopHomeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without attaching; LayoutInflater returns the parent instead of the layout root when it
    // attaches, which would break the bind call below.
    View root = inflater.inflate(R.layout.fragment_shop_home_info, parent, false);
    // Attaching by hand keeps root pointing at the layout's own top view whichever way the flag is
    // set.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view surfaces here as the exception thrown by bind, after root may already have
    // been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view, including one inflated elsewhere, but rootView must be the LinearLayout at
   * the top of this layout. Lookups search beneath rootView through
   * ViewBindings.findChildViewById, whose generic result is cast to each local's declared type.
   */
  @NonNull
  public static FragmentShopHomeInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Only the fall-through return inside the block produces a binding; every break leads to the
    // throw after the block.
    missingId: {
      // The order of these lookups decides which id is reported when several are absent: if
      // btnBooking is found but ivBack and ivCar are both missing, the break happens with id equal
      // to R.id.ivBack, and ivCar is never looked up.
      id = R.id.btnBooking;
      TextView btnBooking = ViewBindings.findChildViewById(rootView, id);
      if (btnBooking == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCar;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.ivShopHeader;
      ImageView ivShopHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivShopHeader == null) {
        break missingId;
      }

      id = R.id.llBottom;
      // A view with this id that is not a ConstraintLayout fails here with a ClassCastException
      // rather than reaching the missing-id path.
      ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llChooseEvaluate;
      LinearLayout llChooseEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (llChooseEvaluate == null) {
        break missingId;
      }

      id = R.id.llChooseGoods;
      LinearLayout llChooseGoods = ViewBindings.findChildViewById(rootView, id);
      if (llChooseGoods == null) {
        break missingId;
      }

      id = R.id.llEvaluate;
      LinearLayout llEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (llEvaluate == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.llTip;
      LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.llType;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // Same lookup pattern with the refresh library's type; only a null result is treated as
      // missing.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvEvaluate;
      RecyclerView rvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (rvEvaluate == null) {
        break missingId;
      }

      id = R.id.rvGoods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tvAgent;
      TextView tvAgent = ViewBindings.findChildViewById(rootView, id);
      if (tvAgent == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvEvaluate;
      TextView tvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluate == null) {
        break missingId;
      }

      id = R.id.tvEvaluateAll;
      TextView tvEvaluateAll = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateAll == null) {
        break missingId;
      }

      id = R.id.tvEvaluateBad;
      TextView tvEvaluateBad = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateBad == null) {
        break missingId;
      }

      id = R.id.tvEvaluateGoods;
      TextView tvEvaluateGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateGoods == null) {
        break missingId;
      }

      id = R.id.tvEvaluateImg;
      TextView tvEvaluateImg = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateImg == null) {
        break missingId;
      }

      id = R.id.tvEvaluateSum;
      TextView tvEvaluateSum = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluateSum == null) {
        break missingId;
      }

      id = R.id.tvGoods;
      TextView tvGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvGoods == null) {
        break missingId;
      }

      id = R.id.tvGoodsSum;
      TextView tvGoodsSum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSum == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvOldMoney;
      TextView tvOldMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOldMoney == null) {
        break missingId;
      }

      id = R.id.tvOpenTime;
      TextView tvOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTime == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvShopCode;
      TextView tvShopCode = ViewBindings.findChildViewById(rootView, id);
      if (tvShopCode == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvSocre;
      TextView tvSocre = ViewBindings.findChildViewById(rootView, id);
      if (tvSocre == null) {
        break missingId;
      }

      id = R.id.tvTotalNum;
      TextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.vEvaluate;
      View vEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (vEvaluate == null) {
        break missingId;
      }

      id = R.id.vGoods;
      View vGoods = ViewBindings.findChildViewById(rootView, id);
      if (vGoods == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      // The include is first found as a plain View, because its nested binding can only be built
      // from a view that already exists.
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }
      // Builds the nested binding only after the null check above, so IncludeViewEmptyBinding.bind
      // never sees a null root.
      IncludeViewEmptyBinding binding_viewEmpty = IncludeViewEmptyBinding.bind(viewEmpty);

      // Reached only when every lookup above returned a view. The cast fails with a
      // ClassCastException if rootView is not a LinearLayout.
      return new FragmentShopHomeInfoBinding((LinearLayout) rootView, btnBooking, ivBack, ivCar,
          ivShopHeader, llBottom, llChooseEvaluate, llChooseGoods, llEvaluate, llTime, llTip,
          llType, refreshLayout, rvEvaluate, rvGoods, tvAgent, tvCopy, tvEvaluate, tvEvaluateAll,
          tvEvaluateBad, tvEvaluateGoods, tvEvaluateImg, tvEvaluateSum, tvGoods, tvGoodsSum, tvMoney,
          tvOldMoney, tvOpenTime, tvPoints, tvShopCode, tvShopName, tvSocre, tvTotalNum, vEvaluate,
          vGoods, vLine, binding_viewEmpty);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null;
    // getResourceName turns it into the package:type/entry form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a thrown exception, never as a null binding, so callers do not
    // need to null-check the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
