/*
 * Binds the fragment_family_detail layout to thirteen typed fields. One of them, viewEmpty, is a
 * nested IncludeViewEmptyBinding built from an included layout's root rather than a plain view.
 * inflate creates the tree and passes its root to bind. bind checks each id in field order, builds
 * the nested binding, then constructs the instance. Any absent id stops bind with an exception
 * naming that id.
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

public final class FragmentFamilyDetailBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnDel;

  @NonNull
  public final LinearLayout btnEditName;

  @NonNull
  public final LinearLayout btnFace;

  @NonNull
  public final LinearLayout btnPhone;

  /**
   * This class sets neither an adapter nor a layout manager on the RecyclerView; code using the
   * binding must supply both.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvFaceStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Holds the object returned by IncludeViewEmptyBinding.bind for the view with id viewEmpty, not
   * that view itself.
   */
  @NonNull
  public final IncludeViewEmptyBinding viewEmpty;

  private FragmentFamilyDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAdd,
      @NonNull ImageView btnBack, @NonNull ImageView btnDel, @NonNull LinearLayout btnEditName,
      @NonNull LinearLayout btnFace, @NonNull LinearLayout btnPhone, @NonNull RecyclerView list,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvAddress,
      @NonNull TextView tvFaceStatus, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull IncludeViewEmptyBinding viewEmpty) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnBack = btnBack;
    this.btnDel = btnDel;
    this.btnEditName = btnEditName;
    this.btnFace = btnFace;
    this.btnPhone = btnPhone;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.tvAddress = tvAddress;
    this.tvFaceStatus = tvFaceStatus;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFamilyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamilyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root, not parent, which is what bind
    // must search.
    View root = inflater.inflate(R.layout.fragment_family_detail, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout; all thirteen ids must exist below it, including the include's
   * root id viewEmpty.
   */
  @NonNull
  public static FragmentFamilyDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each null lookup breaks out here with id holding the failing id, so later lookups and the
    // nested bind never run.
    missingId: {
      id = R.id.btnAdd;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDel;
      ImageView btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.btnEditName;
      LinearLayout btnEditName = ViewBindings.findChildViewById(rootView, id);
      if (btnEditName == null) {
        break missingId;
      }

      id = R.id.btnFace;
      LinearLayout btnFace = ViewBindings.findChildViewById(rootView, id);
      if (btnFace == null) {
        break missingId;
      }

      id = R.id.btnPhone;
      LinearLayout btnPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnPhone == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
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

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      // Found as a plain View, since only its presence is checked here; typed access to its
      // children comes from the nested binding made next.
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }
      // Runs only after every other lookup has succeeded; any exception from the nested bind
      // passes straight out of this method.
      IncludeViewEmptyBinding binding_viewEmpty = IncludeViewEmptyBinding.bind(viewEmpty);

      // The nested binding, not the raw view, is what the constructor stores.
      return new FragmentFamilyDetailBinding((LinearLayout) rootView, btnAdd, btnBack, btnDel,
          btnEditName, btnFace, btnPhone, list, refreshLayout, tvAddress, tvFaceStatus, tvName,
          tvPhone, binding_viewEmpty);
    }
    // Example: if list is the first absent id, the message names it as package:id/list, and
    // refreshLayout and the later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
