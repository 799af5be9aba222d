/*
 * A ScrollView that lets mostly horizontal drags pass to its children and keeps its parents from
 * intercepting touches during a gesture.
 */
package com.ixraro.rc_sdk.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class ScrollViewExtend extends ScrollView {

	private float totalDx;
	private float totalDy;
	private float lastX;
	private float lastY;

	public ScrollViewExtend(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			totalDx = 0f;
			totalDy = 0f;
			lastX = event.getX();
			lastY = event.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			float currentX = event.getX();
			float currentY = event.getY();
			totalDx += Math.abs(currentX - lastX);
			totalDy += Math.abs(currentY - lastY);
			lastX = currentX;
			lastY = currentY;
			// Totals cover the whole gesture. Moves of (5,2) then (4,3) give 9 against 5, so the
			// event is not intercepted and the child keeps the drag.
			if (totalDx > totalDy) {
				return false;
			}
		}
		return super.onInterceptTouchEvent(event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if(ev.getAction()==MotionEvent.ACTION_UP){
			requestDisallowInterceptTouchEvent(false);
		}else {
			requestDisallowInterceptTouchEvent(true);
		}
		// Returns false without calling ScrollView's handler. This view only blocks parent
		// interception until ACTION_UP and never consumes a touch itself.
		return false;
	}
}
