/*
 * Binds the five view fields of a HuodongListActivity to views found by id in a source view and
 * clears them again on unbind. The constructor fails through findRequiredViewAsType when an id is
 * missing or its view has the wrong type. unbind works once per binding, and a second call throws
 * because target has been nulled.
 */
package com.tordafen.customer.ui.huodonglist;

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

public class HuodongListActivity_ViewBinding<T extends HuodongListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public HuodongListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.huodonglistTitle = Utils.findRequiredViewAsType(source, R.id.huodonglist_title, "field 'huodonglistTitle'", TitleBar.class);
    target.swipeRefreshHeader = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_header, "field 'swipeRefreshHeader'", RefreshHeaderView.class);
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
    target.swipeLoadMoreFooter = Utils.findRequiredViewAsType(source, R.id.swipe_load_more_footer, "field 'swipeLoadMoreFooter'", LoadMoreFooterView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a null here means unbind has already been
    // called.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.huodonglistTitle = null;
    target.swipeRefreshHeader = null;
    target.swipeTarget = null;
    target.swipeLoadMoreFooter = null;
    target.swipeToLoadLayout = null;

    // Dropping the reference frees the activity for collection and also arms the check against a
    // second unbind.
    this.target = null;
  }
}
