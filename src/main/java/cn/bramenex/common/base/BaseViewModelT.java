/*
 * Gives each subclass two Retrofit services, one from create and one from createPay, built from
 * the interface named as its type argument.
 */
package cn.bramenex.common.base;

import cn.bramenex.common.net.RetrofitFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

/**
 * BaseViewModelT
 * 添加Retrofit服务单例，但只能是相对应同一种的继承指。
 */
public abstract class BaseViewModelT<NetService> extends BaseViewModel {

  protected NetService netService;
  protected NetService netServicePay;

  @SuppressWarnings("unchecked")
  public BaseViewModelT() {
    super();
    // The type argument is read from the direct generic superclass, so the concrete class must
    // extend BaseViewModelT with a concrete interface type.
    Type genType = getClass().getGenericSuperclass();
    Class<NetService> clazz = (Class<NetService>) ((ParameterizedType) Objects
        .requireNonNull(genType)).getActualTypeArguments()[0];
    netService = RetrofitFactory.get().create(clazz);
    netServicePay = RetrofitFactory.get().createPay(clazz);
  }
}
