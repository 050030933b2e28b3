package cn.bramenex.app.net;

import cn.bramenex.app.net.request.BillPayRequest;
import cn.bramenex.app.net.request.BindingWxAccountRequest;
import cn.bramenex.app.net.request.CheckUpdateRequest;
import cn.bramenex.app.net.request.CommonCustIdRequest;
import cn.bramenex.app.net.request.CustomerServiceRequest;
import cn.bramenex.app.net.request.DeviceOperationRequest;
import cn.bramenex.app.net.request.DoorStatusRequest;
import cn.bramenex.app.net.request.EditMyInfoRequest;
import cn.bramenex.app.net.request.EditNickNameRequest;
import cn.bramenex.app.net.request.FamilyAddRequest;
import cn.bramenex.app.net.request.FamilyBindPhoneRequest;
import cn.bramenex.app.net.request.FamilyEditRequest;
import cn.bramenex.app.net.request.FamilyListRequest;
import cn.bramenex.app.net.request.FeedbackAddRequest;
import cn.bramenex.app.net.request.FingerLoginRequest;
import cn.bramenex.app.net.request.GetAreaRequest;
import cn.bramenex.app.net.request.GetDeviceListRequest;
import cn.bramenex.app.net.request.GetFacilitiesListRequest;
import cn.bramenex.app.net.request.GetFeatureStatusRequest;
import cn.bramenex.app.net.request.GetFeedBackListRequest;
import cn.bramenex.app.net.request.GetFeedbackTypeRequest;
import cn.bramenex.app.net.request.GetNeighborhoodAddCollectRequest;
import cn.bramenex.app.net.request.GetNeighborhoodAddCommentLikeRequest;
import cn.bramenex.app.net.request.GetNeighborhoodAddInterestRequest;
import cn.bramenex.app.net.request.GetNeighborhoodAddTopRequest;
import cn.bramenex.app.net.request.GetNeighborhoodCommentAddRequest;
import cn.bramenex.app.net.request.GetNeighborhoodCommentRequest;
import cn.bramenex.app.net.request.GetNeighborhoodCommonCustIdRequest;
import cn.bramenex.app.net.request.GetNeighborhoodCommonIdRequest;
import cn.bramenex.app.net.request.GetNeighborhoodInfoRequest;
import cn.bramenex.app.net.request.GetNeighborhoodListHomePageRequest;
import cn.bramenex.app.net.request.GetNeighborhoodListRequest;
import cn.bramenex.app.net.request.GetNeighborhoodRequest;
import cn.bramenex.app.net.request.GetNoticeCollectRequest;
import cn.bramenex.app.net.request.GetNoticeCommentRequest;
import cn.bramenex.app.net.request.GetNoticeDetailRequest;
import cn.bramenex.app.net.request.GetNoticeListRequest;
import cn.bramenex.app.net.request.GetNoticeUnlikeRequest;
import cn.bramenex.app.net.request.GetOpenDoorQrRequest;
import cn.bramenex.app.net.request.GetSMSCodeRequest;
import cn.bramenex.app.net.request.GoodiesAddRequest;
import cn.bramenex.app.net.request.GoodiesMessageRequest;
import cn.bramenex.app.net.request.GoodiesStatusRequest;
import cn.bramenex.app.net.request.GoodsSnapshotRequest;
import cn.bramenex.app.net.request.HelpRequest;
import cn.bramenex.app.net.request.IdRequest;
import cn.bramenex.app.net.request.LoginRequest;
import cn.bramenex.app.net.request.MyOrderApplySaleRequest;
import cn.bramenex.app.net.request.MyOrderEvaluateRequest;
import cn.bramenex.app.net.request.MyProxyCancelRequest;
import cn.bramenex.app.net.request.MyProxyStatusRequest;
import cn.bramenex.app.net.request.MyShopEvaluationRequest;
import cn.bramenex.app.net.request.NeighborAddRequest;
import cn.bramenex.app.net.request.NeighborhoodDetailRequest;
import cn.bramenex.app.net.request.NewbornValidZoneRequest;
import cn.bramenex.app.net.request.NewbornZoneRequest;
import cn.bramenex.app.net.request.NfcAddRequest;
import cn.bramenex.app.net.request.NfcEditRequest;
import cn.bramenex.app.net.request.NfcListRequest;
import cn.bramenex.app.net.request.OpenShopOrderCreateRequest;
import cn.bramenex.app.net.request.OpenShopPayStatusRequest;
import cn.bramenex.app.net.request.OrderAddressAddRequest;
import cn.bramenex.app.net.request.OrderAddressFixRequest;
import cn.bramenex.app.net.request.OrderCancelRequest;
import cn.bramenex.app.net.request.OrderCreateRequest;
import cn.bramenex.app.net.request.OrderCreateStockRequest;
import cn.bramenex.app.net.request.OrderFeeRequest;
import cn.bramenex.app.net.request.OrderInvoiceAddRequest;
import cn.bramenex.app.net.request.OrderInvoiceFixRequest;
import cn.bramenex.app.net.request.OrderSureRequest;
import cn.bramenex.app.net.request.PayRequest;
import cn.bramenex.app.net.request.PointsLotteryRequest;
import cn.bramenex.app.net.request.PointsPrizeStatusRequest;
import cn.bramenex.app.net.request.PointsTurntableRequest;
import cn.bramenex.app.net.request.PushStatusRequest;
import cn.bramenex.app.net.request.RefuseOpenRequest;
import cn.bramenex.app.net.request.RemoveCustAppRequest;
import cn.bramenex.app.net.request.ReportAddRequest;
import cn.bramenex.app.net.request.ReportListRequest;
import cn.bramenex.app.net.request.RoomAddRequest;
import cn.bramenex.app.net.request.SetDefaultRoomRequest;
import cn.bramenex.app.net.request.SetFeatureRequest;
import cn.bramenex.app.net.request.SetGatewayRequest;
import cn.bramenex.app.net.request.SetPortraitRequest;
import cn.bramenex.app.net.request.SetPwdRequest;
import cn.bramenex.app.net.request.ShopCartAddRequest;
import cn.bramenex.app.net.request.ShopCartGoodsIdListRequest;
import cn.bramenex.app.net.request.ShopCartGoodsIdRequest;
import cn.bramenex.app.net.request.ShopMyPointsRequest;
import cn.bramenex.app.net.request.ShopVisitPointsRequest;
import cn.bramenex.app.net.request.SmartDeviceListRequest;
import cn.bramenex.app.net.request.UpdateCustAppRequest;
import cn.bramenex.app.net.request.UpdatePhoneNoRequest;
import cn.bramenex.app.net.request.UserAuthRequest;
import cn.bramenex.app.net.request.VisitShopRequest;
import cn.bramenex.app.net.request.VisitorAddRequest;
import cn.bramenex.app.net.request.VisitorCallListRequest;
import cn.bramenex.app.net.request.VisitorEditRequest;
import cn.bramenex.app.net.request.VisitorListRequest;
import cn.bramenex.app.net.request.WarnListRequest;
import cn.bramenex.app.net.response.AgentOrderResponse;
import cn.bramenex.app.net.response.Agreement1Response;
import cn.bramenex.app.net.response.AgreementResponse;
import cn.bramenex.app.net.response.AuthAndCanProxyResponse;
import cn.bramenex.app.net.response.CheckUpdateResponse;
import cn.bramenex.app.net.response.CustomerServiceResponse;
import cn.bramenex.app.net.response.FamilyDetailResponse;
import cn.bramenex.app.net.response.FamilyListResponse;
import cn.bramenex.app.net.response.FitFeeStatusResponse;
import cn.bramenex.app.net.response.GetAreaResponse;
import cn.bramenex.app.net.response.GetDeviceListResponse;
import cn.bramenex.app.net.response.GetFacilitiesListResponse;
import cn.bramenex.app.net.response.GetFeedBackListResponse;
import cn.bramenex.app.net.response.GetFeedbackTypeResponse;
import cn.bramenex.app.net.response.GetHelpListResponse;
import cn.bramenex.app.net.response.GetNeighborHomePageResponse;
import cn.bramenex.app.net.response.GetNeighborhoodResponse;
import cn.bramenex.app.net.response.GetNoticeCommentAddResponse;
import cn.bramenex.app.net.response.GetNoticeCommentChildListResponse;
import cn.bramenex.app.net.response.GetNoticeCommentListResponse;
import cn.bramenex.app.net.response.GetNoticeDetailResponse;
import cn.bramenex.app.net.response.GetNoticeListResponse;
import cn.bramenex.app.net.response.GetVisitValidityListResponse;
import cn.bramenex.app.net.response.GetVisitorPurposeResponse;
import cn.bramenex.app.net.response.GoodiesCommentResponse;
import cn.bramenex.app.net.response.GoodiesCommentTwoResponse;
import cn.bramenex.app.net.response.GoodiesInfoResponse;
import cn.bramenex.app.net.response.GoodiesListResponse;
import cn.bramenex.app.net.response.GoodsConfListResponse;
import cn.bramenex.app.net.response.GoodsSnapshotResponse;
import cn.bramenex.app.net.response.LoginResponse;
import cn.bramenex.app.net.response.MyAddressListResponse;
import cn.bramenex.app.net.response.MyBindWxResponse;
import cn.bramenex.app.net.response.MyCouponListResponse;
import cn.bramenex.app.net.response.MyCouponResponse;
import cn.bramenex.app.net.response.MyHouseResponse;
import cn.bramenex.app.net.response.MyIncomeDataResponse;
import cn.bramenex.app.net.response.MyIncomeInfoResponse;
import cn.bramenex.app.net.response.MyIncomeResponse;
import cn.bramenex.app.net.response.MyInfoResponse;
import cn.bramenex.app.net.response.MyOrderCancelResponse;
import cn.bramenex.app.net.response.MyOrderCirculationResponse;
import cn.bramenex.app.net.response.MyOrderEvaluateLabelResponse;
import cn.bramenex.app.net.response.MyOrderInfoResponse;
import cn.bramenex.app.net.response.MyOrderListResponse;
import cn.bramenex.app.net.response.MyOrderSaleInfoResponse;
import cn.bramenex.app.net.response.MyOrderSaleListResponse;
import cn.bramenex.app.net.response.MyOrderSaleReasonResponse;
import cn.bramenex.app.net.response.MyPointsListResponse;
import cn.bramenex.app.net.response.MyPointsResponse;
import cn.bramenex.app.net.response.MyShopChartResponse;
import cn.bramenex.app.net.response.MyShopEvaluationInfoResponse;
import cn.bramenex.app.net.response.MyShopEvaluationResponse;
import cn.bramenex.app.net.response.MyShopInfoResponse;
import cn.bramenex.app.net.response.MyShopListResponse;
import cn.bramenex.app.net.response.MyShopOrderInfoResponse;
import cn.bramenex.app.net.response.MyShopOrderResponse;
import cn.bramenex.app.net.response.MyShopSaleOrderInfoResponse;
import cn.bramenex.app.net.response.MyShopSaleOrderResponse;
import cn.bramenex.app.net.response.NeighborAddCommentResponse;
import cn.bramenex.app.net.response.NeighborCollectResponse;
import cn.bramenex.app.net.response.NeighborCommentResponse;
import cn.bramenex.app.net.response.NeighborCommentTwoResponse;
import cn.bramenex.app.net.response.NeighborHomePageInfoResponse;
import cn.bramenex.app.net.response.NeighborHomePageResponse;
import cn.bramenex.app.net.response.NeighborInfoResponse;
import cn.bramenex.app.net.response.NeighborInterestResponse;
import cn.bramenex.app.net.response.NeighborListResponse;
import cn.bramenex.app.net.response.NeighborOnOffResponse;
import cn.bramenex.app.net.response.NeighborSaleResponse;
import cn.bramenex.app.net.response.NeighborTagResponse;
import cn.bramenex.app.net.response.NeighborhoodDetailResponse;
import cn.bramenex.app.net.response.NewbornValidResponse;
import cn.bramenex.app.net.response.NewbornZoneResponse;
import cn.bramenex.app.net.response.NfcDetailResponse;
import cn.bramenex.app.net.response.NfcListResponse;
import cn.bramenex.app.net.response.OpenShopPitFeeResponse;
import cn.bramenex.app.net.response.OrderCreateResponse;
import cn.bramenex.app.net.response.OrderCreateStockResponse;
import cn.bramenex.app.net.response.OrderFeeResponse;
import cn.bramenex.app.net.response.OrderInvoiceResponse;
import cn.bramenex.app.net.response.OtherConfigResponse;
import cn.bramenex.app.net.response.PayResponse;
import cn.bramenex.app.net.response.PointsLotteryPoolResponse;
import cn.bramenex.app.net.response.PointsMyResponse;
import cn.bramenex.app.net.response.PointsPrizePoolResponse;
import cn.bramenex.app.net.response.PointsRecordResponse;
import cn.bramenex.app.net.response.PointsRuleResponse;
import cn.bramenex.app.net.response.PointsUserResponse;
import cn.bramenex.app.net.response.PropertyBillResponse;
import cn.bramenex.app.net.response.PropertyCleaningInfoResponse;
import cn.bramenex.app.net.response.PropertyCleaningListResponse;
import cn.bramenex.app.net.response.PropertyMerchantResponse;
import cn.bramenex.app.net.response.PropertyPayRecordInfoResponse;
import cn.bramenex.app.net.response.PropertyPayRecordResponse;
import cn.bramenex.app.net.response.PropertyPhoneResponse;
import cn.bramenex.app.net.response.PushStatusResponse;
import cn.bramenex.app.net.response.QualificationResponse;
import cn.bramenex.app.net.response.ReportListResponse;
import cn.bramenex.app.net.response.ReportTypeResponse;
import cn.bramenex.app.net.response.RoomRecordListResponse;
import cn.bramenex.app.net.response.SHomeGoodsInfoResponse;
import cn.bramenex.app.net.response.SHomeGoodsListResponse;
import cn.bramenex.app.net.response.SHomeReviewLabelResponse;
import cn.bramenex.app.net.response.SHomeReviewListResponse;
import cn.bramenex.app.net.response.SMyGoodsInfoResponse;
import cn.bramenex.app.net.response.SOpenGoodsInfoResponse;
import cn.bramenex.app.net.response.ShopHomeEvaluateNumResponse;
import cn.bramenex.app.net.response.ShopHomeInfoResponse;
import cn.bramenex.app.net.response.ShopHomeListResponse;
import cn.bramenex.app.net.response.ShopHomeNumResponse;
import cn.bramenex.app.net.response.ShopOpenInfoResponse;
import cn.bramenex.app.net.response.ShopOpenListResponse;
import cn.bramenex.app.net.response.SmartDeviceListResponse;
import cn.bramenex.app.net.response.UpdateTokenResponse;
import cn.bramenex.app.net.response.UploadResponse;
import cn.bramenex.app.net.response.VisitShopResponse;
import cn.bramenex.app.net.response.VisitorCallListResponse;
import cn.bramenex.app.net.response.VisitorDetailResponse;
import cn.bramenex.app.net.response.VisitorListResponse;
import cn.bramenex.app.net.response.WarnListResponse;
import cn.bramenex.common.net.response.BaseLongResponse;
import cn.bramenex.common.net.response.BaseResponse;
import cn.bramenex.common.net.response.BaseStringResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 网络请求接口类
 */

