/*
 * Shows a titled single-choice list of ISelectedItem values and returns the tapped one to a
 * listener, then closes. show wraps each item so the shared row adapter can display its getData
 * text, and the item-selected callback unwraps it again.
 */
package cn.bramenex.app.dialog;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bramenex.app.databinding.DialogSelectItemBinding;
import cn.bramenex.app.databinding.ItemSelectAreaBinding;
import cn.bramenex.common.base.BaseActivity;
import cn.bramenex.common.base.BaseDialog;
import cn.bramenex.common.base.BaseSingleSelectedAdapter;
import cn.bramenex.common.data.ISelectedItem;

import java.util.ArrayList;
import java.util.List;

public class SelectItemDialog extends BaseDialog<DialogSelectItemBinding> {

    private MyAdapter myAdapter;
    private Listener listener;

    public SelectItemDialog(BaseActivity<?> activity) {
        super(activity);
    }

    @Override
    protected void initView() {
        myAdapter = new MyAdapter();
        // The listener is cleared after its call so one show yields at most one selection; tapping
        // still dismisses when none is set.
        myAdapter.setOnItemSelectedListener(data -> {
            if (listener != null) {
                listener.onSelectItem(data.getItem());
                listener = null;
            }
            dismiss();
        });

        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.list.setAdapter(myAdapter);

        binding.btnClose.setOnClickListener(v -> dismiss());
    }

    public void show(String title, List<? extends ISelectedItem> items, Listener listener) {
        super.show();

        binding.tvTitle.setText(title);

        // Each item is wrapped in MyData before being given to the adapter; the wrapper keeps the
        // original item for the callback.
        List<MyData> list = new ArrayList<>();
        for (ISelectedItem item : items) {
            list.add(new MyData(item));
        }
        myAdapter.refreshData(list);
        binding.list.scrollToPosition(0);

        this.listener = listener;
    }

    public interface Listener {
        void onSelectItem(ISelectedItem item);
    }

    /**
     * Gives the adapter a row label via getData and keeps the original item for the listener.
     */
    private static class MyData {

        private ISelectedItem item;

        public MyData(ISelectedItem item) {
            this.item = item;
        }

        public ISelectedItem getItem() {
            return item;
        }

        public String getData() {
            return item.getData();
        }
    }

    private static class MyAdapter extends BaseSingleSelectedAdapter<MyData, ItemSelectAreaBinding> {
        @Override
        protected void onBindViewBinding(ItemSelectAreaBinding b, int p) {
            // Icons are reset before the selected check because row views are reused.
            b.ivBg.setVisibility(View.GONE);
            b.ivOk.setVisibility(View.GONE);

            b.text.setText(getItem(p).getData());

            if (p == getSelected()) {
                b.ivBg.setVisibility(View.VISIBLE);
                b.ivOk.setVisibility(View.VISIBLE);
            }
        }
    }
}
