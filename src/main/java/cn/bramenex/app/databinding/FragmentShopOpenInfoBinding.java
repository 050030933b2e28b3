/*
 * Wraps the view tree of the fragment_shop_open_info layout in typed references, so callers reach
 * its fifteen named child views through fields instead of repeated id lookups. Callers either call
 * inflate, which builds the tree from R.layout.fragment_shop_open_info and passes it to bind, or
 * call bind directly on a tree that already exists. bind looks up each id below the root in a
 * fixed order and builds the object only when all fifteen lookups succeed, so every public field
 * is non-null afterwards. The root must be a FrameLayout, because bind casts it to one.
 */
package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bramenex.app.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentShopOpenInfoBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is kept private and handed out only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final TextView btnMessage;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivShopHeader;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Typed as SmartRefreshLayout from the com.scwang refresh library. If another class sits at
   * R.id.refreshLayout, the assignment in bind fails with a ClassCastException instead of the
   * missing-view exception.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvAgentSum;

  @NonNull
  public final TextView tvBusinessEntity;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvShopCode;

  @NonNull
  public final TextView tvShopName;

  /**
   * Declared as a plain View, so any view class at R.id.vLine is accepted.
   */
  @NonNull
  public final View vLine;

  private FragmentShopOpenInfoBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnCommit, @NonNull TextView btnMessage, @NonNull ImageView ivBg,
      @NonNull ImageView ivShopHeader, @NonNull LinearLayout llBottom,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvGoods,
      @NonNull TextView tvAgentSum, @NonNull TextView tvBusinessEntity, @NonNull TextView tvCopy,
      @NonNull TextView tvScore, @NonNull TextView tvShopCode, @NonNull TextView tvShopName,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCommit = btnCommit;
    this.btnMessage = btnMessage;
    this.ivBg = ivBg;
    this.ivShopHeader = ivShopHeader;
    this.llBottom = llBottom;
    this.refreshLayout = refreshLayout;
    this.rvGoods = rvGoods;
    this.tvAgentSum = tvAgentSum;
    this.tvBusinessEntity = tvBusinessEntity;
    this.tvCopy = tvCopy;
    this.tvScore = tvScore;
    this.tvShopCode = tvShopCode;
    this.tvShopName = tvShopName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopOpenInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams; callers
    // that need them should use the three-argument overload with a real parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopOpenInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutParams are generated for it. Attach is always false, so
    // inflate returns the new root rather than the parent, and bind runs on that root.
    View root = inflater.inflate(R.layout.fragment_shop_open_info, parent, false);
    // attachToParent true needs a non-null parent; with parent null, this addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopOpenInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id being
    // searched for. For example, if both tvCopy and tvScore are absent, tvCopy is checked first
    // and is the one reported.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCommit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.btnMessage;
      TextView btnMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivShopHeader;
      ImageView ivShopHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivShopHeader == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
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

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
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

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new FragmentShopOpenInfoBinding((FrameLayout) rootView, btnBack, btnCommit,
          btnMessage, ivBg, ivShopHeader, llBottom, refreshLayout, rvGoods, tvAgentSum,
          tvBusinessEntity, tvCopy, tvScore, tvShopCode, tvShopName, vLine);
    }
    // getResourceName gives the full package:type/entry name, such as one ending in :id/tvCopy, so
    // the message names the view rather than a raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so callers of bind and inflate are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
