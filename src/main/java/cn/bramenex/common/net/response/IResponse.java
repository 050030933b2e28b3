/*
 * Contract for a response that exposes a numeric code and a message.
 */
package cn.bramenex.common.net.response;

public interface IResponse {
    int getCode();

    String getMsg();
}
