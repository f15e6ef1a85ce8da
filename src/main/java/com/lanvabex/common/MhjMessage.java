/*
 * Static helpers that build Android AlertDialogs for alerts, yes/no choices, text input and
 * password prompts, and pass button presses back through the nested listener types. Most methods
 * fill an AlertDialog.Builder with a title, a message or an inflated layout, and buttons. They
 * then post create().show() through activity.runOnUiThread, so callers may invoke them from a
 * worker thread. The exceptions are the Context overload of show, which shows at once on the
 * calling thread, and showDialog and the listener form of showYesNo, which hand the dialog or
 * builder back for the caller to show. Input dialogs read their fields only when the confirm
 * button is pressed, so the callback receives what the user finally typed.
 */
package com.lanvabex.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.DialogInterface.OnDismissListener;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanvabex.Annotation.HCToolsAnnotation;
import com.lanvabex.Annotation.HCValueName;
import com.lanvabex.R;
import com.lanvabex.entity.MHJReturn;

/**
 * 提示信息
 */
public class MhjMessage {
	/**
	 * Log tag used when a null activity or context makes a show overload return without building a
	 * dialog.
	 */
	private static final String TAG = "**MhjMessage";
	/**
	 * 显示提示信息
	 * @param activity
	 * @param message  
	 * @param msgtitle
	 */
	public static void show(final Activity activity, String message,String msgtitle) {
		// A null activity produces only a log entry and no dialog, so callers get no signal that
		// nothing was shown.
		if(activity == null){
			Log.e(TAG,"activity is null");
			return;
		}
		final AlertDialog.Builder normalDia=new AlertDialog.Builder(activity);
		normalDia.setTitle(msgtitle);
		normalDia.setMessage(message);
		// The single confirm button only closes the dialog, and no callback is attached.
		normalDia.setPositiveButton("确定",new android.content.DialogInterface.OnClickListener() {	
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		// Skips showing while the activity is finishing, because its window may already be going
		// away and attaching a dialog to it can fail.
		if (!activity.isFinishing()) {
			// runOnUiThread runs the Runnable at once when already on the main thread and posts it
			// otherwise, so this overload is callable from any thread.
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					normalDia.show();
				}
			});
		}
	}
	/**
	 * 显示提示信息
	 * @param context
	 * @param message 
	 * @param msgtitle
	 */
	public static void show(Context context, String message,String msgtitle) {
		// The message says activity, but here the check covers any Context passed in.
		if(context == null){
			Log.e(TAG,"activity is null");
			return;
		}
		// Unlike the Activity overloads, nothing is posted to the UI thread, so this overload must
		// be called from the main thread.
		final AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(msgtitle);
		builder.setMessage(message);
		builder.setPositiveButton("确定",new android.content.DialogInterface.OnClickListener() {
	
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		builder.show();//显示信息
	}
	
	/**
	 * 显示提示信息
	 * @param activity
	 * @param message 提示信息
	 * @param msgtitle 标题
	 * @param listener 回调
	 */
	public static void show(final Activity activity, String message,String msgtitle,final OnDialogDismissListener listener) {
		if(activity == null){
			Log.e(TAG,"activity is null");
			return;
		}
		final AlertDialog.Builder builder=new AlertDialog.Builder(activity);
		builder.setTitle(msgtitle);
		builder.setMessage(message);
		// Back-press and outside touches cannot close this dialog, so the confirm button is the
		// normal way out and the dismiss listener runs on that path.
		builder.setCancelable(false);
		builder.setPositiveButton("确定",new android.content.DialogInterface.OnClickListener() {	
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				// The listener is optional; with null the dialog just closes.
				if(listener != null){
					listener.onDialogDismiss();
				}
			}
		});
		// The dialog is created and shown on the UI thread.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				builder.create().show();
			}
		});
	}
	
	/**
	 * 显示带回调监听的窗口
	 * @param activity
	 * @param message
	 * @param msgtitle
	 * @param listener
	 * @return
	 */
	public static AlertDialog showDialog(final Activity activity, String message,String msgtitle,final OnDialogDismissListener listener){
		// Unlike show, a null activity throws here, because the caller expects a dialog object
		// back.
		if(activity == null){
			throw new RuntimeException("Activity can not be null");
		}
		final AlertDialog.Builder builder=new AlertDialog.Builder(activity);
		builder.setTitle(msgtitle);
		builder.setMessage(message);
		builder.setCancelable(false);
		builder.setPositiveButton("确定",new android.content.DialogInterface.OnClickListener() {	
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				if(listener != null){
					listener.onDialogDismiss();
				}
			}
		});
		// Returns the created but unshown dialog, so the caller decides when to show it and must
		// do so on the main thread.
		return builder.create();
	}
	
	
	/**
	 * 选择框
	 * @param activity
	 * @param message
	 * @param msgtitle
	 * @param btn1 确定
	 * @param btn2 取消
	 */
	public static void showYesNo(final Activity activity, String message,String msgtitle,
			final DialogInterface.OnClickListener btn1,final DialogInterface.OnClickListener btn2){
		final AlertDialog.Builder normalDia=new AlertDialog.Builder(activity);
		normalDia.setTitle(msgtitle);
		normalDia.setMessage(message);
		// Cancel goes in the neutral slot rather than the negative one, so btn2 receives
		// DialogInterface.BUTTON_NEUTRAL as which.
		normalDia.setPositiveButton("确定",btn1);
		normalDia.setNeutralButton("取消",btn2);
		
		// The caller's listeners are attached as given, and the dialog is posted to the UI thread
		// like the other show helpers.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				normalDia.create().show();
			}
		});
	}
	
	/**
	 * 选择框
	 * @param activity
	 * @param message
	 * @param msgtitle
	 * @param listener
	 */
	public static AlertDialog.Builder showYesNo(final Activity activity, String message, String msgtitle,
			final OnDialogClickListener listener){
		// Nothing is shown here; the builder is returned so the caller can adjust it and then call
		// create() and show() on the main thread.
		AlertDialog.Builder builder=new AlertDialog.Builder(activity);
		builder.setTitle(msgtitle)
		.setMessage(message)
		.setPositiveButton("确定", new OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				if(listener != null){
					// which is DialogInterface.BUTTON_POSITIVE (-1) for this button, and it is
					// passed through unchanged.
					listener.onConfirmClick(which);
				}
			}
		}).setNeutralButton("取消",new OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				if(listener != null){
					// A null listener means both buttons only close the dialog.
					listener.onCancelClick();
				}
			}
		});
		return builder;
	}
	
	/**
	 * 请求对象为空的提示信息
	 * @param activity
	 */
	public static void showRequestNull(Activity activity){
		// Fixed-text shortcuts; they go through the Activity show overload, so a null activity is
		// only logged.
		show(activity, "提交失败", "提交");
	}
	
	/**
	 * 显示网络连接失败信息
	 */
	public static void showRequestError(Activity activity) {
		show(activity, "智能家居连接不到网络，请连接网络后重试", " 提示");
	}
	
	/**
	 * 手机号码已经被注册
	 */
	public static void showPhone(Activity activity) {
		show(activity, "该号码已经被注册","提示");
	}
	/*************************************************一些其它的提交信息简单调用的方法*****************************************************************/
	/**
	 * 显示MHJReturn错误码,没有回调对错误码做处理 
	 * 未对错误码做处理showReturnCode(activity,mhjr)
	 * ****业务处理不能简单看错误提示信息*******
	 * @param activity
	 * @param mhjr
	 */
	public static void showReturnCode(Activity activity,MHJReturn mhjr) {
		// Looks the response code up in MHJReturnCode. On a match, the displayed text comes from
		// the HCValueName annotation on that constant. Otherwise the success flag picks between a
		// generic success message and a generic failure message.
		MHJReturnCode code = MHJReturnCode.valueOf(mhjr.getCode());
		if (code != null) {
			// code.getClass() and code.name() identify the constant's declaration, whose
			// HCValueName value is the message text.
			show(activity, HCToolsAnnotation.getAnnotation(code.getClass(), code.name(), HCValueName.class).value(),"提示");
		} else {
			if (mhjr.getSuccess()) {
				show(activity, "提交成功","提示");
			} else {
				show(activity, "提交失败","提示");
			}
		}
	}
	/**
	 * 显示MHJReturn错误码,对错误码做处理
	 * @param activity
	 * @param mhjr
	 * @param listener
	 */
	public static void showReturnCode(Activity activity,MHJReturn mhjr,OnDialogDismissListener listener) {
		// Same lookup as the two-argument form, but the message is shown through the
		// non-cancelable overload so the listener runs when it is closed.
		MHJReturnCode code = MHJReturnCode.valueOf(mhjr.getCode());
		if (code != null) {
			show(activity, HCToolsAnnotation.getAnnotation(code.getClass(), code.name(), HCValueName.class).value(),"提示",listener);
		} else {
			// Here an unmatched code always shows the failure text, whatever the success flag
			// says.
			show(activity, "提交失败","提示",listener);
		}
	}
	/**
	 * 单文本框输入(有确定取消按钮)
	 * @param activity
	 * @param dialogTitle 对话框标题
	 * @param inputname 输入框左边名称
	 * @param back 回调
	 */
	public static void showInput(final Activity activity,String dialogTitle,final String inputname,IMessageboxCallBack back){
		// Delegates with null initial text; TextView.setText(null) shows an empty field.
		showInput(activity,dialogTitle,inputname,null,back);
	}	
	/**
	 * 单文本框输入
	 * @param activity
	 * @param dialogTitle
	 * @param inputname 输入框左边名称
	 * @param back 回调
	 * @param btn2 取消
	 * @param canDismiss 是否可取消
	 */
	public static void showInput(final Activity activity,String dialogTitle,final String inputname,IMessageboxCallBack back,DialogInterface.OnClickListener btn2,
			boolean canDismiss){
		// Delegates with null initial text to the overload that takes a caller cancel listener and
		// a cancelable flag.
		showInput(activity,dialogTitle,inputname,null,back,btn2,canDismiss);
	}
	/**
	 * 单文本框输入(有确定取消按钮)
	 * @param activity
	 * @param dialogTitle 对话框标题
	 * @param inputname 输入框左边名称
	 * @param text 输入框内容
	 * @param callback 回调
	 */
	public static void showInput(final Activity activity,String dialogTitle,final String inputname,String text,final IMessageboxCallBack callback){
		final AlertDialog.Builder customDia=new AlertDialog.Builder(activity);
		// Inflated with a null parent because the view is handed to the builder through setView,
		// which places it in the dialog.
		final View viewDia = LayoutInflater.from(activity).inflate(R.layout.messagebox_input, null);
		final TextView diaInput=(TextView)viewDia.findViewById(R.id.messagebox_einput);
		customDia.setTitle(dialogTitle);
		customDia.setView(viewDia);
		// Prefills the field so the user edits existing content instead of typing from scratch.
		diaInput.setText(text);
		customDia.setPositiveButton("确定",new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// The text is read at click time, so the callback receives the final edited value.
				callback.getInput(diaInput.getText().toString());
			}
		});
		// The cancel listener is empty; the dialog still closes on click and no callback fires.
		customDia.setNeutralButton("取消",new DialogInterface.OnClickListener() {	
			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		activity.runOnUiThread(new Runnable() {	
			@Override
			public void run() {
				// The label beside the input is filled inside the same UI-thread Runnable, right
				// after the dialog is shown.
				customDia.create().show();
				((TextView)viewDia.findViewById(R.id.messagebox_inputtextview)).setText(inputname);
			}
		});
	}
	/**
	 * Same as the five-argument showInput, but the caller supplies the cancel button's listener
	 * and chooses whether back-press or outside touches may close the dialog.
	 */
	public static void showInput(final Activity activity,String dialogTitle,final String inputname,String text,final IMessageboxCallBack callback,
		final DialogInterface.OnClickListener btn2,final boolean canDismiss){
		final AlertDialog.Builder customDia=new AlertDialog.Builder(activity);
		final View viewDia = LayoutInflater.from(activity).inflate(R.layout.messagebox_input, null);
		final TextView diaInput=(TextView)viewDia.findViewById(R.id.messagebox_einput);
		customDia.setTitle(dialogTitle);
		customDia.setView(viewDia);
		diaInput.setText(text);
		// With canDismiss false, only the two buttons close the dialog, so one of the two
		// callbacks is reached on a normal close.
		if(canDismiss){
			customDia.setCancelable(true);
		}else{
			customDia.setCancelable(false);
		}
		customDia.setPositiveButton("确定",new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				callback.getInput(diaInput.getText().toString());
			}
		});
		// btn2 receives DialogInterface.BUTTON_NEUTRAL because cancel sits in the neutral slot.
		customDia.setNeutralButton("取消",btn2);
		activity.runOnUiThread(new Runnable() {	
			@Override
			public void run() {
				customDia.create().show();
				((TextView)viewDia.findViewById(R.id.messagebox_inputtextview)).setText(inputname);
			}
		});
	}
	/**
	 * 两个文本框输入
	 * @param activity
	 * @param dialogTitle
	 * @param inputname_onerow 第一行输入框左边名称
	 * @param textOne 第一行输入框内容
	 * @param inputname_tworow 第二行输入框左边名称
	 * @param textTwo 第二行输入框内容
	 * @param callbacktwo 回调 
	 */
	public static void showInputTwoRow(final Activity activity,String dialogTitle,final String inputname_onerow,String textOne,
			final String inputname_tworow,String textTwo,final IMessageboxCallBackTwo callbacktwo){
		final AlertDialog.Builder customDia=new AlertDialog.Builder(activity);
		// The two-row layout has a label and an input for each row, and the ids below pick each
		// row's pair.
		final View viewDia = LayoutInflater.from(activity).inflate(R.layout.messagebox_input_tworow, null);
		final TextView diaInputone=(TextView)viewDia.findViewById(R.id.messagebox_einput_onerow);
		final TextView diaInputtwo=(TextView)viewDia.findViewById(R.id.messagebox_einput_tworow);
		customDia.setTitle(dialogTitle);
		customDia.setView(viewDia);
		diaInputone.setText(textOne);
		diaInputtwo.setText(textTwo);
		// There is only a confirm button, so closing by back-press or an outside touch (the
		// builder default allows both) skips callbacktwo.
		customDia.setPositiveButton("确定",new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Both values are read at click time and passed in row order: first row, then
				// second row.
				callbacktwo.getInput(diaInputone.getText().toString(),diaInputtwo.getText().toString());
			}
		});
		activity.runOnUiThread(new Runnable() {	
			@Override
			public void run() {
				customDia.create().show();
				((TextView)viewDia.findViewById(R.id.messagebox_inputtextview_onerow)).setText(inputname_onerow);
				((TextView)viewDia.findViewById(R.id.messagebox_inputtextview_tworow)).setText(inputname_tworow);
			}
		});
	}		
	/**
	 * 意见反馈客服电话
	 * @param activity
	 * @param dialogTitle 标题
	 * @param dialogText 意见反馈客服文字
	 */
	public static void dialogInput(final  Activity activity,String dialogTitle,String dialogText,IMessageboxCallBack back){
		final AlertDialog.Builder customDia=new AlertDialog.Builder(activity);
		// Uses the same layout as the password dialogs, with a title view, a message view and one
		// edit field.
		View view =LayoutInflater.from(activity).inflate(R.layout.messageabout_input,null);
		final EditText text = (EditText) view.findViewById(R.id.messageabout_einput);
		TextView	view1	=(TextView) view.findViewById(R.id.about_title);
		TextView dialog = (TextView) view.findViewById(R.id.about_dialog);
		dialog.setText(dialogText);
		view1.setText(dialogTitle);
		customDia.setView(view);
		// The edit field is prefilled from the company_phone string resource.
		text.setText(activity.getResources().getString(R.string.company_phone));
		// The confirm button only closes the dialog.
		customDia.setPositiveButton("确定", new OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		
		
		activity.runOnUiThread(new Runnable() {	
			@Override
			public void run() {
			customDia.create().show();
			}
		});
	}
	/**
	 * @title 密码输入框
	 */
	public static void passwordInput(final  Activity activity,final  String dialogTitle, 
			final String dialogText,final IMessageCPassWord passWord){
		// The password helpers share this layout and build it the same way; they differ only in
		// which callbacks the buttons call.
		final AlertDialog.Builder customDia=new AlertDialog.Builder(activity);
		View view =LayoutInflater.from(activity).inflate(R.layout.messageabout_input,null);
		final EditText diaInput =(EditText) view.findViewById(R.id.messageabout_einput);
		TextView	 view1	=(TextView) view.findViewById(R.id.about_title);
		TextView dialog = (TextView) view.findViewById(R.id.about_dialog);
		dialog.setText(dialogText);
		view1.setText(dialogTitle);
		customDia.setView(view);
		diaInput.setText(diaInput.getText().toString());
		customDia.setPositiveButton("确定", new OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Passes the typed text as a String when confirm is pressed; cancel only closes
				// the dialog.
				passWord.passwordInput(diaInput.getText().toString());
			}
		});
		customDia.setNeutralButton("取消", new OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		
		activity.runOnUiThread(new Runnable() {	
			@Override
			public void run() {
			customDia.create().show();
			}
		});
	}
	/**
	 * @title 密码输入框
	 * @param activity
	 * @param dialogTitle
	 * @param dialogText
	 * @param passWord 回调
	 */
	public static void passwordInput(final  Activity activity,final  String dialogTitle, 
			final String dialogText,final IMessageCPassWordImpl passWord){
		// Java picks this overload over the IMessageCPassWord one whenever the argument's static
		// type is IMessageCPassWordImpl, because it is the more specific match.
		final AlertDialog.Builder customDia=new AlertDialog.Builder(activity);
		View view =LayoutInflater.from(activity).inflate(R.layout.messageabout_input,null);
		final EditText diaInput =(EditText) view.findViewById(R.id.messageabout_einput);
		TextView	 view1	=(TextView) view.findViewById(R.id.about_title);
		TextView dialog = (TextView) view.findViewById(R.id.about_dialog);
		dialog.setText(dialogText);
		view1.setText(dialogTitle);
		customDia.setView(view);
		diaInput.setText(diaInput.getText().toString());
		customDia.setPositiveButton("确定", new OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				passWord.passwordInput(diaInput.getText().toString());
			}
		});
		customDia.setNeutralButton("取消", new OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				// cancel runs after dismiss, so the caller learns the prompt was abandoned and can
				// react.
				passWord.cancel();
			}
		});
		
		activity.runOnUiThread(new Runnable() {	
			@Override
			public void run() {
			customDia.create().show();
			}
		});
	}
	/**
	 * @title 密码输入框
	 * @param activity
	 * @param dialogTitle
	 * @param dialogText
	 * @param passWord 回调
	 * @param listener 对话框关闭监听
	 */
	public static void passwordInput(final  Activity activity,final  String dialogTitle, 
			final String dialogText,final IMessageCPassWordImpl passWord, OnDismissListener listener){
		// Adds a dismiss listener to the IMessageCPassWordImpl variant.
		final AlertDialog.Builder customDia=new AlertDialog.Builder(activity);
		View view =LayoutInflater.from(activity).inflate(R.layout.messageabout_input,null);
		final EditText diaInput =(EditText) view.findViewById(R.id.messageabout_einput);
		TextView	 view1	=(TextView) view.findViewById(R.id.about_title);
		TextView dialog = (TextView) view.findViewById(R.id.about_dialog);
		dialog.setText(dialogText);
		view1.setText(dialogTitle);
		customDia.setView(view);
		diaInput.setText(diaInput.getText().toString());
		customDia.setPositiveButton("确定", new OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				passWord.passwordInput(diaInput.getText().toString());
			}
		});
		customDia.setNeutralButton("取消", new OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				passWord.cancel();
			}
		});
		// The OnDismissListener fires on every close, including after confirm, after cancel and on
		// back-press, so it must not assume which button was used.
		customDia.setOnDismissListener(listener);
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				customDia.create().show();
			}
		});
	}
	/**
	 * 修改密码 
	 * @param activity
	 * @param dialogTitle
	 * @param dialogText
	 * @param passWord 回调 
	 */
	public static void password(final  Activity activity,final  String dialogTitle, 
			final String dialogText,final IMessageAPassWord passWord){
		// Unlike the other password prompts, this one hands over the EditText itself instead of
		// its text.
		final AlertDialog.Builder customDia=new AlertDialog.Builder(activity);
		View view =LayoutInflater.from(activity).inflate(R.layout.messageabout_input,null);
		final EditText diaInput =(EditText) view.findViewById(R.id.messageabout_einput);
		TextView	 view1	=(TextView) view.findViewById(R.id.about_title);
		TextView dialog = (TextView) view.findViewById(R.id.about_dialog);
		dialog.setText(dialogText);
		view1.setText(dialogTitle);
		customDia.setView(view);
		diaInput.setText(diaInput.getText().toString());
		customDia.setPositiveButton("确定", new OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Passing the EditText lets the callback read the field and also change it, for
				// example to set an error or clear it.
				passWord.password(diaInput);
			}
		});
		customDia.setNeutralButton("取消", new OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		
		activity.runOnUiThread(new Runnable() {	
			@Override
			public void run() {
			customDia.create().show();
			}
		});
	}
	/**
	 * 单文本框输入
	 * @param activity
	 * @param dialogTitle
	 * @param inputname 输入框左边名称
	 * @param text 输入框内容
	 * @param back 回调
	 * @param builder
	 */
	public static  void showInput(final Activity activity,String dialogTitle,final String inputname,String text,
			final IMessageboxCallBack back,AlertDialog.Builder builder){
	}
	/**
	 * 好友输入框
	 * @param activity
	 * @param dialogTitle
	 * @param dialogText
	 * @param back 回调 
	 */
	public static void friendInput(Activity activity, String dialogTitle, String dialogText,
			IMessageboxCallBack back) {
		
	}
	
	/************************************************************一些其它的提交信息简单调用的方法*END****************************************************************/
	/**
	 * 界面返回回调
	 */
	public interface OnDialogDismissListener{
		/**
		 * Called after the dialog has been dismissed by its confirm button.
		 */
		void onDialogDismiss();
	}
	/**
	 * 点击回调
	 */
	public interface OnDialogClickListener{
		/**
		 * Receives the confirm button's which value; onCancelClick gets none.
		 */
		void onConfirmClick(int which);
		void onCancelClick();
	}
	/**
	 * Receives the single input field's text, read when confirm is clicked.
	 */
	public interface IMessageboxCallBack{
		void getInput(String input);
	}
	/**
	 * Receives the typed password when confirm is clicked.
	 */
	public abstract  interface  IMessageCPassWord{
		void passwordInput(String input);   	
	}
	/**
	 * Receives the EditText rather than a String, so the implementation can act on the field
	 * directly.
	 */
	public interface  IMessageAPassWord{
		void password(EditText input);
	}
	/**
	 * Receives both fields' text, first row then second.
	 */
	public interface  IMessageboxCallBackTwo{
		void getInput(String one,String two);
	}
	/**
	 * Adds a cancel callback to IMessageCPassWord; the passwordInput overloads that take this type
	 * call cancel when the cancel button is pressed.
	 */
	public static abstract class  IMessageCPassWordImpl implements IMessageCPassWord{
		public abstract void cancel();
	}
	
	
}
