/*
 * Searches neighborhoods by name inside a street and area and returns the tapped one. show builds
 * the GetNeighborhoodRequest and puts the initial name into the search box; every text change
 * writes the name into that same request and reloads the first page, while pull-to-refresh and
 * load-more reuse it for the first or next page. Refresh responses replace the list and load-more
 * responses are appended, both after transformNeighborhoodData filters them. A tap passes the
 * neighborhood to the listener once and dismisses.
 */
package cn.bramenex.app.dialog;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bramenex.app.databinding.DialogSelectNeighborhoodBinding;
import cn.bramenex.app.databinding.ItemSelectAreaBinding;
import cn.bramenex.app.net.request.GetNeighborhoodRequest;
import cn.bramenex.app.net.response.GetNeighborhoodResponse;
import cn.bramenex.app.viewmodel.RoomViewModel;
import cn.bramenex.common.base.BaseActivity;
import cn.bramenex.common.base.BaseDialog;
import cn.bramenex.common.base.BaseSingleSelectedAdapter;
import cn.bramenex.common.base.BaseTextWatcher;

import java.util.ArrayList;
import java.util.List;

public class SelectNeighborhoodDialog extends BaseDialog<DialogSelectNeighborhoodBinding> {

    private RoomViewModel roomViewModel;
    /**
     * Shared by the text watcher, refresh and load-more; its name field holds the latest search
     * text.
     */
    private GetNeighborhoodRequest request;
    private MyAdapter myAdapter;
    private Listener listener;

    public SelectNeighborhoodDialog(BaseActivity<?> activity) {
        super(activity);
    }

    @Override
    protected void initView() {
        myAdapter = new MyAdapter();
        myAdapter.setOnItemSelectedListener(data -> {
            if (listener != null) {
                listener.onSelectNeighborhood(data);
                listener = null;
            }
            dismiss();
        });

        binding.etName.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Passing true asks for the first page, so each keystroke restarts the search
                // instead of appending.
                request.setName(s.toString());
                roomViewModel.getNeighborhood(true, request);
            }
        });
        // Clearing the box fires the text watcher, which reloads with an empty name.
        binding.btnClear.setOnClickListener(v -> binding.etName.setText(""));

        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.list.setAdapter(myAdapter);
        // true reloads from the first page; false on load-more asks for the next page of the same
        // request.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> roomViewModel.getNeighborhood(true,request));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout ->roomViewModel.getNeighborhood(false,request));

        binding.btnClose.setOnClickListener(v -> dismiss());
    }

    @Override
    protected void initViewModel() {
        roomViewModel = new RoomViewModel();
        roomViewModel.refreshGetNeighborhoodResponse.observe(baseActivity, getApartmentResponse -> {
            transformNeighborhoodData(getApartmentResponse);
            // The filtered data replaces the list, and finishRefresh stops the pull-to-refresh
            // indicator.
            myAdapter.refreshData(getApartmentResponse.getData());
            binding.refreshLayout.finishRefresh();
            binding.list.scrollToPosition(0);
        });
        roomViewModel.loadMoreGetNeighborhoodResponse.observe(baseActivity, getApartmentResponse -> {
            transformNeighborhoodData(getApartmentResponse);
            // Load-more pages are filtered the same way and appended rather than replacing the
            // list.
            myAdapter.loadMoreData(getApartmentResponse.getData());
            binding.refreshLayout.finishLoadMore();
        });
        roomViewModel.error.observe(baseActivity, this::onError);
    }
    //在区县 640106 下移除攸优小区
    private void transformNeighborhoodData(GetNeighborhoodResponse response){
        // Filtering runs on the response object before it reaches the adapter, so for this area a
        // page can hold fewer items than the server sent.
        if (request.getAreaCode().equals("640106")){
            List<GetNeighborhoodResponse.DataBean> neighborhoodList = new ArrayList<>();
            for (GetNeighborhoodResponse.DataBean data : response.getData()) {
                if (data.getName().equals("攸优小区")){
                    continue;
                }
                neighborhoodList.add(data);
            }
            response.setData(neighborhoodList);
        }
    }

    public void show(String streetCode, String areaCode, String name, Listener listener) {
        super.show();

        // The request must exist before the text is set, because setting it can fire the text
        // watcher, which reads the request.
        request = new GetNeighborhoodRequest(streetCode, areaCode, name);
        binding.etName.setText(name);

        // The listener is only read when a row is tapped, and is cleared after its first call.
        this.listener = listener;
    }

    public interface Listener {
        void onSelectNeighborhood(GetNeighborhoodResponse.DataBean data);
    }

    /**
     * Rows show the neighborhood name and mark the selected position with the background and check
     * icons, hidden first because row views are reused.
     */
    private static class MyAdapter extends BaseSingleSelectedAdapter<GetNeighborhoodResponse.DataBean, ItemSelectAreaBinding> {
        @Override
        protected void onBindViewBinding(ItemSelectAreaBinding b, int p) {
            b.ivBg.setVisibility(View.GONE);
            b.ivOk.setVisibility(View.GONE);

            b.text.setText(getItem(p).getName());

            if (p == getSelected()) {
                b.ivBg.setVisibility(View.VISIBLE);
                b.ivOk.setVisibility(View.VISIBLE);
            }
        }
    }
}
