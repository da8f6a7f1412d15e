/*
 * Connects TripXingChengActivity's annotated fields to the views of an inflated layout and later
 * detaches them. The constructor looks up each required view by id in source, checks its type and
 * assigns it to the matching field on target. unbind clears those fields and its own reference so
 * the views can be released, and it can succeed only once.
 */
package com.tordafen.customer.ui.diaoyongxingcheng;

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

public class TripXingChengActivity_ViewBinding<T extends TripXingChengActivity> implements Unbinder {
  protected T target;

  @UiThread
  public TripXingChengActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent from
    // source or the view has another type. A layout change therefore fails here, at binding time.
    target.chufadi = Utils.findRequiredViewAsType(source, R.id.chufadi_diaoyong, "field 'chufadi'", TextView.class);
    target.mudidi = Utils.findRequiredViewAsType(source, R.id.mudidi1_diaoyong, "field 'mudidi'", TextView.class);
    target.bus = Utils.findRequiredViewAsType(source, R.id.bustype_diaoyong, "field 'bus'", Button.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.gendergroup1_diaoyong, "field 'group'", RadioGroup.class);
    target.dancheng = Utils.findRequiredViewAsType(source, R.id.dancheng1_diaoyong, "field 'dancheng'", RadioButton.class);
    target.wangfan = Utils.findRequiredViewAsType(source, R.id.wangfan1_diaoyong, "field 'wangfan'", RadioButton.class);
    target.chufa = Utils.findRequiredViewAsType(source, R.id.chufariqi1_diaoyong, "field 'chufa'", TextView.class);
    target.fanhui = Utils.findRequiredViewAsType(source, R.id.fanhuirqi1_diaoyong, "field 'fanhui'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.next_btn1_diaoyong, "field 'button'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.chufadi = null;
    target.mudidi = null;
    target.bus = null;
    target.group = null;
    target.dancheng = null;
    target.wangfan = null;
    target.chufa = null;
    target.fanhui = null;
    target.button = null;

    // This is cleared last, so the guard above catches any later call.
    this.target = null;
  }
}