public interface NetService {


    /**
     * 用户登录
     */
    @POST("/app/login")
    Observable<LoginResponse> login(@Body LoginRequest request);

    /**
     * 获取验证码
     */
    @POST("/app/getSMSCode")
    Observable<BaseResponse> getSMSCode(@Body GetSMSCodeRequest request);

    /**
     * 更新token
     */
    @POST("/app/updateToken")
    Observable<UpdateTokenResponse> updateToken();

    /**
     * 检查更新
     */
    @POST("/app/upgrade")
    Observable<CheckUpdateResponse> checkUpdate(@Body CheckUpdateRequest request);

    /**
     * 获取功能状态
     */
    @POST("/app/cust/getFeatureStatus")
    Observable<BaseStringResponse> getFeatureStatus(@Body GetFeatureStatusRequest request);

    /**
     * 实名认证
     */
    @POST("/app/user/auth")
    Observable<BaseResponse> userAuth(@Body UserAuthRequest request);

    /**
     * 指纹登录
     */
    @POST("/app/fingerLogin")
    Observable<LoginResponse> fingerLogin(@Body FingerLoginRequest request);


    /**
     * 获取小区信息列表
     */
    @POST("/app/neighborhood/list")
    Observable<GetNeighborhoodResponse> getNeighborhood(@Body GetNeighborhoodRequest request);

