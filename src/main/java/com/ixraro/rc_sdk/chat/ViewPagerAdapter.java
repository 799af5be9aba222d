/*
 * Serves a fixed list of views to a ViewPager, adding a page's view when the page is instantiated
 * and removing it when the page is destroyed.
 */
package com.ixraro.rc_sdk.chat;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {

    // 界面列表
    private List views;

    public ViewPagerAdapter(List views) {
        this.views = views;
    }

    // 销毁position位置的界面
    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) views.get(position));
    }

    // 获得当前界面数
    @Override
    public int getCount() {
        return views.size();
    }

    // 初始化position位置的界面
    @Override
    public Object instantiateItem(View container, int position) {
        ((ViewPager) container).addView((View) views.get(position), 0);
        // Returning the list entry itself makes the view its own page key, which isViewFromObject
        // checks by identity. Every entry must be a View, or the casts throw.
        return views.get(position);
    }

    // 判断是否由对象生成界面
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return (view == object);
    }

}
