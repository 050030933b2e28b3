/*
 * Binds the views of the fragment_points layout, including a NineLuckPanView and a
 * SmartRefreshLayout, to typed final fields under a ConstraintLayout root. inflate inflates the
 * layout without letting the inflater attach it, optionally adds it to the parent, and passes the
 * root to bind. bind looks up fourteen child ids in a fixed order and builds the binding only when
 * every lookup returns a view; the first failure stops the search and becomes the exception
 * message. The root is exposed only through getRoot.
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
import cn.bramenex.app.view.NineLuckPanView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentPointsBinding implements ViewBinding {
  /**
   * Private root, typed by the cast in bind. If the layout's root is not a ConstraintLayout, bind
   * throws ClassCastException after all lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final LinearLayout llPointsTip;

  /**
   * Typed as the app's own view class. The lookup result is cast to this type on assignment, so a
   * view of another class at R.id.luckView fails with ClassCastException rather than a null
   * result.
   */
  @NonNull
  public final NineLuckPanView luckView;

  /**
   * Typed with the SmartRefreshLayout class from the com.scwang.smart.refresh library. As with the
   * other fields, the type is checked when the lookup result is assigned.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvNumTip;

  @NonNull
  public final TextView tvPints;

  @NonNull
  public final TextView tvPointsNum;

  @NonNull
  public final TextView tvPointsRule;

  @NonNull
  public final TextView tvPointsUser;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUserTip;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private FragmentPointsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView ivBg, @NonNull ImageView ivStart, @NonNull LinearLayout llPointsTip,
      @NonNull NineLuckPanView luckView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvList, @NonNull TextView tvNumTip, @NonNull TextView tvPints,
      @NonNull TextView tvPointsNum, @NonNull TextView tvPointsRule, @NonNull TextView tvPointsUser,
      @NonNull TextView tvTip, @NonNull TextView tvUserTip) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivBg = ivBg;
    this.ivStart = ivStart;
    this.llPointsTip = llPointsTip;
    this.luckView = luckView;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tvNumTip = tvNumTip;
    this.tvPints = tvPints;
    this.tvPointsNum = tvPointsNum;
    this.tvPointsRule = tvPointsRule;
    this.tvPointsUser = tvPointsUser;
    this.tvTip = tvTip;
    this.tvUserTip = tvUserTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, like calling the three-argument form with null and
    // false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. The parent, when non-null, only supplies
    // layout parameters, and the manual addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_points, parent, false);
    // Passing true with a null parent fails at addView, so a parent is required whenever attaching
    // is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup and is left unchanged by a failed one. Breaking out therefore
    // carries the failing id to the code after the block. The search stops at the first failure,
    // so with tvPints and tvUserTip both absent, only tvPints is reported.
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

      id = R.id.ivStart;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.llPointsTip;
      LinearLayout llPointsTip = ViewBindings.findChildViewById(rootView, id);
      if (llPointsTip == null) {
        break missingId;
      }

      id = R.id.luckView;
      NineLuckPanView luckView = ViewBindings.findChildViewById(rootView, id);
      if (luckView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvNumTip;
      TextView tvNumTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNumTip == null) {
        break missingId;
      }

      id = R.id.tvPints;
      TextView tvPints = ViewBindings.findChildViewById(rootView, id);
      if (tvPints == null) {
        break missingId;
      }

      id = R.id.tvPointsNum;
      TextView tvPointsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsNum == null) {
        break missingId;
      }

      id = R.id.tvPointsRule;
      TextView tvPointsRule = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsRule == null) {
        break missingId;
      }

      id = R.id.tvPointsUser;
      TextView tvPointsUser = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsUser == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvUserTip;
      TextView tvUserTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTip == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null views of the expected types.
      return new FragmentPointsBinding((ConstraintLayout) rootView, btnBack, ivBg, ivStart,
          llPointsTip, luckView, refreshLayout, rvList, tvNumTip, tvPints, tvPointsNum,
          tvPointsRule, tvPointsUser, tvTip, tvUserTip);
    }
    // Turns the failing id into its resource name so the thrown NullPointerException names the
    // view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
