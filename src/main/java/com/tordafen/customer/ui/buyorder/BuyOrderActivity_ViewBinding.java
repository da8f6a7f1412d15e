/*
 * Connects the BuyOrderActivity fields to their views through the ButterKnife Unbinder contract.
 * The constructor looks up each view id in source, casts it to the field's type, and assigns it to
 * the target. unbind clears those same fields and drops the target, which makes a second unbind
 * fail.
 */
package com.tordafen.customer.ui.buyorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordafen.customer.R;

public class BuyOrderActivity_ViewBinding<T extends BuyOrderActivity> implements Unbinder {
    protected T target;

    @UiThread
    public BuyOrderActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an id is missing from source or has a different view
        // type. The quoted field name is used in that error message.
        target.order_btn = Utils.findRequiredViewAsType(source, R.id.order_btn, "field 'order_btn'", Button.class);
        target.order_name = Utils.findRequiredViewAsType(source, R.id.order_name, "field 'order_name'", EditText.class);
        target.order_phone = Utils.findRequiredViewAsType(source, R.id.order_phone, "field 'order_phone'", EditText.class);
        target.fapiao = Utils.findRequiredViewAsType(source, R.id.fapiao, "field 'fapiao'", CheckBox.class);
        target.youpiao = Utils.findRequiredViewAsType(source, R.id.youpiao, "field 'youpiao'", CheckBox.class);
        target.guoting = Utils.findRequiredViewAsType(source, R.id.guoting, "field 'guoting'", CheckBox.class);
        target.sijizhusu = Utils.findRequiredViewAsType(source, R.id.sijizhusu, "field 'sijizhusu'", CheckBox.class);
        target.beizhu2 = Utils.findRequiredViewAsType(source, R.id.beizhu2, "field 'beizhu2'", EditText.class);
        target.beizhu1 = Utils.findRequiredViewAsType(source, R.id.beizhu1, "field 'beizhu1'", EditText.class);
        target.youfei = Utils.findRequiredViewAsType(source, R.id.youfei, "field 'youfei'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // This guards against unbinding twice, because target is set to null at the end of the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.order_btn = null;
        target.order_name = null;
        target.order_phone = null;
        target.fapiao = null;
        target.youpiao = null;
        target.guoting = null;
        target.sijizhusu = null;
        target.beizhu2 = null;
        target.beizhu1 = null;
        target.youfei = null;

        // Clearing target releases the activity and arms the check above. CallSuper requires any
        // override to call this method.
        this.target = null;
    }
}
