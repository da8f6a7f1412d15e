/*
 * Binds the comment screen's two views for ButterKnife. The constructor looks up the RecyclerView
 * and TitleBar by id in the given view and stores them in the activity's fields. unbind clears
 * those fields and its own target, so it may run only once.
 */
package com.tordafen.customer.ui.pinglun;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordafen.customer.R;
import com.tordafen.customer.base.titlebar.TitleBar;

public class PinglunActivity_ViewBinding<T extends PinglunActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PinglunActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.allpinglun_rec, "field 'recyclerView'", RecyclerView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.pinglun_titlebar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.titleBar = null;

    this.target = null;
  }
}
