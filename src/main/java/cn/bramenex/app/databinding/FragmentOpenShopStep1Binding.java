/*
 * Binds the views of the fragment_open_shop_step_1 layout to typed final fields so callers can
 * reach them without their own id lookups. A caller either calls inflate, which inflates the
 * layout and hands the root to bind, or calls bind on a root that is already inflated. bind looks
 * up fourteen child views by id in a fixed order. It builds the object only when every one is
 * found, and otherwise throws an exception naming the first id that is absent. The root stays
 * private and is exposed only through getRoot.
 */
package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class FragmentOpenShopStep1Binding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts it to ConstraintLayout after all lookups succeed, so a
   * root of any other type fails with ClassCastException and no instance is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is assigned once in the constructor. Because bind refuses to build when
   * any lookup returns null, none of these fields is null on an instance it returns.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivShopHeader;

  @NonNull
  public final LinearLayout llArgee;

  @NonNull
  public final LinearLayout llCommunity;

  @NonNull
  public final RecyclerView rvMoney;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvNeighborhoodName;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvShopId;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTip;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling this.
   */
  private FragmentOpenShopStep1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnOk, @NonNull CheckBox cbAgree, @NonNull ImageView ivBg,
      @NonNull ImageView ivShopHeader, @NonNull LinearLayout llArgee,
      @NonNull LinearLayout llCommunity, @NonNull RecyclerView rvMoney, @NonNull TextView tvCopy,
      @NonNull TextView tvNeighborhoodName, @NonNull TextView tvPolicy, @NonNull TextView tvShopId,
      @NonNull TextView tvShopName, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnOk = btnOk;
    this.cbAgree = cbAgree;
    this.ivBg = ivBg;
    this.ivShopHeader = ivShopHeader;
    this.llArgee = llArgee;
    this.llCommunity = llCommunity;
    this.rvMoney = rvMoney;
    this.tvCopy = tvCopy;
    this.tvNeighborhoodName = tvNeighborhoodName;
    this.tvPolicy = tvPolicy;
    this.tvShopId = tvShopId;
    this.tvShopName = tvShopName;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenShopStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout's root is inflated without a container to
    // supply its layout parameters, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOpenShopStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent here only supplies layout
    // parameters for the root. Attaching happens by hand below, which keeps root as the inflated
    // view rather than the parent.
    View root = inflater.inflate(R.layout.fragment_open_shop_step_1, parent, false);
    // When attachToParent is true, the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOpenShopStep1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching for it. A null result breaks out of this block with
    // id still holding the failing id, which the code after the block reports. Lookups run in
    // field order, so if both tvCopy and tvTip are absent, only tvCopy is named.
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

      id = R.id.cbAgree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivShopHeader;
      ImageView ivShopHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivShopHeader == null) {
        break missingId;
      }

      id = R.id.llArgee;
      LinearLayout llArgee = ViewBindings.findChildViewById(rootView, id);
      if (llArgee == null) {
        break missingId;
      }

      id = R.id.llCommunity;
      LinearLayout llCommunity = ViewBindings.findChildViewById(rootView, id);
      if (llCommunity == null) {
        break missingId;
      }

      id = R.id.rvMoney;
      RecyclerView rvMoney = ViewBindings.findChildViewById(rootView, id);
      if (rvMoney == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvNeighborhoodName;
      TextView tvNeighborhoodName = ViewBindings.findChildViewById(rootView, id);
      if (tvNeighborhoodName == null) {
        break missingId;
      }

      id = R.id.tvPolicy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tvShopId;
      TextView tvShopId = ViewBindings.findChildViewById(rootView, id);
      if (tvShopId == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view. Each view's concrete type was
      // checked when the lookup result was assigned to its typed local.
      return new FragmentOpenShopStep1Binding((ConstraintLayout) rootView, btnBack, btnOk, cbAgree,
          ivBg, ivShopHeader, llArgee, llCommunity, rvMoney, tvCopy, tvNeighborhoodName, tvPolicy,
          tvShopId, tvShopName, tvTip);
    }
    // Converts the numeric id into its full resource name so the exception message identifies the
    // view readably rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
