/*
 * Binds the fragment_door_manager layout to eleven typed fields, so fragment code can reach its
 * named views without repeated lookups. inflate builds the view tree from the layout and hands its
 * root to bind. bind finds each view by id and passes them all to the private constructor. bind
 * can also be called on its own for a root inflated elsewhere. If the layout lacks any of the ids,
 * bind throws an exception naming the first id that is absent, and no binding is returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bramenex.app.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentDoorManagerBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private and reached only through getRoot, which narrows the
   * ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnDoorCard;

  @NonNull
  public final TextView btnDoorCardAdd;

  @NonNull
  public final TextView btnDoorPass;

  @NonNull
  public final TextView btnFace;

  @NonNull
  public final ImageView btnShowPass;

  @NonNull
  public final ImageView imgFace;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvFaceStatus;

  @NonNull
  public final TextView tvPass;

  private FragmentDoorManagerBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnDoorCard, @NonNull TextView btnDoorCardAdd,
      @NonNull TextView btnDoorPass, @NonNull TextView btnFace, @NonNull ImageView btnShowPass,
      @NonNull ImageView imgFace, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvCardNum, @NonNull TextView tvFaceStatus, @NonNull TextView tvPass) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDoorCard = btnDoorCard;
    this.btnDoorCardAdd = btnDoorCardAdd;
    this.btnDoorPass = btnDoorPass;
    this.btnFace = btnFace;
    this.btnShowPass = btnShowPass;
    this.imgFace = imgFace;
    this.refreshLayout = refreshLayout;
    this.tvCardNum = tvCardNum;
    this.tvFaceStatus = tvFaceStatus;
    this.tvPass = tvPass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoorManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's own layout width and height attributes get no parent to
    // interpret them and the root is left detached; the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoorManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater would otherwise return
    // parent instead of the new root; passing parent still lets it build layout params for the
    // root.
    View root = inflater.inflate(R.layout.fragment_door_manager, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required view below rootView in field order and builds the binding only if all
   * are found; rootView must itself be a LinearLayout, because the constructor call casts it.
   */
  @NonNull
  public static FragmentDoorManagerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The labeled block is the single exit for failures: a null lookup breaks out, the remaining
    // lookups are skipped, and id still holds the id that failed.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches rootView's descendants, not rootView itself; its generic result
      // is assigned to ImageView, so a view with this id but another type throws
      // ClassCastException rather than giving null.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDoorCard;
      TextView btnDoorCard = ViewBindings.findChildViewById(rootView, id);
      if (btnDoorCard == null) {
        break missingId;
      }

      id = R.id.btnDoorCardAdd;
      TextView btnDoorCardAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnDoorCardAdd == null) {
        break missingId;
      }

      id = R.id.btnDoorPass;
      TextView btnDoorPass = ViewBindings.findChildViewById(rootView, id);
      if (btnDoorPass == null) {
        break missingId;
      }

      id = R.id.btnFace;
      TextView btnFace = ViewBindings.findChildViewById(rootView, id);
      if (btnFace == null) {
        break missingId;
      }

      id = R.id.btnShowPass;
      ImageView btnShowPass = ViewBindings.findChildViewById(rootView, id);
      if (btnShowPass == null) {
        break missingId;
      }

      id = R.id.imgFace;
      ImageView imgFace = ViewBindings.findChildViewById(rootView, id);
      if (imgFace == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvCardNum;
      TextView tvCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum == null) {
        break missingId;
      }

      id = R.id.tvFaceStatus;
      TextView tvFaceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceStatus == null) {
        break missingId;
      }

      id = R.id.tvPass;
      TextView tvPass = ViewBindings.findChildViewById(rootView, id);
      if (tvPass == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null.
      return new FragmentDoorManagerBinding((LinearLayout) rootView, btnBack, btnDoorCard,
          btnDoorCardAdd, btnDoorPass, btnFace, btnShowPass, imgFace, refreshLayout, tvCardNum,
          tvFaceStatus, tvPass);
    }
    // Example: if btnDoorCard and tvPass are both absent, the break at btnDoorCard fires first, so
    // the message names only btnDoorCard, as a full resource name of the form
    // package:id/btnDoorCard.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with a null field, which keeps every
    // @NonNull field accurate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
