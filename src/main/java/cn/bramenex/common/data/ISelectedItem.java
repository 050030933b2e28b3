/*
 * Exposes an item's value as a single string through getData.
 */
package cn.bramenex.common.data;

public interface ISelectedItem {
  String getData();
}
