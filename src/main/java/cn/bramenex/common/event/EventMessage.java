package cn.bramenex.common.event;

/**
 * An EventBus message: a code that names the event and optional data.
 */
public class EventMessage<T> {

    private final String code;
    private final T data;

    public EventMessage(String code) {
        this(code, null);
    }

    public EventMessage(String code, T data) {
        this.code = code;
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
