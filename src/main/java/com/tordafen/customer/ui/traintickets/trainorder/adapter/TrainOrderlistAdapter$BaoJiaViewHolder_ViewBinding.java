/*
 * ButterKnife binding for the order row holder: the constructor finds each row view by id inside
 * the inflated source and stores it in the matching holder field, and unbind sets those fields
 * back to null. Binding happens once per holder, and after unbind the object cannot be reused.
 */
package com.tordafen.customer.ui.traintickets.trainorder.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordafen.customer.R;

public class TrainOrderlistAdapter$BaoJiaViewHolder_ViewBinding<T extends TrainOrderlistAdapter.BaoJiaViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TrainOrderlistAdapter$BaoJiaViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is absent from the layout or the view is not of the
    // given class; the quoted text names the field in that failure message.
    target.orderAddress = Utils.findRequiredViewAsType(source, R.id.order_address, "field 'orderAddress'", TextView.class);
    target.orderCheci = Utils.findRequiredViewAsType(source, R.id.order_checi, "field 'orderCheci'", TextView.class);
    target.orderType = Utils.findRequiredViewAsType(source, R.id.order_type, "field 'orderType'", TextView.class);
    target.orderData = Utils.findRequiredViewAsType(source, R.id.order_data, "field 'orderData'", TextView.class);
    target.orderTime = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'orderTime'", TextView.class);
    target.orderPrice = Utils.findRequiredViewAsType(source, R.id.order_price, "field 'orderPrice'", TextView.class);
    target.orderName = Utils.findRequiredViewAsType(source, R.id.order_name, "field 'orderName'", TextView.class);
    target.orderQuxiao = Utils.findRequiredViewAsType(source, R.id.order_quxiao, "field 'orderQuxiao'", TextView.class);
    target.orderZhifu = Utils.findRequiredViewAsType(source, R.id.order_zhifu, "field 'orderZhifu'", TextView.class);
    target.orderMiss = Utils.findRequiredViewAsType(source, R.id.order_miss, "field 'orderMiss'", LinearLayout.class);
    target.caozuo_lin = Utils.findRequiredViewAsType(source, R.id.caozuo_lin, "field 'caozuo_lin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the reference is cleared at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.orderAddress = null;
    target.orderCheci = null;
    target.orderType = null;
    target.orderData = null;
    target.orderTime = null;
    target.orderPrice = null;
    target.orderName = null;
    target.orderQuxiao = null;
    target.orderZhifu = null;
    target.orderMiss = null;
    target.caozuo_lin = null;

    // Dropping the holder reference marks this binding as spent.
    this.target = null;
  }
}
