/*
 * Single-choice adapter that remembers one selected row index, with -1 meaning none, and selects a
 * row when its root view is clicked. Each selection redraws the list and reports the item to the
 * selected listener. New data loaded through refreshData clears the selection.
 */
package cn.bramenex.common.base;

import androidx.viewbinding.ViewBinding;

import java.util.List;

/**
 * @param <T>       RecyclerViewAdapter 将要传入的 Bean
 * @param <Binding> RecyclerViewAdapter 将要传出的 ViewBinding（子类绑定）
 */
public abstract class BaseSingleSelectedAdapter<T, Binding extends ViewBinding> extends BaseSelectedAdapter<T, Binding> {

    private int selected = -1; //选中的行

    public int getSelected() {
        return selected;
    }

    public void setSelection(int selected) {
        this.selected = selected;
        this.notifyDataSetChanged();
        // getSelectedItem reads the new index, so an index outside the data throws before the
        // listener runs.
        onItemSelected(getSelectedItem());
    }

    public void resetSelection() {
        this.selected = -1;
        this.notifyDataSetChanged();
    }

    public T getSelectedItem() {
        // Needs a selection: with selected at -1 the list lookup throws IndexOutOfBoundsException.
        return getItem(selected);
    }


    @Override
    public void refreshData(List<T> dataList) {
        // Reset before the superclass call, so the redraw it triggers shows no row selected.
        selected = -1;
        super.refreshData(dataList);
    }

    /**
     * 点击 Item 时选中该行
     */
    @Override
    protected void setOnClickListener(Binding viewHolder, int position) {
        // Uses the position captured at bind time; every notifyDataSetChanged rebinds the rows,
        // which refreshes it.
        viewHolder.getRoot().setOnClickListener(view -> {
            setSelection(position);
        });
    }
}
