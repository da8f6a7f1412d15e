/*
 * Connects BuyaddresActivity's five view fields to the views in its layout and clears them again.
 * The constructor looks up each id in the given source view and casts the view to the field's
 * type. Unbind nulls the same fields and the target reference, so it can run only once per
 * binding.
 */
package com.tordafen.customer.ui.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordafen.customer.R;

public class BuyaddresActivity_ViewBinding<T extends BuyaddresActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BuyaddresActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.xingming = Utils.findRequiredViewAsType(source, R.id.xingming, "field 'xingming'", EditText.class);
    target.dianhua = Utils.findRequiredViewAsType(source, R.id.dianhua, "field 'dianhua'", EditText.class);
    target.dizhi = Utils.findRequiredViewAsType(source, R.id.dizhi, "field 'dizhi'", TextView.class);
    target.xiangxidizhi = Utils.findRequiredViewAsType(source, R.id.xiangxidizhi, "field 'xiangxidizhi'", EditText.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.address_shop, "field 'button'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.xingming = null;
    target.dianhua = null;
    target.dizhi = null;
    target.xiangxidizhi = null;
    target.button = null;

    this.target = null;
  }
}
