package com.elvorio.wsy;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * A screen with a waiting box shown while it loads.
 */
public abstract class UIBaseActivity extends MyBaseActivity {

	protected RelativeLayout waitingBox;

	protected void showWaitingView() {
		waitingBox.setVisibility(View.VISIBLE);
	}

	protected void hideWaitingView() {
		waitingBox.setVisibility(View.GONE);
	}
}
