/*
 * Looks up each view TJKongCarSActivity needs from the given root and assigns it to the activity's
 * fields, then clears them all on unbind. The description string given to findRequiredViewAsType
 * names the field in the error raised when a view is missing or has another type.
 */
package com.tordafen.customer.ui.plannedbus;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordafen.customer.R;

/**
 * The type parameter lets the same binder serve subclasses of the activity.
 */
public class TJKongCarSActivity_ViewBinding<T extends TJKongCarSActivity> implements Unbinder {
  protected T target;

  @UiThread
  public TJKongCarSActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.chufadi = Utils.findRequiredViewAsType(source, R.id.chufadi_kongche, "field 'chufadi'", TextView.class);
    target.mudidi = Utils.findRequiredViewAsType(source, R.id.mudidi_kongche, "field 'mudidi'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.gendergroup_kongche, "field 'radioGroup'", RadioGroup.class);
    target.dancheng = Utils.findRequiredViewAsType(source, R.id.dancheng_kongche, "field 'dancheng'", RadioButton.class);
    target.wangfan = Utils.findRequiredViewAsType(source, R.id.wangfan_kongche, "field 'wangfan'", RadioButton.class);
    target.chufariqi = Utils.findRequiredViewAsType(source, R.id.chufariqi_kongche, "field 'chufariqi'", TextView.class);
    target.fanhuiriqi = Utils.findRequiredViewAsType(source, R.id.fanhuirqi_kongche, "field 'fanhuiriqi'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.next_btn_kongche, "field 'button'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields releases the views; any listener that later touches these fields would
    // get a NullPointerException.
    target.chufadi = null;
    target.mudidi = null;
    target.radioGroup = null;
    target.dancheng = null;
    target.wangfan = null;
    target.chufariqi = null;
    target.fanhuiriqi = null;
    target.button = null;

    // Dropping the target reference releases the activity and arms the double-unbind check.
    this.target = null;
  }
}
