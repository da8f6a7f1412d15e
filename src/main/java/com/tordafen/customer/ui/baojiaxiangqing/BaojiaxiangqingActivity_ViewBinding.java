/*
 * Binds the activity's fifteen view fields. The constructor looks each view up by its layout id in
 * the given root, casts it to the field's type and assigns it, and unbind() sets every field back
 * to null. Each binding serves one activity instance and can be unbound only once.
 */
package com.tordafen.customer.ui.baojiaxiangqing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordafen.customer.R;
import com.tordafen.customer.base.titlebar.TitleBar;

public class BaojiaxiangqingActivity_ViewBinding<T extends BaojiaxiangqingActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind(); null afterwards marks the binding as cleared.
   */
  protected T target;

  @UiThread
  public BaojiaxiangqingActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted field name goes into that error message.
    target.gongsi = Utils.findRequiredViewAsType(source, R.id.gongsi, "field 'gongsi'", TextView.class);
    // Layout ids and field names differ in places: busnum_xiangqing fills busnum, baojia_tittle
    // fills titleBar, hetong_btn fills button and zuchetext fills zuchexieyi.
    target.busnum = Utils.findRequiredViewAsType(source, R.id.busnum_xiangqing, "field 'busnum'", TextView.class);
    target.bus_sum = Utils.findRequiredViewAsType(source, R.id.bus_sum, "field 'bus_sum'", TextView.class);
    target.fuwutese = Utils.findRequiredViewAsType(source, R.id.fuwutese, "field 'fuwutese'", TextView.class);
    target.qiyewenhua = Utils.findRequiredViewAsType(source, R.id.qiyewenhua, "field 'qiyewenhua'", TextView.class);
    target.busphone = Utils.findRequiredViewAsType(source, R.id.busphone, "field 'busphone'", TextView.class);
    target.zhifujine = Utils.findRequiredViewAsType(source, R.id.zhifujine, "field 'zhifujine'", TextView.class);
    target.baojiashuoming = Utils.findRequiredViewAsType(source, R.id.baojiashuoming, "field 'baojiashuoming'", TextView.class);
    target.baojiashijian = Utils.findRequiredViewAsType(source, R.id.baojiashijian, "field 'baojiashijian'", TextView.class);
    target.pinglun_rec = Utils.findRequiredViewAsType(source, R.id.pinglun_rec, "field 'pinglun_rec'", RecyclerView.class);
    target.chakangengduo = Utils.findRequiredViewAsType(source, R.id.chakangengduo, "field 'chakangengduo'", Button.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.baojia_tittle, "field 'titleBar'", TitleBar.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.hetong_btn, "field 'button'", Button.class);
    target.zuchexieyi = Utils.findRequiredViewAsType(source, R.id.zuchetext, "field 'zuchexieyi'", TextView.class);
    target.zuche_check = Utils.findRequiredViewAsType(source, R.id.zuche_check, "field 'zuche_check'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() fails here, because the end of this method clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Drops the activity's references to the views so they no longer point into the old layout.
    target.gongsi = null;
    target.busnum = null;
    target.bus_sum = null;
    target.fuwutese = null;
    target.qiyewenhua = null;
    target.busphone = null;
    target.zhifujine = null;
    target.baojiashuoming = null;
    target.baojiashijian = null;
    target.pinglun_rec = null;
    target.chakangengduo = null;
    target.titleBar = null;
    target.button = null;
    target.zuchexieyi = null;
    target.zuche_check = null;

    this.target = null;
  }
}
