/*
 * Pays for an order through WeChat and shows the amount together with a five-minute countdown,
 * after which the order is reported as cancelled. The pay button asks PayViewModel for payment
 * parameters and hands them to App.payToWX. A PAY_SUCCESS event on EventBus triggers an order-info
 * reload, and status "4" in that reply closes this screen and opens MyOrderInfoFragment. The isPay
 * flag and the latest infoData decide whether the back button asks for confirmation.
 */
package cn.bramenex.app.fragment.shop.booking;

import android.os.Bundle;

import cn.bramenex.app.App;
import cn.bramenex.app.R;
import cn.bramenex.app.databinding.FragmentBookingPayBinding;
import cn.bramenex.app.dialog.SureDialog;
import cn.bramenex.app.fragment.order.MyOrderInfoFragment;
import cn.bramenex.app.net.response.MyOrderInfoResponse;
import cn.bramenex.app.utils.MyCountDownTimer;
import cn.bramenex.app.viewmodel.OrderMyViewModel;
import cn.bramenex.app.viewmodel.PayViewModel;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.event.EventBusUtils;
import cn.bramenex.common.event.EventMessage;
import cn.bramenex.common.utils.TimeUtil;

import com.blankj.utilcode.util.AppUtils;

import java.math.BigDecimal;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BookingPayFragment extends BaseFragment<FragmentBookingPayBinding> {

    /**
     * The amount is divided by 100 when shown; for example, 1990 is displayed as 19.9.
     */
    private BigDecimal payFee;
    private String orderId;
    private PayViewModel payViewModel;
    private MyCountDownTimer downTimer;

    private boolean isPay = false;
    private OrderMyViewModel myOrderViewModel;
    private MyOrderInfoResponse.DataBean infoData;
    private boolean isOrder;
    /**
     * Parsed by TimeUtil.getLongByStringS; when it is null the order counts as just created and
     * the full five minutes are given.
     */
    private String createTime;

    public BookingPayFragment setData(String orderId, BigDecimal payFee) {
        this.orderId = orderId;
        this.payFee = payFee;
        return this;
    }

    public BookingPayFragment setData(String orderId, BigDecimal payFee, boolean isOrder, String createTime) {
        this.orderId = orderId;
        this.payFee = payFee;
        this.isOrder = isOrder;
        this.createTime = createTime;
        return this;
    }

    /**
     * Ticks once per second; when it finishes it shows the timeout dialog, and confirming that
     * dialog pops the screen and posts REFRESH_ORDER.
     */
    private void countDownTimer(long time) {
        downTimer = (MyCountDownTimer) new MyCountDownTimer(time, 1000) {
            @Override
            public void onFinish() {
                getBaseActivity().getDialog(SureDialog.class).show("支付超时，订单已自动取消。", () -> {
                    getBaseActivity().popBackStack();
                    EventBusUtils.post(new EventMessage<>("REFRESH_ORDER"));
                });
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // For example, 185000 ms gives 185 s, which becomes minute 3 and second 5, shown
                // as "03:05"; the % 3600 drops whole hours.
                long sec = millisUntilFinished / 1000;
                long minute = (sec % 3600) / 60;
                long second = sec % 60;
                String line2 = String.format("%02d:%02d", minute, second);
                if (binding.tvTime != null) {
                    binding.tvTime.setText(line2 + "后订单将自动取消，请及时支付");
                }
            }
        }.start();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The order must be paid within five minutes of its creation
        if (createTime != null) {
            long time = TimeUtil.getLongByStringS(createTime);
            long now = System.currentTimeMillis() - time;
            // Holds the milliseconds left; for an order created 2 minutes ago it is 300000 -
            // 120000 = 180000. A value of zero or less (expired) or of 300000 or more (created now
            // or in the future) shows the timeout dialog at once.
            long obstacle = 5 * 60 * 1000 - now;
            if (obstacle > 0 && obstacle < 5 * 60 * 1000) {
                countDownTimer(obstacle);
            } else {
                getBaseActivity().getDialog(SureDialog.class).show("支付超时，订单已自动取消。", () -> {
                    getBaseActivity().popBackStack();
                    EventBusUtils.post(new EventMessage<>("REFRESH_ORDER"));
                });
            }
        } else {
            countDownTimer(5 * 60 * 1000);
        }

        // Registers for PAY_SUCCESS; onDestroy unregisters it.
        EventBusUtils.register(this);

        binding.ivBack.setOnClickListener(v -> {
            // Confirmation is asked only when order info has been loaded, no payment hand-off is
            // in progress and the status is "1" or "3"; in every other case the screen closes
            // directly.
            if (infoData != null && !isPay) {
                if (infoData.getStatus().equals("1") || infoData.getStatus().equals("3")) {
                    getBaseActivity().getDialog(SureDialog.class).show("还没支付成功，确定离开？", () -> {
                        getBaseActivity().popBackStack();
                    });
                    return;
                }
            }
            getBaseActivity().popBackStack();
        });

        binding.btnOk.setOnClickListener(v -> {
            // Checks by WeChat's package name before requesting payment parameters, so no request
            // is made when WeChat is missing.
            if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                showToast("您还没有安装微信哦，请先安装微信");
                return;
            }
            payViewModel.pay(orderId);
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage<?> msg) {
        if (msg.getCode().equals("PAY_SUCCESS")) {
            // The server's order status decides the outcome, so the order info is reloaded and the
            // response observer acts on it.
            isPay = false;
            myOrderViewModel.myOrderInfo(orderId);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
        // Cancelling the timer stops onFinish from showing its dialog after the fragment is
        // destroyed.
        if (downTimer != null) downTimer.cancel();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The amount is refreshed each time the fragment becomes visible; dividing by 100 always
        // gives an exact decimal result.
        if (!isHidden()) {
            if (payFee != null) {
                BigDecimal yuan = payFee.divide(new BigDecimal(100));
                binding.tvMoney.setText(yuan.toString());
            }
        }
    }

    @Override
    protected void initViewModel() {
        payViewModel = new PayViewModel();

        myOrderViewModel = new OrderMyViewModel();
        myOrderViewModel.myOrderInfoResponse.observe(this, response -> {
            if (response == null) return;
            infoData = response.getData();
            if (infoData == null) return;
            if (infoData.getStatus() != null) {
                // Status "4" is treated as paid: this screen is popped and the order detail is
                // opened with setData(orderId, false).
                if (infoData.getStatus().equals("4")) {
                    getBaseActivity().popBackStack();
                    showToast("支付成功");
                    isPay = false;
                    getBaseActivity().switchFragment(MyOrderInfoFragment.class).setData(orderId, false);
                    return;
                }
                if (infoData.getStatus().equals("3")) {
                    isPay = false;
                }
            }
        });

        payViewModel.payResponse.observe(this, response -> {
            if (response == null) return;
            // Set once payment parameters arrive, before the hand-off to WeChat; while it is set,
            // the back button leaves without asking.
            isPay = true;
            App.get().payToWX(response);
        });

        payViewModel.error.observe(this, this::onError);
    }

    @Override
    public int getStatusBarResId() {
        return R.color.white;
    }
}
