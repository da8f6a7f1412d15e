/*
 * ButterKnife binder for one list row: it fills the holder's six TextViews from the row view.
 * ButterKnife.bind in the holder's constructor finds this class by its name. A missing id, or a
 * view of another class, fails at construction with a message naming the field. unbind clears the
 * fields and the target, and a second call throws IllegalStateException.
 */
package com.tordafen.customer.ui.yudinglist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordafen.customer.R;

public class YudingListAdapter$BaoJiaViewHolder_ViewBinding<T extends YudingListAdapter.BaoJiaViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public YudingListAdapter$BaoJiaViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.usernameYuding = Utils.findRequiredViewAsType(source, R.id.username_yuding, "field 'usernameYuding'", TextView.class);
    target.zuoweishuYudinglist = Utils.findRequiredViewAsType(source, R.id.zuoweishu_yudinglist, "field 'zuoweishuYudinglist'", TextView.class);
    target.priceYudinglist = Utils.findRequiredViewAsType(source, R.id.price_yudinglist, "field 'priceYudinglist'", TextView.class);
    target.baojiaYudinglist = Utils.findRequiredViewAsType(source, R.id.baojia_yudinglist, "field 'baojiaYudinglist'", TextView.class);
    target.teseYudinglist = Utils.findRequiredViewAsType(source, R.id.tese_yudinglist, "field 'teseYudinglist'", TextView.class);
    // The booking control is bound as a TextView, matching the holder's field type.
    target.yuding = Utils.findRequiredViewAsType(source, R.id.yuding_btn_yudinglist, "field 'yuding'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.usernameYuding = null;
    target.zuoweishuYudinglist = null;
    target.priceYudinglist = null;
    target.baojiaYudinglist = null;
    target.teseYudinglist = null;
    target.yuding = null;
  }
}
