/*
 * Butter Knife style binder for UpdataPwd. The constructor finds the phone and password inputs,
 * the code input and the two clickable labels by id in the source view and assigns them to the
 * activity's fields; unbind sets them back to null. The activity's onCreate binds before it
 * attaches any listener, because those listeners read these fields.
 */
package com.tordafen.customer.ui.updatapwd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordafen.customer.R;
import com.tordafen.customer.utils.DeleteEdtext;
import com.tordafen.customer.utils.ShowEdText;

public class UpdataPwd_ViewBinding<T extends UpdataPwd> implements Unbinder {
  protected T target;

  @UiThread
  public UpdataPwd_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or holds a view of another type.
    target.phone = Utils.findRequiredViewAsType(source, R.id.yzm_input_phone_et, "field 'phone'", DeleteEdtext.class);
    target.pwd2 = Utils.findRequiredViewAsType(source, R.id.pwd2, "field 'pwd2'", DeleteEdtext.class);
    target.yzm = Utils.findRequiredViewAsType(source, R.id.yzm_input_password_et, "field 'yzm'", ShowEdText.class);
    target.yzmtextview = Utils.findRequiredViewAsType(source, R.id.btn_reister_getphone_yzm1, "field 'yzmtextview'", TextView.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.next_btn1, "field 'next'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.phone = null;
    target.pwd2 = null;
    target.yzm = null;
    target.yzmtextview = null;
    target.next = null;

    this.target = null;
  }
}
