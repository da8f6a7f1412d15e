/*
 * Fills and clears the three view fields of Coupontwofragment. The constructor finds each id in
 * the given view, casts it and stores it on the target. unbind sets all three fields back to null
 * and then drops the target. Because the target is dropped, unbind works only once per binding.
 */
package com.tordafen.customer.ui.coupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.tordafen.customer.R;
import com.tordafen.customer.utils.refreshdata.RefreshHeaderView;

public class Coupontwofragment_ViewBinding<T extends Coupontwofragment> implements Unbinder {
  protected T target;

  @UiThread
  public Coupontwofragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message that names the field if the id is missing from
    // the view or has a different type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.refreshHeaderView = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_header, "field 'refreshHeaderView'", RefreshHeaderView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because the first call set target to null as its last
    // step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.swipeToLoadLayout = null;
    target.refreshHeaderView = null;

    this.target = null;
  }
}
