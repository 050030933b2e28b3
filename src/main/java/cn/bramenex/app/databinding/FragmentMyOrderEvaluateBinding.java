/*
 * Binds the views of the order evaluation layout to typed fields, so callers reach them without
 * repeated lookups. Both inflate overloads build the view tree from
 * R.layout.fragment_my_order_evaluate and then call bind. bind looks up twenty-three child views
 * by id and passes them, with the root, to the private constructor. The root must be a
 * LinearLayout, because bind casts it to one. A binding is built only when every lookup succeeds,
 * otherwise bind throws, so every public field is non-null once an instance exists.
 */
package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bramenex.app.R;

public final class FragmentMyOrderEvaluateBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
   * than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final EditText etDeliveryContent;

  @NonNull
  public final EditText etGoodsContent;

  @NonNull
  public final FrameLayout flGoodsContent;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final LinearLayout llDelivery;

  @NonNull
  public final RecyclerView rvFlags;

  @NonNull
  public final RecyclerView rvFlags1;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tvDeliveryLength;

  @NonNull
  public final TextView tvGoodsLength;

  @NonNull
  public final TextView tvShopName;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null
   * there; it only stores the references and does no lookups itself.
   */
  private FragmentMyOrderEvaluateBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnOk, @NonNull EditText etDeliveryContent, @NonNull EditText etGoodsContent,
      @NonNull FrameLayout flGoodsContent, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull ImageView iv4, @NonNull ImageView iv5,
      @NonNull LinearLayout llDelivery, @NonNull RecyclerView rvFlags, @NonNull RecyclerView rvFlags1,
      @NonNull RecyclerView rvGoods, @NonNull RecyclerView rvImg, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tvDeliveryLength, @NonNull TextView tvGoodsLength,
      @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnOk = btnOk;
    this.etDeliveryContent = etDeliveryContent;
    this.etGoodsContent = etGoodsContent;
    this.flGoodsContent = flGoodsContent;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.llDelivery = llDelivery;
    this.rvFlags = rvFlags;
    this.rvFlags1 = rvFlags1;
    this.rvGoods = rvGoods;
    this.rvImg = rvImg;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tvDeliveryLength = tvDeliveryLength;
    this.tvGoodsLength = tvGoodsLength;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and is not attached,
   * so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentMyOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to LayoutInflater with attachToRoot false, so it only supplies layout params,
   * and the attaching is done by the explicit addView. parent may be null only when attachToParent
   * is false, since addView is called on it otherwise.
   */
  @NonNull
  public static FragmentMyOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_order_evaluate, parent, false);
    if (attachToParent) {
      // Adding the view after inflation keeps the binding rooted at the inflated layout. Inflating
      // with attachToRoot true would make LayoutInflater return the parent instead.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also wraps a view inflated elsewhere, such as the one handed to a fragment's onViewCreated.
   * rootView must be the root of this layout, or a lookup fails or the cast to LinearLayout throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentMyOrderEvaluateBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block to the error below with its id.
    int id;
    // Lookups run in this fixed order and stop at the first null, so when btnBack and btnOk are
    // both absent only btnBack is reported. id is reassigned before each lookup, so after a break
    // it still names the view that was not found.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnOk;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.etDeliveryContent;
      EditText etDeliveryContent = ViewBindings.findChildViewById(rootView, id);
      if (etDeliveryContent == null) {
        break missingId;
      }

      id = R.id.etGoodsContent;
      EditText etGoodsContent = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsContent == null) {
        break missingId;
      }

      id = R.id.flGoodsContent;
      FrameLayout flGoodsContent = ViewBindings.findChildViewById(rootView, id);
      if (flGoodsContent == null) {
        break missingId;
      }

      // iv1 to iv5 and tv1 to tv5 are ten separate required ids; removing any single one from the
      // layout makes bind throw, even if the others are present.
      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv5;
      ImageView iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.llDelivery;
      LinearLayout llDelivery = ViewBindings.findChildViewById(rootView, id);
      if (llDelivery == null) {
        break missingId;
      }

      id = R.id.rvFlags;
      RecyclerView rvFlags = ViewBindings.findChildViewById(rootView, id);
      if (rvFlags == null) {
        break missingId;
      }

      id = R.id.rvFlags1;
      RecyclerView rvFlags1 = ViewBindings.findChildViewById(rootView, id);
      if (rvFlags1 == null) {
        break missingId;
      }

      id = R.id.rvGoods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.rvImg;
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tvDeliveryLength;
      TextView tvDeliveryLength = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryLength == null) {
        break missingId;
      }

      id = R.id.tvGoodsLength;
      TextView tvGoodsLength = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsLength == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null views; the cast assumes the
      // layout's root element is a LinearLayout.
      return new FragmentMyOrderEvaluateBinding((LinearLayout) rootView, btnBack, btnOk,
          etDeliveryContent, etGoodsContent, flGoodsContent, iv1, iv2, iv3, iv4, iv5, llDelivery,
          rvFlags, rvFlags1, rvGoods, rvImg, tv1, tv2, tv3, tv4, tv5, tvDeliveryLength,
          tvGoodsLength, tvShopName);
    }
    // Turns the numeric id into its package:type/entry resource name so the message is readable.
    // This runs only after a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of inflate and bind never receive a partly
    // bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
