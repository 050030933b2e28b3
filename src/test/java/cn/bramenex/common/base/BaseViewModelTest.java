/*
 * Exercises BaseViewModelT's use and useList against a MockWebServer. Each test checks which of
 * the target LiveData, error and listError receive a value, and whether a TOKEN_INVALID event is
 * posted. A response is queued with answer before each call, and the view model's netService
 * issues the request through the Service interface. Per the assertions, both methods fill error on
 * failure, but only useList also fills listError. A body code of 401 and an HTTP 401 give the same
 * message, yet only the body code posts the event.
 */
package cn.bramenex.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.lifecycle.MutableLiveData;

import cn.bramenex.common.event.EventBusUtils;
import cn.bramenex.common.event.EventMessage;
import cn.bramenex.common.net.RetrofitFactory;
import cn.bramenex.common.net.response.BaseResponse;
import cn.bramenex.support.Wait;

import io.reactivex.Observable;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.http.GET;

/**
 * The rules that every view model rests on: what reaches the LiveData, error, listError and the
 * TOKEN_INVALID event, for bodies and failures from a server on loopback.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseViewModelTest {

    /**
     * Paths are relative to the server root that RetrofitFactory is given in setUp. Item responses
     * carry a typed data field; plain responses carry none.
     */
    public interface Service {
        @GET("plain")
        Observable<BaseResponse> plain();

        @GET("item")
        Observable<ItemResponse> item();
    }

    public static class ItemResponse extends BaseResponse {
        /**
         * Gson fills this field from the JSON data member, and it stays null when a body has no
         * data.
         */
        Item data;
    }

    public static class Item {
        String name;
    }

    /**
     * The type argument makes netService a Service. The two LiveData fields are the targets handed
     * to use and useList.
     */
    public static class TestViewModel extends BaseViewModelT<Service> {
        final MutableLiveData<BaseResponse> plain = new MutableLiveData<>();
        final MutableLiveData<ItemResponse> item = new MutableLiveData<>();
    }

    private final MockWebServer server = new MockWebServer();
    private final List<String> events = new ArrayList<>();
    private TestViewModel viewModel;

    @Subscribe
    public void onEvent(EventMessage<?> message) {
        events.add(message.getCode());
    }

    @Before
    public void setUp() throws Exception {
        server.start();
        RetrofitFactory.get().init(server.url("/").toString());
        viewModel = new TestViewModel();
        EventBusUtils.register(this);
    }

    @After
    public void tearDown() throws Exception {
        EventBusUtils.unregister(this);
        server.shutdown();
    }

    /**
     * MockWebServer answers requests in the order the responses were queued, one response per
     * request.
     */
    private void answer(int status, String body) {
        server.enqueue(new MockResponse().setResponseCode(status).setBody(body));
    }

    private void settle(MutableLiveData<?> watched) throws InterruptedException {
        Wait.forValue(watched);
    }

    @Test
    public void successReachesLiveDataAndFailedBodyOnlyError() throws Exception {
        answer(200, "{\"code\":200,\"msg\":\"ok\",\"data\":{\"name\":\"A\"}}");
        viewModel.use(viewModel.netService.item(), viewModel.item);
        settle(viewModel.item);
        assertEquals("A", viewModel.item.getValue().data.name);

        // Here the body reports failure inside an HTTP 200. The msg text goes to both error and
        // listError, plain stays null, and no event is posted.
        answer(200, "{\"code\":500,\"msg\":\"房屋不存在\"}");
        viewModel.useList(viewModel.netService.plain(), viewModel.plain);
        settle(viewModel.error);
        assertEquals("房屋不存在", viewModel.error.getValue());
        assertEquals("房屋不存在", viewModel.listError.getValue());
        assertNull(viewModel.plain.getValue());
        assertEquals(0, events.size());
    }

    @Test
    public void bodyWith401PostsTokenInvalid() throws Exception {
        answer(200, "{\"code\":401,\"msg\":\"token expired\"}");
        viewModel.use(viewModel.netService.plain(), viewModel.plain);
        settle(viewModel.error);
        assertEquals("用户登录信息失效，请重新登录", viewModel.error.getValue());
        // listError stays null because use, unlike useList, does not set it.
        assertNull(viewModel.listError.getValue());
        assertEquals(List.of("TOKEN_INVALID"), events);
    }

    @Test
    public void thrownFailuresBecomeTheirMessages() throws Exception {
        // An HTTP 401 gives the same message as a body code of 401 but posts no event, as the
        // final events check shows.
        answer(401, "");
        viewModel.use(viewModel.netService.plain(), viewModel.plain);
        settle(viewModel.error);
        assertEquals("用户登录信息失效，请重新登录", viewModel.error.getValue());

        // Resetting error means the next wait and assertion cannot pass on the previous message.
        viewModel.error.setValue(null);
        // An HTTP 500 ends in the same message that a SocketTimeoutException gets.
        answer(500, "");
        viewModel.useList(viewModel.netService.plain(), viewModel.plain);
        settle(viewModel.error);
        assertEquals("服务请求超时", viewModel.error.getValue());
        assertEquals("服务请求超时", viewModel.listError.getValue());

        viewModel.error.setValue(null);
        // This failure comes from the Observable itself, without any request reaching the server.
        viewModel.use(Observable.<BaseResponse>error(new SocketTimeoutException()), viewModel.plain);
        settle(viewModel.error);
        assertEquals("服务请求超时", viewModel.error.getValue());
        assertNull(viewModel.plain.getValue());
        assertEquals(0, events.size());
    }

    @Test
    public void converterTurnsBodyOfOtherShapeIntoServerMessage() throws Exception {
        // Here data is a string where an Item object is expected. The server's msg still reaches
        // error, and item stays null.
        answer(200, "{\"code\":500,\"msg\":\"库存不足\",\"data\":\"\"}");
        viewModel.use(viewModel.netService.item(), viewModel.item);
        settle(viewModel.error);
        assertEquals("库存不足", viewModel.error.getValue());
        assertNull(viewModel.item.getValue());
    }
}
