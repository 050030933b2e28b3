/*
 * Gives typed access to an ImageView and a TextView inside one inflated item layout rooted in a
 * FrameLayout. inflate creates the view and delegates to bind, which finds both children by id and
 * builds the binding. If a child is missing, it throws NullPointerException naming that id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bramenex.app.R;

public final class ItemNeighborInfoImgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivImg;

  /**
   * Declared as TextView, so bind accepts only a TextView, or a subclass, under this id.
   */
  @NonNull
  public final TextView ivPlay;

  private ItemNeighborInfoImgBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivImg,
      @NonNull TextView ivPlay) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivPlay = ivPlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNeighborInfoImgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNeighborInfoImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_neighbor_info_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNeighborInfoImgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If ivImg is absent, the break comes before ivPlay is searched, so only ivImg is named.
    missingId: {
      id = R.id.ivImg;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      TextView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      return new ItemNeighborInfoImgBinding((FrameLayout) rootView, ivImg, ivPlay);
    }
    // Builds the message from the resource name of whichever id broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
