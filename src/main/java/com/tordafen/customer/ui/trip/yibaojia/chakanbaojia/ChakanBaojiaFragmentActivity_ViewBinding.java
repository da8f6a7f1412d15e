/*
 * Attaches three views of a ChakanBaojiaFragmentActivity to its title, imageView and imrong
 * fields, looking each up by id and type in the given root view. unbind later clears those fields
 * and the held target.
 */
package com.tordafen.customer.ui.trip.yibaojia.chakanbaojia;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordafen.customer.R;

public class ChakanBaojiaFragmentActivity_ViewBinding<T extends ChakanBaojiaFragmentActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ChakanBaojiaFragmentActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws at once if the id is missing from source or the view is not of the named
    // class.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title_driver, "field 'title'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.img_back_driver, "field 'imageView'", ImageView.class);
    target.imrong = Utils.findRequiredViewAsType(source, R.id.im_rong, "field 'imrong'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.imageView = null;
    target.imrong = null;

    this.target = null;
  }
}
