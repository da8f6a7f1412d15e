/*
 * Ties TrainDayActivity's calendar and title-bar fields to views in the given layout, and later
 * clears them. Each lookup is required, so a missing id or a wrong view type fails inside the
 * constructor.
 */
package com.tordafen.customer.ui.traintickets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.maning.calendarlibrary.MNCalendar;
import com.tordafen.customer.R;
import com.tordafen.customer.base.titlebar.TitleBar;

public class TrainDayActivity_ViewBinding<T extends TrainDayActivity> implements Unbinder {
  protected T target;

  @UiThread
  public TrainDayActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mnCalendar = Utils.findRequiredViewAsType(source, R.id.mnCalendar, "field 'mnCalendar'", MNCalendar.class);
    target.dayTitle = Utils.findRequiredViewAsType(source, R.id.day_title, "field 'dayTitle'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind sets target to null at the end, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mnCalendar = null;
    target.dayTitle = null;

    this.target = null;
  }
}
