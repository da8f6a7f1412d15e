/*
 * Wires the views of MyDataActivity's layout into that activity's fields and clears them again.
 * The constructor finds each view by id under the given source view, casts it to the field's type
 * and fails if the view is missing. unbind nulls those same fields and drops the target, so it may
 * run once, after construction.
 */
package com.tordafen.customer.ui.mydata;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordafen.customer.R;

/**
 * Holds the activity between binding and unbinding; a null target means the bindings were already
 * cleared.
 */
public class MyDataActivity_ViewBinding<T extends MyDataActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MyDataActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.touxiang_data, "field 'imageView'", ImageView.class);
    target.usernamedata = Utils.findRequiredViewAsType(source, R.id.username_data, "field 'usernamedata'", TextView.class);
    target.phone_data = Utils.findRequiredViewAsType(source, R.id.phone_data, "field 'phone_data'", TextView.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex_data, "field 'sex'", TextView.class);
    target.gongsi_data = Utils.findRequiredViewAsType(source, R.id.gongsi_data, "field 'gongsi_data'", TextView.class);
    target.yaoqingma = Utils.findRequiredViewAsType(source, R.id.yaoqing_data, "field 'yaoqingma'", TextView.class);
    target.nrmoney = Utils.findRequiredViewAsType(source, R.id.nrmoney_data, "field 'nrmoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageView = null;
    target.usernamedata = null;
    target.phone_data = null;
    target.sex = null;
    target.gongsi_data = null;
    target.yaoqingma = null;
    target.nrmoney = null;

    this.target = null;
  }
}
