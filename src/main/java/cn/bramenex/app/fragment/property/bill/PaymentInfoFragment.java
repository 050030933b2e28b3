/*
 * Shows one payment record: serial number, receivable and paid amounts, status, time and remark,
 * plus fee details grouped by fee type. setId must be called before the view is set up, because
 * the record is requested with that id right there. The observer fills the text views and builds
 * one Item per key of the detail map, each holding its JSON rows and their summed receivable.
 * MyAdapter shows these groups, and each group's nested ChildAdapter shows a header row followed
 * by period and amount rows.
 */
package cn.bramenex.app.fragment.property.bill;

import android.graphics.Color;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.bramenex.app.R;
import cn.bramenex.app.config.Constants;
import cn.bramenex.app.databinding.FragmentPropertyPaymentInfoBinding;
import cn.bramenex.app.databinding.ItemPropertyPaymentInfoBinding;
import cn.bramenex.app.databinding.ItemPropertyPaymentInfoChildBinding;
import cn.bramenex.app.net.response.MyHouseResponse;
import cn.bramenex.app.net.response.PropertyPayRecordInfoResponse;
import cn.bramenex.app.utils.StingToMapUtil;
import cn.bramenex.app.viewmodel.PropertyBillViewModel;
import cn.bramenex.common.base.BaseAdapter;
import cn.bramenex.common.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentInfoFragment extends BaseFragment<FragmentPropertyPaymentInfoBinding> {
    private PropertyBillViewModel billViewModel;
    private MyHouseResponse.DataBean houseData;
    private MyAdapter myAdapter = new MyAdapter();
    /**
     * Record id, sent to the view model as its decimal text, so 42 is requested as "42".
     */
    private int id;

    public void setId(int id) {
        this.id = id;
    }

    @Override
    protected void initViewModel() {
        billViewModel = new PropertyBillViewModel();
       billViewModel.payRecordInfoResponse.observe(this, new Observer<PropertyPayRecordInfoResponse>() {
           @Override
           public void onChanged(PropertyPayRecordInfoResponse propertyPayRecordInfoResponse) {
               if (propertyPayRecordInfoResponse!=null){
                   PropertyPayRecordInfoResponse.DataBean dataBean=propertyPayRecordInfoResponse.getData();
                   if (dataBean!=null){
                       getBinding().tvSerialNumber.setText("交易流水号:"+dataBean.getTransactionNo());
                       getBinding().tvAmountReceivable.setText(dataBean.getReceivableMoney()+"元");
                       getBinding().tvActualReceivedAmount.setText(dataBean.getPayMoney()+"元");
                       // Status 1 reads as success and 0 as failure; any other value leaves the
                       // status text unchanged.
                       if (dataBean.getPayStatus()==1){
                           getBinding().tvStatus.setText("支付成功");
                       }else if (dataBean.getPayStatus()==0){
                           getBinding().tvStatus.setText("支付失败");
                       }
                       getBinding().tvTime.setText(dataBean.getPayTime());
                       getBinding().tvRemark.setText(dataBean.getRemark());
                       List<Item> list=new ArrayList<>();
                       if (dataBean.getDetailMap()!=null){
                           // The detail map is turned into text and parsed back into a key-to-text
                           // map. Its keys become fee types, and each value is parsed into a list
                           // of JSON rows.
                           Map<String, String> map = StingToMapUtil.convertStringToMap(dataBean.getDetailMap().toString());
                           Set<String> sets = map.keySet();
                           for (String s : sets) {
                               Item item = new Item();
                               item.type = s;
                               item.child = StingToMapUtil.convertStringToArray(map.get(s).toString());
                               // Receivables are summed as a double, and the text is set inside
                               // the loop. A group with no rows therefore keeps a null amount, and
                               // two rows of 100 and 20 show 120.0. A row without a readable
                               // receivable is logged and left out of the total.
                               double total = 0;
                               for (JSONObject object : item.child) {
                                   try {
                                       total += object.getDouble("receivable");
                                   } catch (JSONException e) {
                                       e.printStackTrace();
                                   }
                                   item.amount = total + "";
                               }

                               list.add(item);
                           }
                       }
                       myAdapter.refreshData(list);
                   }
               }
           }
       });
        billViewModel.error.observe(this, this::onError);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Only the title and room name come from the house data; the record request below does not
        // depend on it.
        Constants.observeRoomData(this, dataBeans -> {
            // 查询本地房屋信息
            houseData = Constants.getDefaultHouseData();
            if (houseData == null) {
                getBinding().tvAddress.setText("我的房屋");
            } else {
                getBinding().tvAddress.setText(houseData.getHouseName());
                getBinding().tvRoom.setText(houseData.getHouseName());
            }
        });
        billViewModel.getPayRecordInfo(id+"");

        getBinding().rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().rvList.setAdapter(myAdapter);
    }

    @Override
    public int getStatusBarResId() {
        return R.mipmap.icon_payment_info_status_bar;
    }

    private static class MyAdapter extends BaseAdapter<Item, ItemPropertyPaymentInfoBinding> {
        @Override
        protected void onBindViewBinding(ItemPropertyPaymentInfoBinding binding, int position) {
            Item item = getItem(position);
            if (item != null) {
                binding.tvType.setText(item.type);
                binding.tvAmount.setText(item.amount);
                // The child adapter is cached in the row tag. Its rows, with the header in front,
                // are set on every bind.
                ChildAdapter adapter=(ChildAdapter)binding.getRoot().getTag();
                if (adapter==null){
                    adapter=new ChildAdapter();
                    binding.getRoot().setTag(adapter);

                    binding.list.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
                    binding.list.setAdapter(adapter);
                }
                // 首行为空，作为表头显示
                List<JSONObject> rows = new ArrayList<>(item.child);
                // Copying item.child keeps the null header out of the Item's own list, so repeated
                // binds do not stack up headers.
                rows.add(0,null);
                adapter.refreshData(rows);


            }
        }
    }
    /**
     * A null row is the header, with its own background and the month and receivable column
     * titles. Data rows get the row background and show startDate至endDate with the receivable
     * text.
     */
    private static class ChildAdapter extends BaseAdapter<JSONObject, ItemPropertyPaymentInfoChildBinding>{

        @Override
        protected void onBindViewBinding(ItemPropertyPaymentInfoChildBinding binding, int position) {
            JSONObject jsonObject=getItem(position);
            if (jsonObject!=null){
                binding.clRoot.setBackgroundColor(Color.parseColor("#FFFFFF"));
                // If any of the three keys is missing, the error is logged and the texts stay as
                // the previous bind of that view left them.
                try {
                    String startData=jsonObject.getString("startDate");
                    String endDate=jsonObject.getString("endDate");
                    String receivable=jsonObject.getString("receivable");
                    binding.tvDate.setText(startData+"至"+endDate);
                    binding.tvMoney.setText(receivable);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }else {
                binding.clRoot.setBackgroundColor(Color.parseColor("#ECEEF2"));
                binding.tvDate.setText("月份");
                binding.tvMoney.setText("应收(元)");
            }
        }
    }

    /**
     * One fee-type group: type is the detail map key, amount the summed receivable text, and child
     * the JSON rows shown by ChildAdapter.
     */
    public static class Item {
        public String type;
        public String amount;
        public List<JSONObject> child;
    }

}
