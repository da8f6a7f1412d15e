/*
 * ButterKnife binding that, when constructed, finds each of the seven views of a RegistActivity by
 * id and assigns it to the matching field. A missing view or a wrong view type fails at that
 * point. unbind sets the fields to null and can run only once.
 */
package com.tordafen.customer.ui.regist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordafen.customer.R;
import com.tordafen.customer.utils.ShowEdText;
import com.zenvolio.operation.OperationEditText;

public class RegistActivity_ViewBinding<T extends RegistActivity> implements Unbinder {
  protected T target;

  @UiThread
  public RegistActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class; the quoted
    // text names the field in that error.
    target.phone = Utils.findRequiredViewAsType(source, R.id.yzm_input_phone_et, "field 'phone'", OperationEditText.class);
    target.yzmbutton = Utils.findRequiredViewAsType(source, R.id.btn_reister_getphone_yzm1, "field 'yzmbutton'", TextView.class);
    target.yzmedtext = Utils.findRequiredViewAsType(source, R.id.yzm_input_password_et, "field 'yzmedtext'", ShowEdText.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.next_btn1, "field 'button'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.regist_type_radio_bt, "field 'radioGroup'", RadioGroup.class);
    target.geren = Utils.findRequiredViewAsType(source, R.id.geren, "field 'geren'", RadioButton.class);
    target.qiye = Utils.findRequiredViewAsType(source, R.id.qiye, "field 'qiye'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the last step below sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.phone = null;
    target.yzmbutton = null;
    target.yzmedtext = null;
    target.button = null;
    target.radioGroup = null;
    target.geren = null;
    target.qiye = null;

    // Dropping the reference marks the binding as cleared and stops it from keeping the activity
    // alive.
    this.target = null;
  }
}
