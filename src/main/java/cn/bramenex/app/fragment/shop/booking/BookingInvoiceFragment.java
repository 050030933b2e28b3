/*
 * Collects and saves invoice details for a goods order. Checking the invoice box shows the form
 * and loads the customer's saved invoice. invoiceResponse stores that invoice in data and fills
 * the form; data being null is what makes commit create a new invoice instead of updating the
 * saved one. After an add, the invoiceAdded flag makes the next load post CREATE_ORDER_INVOICE
 * with the new ID instead of refilling the form. After an update, the ID is posted and the screen
 * closes.
 */
package cn.bramenex.app.fragment.shop.booking;

import android.os.Bundle;
import android.view.View;

import cn.bramenex.app.R;
import cn.bramenex.app.config.Constants;
import cn.bramenex.app.databinding.FragmentBookingInvoiceBinding;
import cn.bramenex.app.net.request.OrderInvoiceAddRequest;
import cn.bramenex.app.net.request.OrderInvoiceFixRequest;
import cn.bramenex.app.net.response.OrderInvoiceResponse;
import cn.bramenex.app.viewmodel.OrderCreateModel;
import cn.bramenex.common.base.BaseFragment;
import cn.bramenex.common.event.EventBusUtils;
import cn.bramenex.common.event.EventMessage;

public class BookingInvoiceFragment extends BaseFragment<FragmentBookingInvoiceBinding> {
    private OrderCreateModel orderModel;
    /**
     * Stays empty until an add reload or a fix sets it, and is posted as the payload of
     * CREATE_ORDER_INVOICE.
     */
    private String invoiceId = "";
    /**
     * Null until a load returns a saved invoice, and null sends commit down the add path.
     */
    private OrderInvoiceResponse.DataBean data;
    /**
     * Set only between an add success and the next invoiceResponse, so that the reload posts the
     * new ID instead of refilling the form.
     */
    private boolean invoiceAdded = false;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.btnChecked.setOnClickListener(v -> {
            // The handler flips the checked state itself, and each time the box becomes checked
            // the saved invoice is loaded again.
            binding.btnChecked.setChecked(!binding.btnChecked.isChecked());
            if (binding.btnChecked.isChecked()) {
                binding.llInvoice.setVisibility(View.VISIBLE);
                orderModel.getGoodsInvoice(Constants.getUserData().getCustInfo().getCustId() + "");
            } else {
                binding.llInvoice.setVisibility(View.GONE);
            }
        });

