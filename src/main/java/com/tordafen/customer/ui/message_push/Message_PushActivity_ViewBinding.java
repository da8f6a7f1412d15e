/*
 * Connects Message_PushActivity's annotated fields to the title bar, refresh header, RecyclerView,
 * load-more footer and refresh layout in the inflated view. unbind sets them all and the stored
 * target to null.
 */
package com.tordafen.customer.ui.message_push;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.tordafen.customer.R;
import com.tordafen.customer.base.titlebar.TitleBar;
import com.tordafen.customer.utils.refreshdata.LoadMoreFooterView;
import com.tordafen.customer.utils.refreshdata.RefreshHeaderView;

public class Message_PushActivity_ViewBinding<T extends Message_PushActivity> implements Unbinder {
  protected T target;

  @UiThread
  public Message_PushActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the requested
    // class. The quoted field name goes into that error message.
    target.messageTitlebar = Utils.findRequiredViewAsType(source, R.id.message_titlebar, "field 'messageTitlebar'", TitleBar.class);
    target.swipeRefreshHeader = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_header, "field 'swipeRefreshHeader'", RefreshHeaderView.class);
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
    target.swipeLoadMoreFooter = Utils.findRequiredViewAsType(source, R.id.swipe_load_more_footer, "field 'swipeLoadMoreFooter'", LoadMoreFooterView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, so a second unbind throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.messageTitlebar = null;
    target.swipeRefreshHeader = null;
    target.swipeTarget = null;
    target.swipeLoadMoreFooter = null;
    target.swipeToLoadLayout = null;

    this.target = null;
  }
}
