/*
 * Drives the home screen: a four-page tab pager, a horizontal strip of goods categories, a
 * door-opening panel and a one-time fingerprint login prompt. The first time the fragment is
 * shown, it requests the user's houses and stores the response through Constants. If no house is
 * marked as default, the first one is set as default on the server, and that response triggers
 * another house request. Room data observed from Constants then loads goods categories, the user's
 * shops and the door devices of the default house's unit; openDoor sends the first device's id.
 * onActivityCreated calls the view models created in initViewModel, so that method has to have run
 * first.
 */
package cn.bramenex.app.fragment;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bramenex.app.App;
import cn.bramenex.app.MainActivity;
import cn.bramenex.app.R;
import cn.bramenex.app.config.Constants;
import cn.bramenex.app.config.MySP;
import cn.bramenex.app.databinding.FragmentHomeBinding;
import cn.bramenex.app.databinding.ItemHomeShopBinding;
import cn.bramenex.app.dialog.NoticeDialog;
import cn.bramenex.app.dialog.UpdateDialog;
import cn.bramenex.app.fragment.door.DigitalCardFragment;
import cn.bramenex.app.fragment.goods.GoodsListFragment;
import cn.bramenex.app.fragment.home.HomeCommunityNewFragment;
import cn.bramenex.app.fragment.home.HomeHousekeeperNewFragment;
import cn.bramenex.app.fragment.home.HomeMainFragment;
import cn.bramenex.app.fragment.home.HomeMineNewFragment;
import cn.bramenex.app.fragment.mine.MyHouseFragment;
import cn.bramenex.app.fragment.neighbor.NeighborAddFragment;
import cn.bramenex.app.fragment.visitor.VisitorDetailFragment;
import cn.bramenex.app.net.request.VisitorAddRequest;
import cn.bramenex.app.net.response.GoodsConfListResponse;
import cn.bramenex.app.net.response.MyHouseResponse;
import cn.bramenex.app.viewmodel.CommonViewModel;
import cn.bramenex.app.viewmodel.DoorViewModel;
import cn.bramenex.app.viewmodel.ShopHomeModel;
import cn.bramenex.app.viewmodel.ShopMyModel;
import cn.bramenex.app.viewmodel.UserViewModel;
import cn.bramenex.app.viewmodel.VisitorViewModel;
import cn.bramenex.common.base.BaseActivity;
import cn.bramenex.common.base.BaseAdapter;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.event.EventBusUtils;
import cn.bramenex.common.event.EventMessage;
import cn.bramenex.common.helper.TabPageHelper;
import cn.bramenex.common.utils.ToastUtil;
import cn.bramenex.common.view.HorizontalItemDecoration;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.wcz.fingerprintrecognitionmanager.FingerManager;
import com.wcz.fingerprintrecognitionmanager.callback.SimpleFingerCallback;

public class HomeFragment extends BaseFragment<FragmentHomeBinding> {

    private TabPageHelper tabPageHelper;
    /**
     * Created with the fragment so it can be attached to rvShop in onActivityCreated and refilled
     * later by the goods observer.
     */
    private final MyAdapter myAdapter = new MyAdapter();

    private UserViewModel userViewModel;
    private CommonViewModel commonViewModel;
    private ShopHomeModel shopModel;
    private DoorViewModel doorViewModel;
    private ShopMyModel shopMyModel;
    private VisitorViewModel visitorViewModel;

    /**
     * Reloaded from Constants on each room-data change and again when a visitor is invited; null
     * while no default house is known.
     */
    private MyHouseResponse.DataBean houseData;

    /**
     * Set while a door-open request is in flight, so repeated taps send nothing; openDoor clears
     * it on success, on a failure code other than 401 and on error.
     */
    private boolean isOpening = false;

    /**
     * True until the fragment is first shown, when onHiddenChanged loads the houses and resets the
     * pager; calling setFirst(true) makes the next show repeat that.
     */
    private boolean isFirst = true;

    public void setFirst(boolean first) {
        isFirst = first;
    }

    /**
     * Only ever set to true, and only when the shop list comes back non-empty.
     */
    private boolean hasShop = false;

    /**
     * Id of the first door device in the default house's unit. It is null before the list loads or
     * when the list is empty, and in that case openDoor only shows the network toast.
     */
    private String deviceId;//用来开门用

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs on every room-data change. With no default house, the address shows the placeholder
        // text and nothing is requested. Otherwise, the neighborhood name is shown and goods,
        // shops and devices for that house are fetched.
        Constants.observeRoomData(this, houseResponse -> {
            houseData = Constants.getDefaultHouseData();
            if (houseData == null) {
                binding.tvAddress.setText("我的房屋");
            } else {
                binding.tvAddress.setText(houseData.getNeighborhoodName());
                //获取商品列表
                shopModel.getGoodsConfList();
                //获取店铺
                shopMyModel.getMyShopList(houseData.getCustId());
                //获取设备列表
                doorViewModel.getDeviceList(houseData.getNeighborhoodId(), houseData.getBuildingNumber(), houseData.getUnitNumber());
            }
        });

