/*
 * Puts the image screen's PhotoView and RelativeLayout into the activity's fields, and unbind
 * clears them again. The two calls pair once each: a second unbind finds no target and throws.
 */
package com.tordafen.customer.ui.image;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordafen.customer.R;

public class ImageActivity_ViewBinding<T extends ImageActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ImageActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or holds a view of another type, so the
    // layout must contain a PhotoView with one_img.
    target.one = Utils.findRequiredViewAsType(source, R.id.one_img, "field 'one'", PhotoView.class);
    target.imgRela = Utils.findRequiredViewAsType(source, R.id.img_rela, "field 'imgRela'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.one = null;
    target.imgRela = null;

    this.target = null;
  }
}
