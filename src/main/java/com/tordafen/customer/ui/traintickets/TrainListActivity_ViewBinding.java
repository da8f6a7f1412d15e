/*
 * Ties TrainListActivity's title bar and RecyclerView fields to views in the given layout, and
 * clears them on unbind. A missing id or a mismatched view type makes the required lookup fail in
 * the constructor.
 */
package com.tordafen.customer.ui.traintickets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordafen.customer.R;
import com.tordafen.customer.base.titlebar.TitleBar;

public class TrainListActivity_ViewBinding<T extends TrainListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public TrainListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.trainlistTitle = Utils.findRequiredViewAsType(source, R.id.trainlist_title, "field 'trainlistTitle'", TitleBar.class);
    target.trainlist = Utils.findRequiredViewAsType(source, R.id.trainlist, "field 'trainlist'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because target is set to null after clearing, unbinding twice throws here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.trainlistTitle = null;
    target.trainlist = null;

    this.target = null;
  }
}
