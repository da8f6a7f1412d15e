/*
 * Looks up six views by id inside source, stores them in ShopXiangqing's fields, and clears them
 * on unbind. Every lookup is required, so a missing id or a view of the wrong type throws while
 * binding rather than leaving a null field.
 */
package com.tordafen.customer.ui.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordafen.customer.R;
import com.youth.banner.Banner;

public class ShopXiangqing_ViewBinding<T extends ShopXiangqing> implements Unbinder {
  protected T target;

  @UiThread
  public ShopXiangqing_ViewBinding(T target, View source) {
    this.target = target;

    // Each field name given here appears in the error message if its view cannot be found or cast.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_shop, "field 'banner'", Banner.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_shop, "field 'title'", TextView.class);
    target.content_shop = Utils.findRequiredViewAsType(source, R.id.content_shop, "field 'content_shop'", TextView.class);
    target.nrb = Utils.findRequiredViewAsType(source, R.id.nrb_shop, "field 'nrb'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.img_recy, "field 'recyclerView'", RecyclerView.class);
    target.nrbdh = Utils.findRequiredViewAsType(source, R.id.nrbdh, "field 'nrbdh'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind works once: the target reference is cleared at its end, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.banner = null;
    target.title = null;
    target.content_shop = null;
    target.nrb = null;
    target.recyclerView = null;
    target.nrbdh = null;

    this.target = null;
  }
}
