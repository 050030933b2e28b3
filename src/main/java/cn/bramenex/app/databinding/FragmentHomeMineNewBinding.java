/*
 * Binds the views of the fragment_home_mine_new layout to typed final fields, so callers reach
 * them without repeated id lookups. Either inflate overload builds the view tree from that layout
 * and hands it to bind. bind looks up every required child id in a fixed order and builds an
 * instance only when all of them are found; otherwise it throws and returns nothing. The private
 * constructor sets each field once, so one instance always holds views from a single tree. getRoot
 * hands back that tree's ConstraintLayout for the caller to attach or return.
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
 * Instances come only from bind, because the constructor is private, so holding one means every
 * required view was present.
 */
public final class FragmentHomeMineNewBinding implements ViewBinding {
  /**
   * The top of the tree every other field was found in; bind casts the passed root to
   * ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnMyCoupon;

  @NonNull
  public final TextView btnMyOrder;

  @NonNull
  public final TextView btnMyPoints;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llByInterest;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llFriend;

  @NonNull
  public final LinearLayout llInterest;

  @NonNull
  public final LinearLayout llType;

  /**
   * This field comes from a third-party refresh library but is found by the same id lookup as the
   * plain views, so the layout element with this id must be a SmartRefreshLayout or the cast fails
   * inside bind.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tvByInterestNum;

  @NonNull
  public final TextView tvCollectNum;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvFriendNum;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvInterestNum;

  @NonNull
  public final TextView tvNick;

  /**
   * Typed as plain View, so any kind of view carrying this id satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  private FragmentHomeMineNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnMyCoupon, @NonNull TextView btnMyOrder, @NonNull TextView btnMyPoints,
      @NonNull ImageView ivBg, @NonNull ImageView ivHeader, @NonNull ImageView ivSetting,
      @NonNull LinearLayout llButton, @NonNull LinearLayout llByInterest,
      @NonNull LinearLayout llCollect, @NonNull LinearLayout llFriend,
      @NonNull LinearLayout llInterest, @NonNull LinearLayout llType,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvType, @NonNull TextView tvByInterestNum,
      @NonNull TextView tvCollectNum, @NonNull TextView tvFeedback, @NonNull TextView tvFriendNum,
      @NonNull TextView tvHelp, @NonNull TextView tvInterestNum, @NonNull TextView tvNick,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.btnMyCoupon = btnMyCoupon;
    this.btnMyOrder = btnMyOrder;
    this.btnMyPoints = btnMyPoints;
    this.ivBg = ivBg;
    this.ivHeader = ivHeader;
    this.ivSetting = ivSetting;
    this.llButton = llButton;
    this.llByInterest = llByInterest;
    this.llCollect = llCollect;
    this.llFriend = llFriend;
    this.llInterest = llInterest;
    this.llType = llType;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.rvType = rvType;
    this.tvByInterestNum = tvByInterestNum;
    this.tvCollectNum = tvCollectNum;
    this.tvFeedback = tvFeedback;
    this.tvFriendNum = tvFriendNum;
    this.tvHelp = tvHelp;
    this.tvInterestNum = tvInterestNum;
    this.tvNick = tvNick;
    this.vLine = vLine;
  }

  /**
   * Returns the stored root itself on every call, with no new lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and stays detached until
   * the caller adds it somewhere.
   */
  @NonNull
  public static FragmentHomeMineNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false and adds the root by hand afterwards; passing parent still
   * lets the inflater make layout params for the root from it. A true attachToParent needs a
   * non-null parent.
   */
  @NonNull
  public static FragmentHomeMineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_mine_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, the exception from bind arrives here after the root may already have
    // been added to parent.
    return bind(root);
  }

  /**
   * Accepts any root whose tree holds this layout's ids, for example one inflated elsewhere, as
   * long as the root itself is a ConstraintLayout.
   */
  @NonNull
  public static FragmentHomeMineNewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id" for the error below.
    int id;
    // Each step sets id before its lookup and breaks out on null, so only the first missing view
    // in this order is reported: with btnMyOrder and tvNick both absent, the message names
    // btnMyOrder and the later lookups never run.
    missingId: {
      id = R.id.btnMyCoupon;
      TextView btnMyCoupon = ViewBindings.findChildViewById(rootView, id);
      if (btnMyCoupon == null) {
        break missingId;
      }

      id = R.id.btnMyOrder;
      TextView btnMyOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnMyOrder == null) {
        break missingId;
      }

      id = R.id.btnMyPoints;
      TextView btnMyPoints = ViewBindings.findChildViewById(rootView, id);
      if (btnMyPoints == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.llButton;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.llByInterest;
      LinearLayout llByInterest = ViewBindings.findChildViewById(rootView, id);
      if (llByInterest == null) {
        break missingId;
      }

      id = R.id.llCollect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.llFriend;
      LinearLayout llFriend = ViewBindings.findChildViewById(rootView, id);
      if (llFriend == null) {
        break missingId;
      }

      id = R.id.llInterest;
      LinearLayout llInterest = ViewBindings.findChildViewById(rootView, id);
      if (llInterest == null) {
        break missingId;
      }

      id = R.id.llType;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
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

      id = R.id.rvType;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.tvByInterestNum;
      TextView tvByInterestNum = ViewBindings.findChildViewById(rootView, id);
      if (tvByInterestNum == null) {
        break missingId;
      }

      id = R.id.tvCollectNum;
      TextView tvCollectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectNum == null) {
        break missingId;
      }

      id = R.id.tvFeedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tvFriendNum;
      TextView tvFriendNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendNum == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tvInterestNum;
      TextView tvInterestNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestNum == null) {
        break missingId;
      }

      id = R.id.tvNick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast here is the one check on the root's
      // own type.
      return new FragmentHomeMineNewBinding((ConstraintLayout) rootView, btnMyCoupon, btnMyOrder,
          btnMyPoints, ivBg, ivHeader, ivSetting, llButton, llByInterest, llCollect, llFriend,
          llInterest, llType, refreshLayout, rvList, rvType, tvByInterestNum, tvCollectNum,
          tvFeedback, tvFriendNum, tvHelp, tvInterestNum, tvNick, vLine);
    }
    // Turns the numeric id into its package:type/name resource name, so the message shows which
    // view is missing by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding ever leaves this method; callers get this exception with the resolved
    // name instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
