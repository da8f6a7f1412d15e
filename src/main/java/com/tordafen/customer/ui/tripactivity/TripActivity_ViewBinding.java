/*
 * Looks up ten views in the inflated layout and stores them directly into a TripActivity's fields,
 * then clears them again on unbind. The constructor must run on the UI thread after the layout
 * exists, and unbind may run only once per binding.
 */
package com.tordafen.customer.ui.tripactivity;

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

public class TripActivity_ViewBinding<T extends TripActivity> implements Unbinder {
  protected T target;

  @UiThread
  public TripActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is absent or the view is not of the given
    // class. The quoted field name appears in that error message, so it must match the field being
    // assigned.
    target.bus_type = Utils.findRequiredViewAsType(source, R.id.bus_tye, "field 'bus_type'", TextView.class);
    target.chufadi = Utils.findRequiredViewAsType(source, R.id.chufadi, "field 'chufadi'", TextView.class);
    target.mudidi = Utils.findRequiredViewAsType(source, R.id.mudidi1, "field 'mudidi'", TextView.class);
    target.bustype = Utils.findRequiredViewAsType(source, R.id.bustype, "field 'bustype'", Button.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.gendergroup1, "field 'radioGroup'", RadioGroup.class);
    target.dancheng = Utils.findRequiredViewAsType(source, R.id.dancheng1, "field 'dancheng'", RadioButton.class);
    target.wangfan = Utils.findRequiredViewAsType(source, R.id.wangfan1, "field 'wangfan'", RadioButton.class);
    target.chufariqi = Utils.findRequiredViewAsType(source, R.id.chufariqi1, "field 'chufariqi'", TextView.class);
    target.fanhuiriqi = Utils.findRequiredViewAsType(source, R.id.fanhuirqi1, "field 'fanhuiriqi'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.next_btn1, "field 'button'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, which guards against clearing the same
    // binding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bus_type = null;
    target.chufadi = null;
    target.mudidi = null;
    target.bustype = null;
    target.radioGroup = null;
    target.dancheng = null;
    target.wangfan = null;
    target.chufariqi = null;
    target.fanhuiriqi = null;
    target.button = null;

    // Dropping the reference lets the activity be collected and marks this binding as spent.
    this.target = null;
  }
}
