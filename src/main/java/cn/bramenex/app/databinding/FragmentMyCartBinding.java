/*
 * Gives typed access to the sixteen views of the fragment_my_cart layout, including a
 * SmartRefreshLayout, two RecyclerViews, a RadioButton, several LinearLayout sections and money
 * text views. Both inflate overloads create the layout and hand the root to bind. bind walks the
 * children by id in a fixed order, storing each id before its lookup, and only when all sixteen
 * are found does it call the private constructor, which assigns every public field once; a single
 * missing view aborts the whole binding with an exception naming it.
 */
package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bramenex.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMyCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnBooking;

  @NonNull
  public final TextView btnManger;

  /**
   * The assignment in bind casts the found view to RadioButton, so a view with this id of another
   * type throws ClassCastException there.
   */
  @NonNull
  public final RadioButton btnRadio;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCar;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvChooseAll;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOldMoney;

  /**
   * Parameter order matches the order of the lookups in bind and of the arguments passed there, so
   * adding or removing a view means changing both places together.
   */
  private FragmentMyCartBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBack,
      @NonNull TextView btnBooking, @NonNull TextView btnManger, @NonNull RadioButton btnRadio,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llCar, @NonNull LinearLayout llGoods,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llTip,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvGoods,
      @NonNull RecyclerView rvList, @NonNull TextView tvChooseAll, @NonNull TextView tvDel,
      @NonNull TextView tvMoney, @NonNull TextView tvOldMoney) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnBooking = btnBooking;
    this.btnManger = btnManger;
    this.btnRadio = btnRadio;
    this.llBottom = llBottom;
    this.llCar = llCar;
    this.llGoods = llGoods;
    this.llPrice = llPrice;
    this.llTip = llTip;
    this.refreshLayout = refreshLayout;
    this.rvGoods = rvGoods;
    this.rvList = rvList;
    this.tvChooseAll = tvChooseAll;
    this.tvDel = tvDel;
    this.tvMoney = tvMoney;
    this.tvOldMoney = tvOldMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCartBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself, which bind needs;
    // attaching is done afterwards by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With sixteen lookups the order decides the error: if both llCar and tvDel were missing, id
    // would hold R.id.llCar, because the break happens at the first null and later views are never
    // searched.
    missingId: {
      id = R.id.btnBack;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnBooking;
      TextView btnBooking = ViewBindings.findChildViewById(rootView, id);
      if (btnBooking == null) {
        break missingId;
      }

      id = R.id.btnManger;
      TextView btnManger = ViewBindings.findChildViewById(rootView, id);
      if (btnManger == null) {
        break missingId;
      }

      id = R.id.btnRadio;
      RadioButton btnRadio = ViewBindings.findChildViewById(rootView, id);
      if (btnRadio == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llCar;
      LinearLayout llCar = ViewBindings.findChildViewById(rootView, id);
      if (llCar == null) {
        break missingId;
      }

      id = R.id.llGoods;
      LinearLayout llGoods = ViewBindings.findChildViewById(rootView, id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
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

      id = R.id.rvGoods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvChooseAll;
      TextView tvChooseAll = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseAll == null) {
        break missingId;
      }

      id = R.id.tvDel;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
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

      // The root is cast to LinearLayout only here, after every lookup passed, so a root of
      // another type fails with a ClassCastException instead of the missing-view message.
      return new FragmentMyCartBinding((LinearLayout) rootView, btnBack, btnBooking, btnManger,
          btnRadio, llBottom, llCar, llGoods, llPrice, llTip, refreshLayout, rvGoods, rvList,
          tvChooseAll, tvDel, tvMoney, tvOldMoney);
    }
    // getResourceName returns the package:type/entry form, so a missing tvOldMoney, the last
    // lookup, gives a message ending in id/tvOldMoney only after the fifteen earlier views were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
