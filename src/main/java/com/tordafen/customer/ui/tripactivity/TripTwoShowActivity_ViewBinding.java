/*
 * Wires the views of TripTwoShowActivity's layout into its fields and later releases them, in the
 * Butter Knife binder style. The constructor finds each view by its layout id inside the given
 * root and stores it on the target, cast to the field's declared type, so the target's fields can
 * be used as soon as construction returns. unbind undoes that work and may run only once for each
 * binder instance.
 */
package com.tordafen.customer.ui.tripactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordafen.customer.R;

public class TripTwoShowActivity_ViewBinding<T extends TripTwoShowActivity> implements Unbinder {
  protected T target;

  @UiThread
  public TripTwoShowActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails during construction if the id is absent or holds a view of another type;
    // the quoted text names the field in that error message.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView2, "field 'scrollView'", ScrollView.class);
    target.chufariqi = Utils.findRequiredViewAsType(source, R.id.chufariqi2, "field 'chufariqi'", TextView.class);
    target.fanhuiriqi = Utils.findRequiredViewAsType(source, R.id.fanhuirqi2, "field 'fanhuiriqi'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.gendergroup, "field 'radioGroup'", RadioGroup.class);
    target.gudingjia = Utils.findRequiredViewAsType(source, R.id.gudingjia, "field 'gudingjia'", RadioButton.class);
    target.feiguding = Utils.findRequiredViewAsType(source, R.id.feigudingjia, "field 'feiguding'", RadioButton.class);
    target.guding = Utils.findRequiredViewAsType(source, R.id.guding_et, "field 'guding'", EditText.class);
    target.feiguding_ln = Utils.findRequiredViewAsType(source, R.id.feiguding_ln, "field 'feiguding_ln'", LinearLayout.class);
    target.feiguding1 = Utils.findRequiredViewAsType(source, R.id.gudingjiachufa, "field 'feiguding1'", EditText.class);
    target.feiguding2 = Utils.findRequiredViewAsType(source, R.id.gudingjiachufa2, "field 'feiguding2'", EditText.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.trip2_btn, "field 'button'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A cleared target means the binder is already spent, so a second unbind throws instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.scrollView = null;
    target.chufariqi = null;
    target.fanhuiriqi = null;
    target.radioGroup = null;
    target.gudingjia = null;
    target.feiguding = null;
    target.guding = null;
    target.feiguding_ln = null;
    target.feiguding1 = null;
    target.feiguding2 = null;
    target.button = null;

    // Dropping this reference lets the activity be collected even if the binder object stays
    // alive.
    this.target = null;
  }
}
