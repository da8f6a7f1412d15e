/*
 * ButterKnife binder for YudingListActivity. The constructor looks up five views by id in the
 * given root and assigns them directly to the activity's package-visible fields, failing at once
 * if a view is missing or has the wrong class. unbind nulls those fields and the stored target so
 * the views can be released. Each id and type must match the @BindView annotation on the matching
 * field.
 */
package com.tordafen.customer.ui.yudinglist;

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

public class YudingListActivity_ViewBinding<T extends YudingListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public YudingListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.yudinglistTitle = Utils.findRequiredViewAsType(source, R.id.yudinglist_title, "field 'yudinglistTitle'", TitleBar.class);
    target.swipeRefreshHeader = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_header, "field 'swipeRefreshHeader'", RefreshHeaderView.class);
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
    target.swipeLoadMoreFooter = Utils.findRequiredViewAsType(source, R.id.swipe_load_more_footer, "field 'swipeLoadMoreFooter'", LoadMoreFooterView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated call is caught by the null check
    // above it.
    this.target = null;

    target.yudinglistTitle = null;
    target.swipeRefreshHeader = null;
    target.swipeTarget = null;
    target.swipeLoadMoreFooter = null;
    target.swipeToLoadLayout = null;
  }
}
