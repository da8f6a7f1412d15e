package com.tordafen.customer.ui.coupon.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import com.tordafen.customer.R;

/**
 * The coupon pop-up of the home tab: "恭喜您获得优惠券" with the amount (R.id.miane, filled in by
 * the caller) and a close button. Its content is in place once constructed; showDialog() shows
 * it once, however often it is called.
 */
public class MyAdvertisementView extends Dialog {

    private boolean shown;

    public MyAdvertisementView(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.my_advertisement_view);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCanceledOnTouchOutside(true);
        findViewById(R.id.advertisement_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void showDialog() {
        if (shown) {
            return;
        }
        shown = true;
        show();
    }
}
