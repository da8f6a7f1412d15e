/*
 * Connects the fourteen TextView fields of SeeOfferActivity to views in its layout and clears them
 * again. The constructor finds each view by id under the source view, casts it to TextView and
 * fails at once if one is missing. The quoted field name is passed for that failure message.
 * unbind nulls the same fields and then the target, so it may run only once.
 */
package com.tordafen.customer.ui.orderxiangqing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordafen.customer.R;

public class SeeOfferActivity_ViewBinding<T extends SeeOfferActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SeeOfferActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.order_num = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'order_num'", TextView.class);
    target.order_time = Utils.findRequiredViewAsType(source, R.id.order_time, "field 'order_time'", TextView.class);
    // Some field names differ from their ids: linman reads R.id.linkman, zuchrtype reads
    // R.id.zuchetype and seatnum reads R.id.zuoweishu. Renaming either the field or the id means
    // updating this lookup too.
    target.linman = Utils.findRequiredViewAsType(source, R.id.linkman, "field 'linman'", TextView.class);
    target.linktel = Utils.findRequiredViewAsType(source, R.id.linktel, "field 'linktel'", TextView.class);
    target.starttime = Utils.findRequiredViewAsType(source, R.id.starttime, "field 'starttime'", TextView.class);
    target.endtime = Utils.findRequiredViewAsType(source, R.id.endtime, "field 'endtime'", TextView.class);
    target.fuwubeizhu = Utils.findRequiredViewAsType(source, R.id.fuwubeizhu, "field 'fuwubeizhu'", TextView.class);
    target.mudidi = Utils.findRequiredViewAsType(source, R.id.mudidi, "field 'mudidi'", TextView.class);
    target.chufadi = Utils.findRequiredViewAsType(source, R.id.chufadi, "field 'chufadi'", TextView.class);
    target.baojiabaohan = Utils.findRequiredViewAsType(source, R.id.baojiabaohan, "field 'baojiabaohan'", TextView.class);
    target.zuchrtype = Utils.findRequiredViewAsType(source, R.id.zuchetype, "field 'zuchrtype'", TextView.class);
    target.order_zhuangtai = Utils.findRequiredViewAsType(source, R.id.order_zhuangtai, "field 'order_zhuangtai'", TextView.class);
    target.seatnum = Utils.findRequiredViewAsType(source, R.id.zuoweishu, "field 'seatnum'", TextView.class);
    target.order_cotent = Utils.findRequiredViewAsType(source, R.id.order_cotent, "field 'order_cotent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.order_num = null;
    target.order_time = null;
    target.linman = null;
    target.linktel = null;
    target.starttime = null;
    target.endtime = null;
    target.fuwubeizhu = null;
    target.mudidi = null;
    target.chufadi = null;
    target.baojiabaohan = null;
    target.zuchrtype = null;
    target.order_zhuangtai = null;
    target.seatnum = null;
    target.order_cotent = null;

    // Clearing the target last is what lets the null check above catch repeat calls.
    this.target = null;
  }
}