        binding.rvShop.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        binding.rvShop.addItemDecoration(new HorizontalItemDecoration(getContext(), 25));
        binding.rvShop.setAdapter(myAdapter);

        // Pages are registered in index order 0 to 3, each paired with its tab button; the page
        // listener and setCurrentItem use these indices.
        tabPageHelper = TabPageHelper.newBuilder()
                .fragmentManager(getChildFragmentManager())
                .viewPager(binding.viewPager)
                .addPage(new HomeMainFragment(), binding.btnHome)
                .addPage(new HomeHousekeeperNewFragment(), binding.btnHousekeeper)
                .addPage(new HomeCommunityNewFragment(), binding.btnCommunity)
                .addPage(new HomeMineNewFragment(), binding.btnMine)
                .setPageChangeListener(position -> {
                    // With four pages, index 3 is the only listed value that can occur, so the
                    // shop strip is hidden on the last page and shown on pages 0 to 2.
                    if (position == 3 || position == 4 || position == 5 || position == 6) {
                        binding.clShop.setVisibility(View.GONE);
                    } else {
                        binding.clShop.setVisibility(View.VISIBLE);
                    }
                    //通知Fragment状态变了
                    EventBusUtils.post(new EventMessage<>("TabPageChange"));
                    // Any page change also closes the door panel.
                    binding.clOpen.setVisibility(View.GONE);
                })
                .build();

        // checkRoom reports whether the user has a room, and navigation happens only when it does;
        // several listeners below follow the same pattern.
        binding.tvGetHome.setOnClickListener(v -> ((MainActivity) getBaseActivity()).checkRoom(has -> {
            if (has) {
                getBaseActivity().switchFragment(GoodsListFragment.class);
            }
        }));

        binding.tvMyShop.setOnClickListener(v -> {
            NoticeDialog dialog = getBaseActivity().getDialog(NoticeDialog.class);
            dialog.show("店铺开放中，敬请期待...", "我知道了");
        });

        binding.tvOpenShop.setOnClickListener(v -> {
            NoticeDialog dialog = getBaseActivity().getDialog(NoticeDialog.class);
            dialog.show("商家入驻中，敬请期待...", "我知道了");
        });

        binding.tvShopInShop.setOnClickListener(v -> {
            NoticeDialog dialog = getBaseActivity().getDialog(NoticeDialog.class);
            dialog.show("功能实现中，敬请期待...", "我知道了");
        });

        binding.tvFloor.setOnClickListener(v -> {
            NoticeDialog dialog = getBaseActivity().getDialog(NoticeDialog.class);
            dialog.show("功能实现中，敬请期待...", "我知道了");
        });

        //切换房间
        binding.tvAddress.setOnClickListener(v -> ((MainActivity) getBaseActivity()).checkRoom(has -> {
            if (has) {
                MyHouseFragment myHouseFragment = getBaseActivity().switchFragment(MyHouseFragment.class);
                myHouseFragment.setAutoBack(true);
            }
        }));

        //开门布局点击
        binding.clOpen.setOnClickListener(v -> {
            // The panel works as its own backdrop, so tapping anywhere on it closes it.
            if (binding.clOpen.getVisibility() == View.VISIBLE) {
                binding.clOpen.setVisibility(View.GONE);
            }
        });

        //开门
        binding.btnDoorOpen.setOnClickListener(v -> ((MainActivity) getBaseActivity()).checkRoom(has -> {
            if (has) {
                // Toggles the door panel, but only for a user who has a room.
                if (binding.clOpen.getVisibility() == View.VISIBLE) {
                    binding.clOpen.setVisibility(View.GONE);
                } else {
                    binding.clOpen.setVisibility(View.VISIBLE);
                }
            }
        }));

        binding.ivAdd.setOnClickListener(v -> ((MainActivity) getBaseActivity()).checkRoom(has -> {
            if (has) {
                getBaseActivity().switchFragment(NeighborAddFragment.class);
            }
        }));

        //消息
        binding.ivMessage.setOnClickListener(v -> ((MainActivity) getBaseActivity()).checkRoom(has -> {

        }));

