/*
 * Holds a TrainSeachActivity and fills its title bar, start and end station views, date view and
 * search button from the inflated layout when ButterKnife.bind runs. unbind nulls all five fields
 * and the activity reference.
 */
package com.tordafen.customer.ui.traintickets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordafen.customer.R;
import com.tordafen.customer.base.titlebar.TitleBar;

public class TrainSeachActivity_ViewBinding<T extends TrainSeachActivity> implements Unbinder {
  protected T target;

  @UiThread
  public TrainSeachActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required and typed, so a missing id or a view of another class makes binding
    // throw, naming the field in its message.
    target.seachTitle = Utils.findRequiredViewAsType(source, R.id.seach_title, "field 'seachTitle'", TitleBar.class);
    target.seachStart = Utils.findRequiredViewAsType(source, R.id.seach_start, "field 'seachStart'", TextView.class);
    target.seachEnd = Utils.findRequiredViewAsType(source, R.id.seach_end, "field 'seachEnd'", TextView.class);
    target.trainTime = Utils.findRequiredViewAsType(source, R.id.train_time, "field 'trainTime'", TextView.class);
    target.seachBtn = Utils.findRequiredViewAsType(source, R.id.seach_btn, "field 'seachBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind works once: target is nulled at the end, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.seachTitle = null;
    target.seachStart = null;
    target.seachEnd = null;
    target.trainTime = null;
    target.seachBtn = null;

    this.target = null;
  }
}