    /**
     * 获取小区详情
     */
    @POST("/app/neighborhood/detail")
    Observable<NeighborhoodDetailResponse> neighborhoodDetail(@Body NeighborhoodDetailRequest request);

    /**
     * 获取城市/区域
     */
    @POST("/app/city")
    Observable<GetAreaResponse> getArea(@Body GetAreaRequest request);

    /**
     * 上传图片
     *
     * @param files
     */
    @Multipart
    @POST("/app/cust/uploadImg")
    Observable<UploadResponse> upload(@Part List<MultipartBody.Part> files);

    /**
     * 上传人脸照片
     *
     * @param files
     */
    @Multipart
    @POST("/app/cust/uploadFaceImg")
    Observable<BaseResponse> uploadFaceImg(@Part List<MultipartBody.Part> files);

    /**
     * 增加房屋信息
     *
     * @param request
     */
    @POST("/app/room/add")
    Observable<BaseResponse> roomAdd(@Body RoomAddRequest request);

    /**
     * 查询房屋
     */
    @POST("/app/room/list")
    Observable<RoomRecordListResponse> roomRecordList();

    /**
     * 用户提交密码
     *
     * @param request
     */
    @POST("/app/cust/setPwd")
    Observable<BaseResponse> setPwd(@Body SetPwdRequest request);

    /**
     * 设置头像（头像图片url）
     *
     * @param request
     */
    @POST("/app/cust/setPortrait")
    Observable<BaseResponse> setPortrait(@Body SetPortraitRequest request);

    /**
     * 修改手机号
     *
     * @param request
     */
    @POST("/app/me/updatePhoneNo")
    Observable<BaseResponse> updatePhoneNo(@Body UpdatePhoneNoRequest request);

    /**
     * 设置功能
     *
     * @param request
     */
    @POST("/app/cust/setFeature")
    Observable<BaseResponse> setFeature(@Body SetFeatureRequest request);

    /**
     * 注销
     */
    @POST("/app/me/cancel")
    Observable<BaseResponse> userClose();

    /**
     * CustApp注册
     *
     * @param request
     */
    @POST("/app/updateCustApp")
    Observable<BaseResponse> updateCustApp(@Body UpdateCustAppRequest request);

    /**
     * CustApp移除
     *
     * @param request
     */
    @POST("/app/removeCustAppInfo")
    Observable<BaseResponse> removeCustApp(@Body RemoveCustAppRequest request);

    /**
     * 设置网关
     *
     * @param request
     */
    @POST("/app/community/setGateway")
    Observable<BaseResponse> setGateway(@Body SetGatewayRequest request);


    /**
     * 添加家庭成员
     *
     * @param request 请求参数
     */
    @POST("/app/member/add")
    Observable<BaseLongResponse> familyAdd(@Body FamilyAddRequest request);

    /**
     * 编辑家庭成员
     *
     * @param request 请求参数
     */
    @POST("/app/member/edit")
    Observable<BaseResponse> familyEdit(@Body FamilyEditRequest request);

    /**
     * 查询家庭成员
     *
     * @param request 请求参数
     */
    @POST("/app/member/list")
    Observable<FamilyListResponse> familyList(@Body FamilyListRequest request);

    /**
     * 查询家庭成员详情
     *
     * @param request 请求参数
     */
    @POST("/app/member/detail")
    Observable<FamilyDetailResponse> familyDetail(@Body IdRequest request);

    /**
     * 移除家庭成员
     *
     * @param request 请求参数
     */
    @POST("/app/member/remove")
    Observable<BaseResponse> familyRemove(@Body IdRequest request);

    /**
     * 绑定成员手机号
     *
     * @param request 请求参数
     */
    @POST("/app/member/setPhone")
    Observable<BaseResponse> familyBindPhone(@Body FamilyBindPhoneRequest request);

    /**
     * 设置推送状态
     *
     * @param request 请求参数
     */
    @POST("/app/me/setPushStatus")
    Observable<PushStatusResponse> setPushStatus(@Body PushStatusRequest request);

    /**
     * 物业-商家列表
     */
    @GET("/app/merchant/list")
    Observable<PropertyMerchantResponse> getMerchantList(@Query("neighbourhoodId") String neighbourhoodId,
                                                         @Query("pageNum") int pageNum,
                                                         @Query("pageSize") int pageSize);

    /**
     * 物业-缴费记录列表
     */
    @GET("/app/payRecord/list")
    Observable<PropertyPayRecordResponse> getPayRecord(@Query("neighbourhoodId") String neighbourhoodId,
                                                       @Query("buildingNumber") String buildingNumber,
                                                       @Query("unitNumber") String unitNumber,
                                                       @Query("floorNumber") String floorNumber,
                                                       @Query("roomNumber") String roomNumber,
                                                       @Query("pageNum") int pageNum,
                                                       @Query("pageSize") int pageSize);

    /**
     * 物业-缴费记录详情
     */
    @GET("/app/payRecord/{id}")
    Observable<PropertyPayRecordInfoResponse> getPayRecordInfo(@Path("id") String id);

    /**
     * 物业-账单-获取待缴费详情
     */
    @GET("/app/payBill/listDetailByDate")
    Observable<PropertyBillResponse> getPayBillList(@Query("neighbourhoodId") String neighbourhoodId,
                                                    @Query("buildingNumber") String buildingNumber,
                                                    @Query("unitNumber") String unitNumber,
                                                    @Query("floorNumber") String floorNumber,
                                                    @Query("roomNumber") String roomNumber);

    /**
     * 物业-服务电话列表
     */
    @GET("/app/servicePhone/list")
    Observable<PropertyPhoneResponse> getPhoneList(@Query("neighbourhoodId") String neighbourhoodId,
                                                   @Query("pageNum") int pageNum,
                                                   @Query("pageSize") int pageSize);

    /**
     * 物业-账单支付-添加交易记录
     */
    @POST("/app/payBill/addTransactionRecord")
    Observable<BaseResponse> addTransactionRecord(@Body BillPayRequest request);

