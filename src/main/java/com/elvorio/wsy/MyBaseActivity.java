package com.elvorio.wsy;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Base of the screens: the context, the application (myglobal) and image loading.
 */
public abstract class MyBaseActivity extends Activity implements View.OnClickListener {

	protected Context mContext;
	protected MyGlobal myglobal;
	protected DisplayImageOptions optionsPortrait = new DisplayImageOptions.Builder()
			.cacheInMemory(true).cacheOnDisk(true).build();
	protected DisplayImageOptions optionsBanner = new DisplayImageOptions.Builder()
			.cacheInMemory(true).cacheOnDisk(true).build();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this;
		myglobal = (MyGlobal) getApplication();
	}

	@Override
	protected void onDestroy() {
		mContext = null;
		super.onDestroy();
	}

	/**
	 * nType tells a portrait (0) from a banner or QR image (1); the options carry what differs.
	 */
	protected void showImageByLoader(String url, ImageView imageView, DisplayImageOptions options, int nType) {
		ImageLoader.getInstance().displayImage(url, imageView, options);
	}
}
