/*
 * Holds a context, a Dialog and its root view, with helpers that read the default display size and
 * convert dp to pixels. setScaleWidth needs rootView assigned first.
 */
package com.evvilio.msdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class BaseDialog {
    public Dialog dialog;
    public Context mContext;
    public View rootView;

    public BaseDialog(Context context){
        this.mContext=context;
    }
    public BaseDialog setScaleWidth(double ratio){
        // A 1080 px screen with ratio 0.85 gives 918 px wide, while the height wraps content.
        FrameLayout.LayoutParams para= new FrameLayout.LayoutParams((int)(getScreenWidth()*ratio),FrameLayout.LayoutParams.WRAP_CONTENT);
        rootView.setLayoutParams(para);
        return this;
    }

    public int getScreenWidth(){
        Point size=new Point();
        WindowManager wm=(WindowManager)mContext.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getSize(size);
        return size.x;
    }

    public int getScreenHeight(){
        Point size=new Point();
        WindowManager wm=(WindowManager)mContext.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getSize(size);
        return size.y;
    }

    public int dp2px(float dpValue){
        final float density=mContext.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest: 10 dp at density 2.75 gives 28.
        return (int)(dpValue*density+0.5f);
    }
}