        //开门
        binding.ivCircle.setOnClickListener(v -> openDoor());
        //开门
        binding.ivOpen1.setOnClickListener(v -> openDoor());
        //开门
        binding.ivOpen2.setOnClickListener(v -> getBaseActivity().switchFragment(DigitalCardFragment.class));
        //添加访客
        binding.ivOpen3.setOnClickListener(v -> {
            // Re-read at tap time so the invitation targets the current default room; the room id,
            // purpose "99" and validity "5" all go into the request as strings.
            houseData = Constants.getDefaultHouseData();
            VisitorAddRequest addRequest = new VisitorAddRequest();
            addRequest.setRoomId(houseData.getRoomId() + "");
            addRequest.setVisitorPurpose("99");
            addRequest.setVisitValidity("5");
            visitorViewModel.visitorAdd(addRequest);
        });

        // The result arrives through checkUpdateResponse, which initViewModel observes.
        commonViewModel.checkUpdate(getContext());

        // The prompt is considered only on API 23 and up, with enrolled fingerprints and no
        // earlier skip. If a public key is already saved, no prompt is shown and the skip flag is
        // set, so this check is not repeated on later launches.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FingerprintManager fingerprintManager = getContext().getSystemService(FingerprintManager.class);
            if (fingerprintManager != null && fingerprintManager.hasEnrolledFingerprints()) {
                if (!MySP.getSkipFingerprint()) {
                    if (TextUtils.isEmpty(MySP.getPublicKey())) {
                        check();
                    } else {
                        MySP.setSkipFingerprint(true);
                    }
                }
            }
        }
    }

    private void openDoor() {
        // Every tap vibrates, even when there is no device id or a request is already running.
        Vibrator vibrator = (Vibrator) binding.getRoot().getContext().
                getSystemService(Context.VIBRATOR_SERVICE);
        // 参数是震动时间(long类型)
        vibrator.vibrate(300);
        if (deviceId == null) {
            showToast("网络异常，请稍后再试！");
        } else {
            if (!isOpening) {
                showToast("开门中...");
                isOpening = true;
                // The success and error callbacks both clear the flag. A 401 code instead posts
                // TOKEN_INVALID for listeners elsewhere and leaves isOpening as it is.
                doorViewModel.doorOpen(deviceId).subscribe(response -> {
                    if (response.isSuccess()) {
                        isOpening = false;
                    } else {
                        if (response.getCode() == 401) {
                            EventBusUtils.post(new EventMessage<>("TOKEN_INVALID"));
                        } else {
                            isOpening = false;
                        }
                    }
                }, e -> {
                    isOpening = false;
                });
            }
        }
    }

    @Override
    public int getStatusBarResId() {
        // Uses the visible tab page's status bar style so that it can differ per tab; before the
        // helper or a current page exists, the base style applies.
        if (tabPageHelper != null && tabPageHelper.getNowFragment() != null) {
            return tabPageHelper.getNowFragment().getStatusBarResId();
        } else {
            return super.getStatusBarResId();
        }
    }

    private void check() {
        // Mirrors the version check in onActivityCreated, because FingerprintManager requires API
        // 23.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        // Captured once so that the callbacks, which fire later, use the same activity for toasts
        // and fingerprint updates.
        BaseActivity<?> baseActivity = getBaseActivity();
        FingerManager.build().setApplication(App.get())
                .setTitle("开启指纹登录")
                .setDes("请按下指纹")
                .setNegativeText("跳过")
                .setFingerCallback(new SimpleFingerCallback() {
                    @Override
                    public void onSucceed() {
                        ToastUtil.showToast(baseActivity, "验证成功");
                        MySP.setSkipFingerprint(true);
                        // Stores the phone number and public key joined by '#'. This makes
                        // MySP.getPublicKey non-empty, and the skip flag set just before keeps
                        // onActivityCreated from prompting again.
                        MySP.setPublicKey(Constants.getUserData().getCustInfo().getPhoneNo() + "#" + Constants.getUserData().getPublicKey());
                    }

                    @Override
                    public void onFailed() {
                        ToastUtil.showToast(baseActivity, "指纹无法识别");
                    }

                    @Override
                    public void onChange() {
                        // When the enrolled fingerprints change, the stored fingerprint data is
                        // refreshed and the prompt is started again from the beginning.
                        FingerManager.updateFingerData(baseActivity);
                        HomeFragment.this.check();
                    }

                    @Override
                    public void onCancel() {
                        // Cancelling marks the prompt as skipped, so onActivityCreated will not
                        // offer it again.
                        MySP.setSkipFingerprint(true);
                    }
                }).create().startListener(baseActivity);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the first show after isFirst is set loads houses and returns to page 0; later shows
        // keep the page the user was on.
        if (!hidden && isFirst) {
            isFirst = false;
            userViewModel.myHouse();
            binding.viewPager.setCurrentItem(0);
        }
    }

    public void setCurrentItem(int index) {
        binding.viewPager.setCurrentItem(index);
    }

    @Override
    protected void initViewModel() {
        // The models are created here rather than in field initializers, and their observers are
        // registered before any request is made.
        userViewModel = new UserViewModel();
        commonViewModel = new CommonViewModel();
        shopMyModel = new ShopMyModel();
        shopModel = new ShopHomeModel();

        shopModel.goodsConfListResponse.observe(this, response -> {
            if (response != null && response.getData() != null) {
                myAdapter.refreshData(response.getData());
            }
        });
        shopMyModel.shopListResponse.observe(this, listResponse -> {
            if (listResponse != null && listResponse.getData() != null) {
                if (listResponse.getData().getShopList() != null && listResponse.getData().getShopList().size() > 0) {
                    hasShop = true;
                    binding.tvMyShop.setText("我的店铺");
                }
            }
        });

        // Once the server has saved the default room, the house list is fetched again so that
        // Constants receives the list with the new default.
        userViewModel.setDefaultRoomResponse.observe(this, defaultRoomResponse -> userViewModel.myHouse());
        userViewModel.myHouseResponse.observe(this, houseResponse -> {
            // Stored before any checks, so room observers also run for a null or empty response.
            Constants.setRoomData(houseResponse);
            if (houseResponse != null && houseResponse.getData() != null && houseResponse.getData().size() > 0) {
                // Example: for rooms whose defaultRoom values are null, 0 and 1, the loop skips
                // the null, passes the 0 and stops at the 1, so nothing changes. If no entry
                // equals 1, the first room becomes the default, and this observer runs again via
                // setDefaultRoomResponse.
                boolean has = false;
                for (MyHouseResponse.DataBean bean : houseResponse.getData()) {
                    if (bean.getDefaultRoom() == null) continue;
                    if (bean.getDefaultRoom() == 1) {
                        has = true;
                        break;
                    }
                }
                if (!has) {
                    userViewModel.setDefaultRoom(houseResponse.getData().get(0).getRoomId() + "");
                }
            }
        });
        commonViewModel.checkUpdateResponse.observe(this, listResponse -> {
            // hasUpdate is set on any successful check, but the dialog opens only when the
            // response carries data.
            if (listResponse.isSuccess()) {
                Constants.hasUpdate.setValue(true);
                if (listResponse.getData() != null) {
                    UpdateDialog dialog = getBaseActivity().getDialog(UpdateDialog.class);
                    dialog.show(listResponse.getData());
                }
            }
        });

        userViewModel.error.observe(this, this::onError);
        commonViewModel.error.observe(this, this::onError);

        doorViewModel = new DoorViewModel();
        // Only the first device's id is kept; an empty list resets deviceId to null.
        doorViewModel.getDeviceListResponse.observe(getBaseActivity(), response -> {
            if (response.getData().size() > 0) {
                deviceId = response.getData().get(0).getDeviceId();
            } else {
                deviceId = null;
            }
        });

        visitorViewModel = new VisitorViewModel();
        // A successful invitation opens the visitor detail screen, passing it the returned data as
        // the id.
        visitorViewModel.visitorAddResponse.observe(this, response -> {
            showToast("邀请成功");
            VisitorDetailFragment fragment = getBaseActivity().switchFragment(VisitorDetailFragment.class);
            fragment.setId(response.getData());
        });
        visitorViewModel.error.observe(this, this::onError);
    }

    @Override
    public boolean isHomeFragment() {
        return true;
    }

    /**
     * Binds goods categories to the horizontal shop strip. Each item shows its name and a circular
     * image, and a tap opens the goods list for that category once the room check passes.
     */
    private class MyAdapter extends BaseAdapter<GoodsConfListResponse.GoodsConfInfo, ItemHomeShopBinding> {

        @Override
        protected void onBindViewBinding(ItemHomeShopBinding binding, int position) {
            GoodsConfListResponse.GoodsConfInfo item = getItem(position);
            if (item != null) {
                binding.tvName.setText(item.getConfName());
                // The image is circle-cropped, loaded at original size and cached on disk in both
                // source and transformed form, with a placeholder shown until it loads.
                Glide.with(binding.getRoot())
                        .applyDefaultRequestOptions(RequestOptions.bitmapTransform(new CircleCrop()))
                        .asBitmap()
                        .load(item.getConfUrl())
                        .placeholder(R.mipmap.icon_default_list)
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(binding.ivShop);
            }
        }

        @Override
        protected void setOnClickListener(ItemHomeShopBinding binding, int position) {
            binding.llRoot.setOnClickListener(v -> ((MainActivity) getBaseActivity()).checkRoom(has -> {
                if (has) {
                    // The item is looked up at click time by its bound position, and its goods
                    // config id selects the list to show.
                    GoodsConfListResponse.GoodsConfInfo info = getItem(position);
                    GoodsListFragment fragment = getBaseActivity().switchFragment(GoodsListFragment.class);
                    fragment.setGoodsId(info.getGoodsConfId());
                }
            }));
        }
    }
}
