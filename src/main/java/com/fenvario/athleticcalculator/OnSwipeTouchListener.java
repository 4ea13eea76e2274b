/*
 * Turns a view's touch stream into one callback. GestureDetector sees each event through onTouch
 * and, on an upward fling, calls onSwipeTop, which is empty here for subclasses to override.
 */
package com.fenvario.athleticcalculator;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;

/**
 * Touch listener that turns an upward fling on its view into onSwipeTop().
 */
public class OnSwipeTouchListener implements OnTouchListener {
	private final GestureDetector gestureDetector;

	public OnSwipeTouchListener(Context context) {
		gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
				// Claiming the down event keeps the detector tracking the gesture, so the later
				// fling is reported.
				return true;
			}

			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
				float diffY = e2.getY() - e1.getY();
				// The fling must be mostly vertical, more than 50 px upward and faster than 50
				// px/s. A 200 px upward drag with little sideways drift passes; a downward one
				// fails on diffY.
				if (Math.abs(diffY) > Math.abs(e2.getX() - e1.getX()) && diffY < -50 && Math.abs(velocityY) > 50) {
					onSwipeTop();
					return true;
				}
				return false;
			}
		});
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return gestureDetector.onTouchEvent(event);
	}

	public void onSwipeTop() {
	}
}
