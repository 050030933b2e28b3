/*
 * Keeps typed references to the eleven child views of fragment_neighbor_homepage. Unlike the other
 * bindings here, its root is a ConstraintLayout, so getRoot returns that type and bind casts the
 * incoming view to it. inflate builds the tree and passes the root to bind. bind looks up each id
 * in order and returns a binding only when all eleven are present; otherwise it throws with the
 * first missing id's resource name.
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

/**
 * Implements ViewBinding so generic code can take the root from getRoot without naming this class.
 */
public final class FragmentNeighborHomepageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivHeader;

  /**
   * A LinearLayout child inside the ConstraintLayout root, found by id like the rest; it is not
   * the root.
   */
  @NonNull
  public final LinearLayout llType;

  /**
   * rvList and rvType are separate RecyclerViews with separate ids, and neither receives an
   * adapter in this class.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tvAttentionByNumber;

  @NonNull
  public final TextView tvAttentionNumber;

  @NonNull
  public final TextView tvGoodNeighbor;

  @NonNull
  public final TextView tvInterest;

  @NonNull
  public final TextView tvNick;

  /**
   * Private; only bind constructs it, after confirming that none of the eleven views is null.
   */
  private FragmentNeighborHomepageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView ivBg, @NonNull ImageView ivHeader,
      @NonNull LinearLayout llType, @NonNull RecyclerView rvList, @NonNull RecyclerView rvType,
      @NonNull TextView tvAttentionByNumber, @NonNull TextView tvAttentionNumber,
      @NonNull TextView tvGoodNeighbor, @NonNull TextView tvInterest, @NonNull TextView tvNick) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivBg = ivBg;
    this.ivHeader = ivHeader;
    this.llType = llType;
    this.rvList = rvList;
    this.rvType = rvType;
    this.tvAttentionByNumber = tvAttentionByNumber;
    this.tvAttentionNumber = tvAttentionNumber;
    this.tvGoodNeighbor = tvGoodNeighbor;
    this.tvInterest = tvInterest;
    this.tvNick = tvNick;
  }

  /**
   * Returns ConstraintLayout rather than View, so layout code can use it without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNeighborHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNeighborHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the ConstraintLayout root rather than parent,
    // which is the view bind casts.
    View root = inflater.inflate(R.layout.fragment_neighbor_homepage, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNeighborHomepageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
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

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.llType;
      // Typed as LinearLayout, so a view with this id that is some other ViewGroup fails the cast
      // with ClassCastException instead of being reported as missing.
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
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

      id = R.id.tvAttentionByNumber;
      TextView tvAttentionByNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAttentionByNumber == null) {
        break missingId;
      }

      id = R.id.tvAttentionNumber;
      TextView tvAttentionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAttentionNumber == null) {
        break missingId;
      }

      id = R.id.tvGoodNeighbor;
      TextView tvGoodNeighbor = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodNeighbor == null) {
        break missingId;
      }

      id = R.id.tvInterest;
      TextView tvInterest = ViewBindings.findChildViewById(rootView, id);
      if (tvInterest == null) {
        break missingId;
      }

      id = R.id.tvNick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; a root of another type throws
      // ClassCastException here even when all eleven children were found.
      return new FragmentNeighborHomepageBinding((ConstraintLayout) rootView, btnBack, ivBg,
          ivHeader, llType, rvList, rvType, tvAttentionByNumber, tvAttentionNumber, tvGoodNeighbor,
          tvInterest, tvNick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates through inflate to the caller without any throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
