/*
 * Callback that receives a named event with an arbitrary payload object.
 */
package cn.bramenex.common.base.listener;

public interface EventListener {
  void emit(String event,Object obj);
}
