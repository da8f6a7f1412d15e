/*
 * ButterKnife binding that, when constructed, finds the four views of a RegistPhoneActivity by id
 * and assigns them to its fields, and fails if one is missing or of the wrong type. unbind sets
 * them to null and may run only once.
 */
package com.tordafen.customer.ui.regist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordafen.customer.R;
import com.zenvolio.operation.OperationEditText;

public class RegistPhoneActivity_ViewBinding<T extends RegistPhoneActivity> implements Unbinder {
  protected T target;

  @UiThread
  public RegistPhoneActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not of the given class; the quoted text names the
    // field in the error.
    target.regist_et = Utils.findRequiredViewAsType(source, R.id.regist_input_phone_et, "field 'regist_et'", OperationEditText.class);
    target.regist_pwd_et = Utils.findRequiredViewAsType(source, R.id.regist_input_pwd_et, "field 'regist_pwd_et'", EditText.class);
    target.regist_pwd2_et = Utils.findRequiredViewAsType(source, R.id.regist_input_pwd2_et, "field 'regist_pwd2_et'", EditText.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.regist_username_btn, "field 'button'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, since target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.regist_et = null;
    target.regist_pwd_et = null;
    target.regist_pwd2_et = null;
    target.button = null;

    this.target = null;
  }
}