    /**
     * 物业-工单列表
     */
    @GET("/app/workOrder/list")
    Observable<PropertyCleaningListResponse> getWorkOrderList(@Query("neighbourhoodId") String neighbourhoodId,
                                                              @Query("buildingNumber") String buildingNumber,
                                                              @Query("unitNumber") String unitNumber,
                                                              @Query("floorNumber") String floorNumber,
                                                              @Query("roomNumber") String roomNumber,
                                                              @Query("pageNum") int pageNum,
                                                              @Query("pageSize") int pageSize);

    /**
     * 物业-工单详情
     */
    @GET("/app/workOrder/{workOrderId}")
    Observable<PropertyCleaningInfoResponse> getWorkOrderInfo(@Path("workOrderId") String workOrderId);

    /**
     * 物业-设施列表
     */
    @POST("/app/facilities/list")
    Observable<GetFacilitiesListResponse> getFacilitiesList(@Body GetFacilitiesListRequest request);

    /**
     * 访客-获取有效期列表
     */
    @POST("/app/visitor/getVisitValidityList")
    Observable<GetVisitValidityListResponse> getVisitValidityList();

    /**
     * 访客-获取来访目的列表
     */
    @POST("/app/visitor/getInvistorPurpose")
    Observable<GetVisitorPurposeResponse> getVisitorPurpose();

    /**
     * 公告-查询公告
     *
     * @param request 请求参数
     */
    @POST("/app/noticeInfo/myNoticeList")
    Observable<GetNoticeListResponse> getNoticeList(@Body GetNoticeListRequest request);

    /**
     * 公告-公告详情
     *
     * @param request 请求参数
     */
    @POST("/app/noticeInfo/detail")
    Observable<GetNoticeDetailResponse> getNoticeDetail(@Body GetNoticeDetailRequest request);

    /**
     * 公告-收藏
     *
     * @param request 请求参数
     */
    @POST("/app/noticeInfo/collect")
    Observable<BaseResponse> collectNotice(@Body GetNoticeCollectRequest request);

    /**
     * 公告-取消收藏
     *
     * @param request 请求参数
     */
    @POST("/app/noticeInfo/collect/remove")
    Observable<BaseResponse> collectRemoveNotice(@Body GetNoticeCollectRequest request);

    /**
     * 公告-点赞
     *
     * @param request 请求参数
     */
    @POST("/app/noticeInfo/upvote")
    Observable<BaseResponse> upvoteNotice(@Body GetNoticeUnlikeRequest request);

    /**
     * 公告-取消点赞
     *
     * @param request 请求参数
     */
    @POST("/app/noticeInfo/unlike")
    Observable<BaseResponse> unlikeNotice(@Body GetNoticeUnlikeRequest request);

    /**
     * 公告-评论
     *
     * @param request 请求参数
     */
    @POST("/app/noticeInfo/message")
    Observable<GetNoticeCommentAddResponse> commentNotice(@Body GetNoticeCommentRequest request);

    /**
     * 公告-查询评论列表
     *
     * @param relateType 信息类型
     * @param relateId   公告id
     * @param pageNum    页码
     * @param pageSize   分页长度
     */
    @GET("/app/noticeInfo/message/list")
    Observable<GetNoticeCommentListResponse> commentListNotice(@Query("relateType") String relateType,
                                                               @Query("relateId") long relateId,
                                                               @Query("pageNum") int pageNum,
                                                               @Query("pageSize") int pageSize);

    /**
     * 公告-查询评论子列表
     *
     * @param messageId 评论id
     * @param pageNum   页码
     * @param pageSize  分页长度
     */
    @GET("/app/noticeInfo/message/childList")
    Observable<GetNoticeCommentChildListResponse> commentChildListNotice(@Query("messageId") long messageId,
                                                                         @Query("pageNum") int pageNum,
                                                                         @Query("pageSize") int pageSize);


    /**
     * 我的-帮助中心
     *
     * @param request 请求参数
     */
    @POST("/app/helpCenter/list")
    Observable<GetHelpListResponse> helpCenter(@Body HelpRequest request);

    /**
     * 我的-设置-意见反馈
     */
    @POST("/app/feedback/add")
    Observable<BaseResponse> feedbackAdd(@Body FeedbackAddRequest request);

    /**
     * 我的-设置-查询反馈类型
     */
    @POST("/app/feedback/type")
    Observable<GetFeedbackTypeResponse> getFeedbackType(@Body GetFeedbackTypeRequest request);

    /**
     * 我的-设置-反馈记录列表
     */
    @POST("/app/feedback/list")
    Observable<GetFeedBackListResponse> getFeedbackList(@Body GetFeedBackListRequest request);

    /**
     * 我的-个人信息
     */
    @POST("/app/me/info")
    Observable<MyInfoResponse> myInfo();

    /**
     * 我的-编辑个人信息
     */
    @POST("/app/editMyInform")
    Observable<BaseResponse> editMyInfo(@Body EditMyInfoRequest request);

    /**
     * 我的-编辑昵称
     */
    @POST("/app/me/editNickName")
    Observable<BaseResponse> editNickName(@Body EditNickNameRequest request);

    /**
     * 我的-优惠券
     */
    @GET("/app/me/coupon")
    Observable<MyCouponResponse> myCoupon(@Query("custId") long custId,
                                          @Query("couponType") String couponType);

    /**
     * 我的-积分
     */
    @GET("/app/me/integral")
    Observable<MyPointsResponse> myIntegral(@Query("custId") long custId);

    /**
     * 我的-积分记录
     */
    @GET("/app/me/integral/record")
    Observable<MyPointsListResponse> myIntegralRecord(@Query("custId") long custId,
                                                      @Query("pageNum") int pageNum,
                                                      @Query("pageSize") int pageSize);

    /**
     * 订单-其他配置
     */
    @GET("/app/order/otherConfig")
    Observable<OtherConfigResponse> otherConfig();

    /**
     * 房屋-NFC 列表
     */
    @POST("/app/custNfcInfo/list")
    Observable<NfcListResponse> nfcList(@Body NfcListRequest request);

    /**
     * 房屋-NFC 添加/设置
     */
    @POST("/app/custNfcInfo/set")
    Observable<BaseResponse> nfcAdd(@Body NfcAddRequest request);

    /**
     * 房屋-NFC 修改
     */
    @POST("/app/custNfcInfo/edit")
    Observable<BaseResponse> nfcEdit(@Body NfcEditRequest request);

    /**
     * 房屋-NFC 详情
     */
    @POST("/app/custNfcInfo/detail")
    Observable<NfcDetailResponse> nfcDetail(@Body IdRequest request);

    /**
     * 房屋-NFC 移除
     */
    @POST("/app/custNfcInfo/remove")
    Observable<BaseResponse> nfcRemove(@Body IdRequest request);

    /**
     * 商城-下单-计算费用
     */
    @POST("/app/order/calculate")
    Observable<OrderFeeResponse> orderFee(@Body OrderFeeRequest request);


    /**
     * 商城-订单流转记录
     */
    @GET("/app/myShop/order/transtion/{orderId}")
    Observable<MyOrderCirculationResponse> orderCirculation(@Path("orderId") String orderId);

    /**
     * 商城-我的-售后列表
     */
    @GET("/app/me/salesOrder")
    Observable<MyOrderSaleListResponse> mySalesOrderList(@Query("custId") String custId,
                                                         @Query("status") String status,
                                                         @Query("pageNum") int pageNum,
                                                         @Query("pageSize") int pageSize);

    /**
     * 商城-我的-售后详情
     */
    @GET("/app/me/salesOrder/{orderId}")
    Observable<MyOrderSaleInfoResponse> mySalesOrderInfo(@Path("orderId") String orderId);

    /**
     * 设置默认房屋
     */
    @POST("/app/room/setDefaultRoom")
    Observable<BaseResponse> setDefaultRoom(@Body SetDefaultRoomRequest request);


