/*
 * Gives typed access to seventeen child views of the fragment_neighbor_info layout and to its
 * LinearLayout root, among them two separate RecyclerViews, rvImg and rvList, under distinct IDs.
 * Both inflate overloads produce the view tree and pass it to bind. bind resolves each child by ID
 * in a fixed order and then calls the private constructor with all of them. If any lookup returns
 * null, bind throws a NullPointerException naming the first missing resource, so an instance never
 * holds a null field. bind can also be used directly on a view tree that was inflated elsewhere
 * with the same IDs.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentNeighborInfoBinding implements ViewBinding {
  /**
   * Private root, the same object passed to bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public final fields are assigned once in the constructor; each keeps referring to the view
   * found at bind time for as long as this binding lives.
   */
  @NonNull
  public final TextView btnBack;

  /**
   * ivHeader and ivMore must be ImageViews in the layout; any other class under these IDs fails
   * with ClassCastException during bind.
   */
  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * rvImg and rvList are separate RecyclerView instances found under different IDs, so each can
   * have its own adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCollectStatus;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIm;

  @NonNull
  public final TextView tvInterest;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvTopStatus;

  /**
   * Private, so only bind creates instances; it copies references and performs no validation.
   */
  private FragmentNeighborInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBack,
      @NonNull ImageView ivHeader, @NonNull ImageView ivMore,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvImg,
      @NonNull RecyclerView rvList, @NonNull TextView tvCollect, @NonNull TextView tvCollectStatus,
      @NonNull TextView tvComment, @NonNull TextView tvContent, @NonNull TextView tvIm,
      @NonNull TextView tvInterest, @NonNull TextView tvNick, @NonNull TextView tvReply,
      @NonNull TextView tvTime, @NonNull TextView tvTop, @NonNull TextView tvTopStatus) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivHeader = ivHeader;
    this.ivMore = ivMore;
    this.refreshLayout = refreshLayout;
    this.rvImg = rvImg;
    this.rvList = rvList;
    this.tvCollect = tvCollect;
    this.tvCollectStatus = tvCollectStatus;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvIm = tvIm;
    this.tvInterest = tvInterest;
    this.tvNick = tvNick;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
    this.tvTop = tvTop;
    this.tvTopStatus = tvTopStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNeighborInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument form with a null parent and no attaching, so the root gets
    // no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNeighborInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root rather than the parent; the parent,
    // if any, is still used to build suitable LayoutParams.
    View root = inflater.inflate(R.layout.fragment_neighbor_info, parent, false);
    // Attaching is done by hand here; attachToParent true with a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNeighborInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block routes every failed lookup to the single throw below, with id holding the
    // ID that failed.
    missingId: {
      // Lookups stop at the first miss, so if ivMore and tvTopStatus were both absent the
      // exception would name ivMore only.
      id = R.id.btnBack;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvImg;
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvCollect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tvCollectStatus;
      TextView tvCollectStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectStatus == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvIm;
      TextView tvIm = ViewBindings.findChildViewById(rootView, id);
      if (tvIm == null) {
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

      id = R.id.tvReply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTop;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tvTopStatus;
      TextView tvTopStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTopStatus == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root class throws ClassCastException here
      // even though every child was found.
      return new FragmentNeighborInfoBinding((LinearLayout) rootView, btnBack, ivHeader, ivMore,
          refreshLayout, rvImg, rvList, tvCollect, tvCollectStatus, tvComment, tvContent, tvIm,
          tvInterest, tvNick, tvReply, tvTime, tvTop, tvTopStatus);
    }
    // Converts the failing numeric ID into its full resource name so the exception message
    // identifies the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
