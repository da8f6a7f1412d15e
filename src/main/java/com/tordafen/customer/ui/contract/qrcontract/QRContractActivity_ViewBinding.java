/*
 * Finds the QR contract page's web view and pay button by id in the inflated view and stores them
 * in the target's fields; unbind clears them again.
 */
package com.tordafen.customer.ui.contract.qrcontract;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordafen.customer.R;

public class QRContractActivity_ViewBinding<T extends QRContractActivity> implements Unbinder {
  protected T target;

  @UiThread
  public QRContractActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the view is missing or of another type, naming the field
    // in its message.
    target.webView = Utils.findRequiredViewAsType(source, R.id.qrqianshuhetong, "field 'webView'", WebView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.qrpay_btn, "field 'button'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the target reference is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webView = null;
    target.button = null;

    this.target = null;
  }
}