    /**
     * 设备列表
     *
     * @param request 请求参数
     */
    @POST("/app/device/list")
    Observable<GetDeviceListResponse> getDeviceList(@Body GetDeviceListRequest request);

    /**
     * 门禁-设备操作（开门）
     */
    @POST("/app/device/setOperation")
    Observable<BaseStringResponse> doorOpen(@Body DeviceOperationRequest request);

    /**
     * 门禁-开门状态
     */
    @POST("/app/device/doorOpenStatus")
    Observable<BaseStringResponse> doorStatus(@Body DoorStatusRequest request);

    /**
     * 周边-二手/失物-添加
     *
     */
    @POST("/app/goodies")
    Observable<BaseResponse> goodiesAdd(@Body GoodiesAddRequest request);

    /**
     * 周边-二手/失物-我发布的-状态修改
     *
     */
    @POST("/app/goodies/updateStatus")
    Observable<BaseResponse> goodiesStatus(@Body GoodiesStatusRequest request);

    /**
     * 周边-二手/失物-查看详情
     *
     * @param id 二手id
     */
    @GET("/app/goodies/{id}")
    Observable<GoodiesInfoResponse> goodiesInfo(@Path("id") String id);

    /**
     * 周边-二手/失物-我发布的-删除
     *
     * @param id 二手id
     */
    @DELETE("/app/goodies/{id}")
    Observable<BaseResponse> goodiesDel(@Path("id") String id);

    /**
     * 周边-二手/失物-查询
     *
     * @param neighborhoodId 小区id
     */
    @GET("/app/goodies/list")
    Observable<GoodiesListResponse> goodiesList(
            @Query("neighborhoodId") String neighborhoodId,
            @Query("custId") String custId,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize);

    /**
     * 周边-二手/失物-留言
     */
    @POST("/app/goodies/message/add")
    Observable<BaseResponse> goodiesMessage(@Body GoodiesMessageRequest request);

    /**
     * 周边-二手/失物-查看留言-一级评论
     *
     * @param id       二手id
     * @param pageNum  页数
     * @param pageSize 每页长度
     */
    @GET("/app/message/firstLevel")
    Observable<GoodiesCommentResponse> goodiesMessageFirstList(
            @Query("id") String id,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize);

    /**
     * 周边-二手/失物-查看留言-二级评论
     *
     * @param messageId 评论id
     * @param pageNum   页数
     * @param pageSize  每页长度
     */
    @GET("/app/message/secondary")
    Observable<GoodiesCommentTwoResponse> goodiesMessageTwoList(
            @Query("messageId") String messageId,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize);


    /**
     * 访客-查询
     *
     * @param request 请求
     */
    @POST("/app/visitor/list")
    Observable<VisitorListResponse> visitorList(@Body VisitorListRequest request);

    /**
     * 访客-详情
     *
     * @param request 请求
     */
    @POST("/app/visitor/detail")
    Observable<VisitorDetailResponse> visitorDetail(@Body IdRequest request);

    /**
     * 访客-失效
     *
     * @param request 请求
     */
    @POST("/app/visitor/undo")
    Observable<BaseResponse> visitorUndo(@Body IdRequest request);

    /**
     * 访客-添加
     *
     * @param request 请求
     */
    @POST("/app/visitor/add")
    Observable<BaseLongResponse> visitorAdd(@Body VisitorAddRequest request);

    /**
     * 访客-修改
     *
     * @param request 请求
     */
    @POST("/app/visitor/edit")
    Observable<BaseResponse> visitorEdit(@Body VisitorEditRequest request);

    /**
     * 访客-访客呼叫列表
     *
     * @param request 请求
     */
    @POST("/app/visitorCall/list")
    Observable<VisitorCallListResponse> visitorCallList(@Body VisitorCallListRequest request);

    /**
     * 访客-拒绝开门
     *
     * @param request 请求
     */
    @POST("/app/visitorCall/refuseOpen")
    Observable<BaseResponse> refuseOpen(@Body RefuseOpenRequest request);

    /**
     * 收货地址列表
     *
     * @param userId         用户id
     * @param neighborhoodId 小区id
     */
    @GET("/app/shippingAddress/list")
    Observable<MyAddressListResponse> getAddressList(
            @Query("userId") long userId,
            @Query("neighborhoodId") String neighborhoodId);


    /**
     * 查询优惠券列表
     *
     * @param couponType 福利类型
     * @param custId     用户id
     */
    @GET("/app/coupon/list")
    Observable<MyCouponListResponse> getCouponList(@Query("custId") String custId,
                                                   @Query("couponType") String couponType);

    /**
     * 购买客服服务
     *
     */
    @POST("/app/purchaseCustomerService")
    Observable<CustomerServiceResponse> purchaseCustomerService(@Body CustomerServiceRequest request);

    /**
     * 客服-具体问题分类
     *
     * @param type 类型
     */
    @GET("/app/getReportList")
    Observable<ReportTypeResponse> getReportTypeList(@Query("type") String type);

    /**
     * 我的-已认证房屋
     */
    @POST("/app/room/certified")
    Observable<MyHouseResponse> myHouse();

    /**
     * 我的-客服
     */
    @POST("/app/getNeighborCircleReportApplist")
    Observable<ReportListResponse> getReportList(@Body ReportListRequest request);

    /**
     * 我的-客服-提交反馈
     */
    @POST("/app/addReport")
    Observable<BaseResponse> addReport(@Body ReportAddRequest request);

    /**
     * 门禁-远程开门
     */
    @POST("/app/device/opendoor")
    Observable<BaseResponse> getOpenDoorQr(@Body GetOpenDoorQrRequest request);


    /**
     * 邻里圈-查议题
     */
    @POST("/app/getTagList")
    Observable<NeighborTagResponse> getNeighborTagList();

    /**
     * 邻里圈-查详情
     *
     * @param request 请求
     */
    @POST("/app/getNeighborCircleAppDetail")
    Observable<NeighborInfoResponse> getDynamicInfo(@Body GetNeighborhoodInfoRequest request);

    /**
     * 邻里圈-查动态列表
     *
     * @param request 请求
     */
    @POST("/app/getNeighborCircleApplist")
    Observable<NeighborListResponse> getDynamicList(@Body GetNeighborhoodListRequest request);

    /**
     * 邻里圈-删除动态
     *
     * @param id 动态id
     */
    @GET("/app/deletedNeighborCircleApplist")
    Observable<BaseResponse> deletedNeighborCircleApplist(@Query("id") long id);

    /**
     * 邻里圈-个人主页
     *
     * @param custId 用户id
     */
    @GET("/app/getNeighborCircleApp")
    Observable<GetNeighborHomePageResponse> getNeighborCircleApp(@Query("custId") long custId);

    /**
     * 邻里圈-他人动态列表
     *
     * @param request 请求
     */
    @POST("/app/getNeighborCircleOtherApplist")
    Observable<NeighborHomePageResponse> getNeighborCircleOtherAppList(@Body GetNeighborhoodListHomePageRequest request);

    /**
     * 邻里圈-关注列表
     *
     * @param request 请求
     */
    @POST("/app/getNeighborCircleConcernApplist")
    Observable<NeighborInterestResponse> getNeighborCircleConcernAppList(@Body GetNeighborhoodCommonCustIdRequest request);

    /**
     * 邻里圈-粉丝列表
     *
     * @param request 请求
     */
    @POST("/app/getNeighborCircleBeConcernApplist")
    Observable<NeighborInterestResponse> getNeighborCircleBeConcernAppList(@Body GetNeighborhoodCommonCustIdRequest request);

    /**
     * 邻里圈-评论列表
     *
     * @param request 请求
     */
    @POST("/app/getNeighborCircleMessageApplist")
    Observable<NeighborCommentResponse> getNeighborCircleMessageAppList(@Body GetNeighborhoodCommentRequest request);

