/*
 * Binds the dialog_select_goods_address layout to public final fields: a LinearLayout root holding
 * a close button, a list, an llAdd container and a title. Both inflate overloads finish in bind,
 * which also accepts a view tree inflated elsewhere. bind looks the four ids up in declaration
 * order and stops at the first that is absent, throwing with its resource name. Only a complete
 * set reaches the private constructor.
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

/**
 * A view binding class for the layout {@link R.layout#dialog_select_goods_address}.
 */
public final class DialogSelectGoodsAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding field for the view with the ID {@link R.id#btnClose}.
   */
  @NonNull
  public final ImageView btnClose;

  /**
   * The binding field for the view with the ID {@link R.id#list}.
   */
  @NonNull
  public final RecyclerView list;

  /**
   * The binding field for the view with the ID {@link R.id#llAdd}.
   */
  @NonNull
  public final LinearLayout llAdd;

  /**
   * The binding field for the view with the ID {@link R.id#tvTitle}.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Only reached from bind, after each argument has been checked for null.
   */
  private DialogSelectGoodsAddressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull RecyclerView list, @NonNull LinearLayout llAdd,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.list = list;
    this.llAdd = llAdd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectGoodsAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the returned root is not attached to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectGoodsAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_goods_address, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; with attachToParent true and no parent, this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectGoodsAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.llAdd;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogSelectGoodsAddressBinding((LinearLayout) rootView, btnClose, list, llAdd,
          tvTitle);
    }
    // If getResourceName cannot resolve the id, it throws its own exception instead of the
    // NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
