/*
 * Connects LoginActivity's annotated view fields to the inflated layout and disconnects them
 * again. The constructor looks up each id in source, casts the view to the field's type and
 * assigns it to the target. unbind sets every field and the stored target to null. Calling unbind
 * a second time throws IllegalStateException.
 */
package com.tordafen.customer.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordafen.customer.R;
import com.zenvolio.operation.OperationEditText;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LoginActivity_ViewBinding(T target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing from source or the view has
    // another type. The quoted field name appears in that error message.
    target.login_input_phone_et = Utils.findRequiredViewAsType(source, R.id.login_input_phone, "field 'login_input_phone_et'", OperationEditText.class);
    target.login_input_password_et = Utils.findRequiredViewAsType(source, R.id.login_input_password, "field 'login_input_password_et'", EditText.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.login_btn, "field 'button'", Button.class);
    target.regist = Utils.findRequiredViewAsType(source, R.id.regist, "field 'regist'", TextView.class);
    target.repaw = Utils.findRequiredViewAsType(source, R.id.repaw, "field 'repaw'", TextView.class);
    target.logoimg = Utils.findRequiredViewAsType(source, R.id.logoimg, "field 'logoimg'", ImageView.class);
    target.relatId = Utils.findRequiredViewAsType(source, R.id.relat_id, "field 'relatId'", RelativeLayout.class);
    target.Wchart = Utils.findRequiredViewAsType(source, R.id.Wchart, "field 'Wchart'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeated call fails here instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.login_input_phone_et = null;
    target.login_input_password_et = null;
    target.button = null;
    target.regist = null;
    target.repaw = null;
    target.logoimg = null;
    target.relatId = null;
    target.Wchart = null;

    this.target = null;
  }
}