    /**
     * 邻里圈-二级评论列表
     *
     * @param id       评论id
     * @param pageNum  页码
     * @param pageSize 分页长度
     */
    @GET("/app/getNeighborCircleMessageAppTwolist")
    Observable<NeighborCommentTwoResponse> getNeighborCircleMessageAppTwoList(
            @Query("id") int id,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize);

    /**
     * 邻里圈-置顶
     *
     * @param request 请求
     */
    @POST("/app/addNeighborCircleTopApp")
    Observable<BaseResponse> addNeighborCircleTopApp(@Body GetNeighborhoodAddTopRequest request);

    /**
     * 邻里圈-关注-动作（请求关注-取消关注）
     *
     * @param request 请求
     */
    @POST("/app/addNeighborCircleAttentionApp")
    Observable<BaseResponse> addNeighborCircleAttentionApp(@Body GetNeighborhoodAddInterestRequest request);

    /**
     * 邻里圈-收藏动作（收藏-取消收藏）
     *
     * @param request 请求
     */
    @POST("/app/addNeighborCircleCollectApp")
    Observable<BaseResponse> addNeighborCircleCollectApp(@Body GetNeighborhoodAddCollectRequest request);

    /**
     * 邻里圈-点赞动作（点赞-取消点赞）
     *
     * @param request 请求
     */
    @POST("/app/addNeighborCircleLikeApp")
    Observable<BaseResponse> addNeighborCommentLikeApp(@Body GetNeighborhoodAddCommentLikeRequest request);

    /**
     * 邻里圈-添加评论
     *
     * @param request 请求
     */
    @POST("/app/addNeighborCircleMessageApp")
    Observable<NeighborAddCommentResponse> addNeighborCircleMessageApp(@Body GetNeighborhoodCommentAddRequest request);

    /**
     * 邻里圈-上传评论图片
     *
     * @param files 多个文件
     */
    @Multipart
    @POST("/app/attachment/uploadImg")
    Observable<UploadResponse> uploadCommentImg(@Part List<MultipartBody.Part> files);

    /**
     * 邻里圈-上传视频
     *
     * @param files          多个文件
     * @param attachmentType 附件类型
     */
    @Multipart
    @POST("/app/attachment/uploadVideo")
    Observable<UploadResponse> uploadNeighborVideo(@Part List<MultipartBody.Part> files, @Query("attachmentType") int attachmentType);

    /**
     * 邻里圈-上传动态图片
     *
     * @param files          多个文件
     * @param attachmentType 附件类型
     */
    @Multipart
    @POST("/app/attachment/uploadImg")
    Observable<UploadResponse> uploadNeighborImg(@Part List<MultipartBody.Part> files, @Query("attachmentType") int attachmentType);

    /**
     * 开店-上传图片（加水印）
     *
     * @param files          多个文件
     * @param attachmentType 附件类型
     */
    @Multipart
    @POST("/app/attachment/uploadImgAndWatermark")
    Observable<UploadResponse> uploadOpenShopImg(@Part List<MultipartBody.Part> files, @Query("attachmentType") int attachmentType);

    /**
     * 邻里圈-添加动态
     *
     * @param request 请求
     */
    @POST("/app/addNeighborCircle")
    Observable<BaseResponse> addNeighbor(@Body NeighborAddRequest request);

    /**
     * 邻里圈-类型列表
     */
    @POST("/app/getTypeList")
    Observable<NeighborTagResponse> getTypeList();

    /**
     * 邻里圈-我的收藏
     *
     * @param request 请求
     */
    @POST("/app/getNeighborCollectApplist")
    Observable<NeighborListResponse> getNeighborCollectApplist(@Body GetNeighborhoodCommonCustIdRequest request);

    /**
     * 邻里圈-收藏列表
     */
    @POST("/app/getNeighborCircleCollectApplist")
    Observable<NeighborCollectResponse> getNeighborCircleCollectAppList(@Body GetNeighborhoodCommonIdRequest request);

    /**
     * 邻里圈-他人-关注信息查询
     */
    @GET("/app/getNeighborCircleOtherAttentionApp")
    Observable<NeighborHomePageInfoResponse> getNeighborCircleOtherAttentionApp(
            @Query("dynamicPublishUser") long dynamicPublishUser,
            @Query("custId") long custId);

    /**
     * 邻里圈-置顶列表
     */
    @POST("/app/getNeighborCircleTopApplist")
    Observable<NeighborCollectResponse> getNeighborCircleTopAppList(@Body GetNeighborhoodCommonIdRequest request);

    /**
     * 邻里圈-留言开关
     *
     * @param id id
     */
    @GET("/app/openOrOffMessage")
    Observable<NeighborOnOffResponse> openOrOffMessage(@Query("id") long id);

    /**
     * 邻里圈-私信开关
     *
     * @param id id
     */
    @GET("/app/openOrOffPrivateLetter")
    Observable<NeighborOnOffResponse> openOrOffPrivateLetter(@Query("id") long id);


    /**
     * 积分-抽奖记录
     */
    @GET("/app/sweepstakes/record")
    Observable<PointsRecordResponse> pointsRecord(@Query("neighborhoodId") String neighborhoodId,
                                                  @Query("pageNum") int pageNum,
                                                  @Query("pageSize") int pageSize);

    /**
     * 积分-活动规则
     */
    @GET("/app/sweepstakes/rule")
    Observable<PointsRuleResponse> pointsRule(@Query("province") String province,
                                              @Query("city") String city);

    /**
     * 积分-大转盘中奖名单
     */
    @GET("/app/sweepstakes/winningUser")
    Observable<PointsUserResponse> winningUserList(@Query("neighbordhoodId") String neighborhoodId);

    /**
     * 积分-积分兑换列表
     */
    @GET("/app/sweepstakes/creditsExchange")
    Observable<PointsPrizePoolResponse> prizePoolList(@Query("stageId") String stageId,
                                                      @Query("pageNum") int pageNum,
                                                      @Query("pageSize") int pageSize);

    /**
     * 积分-更新积分订单状态
     *
     * @param request 请求
     */
    @POST("/app/sweepstakes/updatePointsOrderStatus")
    Observable<BaseResponse> prizePoolStatus(@Body PointsPrizeStatusRequest request);

    /**
     * 积分-大转盘抽奖
     *
     * @param request 请求
     */
    @POST("/app/sweepstakes/draw")
    Observable<BaseResponse> sweepstakes(@Body PointsTurntableRequest request);

    /**
     * 积分-抽奖-奖池列表
     */
    @GET("/app/sweepstakes/prizeWheel/{stageId}")
    Observable<PointsLotteryPoolResponse> lotteryPoolList(@Path("stageId") String stageId);

    /**
     * 积分-抽奖-领奖
     */
    @POST("/app/sweepstakes/claim")
    Observable<BaseResponse> lotteryPool(@Body PointsLotteryRequest request);

    /**
     * 商城-地址-地址信息新建
     */
    @POST("/app/shippingAddress")
    Observable<BaseResponse> addressAdd(@Body OrderAddressAddRequest request);

    /**
     * 商城-地址-地址信息删除
     */
    @DELETE("/app/shippingAddress/{id}")
    Observable<BaseResponse> addressDel(@Path("id") String id);

    /**
     * 商城-地址-地址信息修改
     */
    @PUT("/app/shippingAddress")
    Observable<BaseResponse> addressFix(@Body OrderAddressFixRequest request);

    /**
     * 商城-地址-地址详情
     */
    @GET("/app/shippingAddress/{id}")
    Observable<BaseResponse> getAddressInfo(@Path("id") String id);

