/*
 * Lists the user's NFC door cards and keeps that list current. initViewModel routes DoorViewModel
 * results into the adapter, the pull-down refresh and the empty view. refresh() runs on pull-down,
 * whenever the fragment is shown again, and after a successful delete. While the fragment is
 * visible, an "NFC" event carrying a card id scrolls to the matching row and shakes it, or shows a
 * toast when no row matches. Each row opens a detail screen on tap and asks for confirmation
 * before deleting.
 */
package cn.bramenex.app.fragment.door;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bramenex.app.App;
import cn.bramenex.app.R;
import cn.bramenex.app.config.Constants;
import cn.bramenex.app.databinding.FragmentDoorCardManagerBinding;
import cn.bramenex.app.databinding.ItemDoorCardBinding;
import cn.bramenex.app.dialog.SureDialog;
import cn.bramenex.app.net.response.NfcListResponse;
import cn.bramenex.app.view.EmptyView;
import cn.bramenex.app.viewmodel.DoorViewModel;
import cn.bramenex.common.base.BaseAdapter;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.event.EventBusUtils;
import cn.bramenex.common.event.EventMessage;
import cn.bramenex.common.utils.NFCUtil;
import cn.bramenex.common.view.VerticalItemDecoration;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DoorCardManagerFragment extends BaseFragment<FragmentDoorCardManagerBinding> {
    /**
     * Created once with the fragment and kept as the list's only adapter; each list response
     * replaces its contents rather than adding to them.
     */
    private final MyAdapter myAdapter = new MyAdapter();
    private DoorViewModel doorViewModel;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Paired with the unregister in onDestroy, so events are delivered only between these two
        // points; onReceiveEvent also drops them while the fragment is hidden.
        EventBusUtils.register(this);
        NFCUtil.checkNFC(getBaseActivity());
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.list.addItemDecoration(new VerticalItemDecoration(getContext(), 6));
        binding.list.setAdapter(myAdapter);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> refresh());
        // Only pull-down refresh is used, because each response carries the whole card list at
        // once.
        binding.refreshLayout.setEnableLoadMore(false);

        // The empty view's button is relabelled and sends the user to the card entry screen
        // instead of retrying the request.
        binding.viewEmpty.btnRefresh.setText("去录入");
        binding.viewEmpty.btnRefresh.setOnClickListener(v -> getBaseActivity().switchFragment(DoorCardAddFragment.class));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only a change to visible reloads the list, so a hidden instance makes no requests.
        if (!hidden) {
            refresh();
        }
    }

    private void refresh() {
        // The same null-argument call is made by DoorManagerFragment to get its card count.
        doorViewModel.nfcList(null);
    }

    @Override
    protected void initViewModel() {
        doorViewModel = new DoorViewModel();
        // Each response replaces the adapter data and stops the spinner. It hides the empty view
        // when there is at least one card, or shows the no-cards message when the list is empty.
        doorViewModel.nfcListResponse.observe(this, response -> {
            myAdapter.refreshData(response.getData());
            binding.refreshLayout.finishRefresh();
            if (response.getData().size() > 0) {
                binding.viewEmpty.getRoot().setVisibility(View.GONE);
            } else {
                EmptyView.show(binding.viewEmpty, "还没有录入过门卡哦");
            }
        });

        // After a delete succeeds, the list is fetched again rather than removing the row locally,
        // so adapter positions follow the server's data.
        doorViewModel.nfcRemoveResponse.observe(this, baseResponse -> {
            showToast("删除成功");
            refresh();
        });
        doorViewModel.error.observe(this, this::onError);
        // A list failure ends the refresh as failed and clears the old rows, so the error text in
        // the empty view never appears beside stale cards.
        doorViewModel.listError.observe(this, errorMsg -> {
            binding.refreshLayout.finishRefresh(false);
            myAdapter.clearData();
            EmptyView.show(binding.viewEmpty, errorMsg);
        });

    }

    @Override
    public int getStatusBarResId() {
        return R.drawable.bg_status_bar_ffffff;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage<?> event) {
        // Hidden instances ignore the event, because the lookup and scroll act on this fragment's
        // own list.
        if (isHidden()) {
            return;
        }
        switch (event.getCode()) {
            case "NFC":
                // The payload is cast to the scanned card's id string and compared with equals
                // against each row's nfcId; the first match wins and -1 means no match.
                String NFCid = (String) event.getData();
                int position = -1;
                for (int i = 0; i < myAdapter.getItemCount(); i++) {
                    if (NFCid.equals(myAdapter.getItem(i).getNfcId())) {
                        position = i;
                        break;
                    }
                }
                if (position == -1) {
                    showToast("没有对应的门卡信息，请查证后重新验证");
                    return;
                }

                final int pos = position;
                LinearLayoutManager linearLayoutManager = ((LinearLayoutManager) binding.list.getLayoutManager());
                // Scrolls the matched row to the top with zero offset so that its view can be laid
                // out.
                linearLayoutManager.scrollToPositionWithOffset(position, 0);

                // The shake is posted 100 ms later because the holder for pos may not exist until
                // the scroll's layout pass has run; if it still cannot be found, the event ends
                // without any animation.
                App.handler.postDelayed(() -> {
                    BaseAdapter.BaseViewHolder viewHolder = (BaseAdapter.BaseViewHolder) binding.list.findViewHolderForAdapterPosition(pos);
                    if (viewHolder == null) {
                        return;
                    }

                    View view = viewHolder.binding.getRoot();
                    Animation shake = AnimationUtils.loadAnimation(getContext(), R.anim.shake);
                    viewHolder.binding.getRoot().startAnimation(shake);

                }, 100);

                break;
        }
    }

    private class MyAdapter extends BaseAdapter<NfcListResponse.DataBean, ItemDoorCardBinding> {

        @Override
        protected void onBindViewBinding(ItemDoorCardBinding vb, int position) {
            NfcListResponse.DataBean item = getItem(position);
            vb.tvName.setText(item.getNfcName());
            // Rows with an empty name show their nfcId in its place.
            if (TextUtils.isEmpty(item.getNfcName())) {//有可能为空
                vb.tvName.setText(item.getNfcId());
            }
            // The subject defaults to 1 when the card has none; otherwise the string is parsed and
            // used as the index, so subject "2" selects Constants.nfcImages[2].
            int subject = 1;
            if (!TextUtils.isEmpty(item.getNfcSubject())) {
                subject = Integer.parseInt(item.getNfcSubject());
            }
            vb.imgNfc.setImageResource(Constants.nfcImages[subject]);

            // The delete goes through SureDialog; only its confirm callback calls nfcRemove with
            // the numeric id as a string, and the result comes back through nfcRemoveResponse.
            vb.btnDel.setOnClickListener(v -> {
                SureDialog dialog = getBaseActivity().getDialog(SureDialog.class);
                dialog.show("确认删除门卡？删除成功后将不能使用该门卡进入您名下所有户室所在单元门以及小区大门", () -> {
                    doorViewModel.nfcRemove(item.getId() + "");
                });
            });

            vb.getRoot().setOnClickListener(v -> {
                // switchFragment returns the fragment it shows, and setId is then called on it to
                // say which card to load.
                DoorCardDetailFragment doorCardDetailFragment = getBaseActivity().switchFragment(DoorCardDetailFragment.class);
                doorCardDetailFragment.setId(item.getId());
            });
        }
    }
}
