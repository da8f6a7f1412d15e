/*
 * Binds MyNRBActivity's eight view fields by id once its layout is set, and nulls them in unbind.
 * A second unbind throws IllegalStateException because target is cleared at the end.
 */
package com.tordafen.customer.ui.qiandao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordafen.customer.R;

public class MyNRBActivity_ViewBinding<T extends MyNRBActivity> implements Unbinder {
  protected T target;

  /**
   * An id missing from the inflated layout throws here, naming the field from its description
   * string.
   */
  @UiThread
  public MyNRBActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.day_qiandao = Utils.findRequiredViewAsType(source, R.id.day_qiandao, "field 'day_qiandao'", TextView.class);
    target.qiandao_tv = Utils.findRequiredViewAsType(source, R.id.qiandao_tv, "field 'qiandao_tv'", TextView.class);
    // The view at qiandao_donghua must be a RelativeLayout to match the addnrb field, or the cast
    // fails.
    target.addnrb = Utils.findRequiredViewAsType(source, R.id.qiandao_donghua, "field 'addnrb'", RelativeLayout.class);
    target.nrb_num = Utils.findRequiredViewAsType(source, R.id.nrb_num, "field 'nrb_num'", TextView.class);
    target.nrbadd = Utils.findRequiredViewAsType(source, R.id.nrbadd_tv, "field 'nrbadd'", TextView.class);
    target.jilu = Utils.findRequiredViewAsType(source, R.id.qiandaojilu, "field 'jilu'", TextView.class);
    target.mingxi = Utils.findRequiredViewAsType(source, R.id.mingxi, "field 'mingxi'", TextView.class);
    target.nrshangcheng = Utils.findRequiredViewAsType(source, R.id.nrshangcheng, "field 'nrshangcheng'", TextView.class);
  }

  /**
   * After this the activity must not touch its bound fields, which are now null.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.day_qiandao = null;
    target.qiandao_tv = null;
    target.addnrb = null;
    target.nrb_num = null;
    target.nrbadd = null;
    target.jilu = null;
    target.mingxi = null;
    target.nrshangcheng = null;

    this.target = null;
  }
}
