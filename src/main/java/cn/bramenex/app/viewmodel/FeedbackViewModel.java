/*
 * Fetches the feedback types and the feedback list, and submits new feedback. Each goes through
 * NetService and the inherited useList helper into its own LiveData.
 */
package cn.bramenex.app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import cn.bramenex.app.net.NetService;
import cn.bramenex.app.net.request.FeedbackAddRequest;
import cn.bramenex.app.net.request.GetFeedBackListRequest;
import cn.bramenex.app.net.request.GetFeedbackTypeRequest;
import cn.bramenex.app.net.response.GetFeedBackListResponse;
import cn.bramenex.app.net.response.GetFeedbackTypeResponse;
import cn.bramenex.common.base.BaseViewModelT;
import cn.bramenex.common.net.response.BaseResponse;

public class FeedbackViewModel extends BaseViewModelT<NetService>{
    public MutableLiveData<GetFeedbackTypeResponse> getFeedbackTypeResponse = new MutableLiveData<>();

    public MutableLiveData<BaseResponse> feedbackAddResponse = new MutableLiveData<>();

    public MutableLiveData<GetFeedBackListResponse> getFeedBackListResponse = new MutableLiveData<>();

    public void getFeedbackType() {
        // Sends the fixed argument "1"; getFeedbackList sends the same fixed value.
        useList(netService.getFeedbackType(new GetFeedbackTypeRequest("1")), getFeedbackTypeResponse);

    }

    public void feedbackAdd(FeedbackAddRequest request) {
        // Submission also goes through useList, and the reply lands in feedbackAddResponse.
        useList(netService.feedbackAdd(request), feedbackAddResponse);
    }

    public void getFeedbackList() {
        useList(netService.getFeedbackList(new GetFeedBackListRequest("1")), getFeedBackListResponse);
    }
}
