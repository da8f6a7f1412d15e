/*
 * Calls lazyLoad whenever setUserVisibleHint(true) arrives, as a FragmentPagerAdapter sends on
 * each switch to the page, so data loads on showing rather than on creation.
 */
package com.tordafen.customer.base;

import android.support.v4.app.Fragment;

public abstract class BaseFragment extends Fragment {

    /**
     * 对用户可见时加载数据
     */
    protected abstract void lazyLoad();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            lazyLoad();
        }
    }
}
