/*
 * Gives typed access to the nine TextViews of one inflated item layout whose top-level view is a
 * LinearLayout. Both inflate overloads build the view tree and pass it to bind, which finds each
 * child by id in a fixed order and hands them to the private constructor. bind also works on a
 * view that is already inflated. A missing id stops construction with a NullPointerException that
 * names it.
 */
package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bramenex.app.R;

public final class ItemFamilyRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the view it receives, so a top-level view that
   * is not a LinearLayout fails with ClassCastException, but only after all nine lookups have
   * succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCard;

  @NonNull
  public final TextView btnDel;

  @NonNull
  public final TextView btnDetail;

  @NonNull
  public final TextView btnFace;

  @NonNull
  public final TextView tvFaceStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNfcStatus;

  @NonNull
  public final TextView tvSelf;

  @NonNull
  public final TextView tvTime;

  /**
   * Reached only from bind once every lookup has returned a view, so none of the final fields can
   * hold null.
   */
  private ItemFamilyRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCard,
      @NonNull TextView btnDel, @NonNull TextView btnDetail, @NonNull TextView btnFace,
      @NonNull TextView tvFaceStatus, @NonNull TextView tvName, @NonNull TextView tvNfcStatus,
      @NonNull TextView tvSelf, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnCard = btnCard;
    this.btnDel = btnDel;
    this.btnDetail = btnDetail;
    this.btnFace = btnFace;
    this.tvFaceStatus = tvFaceStatus;
    this.tvName = tvName;
    this.tvNfcStatus = tvNfcStatus;
    this.tvSelf = tvSelf;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build the root's layout parameters, but attaching is always
    // left to the next step. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_family_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before searching, so a null result breaks out with id still naming
    // that view. For example, if btnCard is found but btnDel is not, the message names btnDel and
    // the seven later ids are never searched.
    missingId: {
      id = R.id.btnCard;
      TextView btnCard = ViewBindings.findChildViewById(rootView, id);
      if (btnCard == null) {
        break missingId;
      }

      id = R.id.btnDel;
      TextView btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.btnDetail;
      TextView btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.btnFace;
      TextView btnFace = ViewBindings.findChildViewById(rootView, id);
      if (btnFace == null) {
        break missingId;
      }

      id = R.id.tvFaceStatus;
      TextView tvFaceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceStatus == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNfcStatus;
      TextView tvNfcStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNfcStatus == null) {
        break missingId;
      }

      id = R.id.tvSelf;
      TextView tvSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvSelf == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemFamilyRecordBinding((LinearLayout) rootView, btnCard, btnDel, btnDetail,
          btnFace, tvFaceStatus, tvName, tvNfcStatus, tvSelf, tvTime);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
