/*
 * Binds a neighborhood homepage post row under a ConstraintLayout root. It holds a nested
 * ConstraintLayout, a FrameLayout, two ImageViews and five TextViews for content, date, time,
 * hearts and messages. inflate builds the tree and passes it to bind, which looks up all nine
 * children by id in a fixed order. The binding is returned only when all nine exist, and otherwise
 * the first missing id is reported in a NullPointerException.
 */
package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bramenex.app.R;

public final class ItemNeighborHomepageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child found by id, unlike the clRoot fields in the sibling bindings, which alias the root.
   * It is therefore a separate object from getRoot.
   */
  @NonNull
  public final ConstraintLayout clList;

  @NonNull
  public final FrameLayout flImg;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHeart;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTime;

  private ItemNeighborHomepageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clList, @NonNull FrameLayout flImg, @NonNull ImageView ivImg,
      @NonNull ImageView ivPlay, @NonNull TextView tvContent, @NonNull TextView tvDate,
      @NonNull TextView tvHeart, @NonNull TextView tvMessage, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clList = clList;
    this.flImg = flImg;
    this.ivImg = ivImg;
    this.ivPlay = ivPlay;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvHeart = tvHeart;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_* attributes are not applied.
   */
  @NonNull
  public static ItemNeighborHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNeighborHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call so it happens only on request below. A null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_neighbor_homepage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNeighborHomepageBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in field order. Each stores its id first, so a break leaves id naming the
    // first absent child, and the remaining ones are skipped.
    missingId: {
      id = R.id.clList;
      // The lookup's result is cast to the variable's declared type. A non-ConstraintLayout view
      // under this id throws ClassCastException instead of reaching the null check.
      ConstraintLayout clList = ViewBindings.findChildViewById(rootView, id);
      if (clList == null) {
        break missingId;
      }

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

      id = R.id.ivPlay;
      // ivPlay is a distinct view from ivImg and is checked after it. Both must exist for the
      // binding to be built.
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

      id = R.id.tvHeart;
      TextView tvHeart = ViewBindings.findChildViewById(rootView, id);
      if (tvHeart == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException after
      // all nine lookups pass.
      return new ItemNeighborHomepageBinding((ConstraintLayout) rootView, clList, flImg, ivImg,
          ivPlay, tvContent, tvDate, tvHeart, tvMessage, tvTime);
    }
    // For example, if the first six views resolve and tvHeart is missing, id is R.id.tvHeart, and
    // tvMessage and tvTime are never searched. The message ends with tvHeart's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