        binding.btnCommit.setOnClickListener(v -> {
            // No saved invoice yet: create one; otherwise update the saved one
            if (data == null) {
                OrderInvoiceAddRequest request = new OrderInvoiceAddRequest();
                request.setCustId(Constants.getUserData().getCustInfo().getCustId() + "");
                // The invoice type is always "1"; the company type is "1" for the personal box and
                // "2" otherwise.
                request.setInvoiceType("1");
                if (!binding.cbPersonal.isChecked() && !binding.cbCompany.isChecked()) {
                    showToast("请选择发票抬头类型");
                    return;
                }
                // If both boxes are checked, personal wins, and the title and tax number are then
                // neither checked nor sent.
                if (binding.cbPersonal.isChecked()) {
                    request.setCompanyType("1");
                } else {
                    request.setCompanyType("2");
                    String invoiceTitle = binding.etInvoiceTitle.getText().toString();
                    String taxNumber = binding.etTaxNumber.getText().toString();
                    if (invoiceTitle.isEmpty()) {
                        showToast("请输入发票抬头");
                        return;
                    }
                    if (taxNumber.isEmpty()) {
                        showToast("请输入税号");
                        return;
                    }
                    request.setInvoiceTitle(invoiceTitle);
                    request.setTaxNumber(taxNumber);

                }
                String email = binding.etEmail.getText().toString();
                if (email.isEmpty()) {
                    showToast("请输入接收邮箱");
                    return;
                }
                // Receiver name and phone are sent without checks and may be empty.
                request.setReceiverName(binding.etName.getText().toString());
                request.setReceiverPhone(binding.etPhone.getText().toString());
                request.setReceiverEmail(email);
                orderModel.goodsInvoiceAdd(request);
            } else {

                // The update path checks the same things as the add path, but it targets the saved
                // invoice by its id instead of by customer ID.
                OrderInvoiceFixRequest request = new OrderInvoiceFixRequest();
                request.setId(data.getId());
                request.setInvoiceType("1");
                if (!binding.cbPersonal.isChecked() && !binding.cbCompany.isChecked()) {
                    showToast("请选择发票抬头类型");
                    return;
                }
                if (binding.cbPersonal.isChecked()) {
                    request.setCompanyType("1");
                } else {
                    request.setCompanyType("2");
                    String invoiceTitle = binding.etInvoiceTitle.getText().toString();
                    String taxNumber = binding.etTaxNumber.getText().toString();
                    if (invoiceTitle.isEmpty()) {
                        showToast("请输入发票抬头");
                        return;
                    }
                    if (taxNumber.isEmpty()) {
                        showToast("请输入税号");
                        return;
                    }
                    request.setInvoiceTitle(invoiceTitle);
                    request.setTaxNumber(taxNumber);
                }
                String email = binding.etEmail.getText().toString();
                if (email.isEmpty()) {
                    showToast("请输入接收邮箱");
                    return;
                }
                request.setReceiverName(binding.etName.getText().toString());
                request.setReceiverPhone(binding.etPhone.getText().toString());
                request.setReceiverEmail(email);
                orderModel.goodsInvoiceFix(request);
            }
        });

    }

    @Override
    protected void initViewModel() {
        orderModel = new OrderCreateModel();

        orderModel.invoiceResponse.observe(this, response -> {
            // A null response is ignored and leaves the flag set, so the next successful load is
            // still treated as the reload after an add.
            if (response == null) return;
            data = response.getData();
            // The flag is cleared before the data null check, so a reload that returns no invoice
            // does not leave it set for later loads.
            boolean added = invoiceAdded;
            invoiceAdded = false;
            if (data == null) return;
            if (added) {
                invoiceId = data.getId();
                EventBusUtils.post(new EventMessage<>("CREATE_ORDER_INVOICE", invoiceId));
                return;
            }
            // A saved personal invoice hides the title and tax fields and checks only the personal
            // box; any other type shows them and checks only the company box.
            if (data.getCompanyType().equals("1")) {
                binding.llInvoiceTitle.setVisibility(View.GONE);
                binding.llTaxNumber.setVisibility(View.GONE);
                binding.cbPersonal.setChecked(true);
                binding.cbCompany.setChecked(false);
            } else {
                binding.llInvoiceTitle.setVisibility(View.VISIBLE);
                binding.llTaxNumber.setVisibility(View.VISIBLE);
                binding.cbPersonal.setChecked(false);
                binding.cbCompany.setChecked(true);
            }

            // Only non-empty saved values overwrite the form, so a field the user has typed in
            // stays as it is when the saved value is empty.
            if (!data.getInvoiceTitle().isEmpty()) {
                binding.etInvoiceTitle.setText(data.getInvoiceTitle());
            }
            if (!data.getTaxNumber().isEmpty()) {

                binding.etTaxNumber.setText(data.getTaxNumber());
            }
            if (!data.getReceiverName().isEmpty()) {
                binding.etName.setText(data.getReceiverName());
            }
            if (!data.getReceiverPhone().isEmpty()) {
                binding.etPhone.setText(data.getReceiverPhone());
            }
            if (!data.getReceiverEmail().isEmpty()) {
                binding.etEmail.setText(data.getReceiverEmail());
            }
        });

        // Adding shows a toast and reloads the saved invoice, so a second commit updates it; the
        // reload posts its ID and the screen stays open.
        orderModel.invoiceAddResponse.observe(this, response -> {
            showToast("添加发票成功");
            invoiceAdded = true;
            orderModel.getGoodsInvoice(Constants.getUserData().getCustInfo().getCustId() + "");
        });

        orderModel.invoiceFixResponse.observe(this, response -> {
            showToast("修改发票成功");
            // Uses the id from the last loaded invoice; if none was loaded, the previous invoiceId
            // is posted, which may still be empty.
            if (data != null) {
                invoiceId = data.getId();
            }
            EventBusUtils.post(new EventMessage<>("CREATE_ORDER_INVOICE", invoiceId));
            getBaseActivity().popBackStack();
        });

        orderModel.error.observe(this, this::onError);
    }

    @Override
    public int getStatusBarResId() {
        return R.color.white;
    }
}
