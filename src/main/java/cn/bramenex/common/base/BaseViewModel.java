/*
 * Runs RxJava requests on the io scheduler and delivers their results on the Android main thread,
 * turning them into LiveData updates for the UI. Successful responses go to the caller's LiveData;
 * failed responses and thrown errors become a message in error, and also in listError for list
 * requests. A response code of 401 also posts a TOKEN_INVALID event.
 */
package cn.bramenex.common.base;

import android.annotation.SuppressLint;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import cn.bramenex.common.event.EventBusUtils;
import cn.bramenex.common.event.EventMessage;
import cn.bramenex.common.net.converter.GsonConverterException;
import cn.bramenex.common.net.response.BaseResponse;
import cn.bramenex.common.net.response.IResponse;
import cn.bramenex.common.utils.NetUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

/**
 * BaseViewModel
 * 网络请求 线程切换，数据分发，异常捕捉
 */
@SuppressLint("CheckResult")
public abstract class BaseViewModel {

  private static final String TAG = "BaseViewModel";

  private static final String ERROR_500 = "服务请求超时";
  private static final String ERROR_401 = "用户登录信息失效，请重新登录";

  /**
   * One message slot shared by every request of this view model, so a later failure replaces the
   * message of an earlier one.
   */
  public MutableLiveData<String> error = new MutableLiveData<>();
  public MutableLiveData<String> listError = new MutableLiveData<>();

  /**
   * 切换线程
   */
  @SuppressLint("CheckResult")
  protected <T extends BaseResponse> Observable<T> use(Observable<T> observable) {
    return observable.subscribeOn(Schedulers.io())
        .unsubscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * 切换线程>数据分发
   */
  protected <T extends BaseResponse> void use(Observable<T> observable,
      MutableLiveData<T> liveData) {
    useExec(observable,liveData,false);
  }

  protected <T extends BaseResponse> void useList(Observable<T> observable,
      MutableLiveData<T> liveData) {
    useExec(observable,liveData,true);
  }

  /**
   * Shared body of use and useList; isList decides whether a failed response or a thrown error
   * also reaches listError.
   */
  private <T extends BaseResponse> void useExec(Observable<T> observable,
      MutableLiveData<T> liveData,boolean isList) {
    use(observable)
        .subscribe(model -> {
          if (model.isSuccess()) {
            liveData.setValue(model);
          } else {
            this.error.setValue(getMessage(model));
            if(isList) this.listError.setValue(getMessage(model));
            checkToken(model);
          }
        }, isList?this::onListThrowable:this::onThrowable);

  }



  /**
   * 切换线程>数据分发
   */
  protected <T extends BaseResponse> void useAll(Observable<T> observable,
      MutableLiveData<T> liveData) {
    // Every response reaches liveData whatever its success flag, so the caller must check
    // isSuccess itself; only the 401 check still runs.
    use(observable)
        .subscribe(model -> {
          liveData.setValue(model);
          checkToken(model);
        }, this::onThrowable);
  }

  private void checkToken(BaseResponse model){
    int code = model.getCode();
    if(code==401){
      EventBusUtils.post(new EventMessage<>("TOKEN_INVALID"));
    }
  }

  /**
   * 异常捕捉
   */
  protected void onThrowable(Throwable throwable) {
    error.setValue(getMessage(throwable));
  }
  /**
   * 异常捕捉
   */
  protected void onListThrowable(Throwable throwable) {
    String message = getMessage(throwable);
    error.setValue(message);
    listError.setValue(message);
  }

  /**
   * Code 401 gets the fixed ERROR_401 text instead of the server's msg; any other code, 500
   * included, returns getMsg() unchanged.
   */
  protected static String getMessage(IResponse model) {
    switch (model.getCode()) {
      case 500:
        return model.getMsg();
      case 401:
        return ERROR_401;
      default:
        return model.getMsg();
    }
  }

  /**
   * Logs the error, then maps it: HTTP 500 and 401 get the fixed texts, another code such as 404
   * reads HttpException：404, a GsonConverterException yields the msg of its wrapped response, and
   * anything that is not an IOException falls back to toString().
   */
  private static String getMessage(Throwable model) {
    Log.e(TAG, "getMessage: ", model);
    if (model instanceof HttpException) {
      HttpException exception = (HttpException) model;

      switch (exception.code()) {
        case 500:
          return ERROR_500;
        case 401:
          return ERROR_401;
        default:
          return "HttpException：" + exception.code();
      }

    } else if (model instanceof GsonConverterException) {

      return ((GsonConverterException)model).getValue().getMsg();

    } else if (model instanceof IOException) {
      // Connectivity is checked first, so with no network even a ConnectException or
      // SocketTimeoutException gets the "网络请求超时" text rather than ERROR_500.
      if (!NetUtil.isConnected(BaseApp.getApplication())) {
        return "网络请求超时";
      } else if (model instanceof ConnectException) {
        return ERROR_500;
      } else if (model instanceof SocketTimeoutException) {
        return ERROR_500;
      } else {
        return "网络请求超时";
      }
    } else {
      return model.toString();
    }
  }
}
