/*
 * ButterKnife binder that fills the activity's three view fields from the inflated layout and
 * clears them again. The constructor fails at once if an id is missing or the view has another
 * type. unbind works only once: a second call throws, because target is already null.
 */
package com.tordafen.customer.ui.xieyi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordafen.customer.R;
import com.tordafen.customer.base.titlebar.TitleBar;

public class ZuchexieyiActivity_ViewBinding<T extends ZuchexieyiActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ZuchexieyiActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.xieyi_title, "field 'titleBar'", TitleBar.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.xieyi_button, "field 'button'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.titleBar = null;
    target.button = null;
  }
}
