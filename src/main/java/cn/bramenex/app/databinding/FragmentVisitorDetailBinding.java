/*
 * Wraps the fragment_visitor_detail layout, rooted at a LinearLayout, in typed references to its
 * thirteen named child views. inflate builds the tree and passes it to bind, or callers bind an
 * existing tree directly. bind looks up each id below the root in a fixed order and builds the
 * object only when every lookup succeeds, so all public fields are non-null afterwards. A lookup
 * that returns null stops the process and throws, naming the first id that was not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bramenex.app.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentVisitorDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnSendSms;

  @NonNull
  public final TextView btnWechat;

  /**
   * A separate id from btnWechat; bind fails unless both are present.
   */
  @NonNull
  public final TextView btnWechat1;

  @NonNull
  public final TextView btnWithdraw;

  @NonNull
  public final ImageView imgQR;

  /**
   * Both llHasTime and llOutOfTime must exist in the layout; bind throws if either id is absent.
   */
  @NonNull
  public final LinearLayout llHasTime;

  @NonNull
  public final LinearLayout llOutOfTime;

  /**
   * Must be a SmartRefreshLayout from the com.scwang library; a different class at this id makes
   * the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCountdownTime;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvPass;

  /**
   * Private; bind is the only caller, and it passes thirteen views that have each passed a null
   * check.
   */
  private FragmentVisitorDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnSendSms, @NonNull TextView btnWechat, @NonNull TextView btnWechat1,
      @NonNull TextView btnWithdraw, @NonNull ImageView imgQR, @NonNull LinearLayout llHasTime,
      @NonNull LinearLayout llOutOfTime, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvAddress, @NonNull TextView tvCountdownTime, @NonNull TextView tvMsg,
      @NonNull TextView tvPass) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSendSms = btnSendSms;
    this.btnWechat = btnWechat;
    this.btnWechat1 = btnWechat1;
    this.btnWithdraw = btnWithdraw;
    this.imgQR = imgQR;
    this.llHasTime = llHasTime;
    this.llOutOfTime = llOutOfTime;
    this.refreshLayout = refreshLayout;
    this.tvAddress = tvAddress;
    this.tvCountdownTime = tvCountdownTime;
    this.tvMsg = tvMsg;
    this.tvPass = tvPass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVisitorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisitorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so inflate returns the new root rather than the parent; bind must
    // receive that root.
    View root = inflater.inflate(R.layout.fragment_visitor_detail, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVisitorDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // The labeled break leaves id holding the id that failed. For example, if imgQR and tvMsg are
    // both missing, imgQR is reported, because it comes earlier in the sequence.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSendSms;
      TextView btnSendSms = ViewBindings.findChildViewById(rootView, id);
      if (btnSendSms == null) {
        break missingId;
      }

      id = R.id.btnWechat;
      TextView btnWechat = ViewBindings.findChildViewById(rootView, id);
      if (btnWechat == null) {
        break missingId;
      }

      id = R.id.btnWechat1;
      TextView btnWechat1 = ViewBindings.findChildViewById(rootView, id);
      if (btnWechat1 == null) {
        break missingId;
      }

      id = R.id.btnWithdraw;
      TextView btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.imgQR;
      ImageView imgQR = ViewBindings.findChildViewById(rootView, id);
      if (imgQR == null) {
        break missingId;
      }

      id = R.id.llHasTime;
      LinearLayout llHasTime = ViewBindings.findChildViewById(rootView, id);
      if (llHasTime == null) {
        break missingId;
      }

      id = R.id.llOutOfTime;
      LinearLayout llOutOfTime = ViewBindings.findChildViewById(rootView, id);
      if (llOutOfTime == null) {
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

      id = R.id.tvCountdownTime;
      TextView tvCountdownTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownTime == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvPass;
      TextView tvPass = ViewBindings.findChildViewById(rootView, id);
      if (tvPass == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new FragmentVisitorDetailBinding((LinearLayout) rootView, btnBack, btnSendSms,
          btnWechat, btnWechat1, btnWithdraw, imgQR, llHasTime, llOutOfTime, refreshLayout, tvAddress,
          tvCountdownTime, tvMsg, tvPass);
    }
    // getResourceName gives a package:type/entry name, such as one ending in :id/tvPass, for a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
