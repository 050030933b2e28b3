/*
 * Shows the shared empty-state panel with a message. The one-argument form uses a default text.
 */
package cn.bramenex.app.view;

import android.view.View;

import cn.bramenex.app.databinding.IncludeViewEmptyBinding;

/**
 * 空页面：显示 include_view_empty 面板及提示文字；隐藏由调用方设置 getRoot() 不可见
 */
public class EmptyView {

    public static void show(IncludeViewEmptyBinding binding) {
        show(binding, "暂无数据");
    }

    public static void show(IncludeViewEmptyBinding binding, String message) {
        // The text is set before the panel is shown, so it never appears with the previous
        // message.
        binding.tvTips.setText(message);
        binding.getRoot().setVisibility(View.VISIBLE);
    }
}
