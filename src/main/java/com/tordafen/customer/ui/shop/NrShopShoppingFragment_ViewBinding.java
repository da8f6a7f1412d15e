/*
 * Wires views from an inflated layout into NrShopShoppingFragment's fields and later clears them.
 * The constructor looks up each view by id inside source and casts it. unbind may run at most
 * once, and after it the fragment no longer holds the views.
 */
package com.tordafen.customer.ui.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.tordafen.customer.R;
import com.tordafen.customer.utils.refreshdata.RefreshHeaderView;

public class NrShopShoppingFragment_ViewBinding<T extends NrShopShoppingFragment> implements Unbinder {
  protected T target;

  @UiThread
  public NrShopShoppingFragment_ViewBinding(T target, View source) {
    this.target = target;

    // This lookup is optional, so recyclerView becomes null when the layout lacks this id; the two
    // required lookups below throw instead.
    target.recyclerView = Utils.findOptionalViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.refreshHeaderView = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_header, "field 'refreshHeaderView'", RefreshHeaderView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.swipeToLoadLayout = null;
    target.refreshHeaderView = null;

    this.target = null;
  }
}
