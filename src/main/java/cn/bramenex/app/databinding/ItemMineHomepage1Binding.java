/*
 * Binds the item_mine_homepage1 layout, whose root is a ConstraintLayout, to eight public view
 * fields. inflate builds the tree and passes its root to bind. bind finds six children by id,
 * stores the root itself as clRoot, and constructs the binding only when every lookup has
 * succeeded, so an instance never holds a null view. A missing id aborts binding with an exception
 * that names that id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bramenex.app.R;

public final class ItemMineHomepage1Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same object in clRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout clList;

  /**
   * Set from the root in bind rather than found by id, so it is always identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flImg;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  /**
   * Called only from bind, after each lookup has returned a non-null view.
   */
  private ItemMineHomepage1Binding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout clList,
      @NonNull ConstraintLayout clRoot, @NonNull FrameLayout flImg, @NonNull ImageView ivImg,
      @NonNull ImageView ivMore, @NonNull ImageView ivPlay, @NonNull TextView tvContent,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.clList = clList;
    this.clRoot = clRoot;
    this.flImg = flImg;
    this.ivImg = ivImg;
    this.ivMore = ivMore;
    this.ivPlay = ivPlay;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineHomepage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineHomepage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated ConstraintLayout instead of parent; a given
    // parent only supplies layout params before the optional addView below.
    View root = inflater.inflate(R.layout.item_mine_homepage1, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on a root inflated elsewhere, as long as it is a ConstraintLayout containing all six
   * child ids.
   */
  @NonNull
  public static ItemMineHomepage1Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Breaking out leaves id set to the lookup that failed; only complete success returns from
    // inside this block.
    missingId: {
      // If clList is missing, the exception names it even when later ids are missing too, because
      // lookups stop at the first failure.
      id = R.id.clList;
      LinearLayout clList = ViewBindings.findChildViewById(rootView, id);
      if (clList == null) {
        break missingId;
      }

      // findChildViewById does not match the root itself, so the root is cast; a root that is not
      // a ConstraintLayout throws ClassCastException here, before the later lookups run.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.flImg;
      FrameLayout flImg = ViewBindings.findChildViewById(rootView, id);
      if (flImg == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      return new ItemMineHomepage1Binding((ConstraintLayout) rootView, clList, clRoot, flImg, ivImg,
          ivMore, ivPlay, tvContent, tvDate);
    }
    // Converts the failing id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
