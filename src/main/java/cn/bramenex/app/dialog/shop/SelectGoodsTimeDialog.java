/*
 * Offers delivery time slots for a choice of three days and reports the chosen day and slot to a
 * listener. show(Listener) asks OrderCreateModel for configuration, and the observer set up in
 * initViewModel reads the delivery interval from the response into Constants.INTERVAL_TIME. It
 * then labels the three day buttons and builds the slot list. If the current hour has reached
 * endHour, the offered days begin tomorrow instead of today. Tapping a day relabels the buttons'
 * colours and rebuilds the slots, and tapping a slot sends the stored date with that slot's start
 * and end, then closes the dialog.
 */
package cn.bramenex.app.dialog.shop;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bramenex.app.config.Constants;
import cn.bramenex.app.databinding.DialogSelectGoodsTimeBinding;
import cn.bramenex.app.databinding.ItemSelectGoodsTimeBinding;
import cn.bramenex.app.viewmodel.OrderCreateModel;
import cn.bramenex.common.base.BaseActivity;
import cn.bramenex.common.base.BaseDialog;
import cn.bramenex.common.base.BaseSingleSelectedAdapter;
import cn.bramenex.common.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectGoodsTimeDialog extends BaseDialog<DialogSelectGoodsTimeBinding> {

    private MyAdapter myAdapter;
    private Listener timeListener;
    private OrderCreateModel orderCreateModel;
    /**
     * Reset from Constants at the start of each initData call, because the slot loop moves
     * startHour forward.
     */
    private int startHour = Constants.START_HOUR;
    private int endHour = Constants.END_HOUR;
    /**
     * The label of the selected day button, passed unchanged to the listener with the chosen slot.
     */
    private String date;

    public SelectGoodsTimeDialog(BaseActivity<?> baseActivity) {
        super(baseActivity);
    }

    @Override
    protected void initView() {
        myAdapter = new MyAdapter();
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.list.setAdapter(myAdapter);
        binding.btnClose.setOnClickListener(v -> dismiss());
        binding.tvDay1.setOnClickListener(v -> {
            date = binding.tvDay1.getText().toString();
            setView(binding.tvDay1);
            // Only the first button can be today, and it is today only when the current hour is
            // still before endHour. In that case the slots start from now, otherwise they cover
            // the whole day.
            if (TimeUtil.getHour() < endHour) {
                initData(true);
            } else {
                initData(false);
            }
        });
        binding.tvDay2.setOnClickListener(v -> {
            date = binding.tvDay2.getText().toString();
            setView(binding.tvDay2);
            initData(false);
        });
        binding.tvDay3.setOnClickListener(v -> {
            date = binding.tvDay3.getText().toString();
            setView(binding.tvDay3);
            initData(false);
        });

    }

    @Override
    protected void initViewModel() {
        orderCreateModel = new OrderCreateModel();
        orderCreateModel.otherConfigResponse.observe(baseActivity, response -> {
            if (response != null && response.getData() != null) {
                if (response.getData().getYyCommonConfig() != null) {
                    // The interval is stored before initData runs so the slots use the configured
                    // length.
                    Constants.INTERVAL_TIME = response.getData().getYyCommonConfig().getDeliveryInterval();
                    // Once the current hour reaches endHour the day buttons shift forward one day,
                    // giving tomorrow and the next two days.
                    if (TimeUtil.getHour() < endHour) {
                        date = TimeUtil.getFutureDate(0);
                        binding.tvDay1.setText(TimeUtil.getFutureDate(0));
                        binding.tvDay2.setText(TimeUtil.getFutureDate(1));
                        binding.tvDay3.setText(TimeUtil.getFutureDate(2));
                        initData(true);
                    } else {
                        date = TimeUtil.getFutureDate(1);
                        binding.tvDay1.setText(TimeUtil.getFutureDate(1));
                        binding.tvDay2.setText(TimeUtil.getFutureDate(2));
                        binding.tvDay3.setText(TimeUtil.getFutureDate(3));
                        initData(false);
                    }
                    // The first button is highlighted to match the date chosen above.
                    setView(binding.tvDay1);
                }
            }
        });
    }

    private void setView(TextView textView) {
        // Resets all three buttons to the unselected grey and then highlights only the one passed
        // in.
        binding.tvDay1.setTextColor(Color.parseColor("#333333"));
        binding.tvDay2.setTextColor(Color.parseColor("#333333"));
        binding.tvDay3.setTextColor(Color.parseColor("#333333"));
        binding.tvDay1.setBackgroundColor(Color.parseColor("#F3F4F5"));
        binding.tvDay2.setBackgroundColor(Color.parseColor("#F3F4F5"));
        binding.tvDay3.setBackgroundColor(Color.parseColor("#F3F4F5"));
        textView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        textView.setTextColor(Color.parseColor("#FF710E"));
    }

    // Builds time slots of INTERVAL_TIME minutes up to endHour; for today they start from the current time.
    private void initData(boolean isNow) {
        // Without this reset, a second call would begin with startHour already past endHour and
        // produce an empty list.
        startHour = Constants.START_HOUR;
        endHour = Constants.END_HOUR;
        List<Item> list = new ArrayList<>();
        int nowHour = TimeUtil.getHour();
        int nowMinute = TimeUtil.getMinute();
        int diffMinute = 0;
        // Example with a 30-minute interval: at 14:10 the first slot is 14:30–15:00, and at 14:40
        // it is 14:40–15:10. Before START_HOUR, the first slot starts at START_HOUR.
        if (isNow && nowHour >= startHour) {
            if (nowMinute < Constants.INTERVAL_TIME) diffMinute = Constants.INTERVAL_TIME;
            else diffMinute = nowMinute;
            // Before START_HOUR the slots start at START_HOUR, because only a later current hour
            // replaces startHour.
            if (nowHour > startHour) {
                startHour = nowHour;
            }
        }
        // The test checks the hour of the next start, so slots starting inside endHour's hour are
        // still added. For example, with a 30-minute interval, starts at endHour:00 and endHour:30
        // are both listed, and the last one ends after endHour.
        while (startHour <= endHour) {
            String startTime = "";
            // Pads single-digit hours and minutes with a zero, so that 9 hours and 5 minutes
            // becomes 09:05.
            if (diffMinute < 10) {
                if (startHour < 10) {
                    startTime = "0" + startHour + ":0" + diffMinute;
                } else {
                    startTime = startHour + ":0" + diffMinute;
                }
            } else {
                if (startHour < 10) {
                    startTime = "0" + startHour + ":" + diffMinute;
                } else {
                    startTime = startHour + ":" + diffMinute;
                }
            }
            // Moves to the end of the slot and carries into the next hour when the minutes reach
            // 60. For example, 40 plus 30 gives 70, which becomes the next hour at :10. This end
            // also becomes the next slot's start.
            diffMinute += Constants.INTERVAL_TIME;
            if (diffMinute >= 60) {
                startHour += 1;
                diffMinute -= 60;
            }

            String endTime = "";
            if (diffMinute < 10) {
                if (startHour < 10) {
                    endTime = "0" + startHour + ":0" + diffMinute;
                } else {
                    endTime = startHour + ":0" + diffMinute;
                }
            } else {
                if (startHour < 10) {
                    endTime = "0" + startHour + ":" + diffMinute;
                } else {
                    endTime = startHour + ":" + diffMinute;
                }
            }
            list.add(new Item(startTime, endTime, false));
        }
        // Every slot starts unselected, so rebuilding after a day change drops any earlier choice.
        myAdapter.refreshData(list);
    }

    /**
     * Uses orderCreateModel from initViewModel. The list and day labels are filled by the observer
     * when otherConfigResponse delivers data with a common config.
     */
    public void show(Listener timeListener) {
        orderCreateModel.otherConfig();
        this.timeListener = timeListener;
        show();
    }

    public interface Listener {
        void onSelect(String date, String startTime, String endTime);
    }

    private class MyAdapter extends BaseSingleSelectedAdapter<Item, ItemSelectGoodsTimeBinding> {

        @Override
        protected void onBindViewBinding(ItemSelectGoodsTimeBinding itemBinding, int position) {
            Item bean = getItem(position);
            if (bean != null) {
                // Joins start and end with a fixed separator character.
                String time = bean.startTime + "至" + bean.endTime;
                itemBinding.tvTime.setText(time);
                if (bean.isChoose) {
                    itemBinding.tvTime.setTextColor(Color.parseColor("#FF710E"));
                    itemBinding.ivChoose.setVisibility(View.VISIBLE);
                } else {
                    itemBinding.tvTime.setTextColor(Color.parseColor("#333333"));
                    itemBinding.ivChoose.setVisibility(View.GONE);
                }
            }
        }

        @Override
        protected void setOnClickListener(ItemSelectGoodsTimeBinding itemBinding, int position) {
            itemBinding.tvTime.setOnClickListener(v -> {
                for (Item item : getData()) {
                    item.isChoose = false;
                }
                getItem(position).isChoose = true;
                notifyDataSetChanged();
                if (timeListener != null) {
                    // Sends the day shown at the time of the tap with the slot times as formatted
                    // by initData.
                    timeListener.onSelect(date, getItem(position).startTime, getItem(position).endTime);
                }
                dismiss();
            });
        }
    }

    /**
     * Holds one slot's formatted times and whether it is chosen, and the adapter changes isChoose
     * directly.
     */
    public static class Item {
        String startTime;
        String endTime;
        boolean isChoose;

        public Item(String startTime, String endTime, boolean isChoose) {
            this.startTime = startTime;
            this.endTime = endTime;
            this.isChoose = isChoose;
        }
    }
}
