/*
 * Binds Order2fragment's RecyclerView, SwipeToLoadLayout and refresh header to views found by id
 * in the inflated layout, and clears them again in unbind. A missing or mistyped view throws
 * during construction. A second unbind throws because target is already null.
 */
package com.tordafen.customer.ui.dingdanfapiao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.tordafen.customer.R;
import com.tordafen.customer.utils.refreshdata.RefreshHeaderView;

public class Order2fragment_ViewBinding<T extends Order2fragment> implements Unbinder {
  protected T target;

  @UiThread
  public Order2fragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from source or has
    // another view type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.refreshHeaderView = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_header, "field 'refreshHeaderView'", RefreshHeaderView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The null check stops a second unbind, since the last line below clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.swipeToLoadLayout = null;
    target.refreshHeaderView = null;

    this.target = null;
  }
}
