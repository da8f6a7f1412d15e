/*
 * Attaches the RecyclerView, SwipeToLoadLayout, refresh header and submit button of a
 * DriverFrament to its fields, finding each by id and type in the inflated view. unbind clears
 * those four fields and drops the target, so DriverFrament's code must not touch them afterwards.
 */
package com.tordafen.customer.ui.trip.yibaojia.chakanbaojia;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.tordafen.customer.R;
import com.tordafen.customer.utils.refreshdata.RefreshHeaderView;

public class DriverFrament_ViewBinding<T extends DriverFrament> implements Unbinder {
  protected T target;

  @UiThread
  public DriverFrament_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws at once if the id is missing or the view has another class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.refreshHeaderView = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_header, "field 'refreshHeaderView'", RefreshHeaderView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.tj_ordernumber_driver, "field 'button'", Button.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.swipeToLoadLayout = null;
    target.refreshHeaderView = null;
    target.button = null;

    this.target = null;
  }
}
