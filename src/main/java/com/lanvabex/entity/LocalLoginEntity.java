package com.lanvabex.entity;

import android.content.Context;

import com.lanvabex.common.MHJConfig;

/**
 * 本地保存实体(记录最新的登录信息)
 */
public class LocalLoginEntity {

	/**
	 * 当前登陆信息
	 */
	private static LoginEntity _currentLogin;

	/**
	 * 当前登陆用户信息
	 */
	private static LoginReturnEntity _currentUser;

	/**
	 * 当前萤石云信息
	 */
	public static CameraReturnEntity _currentYsCamras;

	/**
	 * 当前威视通信息
	 */
	public static VSTCReturnEntity _currentVstc;

	/**
	 * 当前上下文内容
	 */
	private static Context _context;

	/**
	 * Must run before any getter or setter, since they all build MHJConfig from this context.
	 */
	public static void init(Context context) {
		_context = context;
	}

	// 消除现场数据
	public static void clear() {
		_currentLogin = null;
		_currentUser = null;
		_currentVstc = null;
		_currentYsCamras = null;
	}
	/**
	 * 应用软件中各处提供用户登录信息，获取用户家居系统对应的参数及设备信息， 方便各处获取相关信息，
	 * 如果需要查询当前登录用户信息，可以通过该静态局部变量取得，无需每次刷新通过用户名登录获取
	 */
	public static LoginReturnEntity getCurrentData() {
		// Lazy load: a null cache reads the stored copy. If storage also holds null, every call
		// reads storage again.
		if (_currentUser == null)
			_currentUser = new MHJConfig(_context).getLoginReturnEntity();
		return _currentUser;
	}

	/**
	 * Updates the cache and the stored copy together. The other setters below do the same.
	 */
	public static void setCurrentData(LoginReturnEntity value) {
		_currentUser = value;
		new MHJConfig(_context).setLoginReturnEntity(value);
	}

	/**
	 * 当前用户登录信息
	 */
	public static LoginEntity getCurrentLogin() {
		if (_currentLogin == null)
			_currentLogin = new MHJConfig(_context).getAutoLoginUser();
		return _currentLogin;
	}

	public static void setCurrentLogin(LoginEntity value) {
		_currentLogin = value;
		new MHJConfig(_context).setAutoLoginUser(value);
	}

	public static CameraReturnEntity getCurrentYsCamras() {
		if (_currentYsCamras == null)
			_currentYsCamras = new MHJConfig(_context).getCurrentYsCamras();
		return _currentYsCamras;
	}

	public static void setCurrentYsCamras(CameraReturnEntity cameraRe) {
		_currentYsCamras = cameraRe;
		new MHJConfig(_context).setCurrentYsCamras(cameraRe);
	}

	public static VSTCReturnEntity getCurrentVstc() {
		if (_currentVstc == null)
			_currentVstc = new MHJConfig(_context).getCurrentVstc();
		return _currentVstc;
	}

	public static void setCurrentVstc(VSTCReturnEntity vstcData) {
		_currentVstc = vstcData;
		new MHJConfig(_context).setCurrentVstc(vstcData);
	}

}
