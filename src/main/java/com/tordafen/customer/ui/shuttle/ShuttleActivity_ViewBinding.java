/*
 * Attaches ShuttleActivity's ten annotated view fields to views found by id under a source view,
 * and later clears them. The constructor must run after the layout exists. unbind works once:
 * after it, the target's fields are null and a second call throws.
 */
package com.tordafen.customer.ui.shuttle;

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

public class ShuttleActivity_ViewBinding<T extends ShuttleActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ShuttleActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
    // missing or the view has another type, so the layout and field types must agree.
    target.chufadi = Utils.findRequiredViewAsType(source, R.id.chufadi_jiesong, "field 'chufadi'", TextView.class);
    target.mudidi = Utils.findRequiredViewAsType(source, R.id.mudidi1_jiesong, "field 'mudidi'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.gendergroup1_jiesong, "field 'radioGroup'", RadioGroup.class);
    target.dancheng = Utils.findRequiredViewAsType(source, R.id.dancheng1_jiesong, "field 'dancheng'", RadioButton.class);
    target.wangfan = Utils.findRequiredViewAsType(source, R.id.wangfan1_jiesong, "field 'wangfan'", RadioButton.class);
    target.chufariqi = Utils.findRequiredViewAsType(source, R.id.chufariqi1_jiesong, "field 'chufariqi'", TextView.class);
    target.fanhuiriqi = Utils.findRequiredViewAsType(source, R.id.fanhuirqi1_jiesong, "field 'fanhuiriqi'", TextView.class);
    target.bus_tye_jiesong = Utils.findRequiredViewAsType(source, R.id.bus_tye_jiesong, "field 'bus_tye_jiesong'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.next_btn1_jiesong, "field 'button'", Button.class);
    target.bustype = Utils.findRequiredViewAsType(source, R.id.bustype_jiesong, "field 'bustype'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target marks an earlier unbind, so a second unbind fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.chufadi = null;
    target.mudidi = null;
    target.radioGroup = null;
    target.dancheng = null;
    target.wangfan = null;
    target.chufariqi = null;
    target.fanhuiriqi = null;
    target.bus_tye_jiesong = null;
    target.button = null;
    target.bustype = null;

    // Dropping the reference releases the activity and makes the check above fire on any later
    // call.
    this.target = null;
  }
}
