/*
 * Connects the eight views of YudingContextActivity to its fields when ButterKnife.bind runs in
 * onCreate, and clears them on unbind. The constructor finds each id in the given root view and
 * casts it to the field's type; unbind nulls the same eight fields and drops the target reference
 * so the activity's views can be released.
 */
package com.tordafen.customer.ui.traintickets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordafen.customer.R;
import com.tordafen.customer.base.titlebar.TitleBar;

public class YudingContextActivity_ViewBinding<T extends YudingContextActivity> implements Unbinder {
  protected T target;

  @UiThread
  public YudingContextActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent from the layout or the
    // view has a different type.
    target.trainContext = Utils.findRequiredViewAsType(source, R.id.train_context, "field 'trainContext'", TitleBar.class);
    target.trainUsername = Utils.findRequiredViewAsType(source, R.id.train_username, "field 'trainUsername'", EditText.class);
    target.trainSex = Utils.findRequiredViewAsType(source, R.id.train_sex, "field 'trainSex'", TextView.class);
    target.trainZhengjiantype = Utils.findRequiredViewAsType(source, R.id.train_zhengjiantype, "field 'trainZhengjiantype'", TextView.class);
    target.trainZhengjiannum = Utils.findRequiredViewAsType(source, R.id.train_zhengjiannum, "field 'trainZhengjiannum'", EditText.class);
    target.trainPhone = Utils.findRequiredViewAsType(source, R.id.train_phone, "field 'trainPhone'", EditText.class);
    target.trainLvketype = Utils.findRequiredViewAsType(source, R.id.train_lvketype, "field 'trainLvketype'", TextView.class);
    target.trainYuding = Utils.findRequiredViewAsType(source, R.id.train_yuding, "field 'trainYuding'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind is refused, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.trainContext = null;
    target.trainUsername = null;
    target.trainSex = null;
    target.trainZhengjiantype = null;
    target.trainZhengjiannum = null;
    target.trainPhone = null;
    target.trainLvketype = null;
    target.trainYuding = null;

    this.target = null;
  }
}
