/*
 * Connects FinishFragment's three view fields to the inflated layout by id and clears them again
 * on unbind. The constructor fails if any id is missing or belongs to another view type. unbind
 * may run only once; a second call throws IllegalStateException.
 */
package com.tordafen.customer.ui.hetonglist.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.tordafen.customer.R;
import com.tordafen.customer.utils.refreshdata.RefreshHeaderView;

public class FinishFragment_ViewBinding<T extends FinishFragment> implements Unbinder {
  protected T target;

  @UiThread
  public FinishFragment_ViewBinding(T target, View source) {
    this.target = target;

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

    // Clearing target marks the binding as used up, which the null check above depends on.
    this.target = null;
  }
}
