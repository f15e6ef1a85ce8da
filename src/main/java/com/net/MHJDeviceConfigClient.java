/*
 * Opens a TCP connection to a device found by ESPTouch and reads newline-terminated messages from
 * it on a background thread. Any JSON object carrying a device key is handed, with the device's
 * colon-formatted BSSID, to a registered listener. connect runs ConnectTask, which replaces any
 * open socket, sets the socket and its reader and writer together under the instance lock, and
 * then, on the main thread, starts a ReceivePushMessageThread bound to that socket. post, the
 * reader thread and disconnect all share those three fields. Helpers also build a peer token from
 * the Wi-Fi MAC address and the MD5 hash of the app signature.
 */
package com.net;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.AsyncTask;
import android.util.Log;

import com.espressif.iot.esptouch.IEsptouchResult;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.Socket;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class MHJDeviceConfigClient {

	public static final String MHJPUSH_DEVICE_BSSID = "key_bssid";
	public static final String MHJPPUSH_DEVICE_TOUCH_RECEIVE_MESSAGE ="esppush_device_touch_receive_message";
	public static final String MHJPUSH_WELCOME_MESSAGE = "key_message";


	private static final String TAG = "MHJDeviceConfigClient";
	private static final int DEVICE_PORT = 1688;
	private ConnectTask mConnectTask;
	/**
	 * ESPTouch result that supplies both the address to connect to and the BSSID passed to the
	 * listener; it is fixed at construction.
	 */
	private final IEsptouchResult Device;
    private static final String json_Device = "device";

	/**
	 * The socket, reader and writer are set together under the instance lock in ConnectTask and
	 * cleared together by disconnect.
	 */
	private Socket mSocket;
	private BufferedReader mBufferedReader;
	private PrintStream mPrintStream;

	/**
	 * Optional; when null, parsed device messages are dropped. It is called on the receive thread,
	 * not the main thread.
	 */
	private SetWifiDataListener setWifiDataListener;
	private Context mContext;



	/**
	 * getPeerToken pads its result with random characters up to this length.
	 */
	private static final int PEER_TOKEN_MIN_LENGTH = 41;
	/**
	 * getPeerToken keeps only the characters found in this string, which are the ASCII digits and
	 * letters, and drops the rest, such as colons.
	 */
	private static final String TOKEN_ILLEGAL_CHARS = "0123456789qwertyuiopasdfghjklzxcvbnmQWERTYUIOPASDFGHJKLZXCVBNM";

	private static final String ESP_PNS_TOKEN = "ESP_PNS_TOKEN_PLACEHOLDER";


	public void setSetWifiDataListener(SetWifiDataListener setWifiDataListener) {
		this.setWifiDataListener = setWifiDataListener;
	}

	public MHJDeviceConfigClient(Context context, IEsptouchResult d) {
		mContext = context;
		Device = d;
	}

	public void connect() {
		Log.i(TAG, "connect()");
		// Only one ConnectTask runs at a time; further calls are ignored until onPostExecute
		// clears mConnectTask. The thread pool executor lets it run alongside other AsyncTasks
		// instead of queueing serially.
		if (mConnectTask == null) {
			mConnectTask = new ConnectTask();
			mConnectTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		}
	}

	public IEsptouchResult getDevice()
	{
		return Device;
	}

	/**
	 * Closes the writer, then the reader, then the socket, logging reader and socket close
	 * failures. It then nulls all three, so post does nothing and isConnteted returns false. It
	 * returns at once when no socket is open.
	 */
	public synchronized void disconnect() {
		Log.i(TAG, "disconnect()");
		if (mSocket == null) {
			return;
		}

		mPrintStream.close();

		try {
			if (mBufferedReader != null) {
				mBufferedReader.close();
			}
		} catch (IOException e) {
			Log.i(TAG, "disconnect() close mBufferedReader IOException");
			e.printStackTrace();
		}

		try {
			mSocket.close();
		} catch (IOException e) {
			Log.i(TAG, "disconnect() close mSocket IOException");
			e.printStackTrace();
		}

		mSocket = null;
		mPrintStream = null;
		mBufferedReader = null;
	}

	/**
	 * Compares by identity, so a reader thread whose socket was already replaced by a newer
	 * ConnectTask leaves the newer connection open. The lock makes the check and the disconnect
	 * one step.
	 */
	private synchronized void disconnectIfCurrent(Socket socket) {
		if (mSocket == socket) {
			disconnect();
		}
	}

	/**
	 * Appends a newline, matching the line-based reading of incoming messages. It does nothing
	 * while no connection is open. PrintStream does not throw on write failure, so errors are not
	 * reported here.
	 */
	public void post(String message) {
		if (mPrintStream != null) {
			Log.i(TAG, "Post message = " + message);
			mPrintStream.print(message + "\n");
		}
	}

	/**
	 * Returns null at end of stream. An IOException is logged and rethrown so the reader loop can
	 * end.
	 */
	private String receive() throws IOException {
		try {
			return mBufferedReader.readLine();
		} catch (IOException e) {
			Log.i(TAG, "receive() IOException");
			throw e;
		}
	}

	/**
	 * Reads lines until end of stream or an I/O error, then disconnects only if its own socket is
	 * still the current one.
	 */
	private class ReceivePushMessageThread extends Thread {
		private final Socket mOwnSocket;

		ReceivePushMessageThread(Socket socket) {
			mOwnSocket = socket;
		}

		@Override
		public void run() {
			Log.i(TAG, "start ReceivePushMessageThread");

			while (true) {
				try {
					String receiveMsg = receive();
					Log.i(TAG, "receive msg = " + receiveMsg);
					// end of stream: the device closed the connection
					if (receiveMsg == null) {
						disconnectIfCurrent(mOwnSocket);
						Log.i(TAG, "stop ReceivePushMessageThread");
						break;
					}
					// Only the text from the first '{' to the first '}' is parsed, e.g.
					// "x{\"device\":1}" gives "{\"device\":1}". The '{' may be at index zero.
					int startIndex = receiveMsg.indexOf('{');
					int esdIndex = receiveMsg.indexOf('}');

					if (startIndex >= 0 && esdIndex > 0) {
						String mString = receiveMsg.substring(startIndex,esdIndex+1);
						JSONObject json;

						try {
							json = new JSONObject(mString);
							// Messages without a top-level device key are ignored.
							if(json.has(json_Device)) {
							    Log.i("startWifi",json.toString());
								// The listener gets the formatted BSSID and the whole parsed
								// object as text, and it runs on this background thread.
								String mBssid = restoreBSSID(getDevice()
										.getBssid());
								if(setWifiDataListener!=null) {
									setWifiDataListener.setWifiData(mBssid,json.toString());
								}
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				} catch (IOException e) {
					Log.i(TAG,
							"ReceivePushMessageThread catch IOException");
					e.printStackTrace();
					disconnectIfCurrent(mOwnSocket);
					Log.i(TAG, "stop ReceivePushMessageThread");
					break;
				}
			}
		}
	}

	/**
	 * Runs the connect off the main thread; mNewSocket carries the socket from doInBackground to
	 * onPostExecute.
	 */
	private class ConnectTask extends AsyncTask<Void, Void, Boolean> {
		private Socket mNewSocket;

		@Override
		protected Boolean doInBackground(Void... params) {
			// An earlier connection is closed first, so its reader thread gets an error and stops
			// without touching the new socket.
			if (mSocket != null) {
				disconnect();
			}

			Log.i(TAG, "start connecting");
			try {
				InetAddress serverAddr = getDevice().getInetAddress();
				Socket socket = new Socket(serverAddr, DEVICE_PORT);
				// The three fields are published together under the lock, so disconnect never sees
				// a socket without its streams.
				synchronized (MHJDeviceConfigClient.this) {
					mSocket = socket;
					mPrintStream = new PrintStream(mSocket.getOutputStream());
					mBufferedReader = new BufferedReader(new InputStreamReader(
							mSocket.getInputStream()));
				}
				mNewSocket = socket;
				return subscribe();
			} catch (IOException e) {
				Log.i(TAG, "ConnectTask catch IOException");
				e.printStackTrace();
				return false;
			}
		}

		@Override
		protected void onPostExecute(Boolean result) {
			Log.i(TAG, "connect result = " + result);
			if (result) {
				new ReceivePushMessageThread(mNewSocket).start();
			} else {
				disconnect();
			}
			mConnectTask = null;
		}
	}

	/**
	 * Socket.isConnected stays true once a connection was made, even after close. The null check
	 * on mSocket, which disconnect clears, is what makes this turn false.
	 */
	public boolean isConnteted() {
		return mSocket != null && mSocket.isConnected();
	}

	/**
	 * Always reports success, so every opened socket gets a reader thread.
	 */
	private boolean subscribe() {
		return true;
	}

	// 对Mac地址进行， 格式化

	public String restoreBSSID(String bssid) {
		// Inserts a colon after every two characters except the last pair, e.g. 18fe34a1b2c3
		// becomes 18:fe:34:a1:b2:c3. The input length must be even, since each step takes two
		// characters.
		StringBuilder sb = new StringBuilder();

		for (int i = 0; i < bssid.length(); i += 2) {

			sb.append(bssid.substring(i, i + 2));
			if (i != bssid.length() - 2) {

				sb.append(":");
			}
		}

		return sb.toString();

	}

	/**
	 * Joins the MAC address and the signature hash, keeps only digits and ASCII letters, then pads
	 * with random characters to at least 41. For example, 00:11:22:33:44:55 keeps 12 characters;
	 * adding 32 hex digits makes 44, so no padding is added. If both parts are empty, the token is
	 * 41 random characters.
	 */
	private String getPeerToken() {
		StringBuilder sb = new StringBuilder();
		String text = getMac() + getSignatureMD5();
		for (int i = 0; i < text.length(); ++i) {
			char at = text.charAt(i);
			if (TOKEN_ILLEGAL_CHARS.contains("" + at)) {
				sb.append(at);
			}
		}
		if (sb.length() < PEER_TOKEN_MIN_LENGTH) {
			sb.append(randomString(PEER_TOKEN_MIN_LENGTH - sb.length()));
		}
		return sb.toString();
	}

	/**
	 * Each character is a digit or a lowercase letter, chosen uniformly from 36. A new Random is
	 * created on every call.
	 */
	public String randomString(int length) {
		Random r = new Random();
		String result = "";
		for (int i = 0; i < length; ++i) {
			int number = r.nextInt(36);
			result += map(number);
		}
		return result;
	}

	/**
	 * Values 0 to 9 map to their digit and 10 to 35 map to a to z, e.g. 12 gives 'a' + 2 = 'c'.
	 */
	private static String map(int i) {
		if (i < 10) {
			return Integer.toString(i);
		}
		return Character.toString((char) ('a' + i - 10));
	}

	/**
	 * Reads the wlan0 address file through a cat process and joins all trimmed output lines. It
	 * returns an empty string when the command fails or prints nothing.
	 */
	private String getMac() {
		String macAddress = "";
		try {
			Process pp = null;
			String strStr = "cat /sys/class/net/wlan0/address";
			pp = Runtime.getRuntime().exec(strStr);
			InputStreamReader ir = new InputStreamReader(pp.getInputStream());
			LineNumberReader input = new LineNumberReader(ir);
			String ret = "";
			while ((ret = input.readLine()) != null) {
				macAddress += ret.trim();
			}
			input.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return macAddress;
	}

	/**
	 * Hashes only the first signing certificate and writes each digest byte as two lowercase hex
	 * digits, padding a leading zero (byte 0x0a gives 0a), for 32 characters in total. It returns
	 * an empty string on a missing package, a missing MD5 algorithm or null signature data.
	 */
	public String getSignatureMD5() {
		PackageInfo info = null;
		String packageName = mContext.getApplicationInfo().packageName;
		try {
			PackageManager pm = mContext.getPackageManager();
			info = pm.getPackageInfo(packageName,
					PackageManager.GET_SIGNATURES);
			Signature[] sigs = info.signatures;
			Signature sig = sigs[0];

			MessageDigest md5 = MessageDigest.getInstance("md5");
			md5.update(sig.toByteArray());
			byte[] digest = md5.digest();

			StringBuffer hexString = new StringBuffer();

			for (int i = 0; i < digest.length; i++) {
				String hex = Integer.toHexString(0xFF & digest[i]);
				if (hex.length() == 1) {
					hexString.append('0');
				}
				hexString.append(hex);
			}

			return hexString.toString();
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (NullPointerException e) {
			e.printStackTrace();
		}

		return "";
	}

	public interface SetWifiDataListener {//设备配网发送的广播
		/**
		 * The second argument receives the full JSON object text, not a single field.
		 */
		void setWifiData(String bssid,String email);
	}

}
