/*
 * Gives typed access to the four TextViews of fragment_door_card_add, under a LinearLayout root.
 * inflate builds the layout and passes its root to bind. bind can also wrap a root inflated
 * elsewhere. It constructs the binding only once all four children are found, and otherwise
 * throws, naming the first missing id.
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

/**
 * The fields are set once in the constructor and never reassigned.
 */
public final class FragmentDoorCardAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnPhone;

  @NonNull
  public final TextView btnProperty;

  @NonNull
  public final TextView btnSimulator;

  /**
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private FragmentDoorCardAddBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBack,
      @NonNull TextView btnPhone, @NonNull TextView btnProperty, @NonNull TextView btnSimulator) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnPhone = btnPhone;
    this.btnProperty = btnProperty;
    this.btnSimulator = btnSimulator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached root with no parent-derived LayoutParams.
   */
  @NonNull
  public static FragmentDoorCardAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static FragmentDoorCardAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that the returned view is the layout root.
    View root = inflater.inflate(R.layout.fragment_door_card_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If btnPhone and btnProperty exist but btnSimulator does not, the last assignment leaves id
   * equal to R.id.btnSimulator, and that name appears in the exception.
   */
  @NonNull
  public static FragmentDoorCardAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btnBack;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnPhone;
      TextView btnPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnPhone == null) {
        break missingId;
      }

      id = R.id.btnProperty;
      TextView btnProperty = ViewBindings.findChildViewById(rootView, id);
      if (btnProperty == null) {
        break missingId;
      }

      id = R.id.btnSimulator;
      TextView btnSimulator = ViewBindings.findChildViewById(rootView, id);
      if (btnSimulator == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new FragmentDoorCardAddBinding((LinearLayout) rootView, btnBack, btnPhone, btnProperty,
          btnSimulator);
    }
    // Turns the stored id into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
