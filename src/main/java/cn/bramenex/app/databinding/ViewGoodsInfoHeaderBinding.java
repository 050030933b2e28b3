/*
 * Binds the view_goods_info_header layout, a ConstraintLayout root containing a GeneralVpLayout
 * pager and a TextView tvImgNum, to typed fields. inflate builds the view tree and hands its root
 * to bind. bind resolves the two children in order and returns a binding only when both exist. The
 * id variable records which lookup is in progress, so the thrown NullPointerException names the
 * view that was missing.
 */
package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.ibooker.zviewpagerlib.GeneralVpLayout;

import cn.bramenex.app.R;

public final class ViewGoodsInfoHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GeneralVpLayout generalVpLayout;

  @NonNull
  public final TextView tvImgNum;

  private ViewGoodsInfoHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull GeneralVpLayout generalVpLayout, @NonNull TextView tvImgNum) {
    this.rootView = rootView;
    this.generalVpLayout = generalVpLayout;
    this.tvImgNum = tvImgNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoodsInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoodsInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards, so bind sees the layout root rather than
    // the parent; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_goods_info_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoodsInfoHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.generalVpLayout;
      GeneralVpLayout generalVpLayout = ViewBindings.findChildViewById(rootView, id);
      if (generalVpLayout == null) {
        break missingId;
      }

      // id is reassigned before each lookup so the shared error path reports the right name. If
      // generalVpLayout is absent, tvImgNum is never looked up.
      id = R.id.tvImgNum;
      TextView tvImgNum = ViewBindings.findChildViewById(rootView, id);
      if (tvImgNum == null) {
        break missingId;
      }

      return new ViewGoodsInfoHeaderBinding((ConstraintLayout) rootView, generalVpLayout, tvImgNum);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
