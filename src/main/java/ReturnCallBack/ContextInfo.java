/*
 * Holds the order id and return id attached to a callback, with a readable toString.
 */
package ReturnCallBack;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unknown JSON properties are skipped instead of failing Jackson deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ContextInfo {
  private String orderId;
  private String return_id;

  public String getOrderId() {
    return orderId;
  }

  public void setOrderId(String orderId) {
    this.orderId = orderId;
  }

  public String getReturn_id() {
    return return_id;
  }

  public void setReturn_id(String return_id) {
    this.return_id = return_id;
  }

  @Override
  public String toString() {
    // The order_id label here is display text only.
    return "ContextInfo{" +
            "order_id='" + orderId + '\'' +
            ", return_id='" + return_id + '\'' +
            '}';
  }
}
