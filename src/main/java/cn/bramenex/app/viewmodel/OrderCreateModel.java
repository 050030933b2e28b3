/*
 * Wraps the network calls behind order checkout: stock counts, invoice titles, delivery addresses,
 * coupons, fees, extra config and order creation. Each public method takes its arguments and calls
 * the matching method on the inherited netService. It then hands that call, together with one
 * MutableLiveData field, to useList from BaseViewModelT. No request state is kept between calls,
 * so the methods can be called in any order and each call stands alone.
 */
package cn.bramenex.app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import cn.bramenex.app.net.NetService;
import cn.bramenex.app.net.request.OrderAddressAddRequest;
import cn.bramenex.app.net.request.OrderAddressFixRequest;
import cn.bramenex.app.net.request.OrderCreateRequest;
import cn.bramenex.app.net.request.OrderCreateStockRequest;
import cn.bramenex.app.net.request.OrderFeeRequest;
import cn.bramenex.app.net.request.OrderInvoiceAddRequest;
import cn.bramenex.app.net.request.OrderInvoiceFixRequest;
import cn.bramenex.app.net.response.MyAddressListResponse;
import cn.bramenex.app.net.response.MyCouponListResponse;
import cn.bramenex.app.net.response.OrderCreateResponse;
import cn.bramenex.app.net.response.OrderCreateStockResponse;
import cn.bramenex.app.net.response.OrderFeeResponse;
import cn.bramenex.app.net.response.OrderInvoiceResponse;
import cn.bramenex.app.net.response.OtherConfigResponse;
import cn.bramenex.common.base.BaseViewModelT;
import cn.bramenex.common.net.response.BaseResponse;

/**
 * Fields and methods come in pairs: each field is the only LiveData its method passes to useList,
 * so observing one field selects that one endpoint.
 */
public class OrderCreateModel extends BaseViewModelT<NetService> {

    public MutableLiveData<OrderCreateStockResponse> orderGoodsNumResponse = new MutableLiveData<>();
    public void getGoodsNum(OrderCreateStockRequest orderCreateStockRequest) {
        // The request object is built by the caller and forwarded unchanged; nothing here checks
        // it.
        useList(netService.getGoodsNum(orderCreateStockRequest), orderGoodsNumResponse);
    }

    public MutableLiveData<OrderInvoiceResponse> invoiceResponse = new MutableLiveData<>();
    /**
     * userId is a String here, while getAddressList takes a long, so callers holding one form must
     * convert for the other.
     */
    public void getGoodsInvoice(String userId) {
        useList(netService.getGoodsInvoice(userId), invoiceResponse);
    }

    /**
     * Adding and fixing an invoice both use the plain BaseResponse type, so no typed payload is
     * exposed for either.
     */
    public MutableLiveData<BaseResponse> invoiceAddResponse = new MutableLiveData<>();
    public void goodsInvoiceAdd(OrderInvoiceAddRequest orderInvoiceAddRequest) {
        useList(netService.goodsInvoiceAdd(orderInvoiceAddRequest), invoiceAddResponse);
    }

    public MutableLiveData<BaseResponse> invoiceFixResponse = new MutableLiveData<>();
    public void goodsInvoiceFix(OrderInvoiceFixRequest orderInvoiceFixRequest) {
        useList(netService.goodsInvoiceFix(orderInvoiceFixRequest), invoiceFixResponse);
    }


    public MutableLiveData<MyAddressListResponse> addressListResponse = new MutableLiveData<>();
    public void getAddressList(long userId, String neighborhoodId) {
        // The numeric userId and the neighborhoodId string go straight into the call with no
        // check.
        useList(netService.getAddressList(userId, neighborhoodId), addressListResponse);
    }


    /**
     * Typed as BaseResponse rather than a dedicated response class, so any address detail in the
     * reply is not reachable through a typed getter here.
     */
    public MutableLiveData<BaseResponse> addressInfoResponse = new MutableLiveData<>();
    public void getAddressInfo(String addressId) {
        useList(netService.getAddressInfo(addressId), addressInfoResponse);
    }


    public MutableLiveData<BaseResponse> addressAddResponse = new MutableLiveData<>();
    public void addressAdd(OrderAddressAddRequest orderAddressAddRequest) {
        useList(netService.addressAdd(orderAddressAddRequest), addressAddResponse);
    }


    public MutableLiveData<BaseResponse> addressFixResponse = new MutableLiveData<>();
    public void addressFix(OrderAddressFixRequest orderAddressFixRequest) {
        useList(netService.addressFix(orderAddressFixRequest), addressFixResponse);
    }


    public MutableLiveData<BaseResponse> addressDelResponse = new MutableLiveData<>();
    public void addressDel(String addressId) {
        // Deletion takes only the address id as a plain string, with no request object.
        useList(netService.addressDel(addressId), addressDelResponse);
    }

    public MutableLiveData<MyCouponListResponse> couponListResponse = new MutableLiveData<>();
    public void getCouponList(String custId, String couponType) {
        // couponType is forwarded as given; this class attaches no meaning to its values.
        useList(netService.getCouponList(custId, couponType), couponListResponse);
    }


    /**
     * Shared by createOrder and createNewOrder, so a value seen here does not say which of the two
     * requests produced it.
     */
    public MutableLiveData<OrderCreateResponse> orderResponse = new MutableLiveData<>();
    public void createOrder(OrderCreateRequest orderCreateRequest) {
        useList(netService.createOrder(orderCreateRequest), orderResponse);
    }

    public void createNewOrder(OrderCreateRequest orderCreateRequest) {
        // Same request type and the same orderResponse as createOrder, but sent to
        // createNewbornOrder; running both at once leaves observers unable to tell the results
        // apart.
        useList(netService.createNewbornOrder(orderCreateRequest), orderResponse);
    }

    public MutableLiveData<OrderFeeResponse> orderFeeResponse = new MutableLiveData<>();
    public void orderFee(OrderFeeRequest orderFeeRequest) {
        // The fee request is built by the caller; the fee result has its own field, separate from
        // orderResponse.
        useList(netService.orderFee(orderFeeRequest), orderFeeResponse);
    }

    public MutableLiveData<OtherConfigResponse> otherConfigResponse=new MutableLiveData<>();
    public void otherConfig(){

        // Takes no arguments, so every call sends the same request.
        useList(netService.otherConfig(),otherConfigResponse);

    }
}
