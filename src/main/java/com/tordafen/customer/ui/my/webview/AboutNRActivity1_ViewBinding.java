/*
 * Looks up the WebView with id zhinan and stores it in the activity's webView field; unbind clears
 * the field and the target, and throws on a second call.
 */
package com.tordafen.customer.ui.my.webview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordafen.customer.R;

public class AboutNRActivity1_ViewBinding<T extends AboutNRActivity1> implements Unbinder {
  protected T target;

  @UiThread
  public AboutNRActivity1_ViewBinding(T target, View source) {
    this.target = target;

    // The FaLv and ZhiNan bindings use the same zhinan id, so each of these layouts must hold a
    // WebView under it.
    target.webView = Utils.findRequiredViewAsType(source, R.id.zhinan, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webView = null;

    this.target = null;
  }
}
