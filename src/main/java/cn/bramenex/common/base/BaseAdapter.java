/*
 * RecyclerView adapter base that owns the item list and creates each row's ViewBinding through
 * ViewBindingUtil from the subclass's runtime class. Each data method changes the list and then
 * sends the matching notify call. Rows of view type 0 are bound by the subclass's
 * onBindViewBinding and then setOnClickListener; other view types are not bound here.
 */
package cn.bramenex.common.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.bramenex.common.utils.ViewBindingUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<T, Binding extends ViewBinding> extends RecyclerView.Adapter<BaseAdapter.BaseViewHolder<? extends ViewBinding>> {

    /**
     * Owned by the adapter; getData hands out this same list.
     */
    private final List<T> mDataList = new ArrayList<T>();

    /**
     * Copies the items into the owned list, so later changes to dataList are not seen; a full
     * redraw follows.
     */
    public void refreshData(List<T> dataList) {
        mDataList.clear();
        mDataList.addAll(dataList);
        notifyDataSetChanged();
    }

    /**
     * Example: with 10 items, adding 5 notifies an insert at start 10 with count 5.
     */
    public void loadMoreData(List<T> dataList) {
        int start = mDataList.size();
        mDataList.addAll(dataList);
        notifyItemRangeInserted(start, dataList.size());
    }

    public void addData(T data) {
        int count = mDataList.size();
        mDataList.add(data);
        notifyItemInserted(count);
    }

    public void addData(T data, int index) {
        mDataList.add(index, data);
        notifyItemInserted(index);
    }

    /**
     * Throws for an index outside the list; the whole list is redrawn, not just the removed row.
     */
    public void removeData(int position) {
        mDataList.remove(position);
        notifyDataSetChanged();
    }

    public void clearData() {
        mDataList.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the live list; changing it directly skips the notify calls.
     */
    public List<T> getData() {
        return mDataList;
    }

    public T getItem(int index) {
        return mDataList.get(index);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public BaseViewHolder<? extends ViewBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same binding class, because only the runtime class is passed to
        // ViewBindingUtil.
        ViewBinding binding = ViewBindingUtil.create(getClass(), LayoutInflater.from(parent.getContext()),parent);
        return new BaseViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder<? extends ViewBinding> viewHolder, int position) {
        int viewType = getItemViewType(position);
        // Only view type 0, the value getItemViewType returns unless overridden, reaches the
        // subclass hooks.
        if (viewType == 0) {
            onBindViewBinding((Binding) viewHolder.binding, position);
            setOnClickListener((Binding) viewHolder.binding, position);
        }
    }

    public static class BaseViewHolder<Binding extends ViewBinding> extends RecyclerView.ViewHolder {
        public Binding binding;

        public BaseViewHolder(Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    protected abstract void onBindViewBinding(Binding binding, int position);

    /**
     * 子类重写该方法来设置 Item 的点击事件
     */
    protected void setOnClickListener(Binding viewHolder, int position){

    }
}
