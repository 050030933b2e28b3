/*
 * Ties the fragment_home layout to typed fields so callers reach its 27 child views without their
 * own lookups. A caller either inflates the layout through one of the inflate overloads, both of
 * which end in bind, or passes an already inflated view tree straight to bind. bind finds every
 * child in a fixed order and throws a NullPointerException naming the first absent id. Only when
 * every child is found does it build the holder, whose getRoot returns the top FrameLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.bramenex.app.R;

/**
 * Instances can only come from bind, because the constructor is private and every inflate path
 * ends in bind.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The top-level view of the layout, kept private and exposed through getRoot with its concrete
   * FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public view field is final and set once by the constructor, and bind calls that
   * constructor only after each lookup has returned a view, so none of them is null on a live
   * instance.
   */
  @NonNull
  public final TextView btnCommunity;

  @NonNull
  public final FrameLayout btnDoorOpen;

  @NonNull
  public final TextView btnHome;

  @NonNull
  public final TextView btnHousekeeper;

  @NonNull
  public final TextView btnMine;

  @NonNull
  public final ConstraintLayout clOpen;

  @NonNull
  public final ConstraintLayout clShop;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivOpen1;

  @NonNull
  public final ImageView ivOpen2;

  @NonNull
  public final ImageView ivOpen3;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final RecyclerView rvShop;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvFloor;

  @NonNull
  public final TextView tvGetHome;

  @NonNull
  public final TextView tvMyShop;

  @NonNull
  public final TextView tvOpenShop;

  @NonNull
  public final TextView tvShopInShop;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the views in the same positional order as the fields. The parameter list must stay in
   * step with the argument list in bind, because several neighbours share a type and swapping two
   * of them would still compile.
   */
  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCommunity,
      @NonNull FrameLayout btnDoorOpen, @NonNull TextView btnHome, @NonNull TextView btnHousekeeper,
      @NonNull TextView btnMine, @NonNull ConstraintLayout clOpen,
      @NonNull ConstraintLayout clShop, @NonNull FrameLayout flBottom, @NonNull ImageView ivAdd,
      @NonNull ImageView ivBack, @NonNull ImageView ivBg, @NonNull ImageView ivCircle,
      @NonNull ImageView ivMessage, @NonNull ImageView ivOpen1, @NonNull ImageView ivOpen2,
      @NonNull ImageView ivOpen3, @NonNull LinearLayout llButton, @NonNull RecyclerView rvShop,
      @NonNull TextView tvAddress, @NonNull TextView tvChoose, @NonNull TextView tvFloor,
      @NonNull TextView tvGetHome, @NonNull TextView tvMyShop, @NonNull TextView tvOpenShop,
      @NonNull TextView tvShopInShop, @NonNull TextView tvTip, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnCommunity = btnCommunity;
    this.btnDoorOpen = btnDoorOpen;
    this.btnHome = btnHome;
    this.btnHousekeeper = btnHousekeeper;
    this.btnMine = btnMine;
    this.clOpen = clOpen;
    this.clShop = clShop;
    this.flBottom = flBottom;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivCircle = ivCircle;
    this.ivMessage = ivMessage;
    this.ivOpen1 = ivOpen1;
    this.ivOpen2 = ivOpen2;
    this.ivOpen3 = ivOpen3;
    this.llButton = llButton;
    this.rvShop = rvShop;
    this.tvAddress = tvAddress;
    this.tvChoose = tvChoose;
    this.tvFloor = tvFloor;
    this.tvGetHome = tvGetHome;
    this.tvMyShop = tvMyShop;
    this.tvOpenShop = tvOpenShop;
    this.tvShopInShop = tvShopInShop;
    this.tvTip = tvTip;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because this method calls parent.addView
   * itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root. LayoutInflater returns the
    // parent instead when it attaches, and bind cannot use that. A non-null parent is still passed
    // so LayoutInflater can build the root's layout params from it.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with a NullPointerException instead of returning null when a required child is absent.
   * The lookups run in declaration order, so if btnCommunity exists but both btnDoorOpen and tvTip
   * are missing, the message names btnDoorOpen.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.btnCommunity;
      TextView btnCommunity = ViewBindings.findChildViewById(rootView, id);
      if (btnCommunity == null) {
        break missingId;
      }

      id = R.id.btnDoorOpen;
      FrameLayout btnDoorOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnDoorOpen == null) {
        break missingId;
      }

      id = R.id.btnHome;
      TextView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btnHousekeeper;
      TextView btnHousekeeper = ViewBindings.findChildViewById(rootView, id);
      if (btnHousekeeper == null) {
        break missingId;
      }

      id = R.id.btnMine;
      TextView btnMine = ViewBindings.findChildViewById(rootView, id);
      if (btnMine == null) {
        break missingId;
      }

      id = R.id.clOpen;
      ConstraintLayout clOpen = ViewBindings.findChildViewById(rootView, id);
      if (clOpen == null) {
        break missingId;
      }

      id = R.id.clShop;
      ConstraintLayout clShop = ViewBindings.findChildViewById(rootView, id);
      if (clShop == null) {
        break missingId;
      }

      id = R.id.flBottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivCircle;
      ImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ivOpen1;
      ImageView ivOpen1 = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen1 == null) {
        break missingId;
      }

      id = R.id.ivOpen2;
      ImageView ivOpen2 = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen2 == null) {
        break missingId;
      }

      id = R.id.ivOpen3;
      ImageView ivOpen3 = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen3 == null) {
        break missingId;
      }

      id = R.id.llButton;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.rvShop;
      RecyclerView rvShop = ViewBindings.findChildViewById(rootView, id);
      if (rvShop == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvChoose;
      TextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tvFloor;
      TextView tvFloor = ViewBindings.findChildViewById(rootView, id);
      if (tvFloor == null) {
        break missingId;
      }

      id = R.id.tvGetHome;
      TextView tvGetHome = ViewBindings.findChildViewById(rootView, id);
      if (tvGetHome == null) {
        break missingId;
      }

      id = R.id.tvMyShop;
      TextView tvMyShop = ViewBindings.findChildViewById(rootView, id);
      if (tvMyShop == null) {
        break missingId;
      }

      id = R.id.tvOpenShop;
      TextView tvOpenShop = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenShop == null) {
        break missingId;
      }

      id = R.id.tvShopInShop;
      TextView tvShopInShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShopInShop == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast is reached only after all 27 lookups succeed. A root that is not a FrameLayout
      // fails here with ClassCastException rather than with the missing-view message.
      return new FragmentHomeBinding((FrameLayout) rootView, btnCommunity, btnDoorOpen, btnHome,
          btnHousekeeper, btnMine, clOpen, clShop, flBottom, ivAdd, ivBack, ivBg, ivCircle,
          ivMessage, ivOpen1, ivOpen2, ivOpen3, llButton, rvShop, tvAddress, tvChoose, tvFloor,
          tvGetHome, tvMyShop, tvOpenShop, tvShopInShop, tvTip, viewPager);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, for example
    // ending in id/btnDoorOpen, so the message names the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