    /**
     * 商城-积分数量
     */
    @POST("/app/user/integralNum")
    Observable<PointsMyResponse> getMyPoints(@Body ShopMyPointsRequest request);

    /**
     * 商城-浏览获取积分
     */
    @POST("/app/user/addIntegral")
    Observable<BaseResponse> getVisitShopPoints(@Body ShopVisitPointsRequest request);

    /**
     * 商城-浏览商铺
     */
    @POST("/app/user/visitShop")
    Observable<VisitShopResponse> getVisitShop(@Body VisitShopRequest request);

    /**
     * 商城-我的-购物车
     */
    @GET("/app/cart/shop")
    Observable<MyShopChartResponse> getShopCart(@Query("shopId") String shopId,
                                                @Query("userId") long userId);
    /**
     * 首页-购物车-删除商品
     */
    @POST("/app/cart/shop/delGoods")
    Observable<BaseResponse> postShopCartDel(@Body ShopCartGoodsIdListRequest request);

    /**
     * 首页-购物车-增加数量
     */
    @POST("/app/cart/shop/addNum")
    Observable<BaseResponse> postShopCartAddNum(@Body ShopCartGoodsIdRequest request);

    /**
     * 首页-购物车-数量减少
     */
    @POST("/app/cart/shop/minusNum")
    Observable<BaseResponse> postShopCartMinusNum(@Body ShopCartGoodsIdRequest request);

    /**
     * 首页-购物车-购物车添加
     */
    @POST("/app/cart/shop/addGoods")
    Observable<BaseResponse> postShopCart(@Body ShopCartAddRequest request);

    /**
     * 订单-商品分类配置列表
     */
    @GET("/app/goodsConfList")
    Observable<GoodsConfListResponse> getGoodsConfList();

    /**
     * 订单-商品规格库存
     */
    @POST("/app/order/selectInventoryBySpecsIds")
    Observable<OrderCreateStockResponse> getGoodsNum(@Body OrderCreateStockRequest request);

    /**
     * 订单-获取发票
     */
    @GET("/app/invoice/{userId}")
    Observable<OrderInvoiceResponse> getGoodsInvoice(@Path("userId") String userId);

    /**
     * 订单-增加发票
     */
    @POST("/app/invoice/add")
    Observable<BaseResponse> goodsInvoiceAdd(@Body OrderInvoiceAddRequest request);

    /**
     * 订单-修改发票
     */
    @POST("/app/invoice/edit")
    Observable<BaseResponse> goodsInvoiceFix(@Body OrderInvoiceFixRequest request);

    /**
     * 订单-订单创建
     */
    @POST("/app/order/create")
    Observable<OrderCreateResponse> createOrder(@Body OrderCreateRequest request);

    /**
     * 订单-新人专区订单创建
     */
    @POST("/app/order/createNewcomerOrder")
    Observable<OrderCreateResponse> createNewbornOrder(@Body OrderCreateRequest request);

    /**
     * 订单-订单支付
     */
    @POST("createOrder")
    Observable<PayResponse> pay(@Body PayRequest request);

    /**
     * 订单-订单取消原因
     */
    @GET("/app/order/undo/reason")
    Observable<MyOrderCancelResponse> orderCancelReason(@Query("useScope") String useScope);

    /**
     * 订单-订单取消
     */
    @POST("/app/me/order/undo")
    Observable<BaseResponse> myOrderCancel(@Body OrderCancelRequest request);

    /**
     * 订单-订单确认
     */
    @POST("/app/me/order/confirm")
    Observable<BaseResponse> myOrderSure(@Body OrderSureRequest request);

    /**
     * 订单-评价标签
     */
    @GET("/app/order/evaluate/label")
    Observable<MyOrderEvaluateLabelResponse> evaluateLabel(@Query("useScope") String useScope,
                                                           @Query("type") String type,
                                                           @Query("level") String level,
                                                           @Query("deliveryLevel") String deliveryLevel);
    /**
     * 订单-评价
     */
    @POST("/app/order/evaluate")
    Observable<BaseResponse> evaluateOrder(@Body MyOrderEvaluateRequest request);

    /**
     * 售后-售后原因
     */
    @GET("/app/me/salesOrder/reason")
    Observable<MyOrderSaleReasonResponse> orderSaleAfterReason(@Query("saleType") String saleType);

    /**
     * 售后-售后申请
     */
    @POST("/app/me/salesOrder/apply")
    Observable<BaseResponse> myOrderApplySale(@Body MyOrderApplySaleRequest request);

    /**
     * 首页-商铺商品与评价数量统计
     */
    @GET("/app/shop/labelStatistics/{shopCode}")
    Observable<ShopHomeNumResponse> getShopGoodsAndEvaluateNum(
            @Path("shopCode")String shopCode,
            @Query("stageId")String stageId
    );

    /**
     * 门店-订单商品快照
     */
    @POST("/app/myShop/order/goods/snapshot")
    Observable<GoodsSnapshotResponse> myOrderGoodsSnapshot(@Body GoodsSnapshotRequest request);

    /**
     * 首页-商铺列表
     */
    @GET("/app/shop/list")
    Observable<ShopHomeListResponse> getShopList(
            @Query("shopName") String shopName,
            @Query("stageId") String stageId,
            @Query("neighborhoodId") String neighborhoodId,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize);

    /**
     * 首页-商铺详情
     */
    @GET("/app/shop/{shopId}")
    Observable<ShopHomeInfoResponse> getShopInfo(@Path("shopId") String shopId);

    /**
     * 首页-商品列表
     */
    @GET("/app/shop/goods/list")
    Observable<SHomeGoodsListResponse> getShopGoodsList(
            @Query("shopCode")String shopCode,
            @Query("stageId")String stageId,
            @Query("neighborhoodId")String neighborhoodId,
            @Query("goodsConfId")Long goodsConfId,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize);

    /**
     * 首页-商铺商品详情
     */
    @GET("/app/shop/goods/{goodsCode}")
    Observable<SHomeGoodsInfoResponse> getShopGoodsInfo(@Path("goodsCode") String goodsCode,@Query("stageId")String stageId);

    /**
     * 首页-商铺商品评价数量
     */
    @GET("/app/shop/evaluateNumStatistics")
    Observable<ShopHomeEvaluateNumResponse> evaluateNumStatistics(@Query("shopCode") String shopCode);

    /**
     * 首页-商铺商品评价标签
     */
    @GET("/app/shop/reviewsLabel")
    Observable<SHomeReviewLabelResponse> getShopEvaluateLabel(@Query("shopCode")String shopCode, @Query("type")String type);

    /**
     * 首页-商铺商品评价查询
     */
    @GET("/app/shop/reviews")
    Observable<SHomeReviewListResponse> getShopEvaluateList(
            @Query("shopCode")String shopCode,
            @Query("type")String type,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize
    );


    /**
     * 我的-是否绑定微信账号
     */
    @GET("/app/me/ifBindWxAccount")
    Observable<MyBindWxResponse> ifBindWxAccount(@Query("custId")long custId);

    /**
     * 我的-绑定微信账号
     */
    @POST("/app/callback/bindingWxAccount")
    Observable<BaseResponse> bindingWxAccount(@Body BindingWxAccountRequest request);

    /**
     * 我的-订单-列表
     *
     * orderId 订单id
     */
    @GET("/app/me/order")
    Observable<MyOrderListResponse> myOrderList(@Query("custId") String custId,
                                                @Query("status") String status,
                                                @Query("type") String type,
                                                @Query("orderId") String orderId,
                                                @Query("pageNum") int pageNum,
                                                @Query("pageSize") int pageSize);

    /**
     * 我的-订单-详情
     */
    @GET("/app/me/orderDetail/{orderId}")
    Observable<MyOrderInfoResponse> myOrderInfo(@Path("orderId") String orderId);

