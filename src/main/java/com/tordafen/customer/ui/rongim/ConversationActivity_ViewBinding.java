/*
 * Binds the ImageView with id img_back_dan and the TextView with id tv_title_dan into a
 * ConversationActivity's fields. unbind clears them again and may succeed only once per binding
 * object.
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

public class ConversationActivity_ViewBinding<T extends ConversationActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ConversationActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.imageView_dan = Utils.findRequiredViewAsType(source, R.id.img_back_dan, "field 'imageView_dan'", ImageView.class);
    target.title_dan = Utils.findRequiredViewAsType(source, R.id.tv_title_dan, "field 'title_dan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already cleared and throws rather than clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView_dan = null;
    target.title_dan = null;
  }
}
