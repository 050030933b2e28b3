/*
 * Gives typed access to eleven child views of the fragment_my_shop layout and to its LinearLayout
 * root. Both inflate overloads end in bind, which resolves each child by ID in a fixed order. Only
 * once all are found does bind call the private constructor, which stores the references in final
 * fields. A missing ID stops bind with a NullPointerException naming that resource, so a partly
 * filled instance is never produced. bind can also wrap a view tree that was inflated by other
 * means, as long as it contains the same IDs.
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

public final class FragmentMyShopBinding implements ViewBinding {
  /**
   * Private root, returned unchanged by getRoot; it is the same object bind was given.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public final views, assigned once by the constructor and never null in a constructed instance
   * because bind refuses to construct when any lookup fails.
   */
  @NonNull
  public final TextView btnBack;

  /**
   * Must be an ImageView in the layout; a view of another class under this ID makes the assignment
   * in bind throw ClassCastException.
   */
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTodayIncome;

  @NonNull
  public final RecyclerView rvShop;

  @NonNull
  public final TextView tvShopAfter;

  @NonNull
  public final TextView tvShopEvaluate;

  @NonNull
  public final TextView tvShopOrder;

  @NonNull
  public final TextView tvTodayIncome;

  @NonNull
  public final TextView tvTodayOrders;

  @NonNull
  public final TextView tvTodayVisitor;

  /**
   * Private so that bind is the only way to create an instance; it trusts its arguments and
   * performs no checks.
   */
  private FragmentMyShopBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBack,
      @NonNull ImageView ivAdd, @NonNull LinearLayout llBottom, @NonNull LinearLayout llTodayIncome,
      @NonNull RecyclerView rvShop, @NonNull TextView tvShopAfter, @NonNull TextView tvShopEvaluate,
      @NonNull TextView tvShopOrder, @NonNull TextView tvTodayIncome,
      @NonNull TextView tvTodayOrders, @NonNull TextView tvTodayVisitor) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivAdd = ivAdd;
    this.llBottom = llBottom;
    this.llTodayIncome = llTodayIncome;
    this.rvShop = rvShop;
    this.tvShopAfter = tvShopAfter;
    this.tvShopEvaluate = tvShopEvaluate;
    this.tvShopOrder = tvShopOrder;
    this.tvTodayIncome = tvTodayIncome;
    this.tvTodayOrders = tvTodayOrders;
    this.tvTodayVisitor = tvTodayVisitor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root gets no
    // LayoutParams from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself; the parent, when
    // given, is used to build LayoutParams for that root.
    View root = inflater.inflate(R.layout.fragment_my_shop, parent, false);
    // Manual attach: with attachToParent true, parent must not be null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyShopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block with id naming the view that was not found,
    // reaching the shared throw below.
    missingId: {
      id = R.id.btnBack;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // Checked second, so if ivAdd and tvTodayVisitor were both missing the exception would
      // report ivAdd.
      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llTodayIncome;
      LinearLayout llTodayIncome = ViewBindings.findChildViewById(rootView, id);
      if (llTodayIncome == null) {
        break missingId;
      }

      id = R.id.rvShop;
      RecyclerView rvShop = ViewBindings.findChildViewById(rootView, id);
      if (rvShop == null) {
        break missingId;
      }

      id = R.id.tvShopAfter;
      TextView tvShopAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvShopAfter == null) {
        break missingId;
      }

      id = R.id.tvShopEvaluate;
      TextView tvShopEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (tvShopEvaluate == null) {
        break missingId;
      }

      id = R.id.tvShopOrder;
      TextView tvShopOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvShopOrder == null) {
        break missingId;
      }

      id = R.id.tvTodayIncome;
      TextView tvTodayIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayIncome == null) {
        break missingId;
      }

      id = R.id.tvTodayOrders;
      TextView tvTodayOrders = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayOrders == null) {
        break missingId;
      }

      id = R.id.tvTodayVisitor;
      TextView tvTodayVisitor = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayVisitor == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout; another root type throws
      // ClassCastException at this point.
      return new FragmentMyShopBinding((LinearLayout) rootView, btnBack, ivAdd, llBottom,
          llTodayIncome, rvShop, tvShopAfter, tvShopEvaluate, tvShopOrder, tvTodayIncome,
          tvTodayOrders, tvTodayVisitor);
    }
    // Resolves the failing numeric ID to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
