/*
 * Binds and unbinds the three view fields of a FreeRideActivity. The constructor finds each id in
 * the source view and casts it to the field's type, failing if the view is missing or has another
 * type. unbind clears the fields and the stored target, and a second call throws
 * IllegalStateException.
 */
package com.tordafen.customer.ui.freeride;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.tordafen.customer.R;
import com.tordafen.customer.utils.refreshdata.RefreshHeaderView;

public class FreeRideActivity_ViewBinding<T extends FreeRideActivity> implements Unbinder {
  protected T target;

  @UiThread
  public FreeRideActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the lookup fails.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.refreshHeaderView = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_header, "field 'refreshHeaderView'", RefreshHeaderView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.swipeToLoadLayout = null;
    target.refreshHeaderView = null;

    this.target = null;
  }
}
