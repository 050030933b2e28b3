/*
 * Binds the fragment_room_record layout. inflate builds the view tree and passes its root to bind,
 * which finds the back button, the list, the refresh layout and the included empty view, then
 * stores them through a private constructor. The empty view is wrapped in its own
 * IncludeViewEmptyBinding, so its children are reached through viewEmpty rather than directly.
 */
package cn.bramenex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bramenex.app.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentRoomRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Wraps the included layout; bind creates it only after the include root with ID viewEmpty is
   * found.
   */
  @NonNull
  public final IncludeViewEmptyBinding viewEmpty;

  private FragmentRoomRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull RecyclerView list, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull IncludeViewEmptyBinding viewEmpty) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step; parent here only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_room_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break keeps the last assigned id, so the exception names the first view missing in this
    // order, e.g. id/list when btnBack exists but list does not.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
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

      id = R.id.viewEmpty;
      // Looked up as a plain View because it is the root of an included layout, which is then
      // bound separately.
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }
      IncludeViewEmptyBinding binding_viewEmpty = IncludeViewEmptyBinding.bind(viewEmpty);

      return new FragmentRoomRecordBinding((LinearLayout) rootView, btnBack, list, refreshLayout,
          binding_viewEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
