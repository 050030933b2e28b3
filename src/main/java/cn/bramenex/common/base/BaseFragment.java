/*
 * Fragment base that inflates its subclass binding in onCreateView through ViewBindingUtil. Once
 * the activity exists, it wires an optional btnBack view to the activity's back stack and runs
 * initViewModel. isHomeFragment and isShortTermUse tell MainManager whether a switch clears the
 * back stack, and whether a fragment is removed or only hidden when left. Hide and show changes
 * are forwarded to an optional listener.
 */
package cn.bramenex.common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import cn.bramenex.common.R;
import cn.bramenex.common.utils.ToastUtil;
import cn.bramenex.common.utils.ViewBindingUtil;

import java.util.Objects;

public abstract class BaseFragment<Binding extends ViewBinding> extends Fragment {

    protected Binding binding;

    protected Binding getBinding() {
        return binding;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (onHiddenChangedListener != null) {
            onHiddenChangedListener.onHiddenChanged(this, hidden);
        }
    }

    private OnHiddenChangedListener onHiddenChangedListener;

    public void setOnHiddenChangedListener(OnHiddenChangedListener onHiddenChangedListener) {
        this.onHiddenChangedListener = onHiddenChangedListener;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A layout with a view of id btnBack gets back navigation through
        // BaseActivity.popBackStack; binding was set earlier in onCreateView.
        View btnBack = binding.getRoot().findViewById(R.id.btnBack);
        if (btnBack != null)
            btnBack.setOnClickListener(v -> {
                getBaseActivity().popBackStack();
            });

        initViewModel();
    }

    protected void initViewModel() {

    }


    /**
     * 回退栈存储（是否为首页）
     */
    public boolean isShortTermUse() {
        // By default, non-home fragments are removed when popped away from or cleared from the
        // stack, while home fragments are only hidden.
        return !isHomeFragment();
    }

    /**
     * Returning true makes switching to this fragment clear the back stack.
     */
    public boolean isHomeFragment() {
        return false;
    }

    /**
     * 修改状态栏的颜色（资源ID）
     * 默认不修改
     */
    public int getStatusBarResId() {
        // -1 means the status bar colour is left unchanged.
        return -1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ViewBindingUtil.create(getClass(), inflater, container);
        return binding.getRoot();
    }

    @NonNull
    @Override
    public Context getContext() {
        // Throws instead of returning null when the fragment is not attached.
        return Objects.requireNonNull(super.getContext());
    }

    /**
     * 监听错误
     */
    public void onError(String error) {
        showToast(error);
        getBaseActivity().hideLoading();
    }

    protected BaseActivity<?> getBaseActivity() {
        // The host must be a BaseActivity. Another host fails the cast, and a detached fragment
        // throws NullPointerException.
        return (BaseActivity<?>) Objects.requireNonNull(getActivity());
    }

    public void showToast(String msg) {
        ToastUtil.showToast(getContext(), msg);
    }


    public interface OnHiddenChangedListener {
        void onHiddenChanged(BaseFragment<?> baseFragment, boolean hidden);
    }
}
