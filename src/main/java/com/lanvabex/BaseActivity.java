/*
 * Abstract base for the app's screens. onCreate inflates the layout a subclass names, tints the
 * status bar, hands over to baseInit, then registers the activity with ActivityContainer, and
 * onDestroy removes it again. Subclasses also get helpers for a progress dialog, for launching
 * other BaseActivity subclasses with optional extras, for loading an avatar image from assets, and
 * for toasts. The progressDialog field is shared by the show and dismiss methods, so the dialog
 * must be dismissed before a new one can be shown.
 */
package com.lanvabex;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.githang.statusbar.StatusBarCompat;
import com.lanvabex.utils.ActivityContainer;
import com.lanvabex.utils.PreferenceManager;
import com.lanvabex.widget.MyToast;
import com.umeng.message.PushAgent;

import java.io.IOException;
import java.io.InputStream;

public abstract class BaseActivity extends FragmentActivity {

	/**
	 * Non-null only while a dialog built by showProgressDialog is up; dismissProgressDialog resets
	 * it so the next show builds a fresh dialog.
	 */
	private ProgressDialog progressDialog;
	Activity activity;
	protected boolean isV2;
	
	
	/**
	 * Returning 0 makes onCreate skip setContentView.
	 */
	public abstract int getLayoutId();
	
	/**
	 * Called after the content view and status bar colour are set but before isV2 is assigned, so
	 * isV2 still reads false inside it.
	 */
	public abstract void baseInit(Bundle savedInstanceState);
	
	public void showProgressDialog() {
		showProgressDialog(null);
	}
	
	public void showProgressDialog(boolean cancelable) {
		showProgressDialog(cancelable,null);
	}
	
	/**
	 * 显示对话框
	 * @param info	对话框要显示的文本
	 */
	public void showProgressDialog(String info) {
		showProgressDialog(true, info);
	}

	/**
	 * 显示对话框
	 * @param info	对话框要显示的文本
	 */
	public void showProgressDialog(boolean cancelable, String info) {
		// If a dialog is already showing, the call does nothing, and the new message and
		// cancelable flag are ignored.
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(this);
			if(!TextUtils.isEmpty(info)) {
				progressDialog.setMessage(info);
			}
			progressDialog.setCancelable(cancelable);
			progressDialog.show();
		}
	}

	/**
	 * 隐藏对话框
	 */
	public void dismissProgressDialog() {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		progressDialog = null;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if(getLayoutId() != 0) {
			setContentView(getLayoutId());
		}
		
		StatusBarCompat.setStatusBarColor(this, Color.parseColor("#f33466"), true);
		
		baseInit(savedInstanceState);
		
		activity = this;
		isV2 = PreferenceManager.getInstance().isV2();
		PreferenceManager.getInstance().setMqtt(true);	//强制使用MQTT协议
		PushAgent mPushAgent = PushAgent.getInstance(this);
	    mPushAgent.onAppStart();
	    // The same reference is passed to removeActivity in onDestroy.
	    ActivityContainer.getInstance().addActivity(activity);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityContainer.getInstance().removeActivity(activity);
	}

	protected void openActivity(BaseActivity activity, Class<? extends BaseActivity> child) {
		if(activity == null || child == null) {
			return;
		}
		startActivity(new Intent(activity, child));
	}
	
	protected void openActivity(BaseActivity activity, Class<? extends BaseActivity> child, Bundle bundle) {
		if(activity == null || child == null) {
			return;
		}
		Intent intent = new Intent(activity, child);
		if(bundle != null) {
			intent.putExtras(bundle);
		}
		startActivity(intent);
	}
	
	protected void openActivityForResult(BaseActivity activity, Class<? extends BaseActivity> child, Bundle bundle, int req) {
		if(activity == null || child == null) {
			return;
		}
		Intent intent = new Intent(activity, child);
		if(bundle != null) {
			intent.putExtras(bundle);
		}
		startActivityForResult(intent, req);
	}
	
	/**
	 * The avatar is a path inside the app's assets. On an IOException the image view keeps its
	 * current image, and the stream is closed in finally either way.
	 */
	protected void setUserAvatar(ImageView imageViewButton, String avatar) {
		if(TextUtils.isEmpty(avatar)) {
			return;
		}
		InputStream in = null;
		try {
			in = getAssets().open(avatar);
			imageViewButton.setImageBitmap(BitmapFactory.decodeStream(in));
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	protected void showToast(final Activity activity, final String content) {

		// Any thread not named "main" posts the toast through runOnUiThread; on the main thread it
		// is shown directly.
		if(!"main".equalsIgnoreCase(Thread.currentThread().getName())) {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					MyToast.makeText(activity, content, Toast.LENGTH_SHORT).show();
				}
			});
		} else {
			MyToast.makeText(activity, content, Toast.LENGTH_SHORT).show();
		}
	}
	
	public void back(View view) {
		finish();
	}
	
	public void exitToLogin() {
		
	}
	
	public void backToLogin() {
		Bundle bundle = new Bundle();
		bundle.putBoolean("force_off", true);
		
	}
}
