/*
 * Draws one banner dot per page into a row layout and, as a page-change listener, marks the dot of
 * the selected page. The constructor fills the dot list and the row with dot 0 selected;
 * onPageSelected then repaints every dot from that list.
 */
package com.quarefen.app.view.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quarefen.app.R;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerIndicator implements ViewPager.OnPageChangeListener{

	private int img1 = R.drawable.banner_dot_select;
	private int img2 = R.drawable.banner_dot_normal;
	private List<ImageView> dotViewLists = new ArrayList<ImageView>();
	private int size;

	/**
	 * Clears the row first so it can be reused; each dot is wrap-content with 8 px side margins.
	 */
	public ViewPagerIndicator(Context context,ViewPager viewpager,LinearLayout linealayout, int size) {
		this.dotViewLists.clear();
		linealayout.removeAllViews();
		this.size = size;
		
		for (int i = 0; i < size; i++) {
			ImageView imageview = new ImageView(context);
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
			params.leftMargin = 8;
			params.rightMargin = 8;
			
			if(i == 0){
				imageview.setBackgroundResource(img1);
			}else{
				imageview.setBackgroundResource(img2);
			}
			
			linealayout.addView(imageview,params);
			this.dotViewLists.add(imageview);
		}
	}
	
	@Override
	public void onPageScrollStateChanged(int arg0) {
		
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
		
	}

	@Override
	public void onPageSelected(int position) {
		for (int i = 0; i < this.size; i++) {
			// Positions beyond size wrap onto the dots: with size 4, position 9 gives 9 % 4 = 1,
			// so only dot 1 is selected.
			if(position % this.size == i){
				this.dotViewLists.get(i).setBackgroundResource(img1);
			}else{
				this.dotViewLists.get(i).setBackgroundResource(img2);
			}
		}
	}

}
