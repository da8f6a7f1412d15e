/*
 * Binds the home screen's views to fields of a HomeFragment and releases them again. The
 * constructor looks up each view by id in the source view and stores it on the target, and it
 * wires a click on the message list image to target.onViewClicked. unbind clears those fields and
 * the listener. The constructor must run before the fragment reads any of these fields. unbind may
 * run only once, because it clears target and a second call throws.
 */
package com.tordafen.customer.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordafen.customer.R;
import com.tordafen.customer.utils.MarqueeTextView;
import com.tordafen.customer.utils.news.ScrollTextView;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
    protected T target;

    /**
     * Kept only so that unbind can still detach the click listener after the target's field has
     * been cleared.
     */
    private View messageListImgView;

    @UiThread
    public HomeFragment_ViewBinding(final T target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing from source or the view is not of the
        // given class; the quoted text names the field in that error. Ids and field names do not
        // always match: for example, the Banner sits at viewpager1 and the RecyclerView at
        // job_icon.
        target.yudingBtn = Utils.findRequiredViewAsType(source, R.id.yuding_btn, "field 'yudingBtn'", TextView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
        // This view is found and then cast in two steps because it backs both a field and a click
        // method, and the same reference is kept for unbind.
        View view = Utils.findRequiredView(source, R.id.message_list_img, "field 'messageListImg' and method 'onViewClicked'");
        target.messageListImg = Utils.castView(view, R.id.message_list_img, "field 'messageListImg'", ImageView.class);
        messageListImgView = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled, so a quick double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager1, "field 'viewpager'", Banner.class);
        target.qidian = Utils.findRequiredViewAsType(source, R.id.qidian_home, "field 'qidian'", TextView.class);
        target.zhongdian = Utils.findRequiredViewAsType(source, R.id.zhongddian_home, "field 'zhongdian'", TextView.class);
        target.zuoweishu = Utils.findRequiredViewAsType(source, R.id.zuoweishu, "field 'zuoweishu'", TextView.class);
        target.zuoweishu_btn = Utils.findRequiredViewAsType(source, R.id.zuoweishu_btn, "field 'zuoweishu_btn'", Button.class);
        target.cheliangandseat = Utils.findRequiredViewAsType(source, R.id.cheliangandseat, "field 'cheliangandseat'", TextView.class);
        target.next = Utils.findRequiredViewAsType(source, R.id.next_home, "field 'next'", Button.class);
        target.city_home = Utils.findRequiredViewAsType(source, R.id.city_home, "field 'city_home'", TextView.class);
        target.cheliang_home = Utils.findRequiredViewAsType(source, R.id.cheliang_home, "field 'cheliang_home'", TextView.class);
        target.newshome = Utils.findRequiredViewAsType(source, R.id.news_home, "field 'newshome'", ScrollTextView.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.group_home, "field 'radioGroup'", RadioGroup.class);
        target.dancheng = Utils.findRequiredViewAsType(source, R.id.dancheng_home, "field 'dancheng'", RadioButton.class);
        target.wangfan = Utils.findRequiredViewAsType(source, R.id.wangfan_home, "field 'wangfan'", RadioButton.class);
        target.radtext = Utils.findRequiredViewAsType(source, R.id.id_tab_line, "field 'radtext'", TextView.class);
        target.radtext2 = Utils.findRequiredViewAsType(source, R.id.id_tab_line2, "field 'radtext2'", TextView.class);
        target.newhome = Utils.findRequiredViewAsType(source, R.id.new_home1, "field 'newhome'", MarqueeTextView.class);
        target.city_home1 = Utils.findRequiredViewAsType(source, R.id.city_home1, "field 'city_home1'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.job_icon, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and fails here instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling every bound field lets the fragment outlive its view without holding on to the
        // old view tree.
        target.yudingBtn = null;
        target.imageView = null;
        target.messageListImg = null;
        target.viewpager = null;
        target.qidian = null;
        target.zhongdian = null;
        target.zuoweishu = null;
        target.zuoweishu_btn = null;
        target.cheliangandseat = null;
        target.next = null;
        target.city_home = null;
        target.cheliang_home = null;
        target.newshome = null;
        target.radioGroup = null;
        target.dancheng = null;
        target.wangfan = null;
        target.radtext = null;
        target.radtext2 = null;
        target.newhome = null;
        target.city_home1 = null;
        target.recyclerView = null;

        messageListImgView.setOnClickListener(null);
        messageListImgView = null;

        this.target = null;
    }
}
