/*
 * ButterKnife binding for BusinessActivity's form: the constructor looks up five EditTexts and the
 * submit button by id, and unbind nulls the same six fields.
 */
package com.tordafen.customer.ui.business;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordafen.customer.R;

public class BusinessActivity_ViewBinding<T extends BusinessActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BusinessActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another class; the quoted
    // field name is used only in that message.
    target.gongsiname_et = Utils.findRequiredViewAsType(source, R.id.gongsiname_et, "field 'gongsiname_et'", EditText.class);
    target.name_et = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'name_et'", EditText.class);
    target.phone_et = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phone_et'", EditText.class);
    target.gudingphone_et = Utils.findRequiredViewAsType(source, R.id.gudingphone_et, "field 'gudingphone_et'", EditText.class);
    target.address_et = Utils.findRequiredViewAsType(source, R.id.address_et, "field 'address_et'", EditText.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.tijiao_btn, "field 'button'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, so whatever calls unbind must do so only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gongsiname_et = null;
    target.name_et = null;
    target.phone_et = null;
    target.gudingphone_et = null;
    target.address_et = null;
    target.button = null;

    // The target is dropped last, which lets the null check above detect a repeated call.
    this.target = null;
  }
}