    /**
     * 门店-订单列表
     * orderId 订单id
     */
    @GET("/app/myShop/order/list")
    Observable<MyShopOrderResponse> myShopOrder(@Query("custId") long custId,
                                                @Query("orderId") String orderId,
                                                @Query("pageNum") int pageNum,
                                                @Query("pageSize") int pageSize);

    /**
     * 门店-订单详情
     */
    @GET("/app/myShop/order/{orderId}")
    Observable<MyShopOrderInfoResponse> myShopOrderInfo(@Path("orderId") String orderId);

    /**
     * 门店-售后单
     * pageNum 页数
     * pageSize 条数
     */
    @GET("/app/myShop/salesOrders/list")
    Observable<MyShopSaleOrderResponse> myShopSaleOrder(@Query("custId") long custId,
                                                        @Query("orderId") String orderId,
                                                        @Query("pageNum") int pageNum,
                                                        @Query("pageSize") int pageSize);

    /**
     * 门店-售后单详情
     */
    @GET("/app/myShop/salesOrders/{salesOrdersId}")
    Observable<MyShopSaleOrderInfoResponse> myShopSaleOrderInfo(@Path("salesOrdersId") String salesOrdersId);

    /**
     * 门店-评价列表
     */
    @POST("/app/myShop/evaluation/list")
    Observable<MyShopEvaluationResponse> myShopEvaluation(@Body MyShopEvaluationRequest request);

    /**
     * 门店-评价详情
     */
    @POST("/app/myShop/evaluation/{id}")
    Observable<MyShopEvaluationInfoResponse> myShopEvaluationInfo(@Path("id") String id);

    /**
     * 我的-撤销售后
     * orderId 订单id
     */
    @POST("/app/me/salesOrder/undo")
    Observable<BaseResponse> mySalesOrderCancel(@Query("orderId") String orderId);

    /**
     * 门店-查询转账状态
     */
    @GET("/app/myShop/queryTransferStatus/{outBatchNo}")
    Observable<BaseResponse> queryTransferStatus(@Path("outBatchNo") String outBatchNo);

    /**
     * 企业资质列表
     */
    @GET("/app/enterpriseQualification/list")
    Observable<QualificationResponse> enterpriseQualification(@Query("pageNum") int pageNum,
                                                              @Query("pageSize") int pageSize);

    /**
     * 获取协议
     */
    @GET("/app/agreement/getAgreement")
    Observable<AgreementResponse> getAgreement(@Query("agreementType") String agreementType,
                                               @Query("useScope") String useScope);

    /**
     * 开店-代办协议
     */
    @GET("/app/shop/agencyAgreement")
    Observable<Agreement1Response> agencyAgreement(@Query("agreementType") String agreementType,
                                                   @Query("pitFeeId") String pitFeeId,
                                                   @Query("shopName") String shopName,
                                                   @Query("userName") String userName,
                                                   @Query("neighborhoodName") String neighborhoodName);

    /**
     * 开店-代办门店列表
     */
    @GET("/app/agentShop/shopList")
    Observable<ShopOpenListResponse> getOpenShopList(
            @Query("shopName") String shopName,
            @Query("stageId") String stageId,
            @Query("neighborhoodId") String neighborhoodId,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize);

    /**
     * 开店-门店-门店信息
     */
    @GET("/app/agentShop/shopDetail/{id}")
    Observable<ShopOpenInfoResponse> getOpenShopInfo(@Path("id") String id, @Query("stageId") String stageId);


    /**
     * 开店-商品-详情
     */
    @GET("/app/agentShop/goodsDetail/{id}")
    Observable<SOpenGoodsInfoResponse> getOpenShopGoodsInfo(@Path("id") String id, @Query("stageId") String stageId);


    /**
     * 开店-门店-坑位费查询
     */
    @GET("/app/shop/pitFee")
    Observable<OpenShopPitFeeResponse> openShopPitFee(@Query("scope") String scope,
                                                      @Query("neighborhoodId") String neighborhoodId);

    /**
     * 开店-门店-提交代办订单
     */
    @POST("/app/agentShop/agencyOrder")
    Observable<AgentOrderResponse> createAgencyOrder(@Body OpenShopOrderCreateRequest request);


    /**
     * 开店-提交-支付状态变更
     */
    @POST("/app/agentShop/agencyOrder/updateStatus")
    Observable<BaseResponse> openShopPayStatus(@Body OpenShopPayStatusRequest request);

    /**
     * 开店-门店-检测是否认证及可代办
     *
     */
    @POST("/app/user/ifAuthAndCanProxy")
    Observable<AuthAndCanProxyResponse> ifAuthAndCanProxy(@Body CommonCustIdRequest request);

    /**
     * 开店-门店-获取代办状态
     */
    @POST("/app/myShop/proxy/status")
    Observable<FitFeeStatusResponse> myProxyStatus(@Body MyProxyStatusRequest request);

    /**
     * 我的商店-收益记录详情
     */
    @GET("/app/myShop/income/record/detail")
    Observable<MyIncomeInfoResponse> myShopIncomeRecordInfo(@Query("orderId") String orderId, @Query("orderType") String orderType);


    /**
     * 开店-门店-取消代办
     */
    @POST("/app/myShop/proxy/cannel")
    Observable<BaseResponse> myProxyCancel(@Body MyProxyCancelRequest request);

    /**
     * 我的-我的商店 列表
     */
    @GET("/app/myShop/shopList")
    Observable<MyShopListResponse> getMyShopList(@Query("custId") long custId);

    /**
     * 我的-我的商店 门店信息
     */
    @GET("/app/myShop/shopDetail/{shopId}")
    Observable<MyShopInfoResponse> getMyShopInfo(@Path("shopId") String shopId, @Query("stageId") String stageId);


    /**
     * 我的-我的商店 收益记录列表
     */
    @GET("/app/myShop/income/record")
    Observable<MyIncomeResponse> myShopIncomeRecord(@Query("custId") long custId,
                                                    @Query("year") int year,
                                                    @Query("month") int month,
                                                    @Query("pageNum") int pageNum,
                                                    @Query("pageSize") int pageSize);

    /**
     * 我的-我的商店 收益统计
     */
    @GET("/app/myShop/income/statistics")
    Observable<MyIncomeDataResponse> myShopIncomeStatistics(@Query("custId") long custId,
                                                            @Query("year") int year,
                                                            @Query("month") int month);




    /**
     * 我的-我的商店 商品详情
     */
    @GET("/app/myShop/goodsDetail/{goodsId}")
    Observable<SMyGoodsInfoResponse> getMyShopGoodsInfo(@Path("goodsId") String goodsId, @Query("stageId") String stageId);


    /**
     * 邻居信息
     */
    @GET("/app/neighborInfo/{neighborId}")
    Observable<NeighborSaleResponse> neighborInfoSale(@Path("neighborId") String neighborId);

    /**
     * 智能设备列表
     */
    @POST("/app/community/custDeviceInfoList")
    Observable<SmartDeviceListResponse> smartDeviceList(@Body SmartDeviceListRequest request);

    /**
     * 新人-查询新人专区商品列表
     */
    @POST("/app/newbornZoneGoodsList")
    Observable<NewbornZoneResponse> newbornZoneGoodsList(@Body NewbornZoneRequest request);

    /**
     * 新人-校验是否可下单
     */
    @POST("/app/validPlaceOrder")
    Observable<NewbornValidResponse> validPlaceOrder(@Body NewbornValidZoneRequest request);

    /**
     * 告警列表
     */
    @POST("/app/community/warnList")
    Observable<WarnListResponse> warnList(@Body WarnListRequest request);

}
