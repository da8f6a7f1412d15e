/*
 * Binds the ImageView with id img_back_rongim and the TextView with id tv_title_rongim into a
 * ConversationListActivity. unbind nulls both fields and may succeed only once per binding object.
 */
package com.tordafen.customer.ui.rongim;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordafen.customer.R;

public class ConversationListActivity_ViewBinding<T extends ConversationListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ConversationListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.img_back_rongim, "field 'imageView'", ImageView.class);
    target.title_rong = Utils.findRequiredViewAsType(source, R.id.tv_title_rongim, "field 'title_rong'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The null check makes a repeated unbind fail loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.title_rong = null;
  }
}
