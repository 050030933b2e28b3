/*
 * Binds R.layout.fragment_property_bill, a LinearLayout root holding twelve required child views
 * plus the viewEmpty include, which is wrapped as an IncludeViewEmptyBinding. Each inflate
 * overload inflates the layout detached, adds it to the parent only when asked, and delegates to
 * bind. bind resolves the ids in a fixed sequence, so any layout variant must contain all thirteen
 * or binding fails. The first absent id is reported in a NullPointerException, and no partial
 * binding is ever returned.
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

public final class FragmentPropertyBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAddress;

  @NonNull
  public final TextView btnBack;

  /**
   * Declared as TextView despite its name; findChildViewById casts its result to this type, so the
   * view with id ivList must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView ivList;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout llProperty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvChooseAll;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvSumMoney;

  @NonNull
  public final TextView tvTip;

  /**
   * Stores the nested binding built from the include's root view rather than the View itself.
   */
  @NonNull
  public final IncludeViewEmptyBinding viewEmpty;

  private FragmentPropertyBillBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAddress, @NonNull TextView btnBack, @NonNull TextView ivList,
      @NonNull RecyclerView list, @NonNull LinearLayout llPay, @NonNull LinearLayout llProperty,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvAddress,
      @NonNull TextView tvChooseAll, @NonNull TextView tvPay, @NonNull TextView tvSumMoney,
      @NonNull TextView tvTip, @NonNull IncludeViewEmptyBinding viewEmpty) {
    this.rootView = rootView;
    this.btnAddress = btnAddress;
    this.btnBack = btnBack;
    this.ivList = ivList;
    this.list = list;
    this.llPay = llPay;
    this.llProperty = llProperty;
    this.refreshLayout = refreshLayout;
    this.tvAddress = tvAddress;
    this.tvChooseAll = tvChooseAll;
    this.tvPay = tvPay;
    this.tvSumMoney = tvSumMoney;
    this.tvTip = tvTip;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root given to bind, cast there to LinearLayout.
    return rootView;
  }

  @NonNull
  public static FragmentPropertyBillBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are taken from a container and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPropertyBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is told not to attach, because attaching would make it return parent instead
    // of the layout root that bind must search.
    View root = inflater.inflate(R.layout.fragment_property_bill, parent, false);
    if (attachToParent) {
      // parent must not be null here when attachToParent is true, or a NullPointerException is
      // thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPropertyBillBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each search, so it always names the step that broke out. For
    // example, with llPay missing, btnAddress, btnBack, ivList and list are found, id is left as
    // R.id.llPay, and the eight later ids are not searched.
    missingId: {
      id = R.id.btnAddress;
      LinearLayout btnAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddress == null) {
        break missingId;
      }

      id = R.id.btnBack;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ivList;
      // A view with this id that is not a TextView makes this assignment throw ClassCastException,
      // not NullPointerException.
      TextView ivList = ViewBindings.findChildViewById(rootView, id);
      if (ivList == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.llPay;
      LinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.llProperty;
      LinearLayout llProperty = ViewBindings.findChildViewById(rootView, id);
      if (llProperty == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvChooseAll;
      TextView tvChooseAll = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseAll == null) {
        break missingId;
      }

      id = R.id.tvPay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvSumMoney;
      TextView tvSumMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSumMoney == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }
      // Runs only after the include's root view is found, so IncludeViewEmptyBinding.bind never
      // receives null from this method.
      IncludeViewEmptyBinding binding_viewEmpty = IncludeViewEmptyBinding.bind(viewEmpty);

      // All thirteen lookups succeeded to reach here; the root cast requires the layout's top view
      // to be a LinearLayout.
      return new FragmentPropertyBillBinding((LinearLayout) rootView, btnAddress, btnBack, ivList,
          list, llPay, llProperty, refreshLayout, tvAddress, tvChooseAll, tvPay, tvSumMoney, tvTip,
          binding_viewEmpty);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
