/*
 * Static helpers shared across the app: second-based time checks, a connectivity check, object and
 * text persistence (app-private files, assets and a fixed external folder), reverse geocoding, one
 * reused toast, screenshot capture with PNG saving and sharing through a FileProvider, an
 * OK/Cancel dialog, runtime permission prompts and SharedPreferences access. The screenshot path
 * runs captureView, then storeBitmaptoFile, which returns the generated file name, then
 * shareImage(path, name), which rebuilds the same external path from it. ShowPopup keeps a single
 * Toast in a static field, built on first use and reused afterwards. The PERMISSION prompts go
 * through the AlertDialog helper, and Config reads and writes the one preferences file named by
 * saveShareFolderConfig.
 */
package net.sollelio.xtbase;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStreamWriter;
import java.util.List;
import java.util.Locale;

import net.sollelio.canchi.lunarsolar.LunarSolar;

public class common {

	public static final boolean DEBUG = true;

	/**
	 * Shared by every ShowPopup call: created lazily on the first call, after which later calls
	 * only replace its text before showing it again.
	 */
	private static Toast toastGlobal;

	// Lich Van Nien
	public static final LunarSolar doingayamduong = new LunarSolar();

	public static String fileDir = null;

	/**
	 * Age limit for weather data in seconds, the unit getTimeStamp returns; 600 s is 10 minutes.
	 */
	public static final int timeover_updateWeather = 600;//600s
	/**
	 * Intent action strings for date-change and weather-updated broadcasts; sender and receiver
	 * must use these exact values.
	 */
	public final static String BROADCAST_PDL_BIGCALENDAR_CHANGEDATE = "phuongdonglich.sollelio.net.PDL_DATECHANGE";

	public final static String BROADCAST_PDL_MONTHBOTTOM_CHANGEDATE = "BROADCAST_PDL_MONTHBOTTOM_CHANGEDATE";

	public final static String BROADCAST_PDL_UPDATEDWHEATHER = "phuongdonglich.sollelio.net.WEATHER_UPDATED";

	/**
	 * Name of the private SharedPreferences file that every Config method reads and writes.
	 */
	private final static String saveShareFolderConfig = "ConfigPDL";

	/**
	 * Preference keys for a stored position, the searched city and the times each was last
	 * updated.
	 */
	public static final String saveShareFolderLocation = "LocationGPS";
	public static final String saveShareLatitude = "Latitude"; // Vi do
	public static final String saveShareLongitude = "Longitude"; // Kinh do
	public static final String saveShareLastimeLongLat = "LasttimeupdateLongLat"; // Thoi diem lan long lat ket gan nhat
	public static final String saveShareCitySearch = "CitySearch";
	public static final String saveShareCitySearchLastTime = "LasttimeupdateCity"; // Time 
	
	public static final String saveShareUpdateweatherlastime = "LasttimeUpdateWeather";


	/**
	 * Looks up a string resource id by name in this app's package; Resources.getIdentifier returns
	 * 0 when no resource has that name.
	 */
	public static int getStringIdentifier(Context context, String name) {
		return context.getResources().getIdentifier(name, "string",context.getPackageName());
	}

	/**
	 * Logs at Log.wtf level, the highest severity, for every call.
	 */
	public static void logD(String title, String s) {
		Log.wtf(title, s);
	}


	/**
	 * Whole seconds since the Unix epoch, truncated by integer division: 5,999 ms gives 5.
	 */
	public static long getTimeStamp() {
		return (System.currentTimeMillis() / 1000);
	}

	/**
	 * True only when strictly more than tlimit seconds have passed since timelast, a getTimeStamp
	 * value; exactly tlimit is not over, and a timelast in the future gives a negative difference
	 * and so false.
	 */
	private static boolean isTimeOver(long timelast, long tlimit) {
		long timeDiff = getTimeStamp() - timelast;
		return timeDiff > tlimit;
	}

	public static boolean isTimeOverMinute(long timelast, long tlimitMinute) {
		// Minutes become seconds first: tlimitMinute 10 becomes 600, so a stamp 601 s old is over
		// and one 600 s old is not.
		return isTimeOver(timelast, tlimitMinute * 60);
	}

	public static boolean connectedInternet(Context context){
		// Looks only at the active network reported by ConnectivityManager; no active network
		// gives false. Being connected to a network does not prove that a given server is
		// reachable.
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

		boolean isConnected = activeNetwork != null &&
				activeNetwork.isConnected();
		return isConnected;
	}

	// Object -----------------------------------

	public static void saveObjectToFile(Context context, Object objForSave, String fileNameStore) {
		// Java-serializes objForSave into an app-private file, replacing earlier content since
		// MODE_PRIVATE does not append. The object and everything it references must be
		// Serializable, otherwise writeObject throws and the error is only printed, so the caller
		// learns nothing of the failure.
		FileOutputStream fos = null;
		try {
			fos = context.openFileOutput(fileNameStore, Context.MODE_PRIVATE);
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
		}

		try {
			ObjectOutputStream os = new ObjectOutputStream(fos);
			os.writeObject(objForSave);
			os.close();

			if (fos != null) {
				fos.close();
			}

		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	public static Object restoreObjectFrom(Context context, Object objDefault, String fileNameStore) {
		// Reads back one object written by saveObjectToFile; the caller must cast it. A missing
		// file, a corrupt stream or a class that no longer matches the stored one all end in a
		// null return. Try-with-resources closes both streams.
		try (FileInputStream fileIn = context.openFileInput(fileNameStore);
			 ObjectInputStream in = new ObjectInputStream(fileIn)) {
			return in.readObject();
		} catch (IOException i) {
		} catch (ClassNotFoundException c) {

		}
		return null;
	}

	//String ------------------------------------

	public static void writeString(String stringSave, Context context, String fileNameStore) {
		// Writes in the platform default charset, overwriting the app-private file; readString
		// reads it back. Errors are only logged.
		try {
			OutputStreamWriter outputStreamWriter = new OutputStreamWriter(
					context.openFileOutput(fileNameStore, Context.MODE_PRIVATE));
			outputStreamWriter.write(stringSave);
			outputStreamWriter.close();
		} catch (IOException e) {
			Log.e("Exception", "File write failed: " + e.toString());
		}
	}


	public static String readStringAsset(Context context, String fileNameStore) {

		// Joins every line of the asset with the line breaks dropped, so lines 'a' and 'b' give
		// 'ab'. Any error, including a missing asset, is logged and whatever was read so far,
		// possibly nothing, is returned.
		StringBuilder stringBuffer=new StringBuilder();
		InputStream inputStream = null;
		InputStreamReader inputStreamReader = null;
		BufferedReader bufferedReader = null;
		
		try {
			inputStream = context.getResources().getAssets().open(fileNameStore, 0);
			inputStreamReader = new InputStreamReader(inputStream);
			bufferedReader = new BufferedReader(inputStreamReader);
			
			String receiveString = "";
			
			while ((receiveString = bufferedReader.readLine()) != null) {
				stringBuffer.append(receiveString);
			}
			
		} catch (Exception e){
			logD("readStringAsset", e.getMessage());
		} finally {
			try {
				if(inputStreamReader!=null) {
					inputStreamReader.close();
				}
				if(inputStream!=null) {
					inputStream.close();
				}
				if(bufferedReader!=null) {
					bufferedReader.close();	
				}
			} catch (Exception e) {
				logD("readStringAsset", e.getMessage());
			}
		}
		return stringBuffer.toString();
	}

	//Doc file trong internal storage
	public static String readString(Context context, String fileNameStore) {
		// Reads an app-private file, for example one from writeString, joining lines without
		// separators just as readStringAsset does. A missing file or a read error gives an empty
		// string.
		String ret = "";
		InputStream inputStream = null;
		try {
			inputStream = context.openFileInput(fileNameStore);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return "";
		}

		if (inputStream != null) {
			InputStreamReader inputStreamReader = null;
			try {
				inputStreamReader = new InputStreamReader(inputStream);
				BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
				String receiveString = "";
				StringBuilder stringBuilder = new StringBuilder();

				while ((receiveString = bufferedReader.readLine()) != null) {
					stringBuilder.append(receiveString);
				}

				inputStream.close();
				ret = stringBuilder.toString();
			} catch (FileNotFoundException e) {
				Log.e("login activity", "File not found: " + e.toString());
			} catch (IOException e) {
				Log.e("login activity", "Can not read file: " + e.toString());
				return "";
			}
		}

		return ret;
	}

	//Lay thong tin xu duong dua vao toa do
	public static String getCityGEO(Context context , double latitude, double longitude) {

		// Reverse-geocodes to at most one address and returns 'admin area, country'. Returns null
		// when no address matches or the geocoder throws IOException, for example when its service
		// is unreachable. The lookup is synchronous and may go over the network.
		String cityName = null;
		Geocoder gcd = new Geocoder(context, Locale.getDefault());
		List<Address> addresses;
		try {
			addresses = gcd.getFromLocation(latitude, longitude, 1);
			if (addresses.size() > 0) {
				Address address =addresses.get(0);

				cityName = address.getAdminArea() +", " +address.getCountryName();
			}
		} catch (IOException exc) {

		}

		return cityName;
	}

	public static LayoutInflater getInflater(Context context) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		return inflater;
	}
	
	//Hien thi thong bao Toast ngan
	public static void ShowPopup(String message){
		// Uses the application context kept in StaticGlobal, for callers that have no Context at
		// hand.
		ShowPopup(message, StaticGlobal.appContext);
	}

	public static void ShowPopup(String message, Context context) {
		// The passed context is used only to inflate the layout on the first call; the Toast
		// itself is built on the application context.
		if(toastGlobal==null){
			View layout = View.inflate(context,
					R.layout.xt_toast, null);

			toastGlobal = new Toast(StaticGlobal.appContext);
			// Pinned near the top of the screen, 65 dp down, so StaticGlobal.size_one_dp must
			// already be set for dpToPixel to give a real offset.
			toastGlobal.setGravity(Gravity.TOP, 0, common.dpToPixel(65));
			toastGlobal.setDuration(Toast.LENGTH_SHORT);

			toastGlobal.setView(layout);
		}

		// The xt_toast layout must contain a TextView with id text, since the message is written
		// into it.
		TextView txt = (TextView) toastGlobal.getView().findViewById(R.id.text);
		txt.setText(message);

		toastGlobal.show();
	}

	public static String format2number(int d) {
		// Pads with a leading zero for 0 to 9: 5 gives '05', 0 gives '00', and 12 stays '12'.
		StringBuilder sbReturn = new StringBuilder();
		if (d <= 9) {
			sbReturn.append('0');
		}
		sbReturn.append(d);
		return sbReturn.toString();
	}

	//Chuyển HTML thành Spanned (có thể hiển thị bằng TextView)
	public static Spanned htmlText(String text) {
		Spanned spannedText = Html.fromHtml(text);
		return spannedText;
	}
	
	//Xử lý chuỗi
	public static String trim(String str) {
		// Trims surrounding whitespace, then removes every trailing comma: '  x,, ' gives 'x'.
		// Whitespace exposed by removing a comma stays, so ' x , ,' gives 'x , '. Commas elsewhere
		// are kept.
		str = str.trim();
		int l = str.length();
		if (l > 0) {
			while (l > 0 && str.charAt(l - 1) == ',') {
				str = str.substring(0, l -1);
				l = str.length();
			}
		}
		return str;
	}

	// Chụp ảnh màn hình
	public static Bitmap captureView(View v) {
		// Draws the view at its current laid-out size into a new ARGB_8888 bitmap: its background
		// first, or solid white when it has none, then the view. The view must already be laid
		// out, because a width or height of 0 makes Bitmap.createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
				Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(bitmap);
		Drawable bgDrawable = v.getBackground();
		if (bgDrawable != null) {
			bgDrawable.draw(c);
		} else {
			c.drawColor(Color.WHITE);
		}
		v.draw(c);
		return bitmap;
	}

	//Lưu Bitmap vào file
	public static String storeBitmaptoFile(Bitmap bmpSave,Context context, String path, String nameFile){
		// Saves under <external storage>/<path>, creating folders as needed, with a per-second
		// name: nameFile 'shot' at stamp 1000 gives 'shot-1000.png'. Two saves with the same name
		// in the same second therefore write to the same file. Returns that bare name for
		// shareImage, or an empty string after showing the error in a toast.
		String line = Environment.getExternalStorageDirectory().getAbsolutePath() +"/" + path;
		String title =  nameFile + '-' + getTimeStamp() + ".png";
		File mDir = new File(line);
		boolean isCreated = mDir.exists();
		if (!isCreated) {
			isCreated = mDir.mkdirs();
		}

		if (isCreated) {
			File f = new File(line, title);
			try {
				FileOutputStream fo = new FileOutputStream(f);
				// PNG is lossless, so the quality argument of 100 has no effect.
				bmpSave.compress(Bitmap.CompressFormat.PNG, 100, fo);
				fo.flush();
				fo.close();
				return title;
			} catch (Exception e) {
				ShowPopup(e.toString());
				e.printStackTrace();
				return "";
			}
		}else {
			ShowPopup("Not create path");
			return "";
		}
	}

	//Share ảnh
	public static void shareImage(String path, String nameFile, Context context){
		// Rebuilds the exact path used by storeBitmaptoFile, so path and nameFile must be the
		// values that call received and returned.
		String line = Environment.getExternalStorageDirectory().getAbsolutePath() +"/" + path;
		File f = new File(line, nameFile);
		shareImage(f, context);
	}

	/**
	 * The authority '<package>.fileprovider' must match a provider declared in the manifest whose
	 * paths cover this file; otherwise getUriForFile throws IllegalArgumentException.
	 */
	private static void shareImage(File file, Context context){
		// A content URI from the app's FileProvider, which the receiving app is allowed to read.
		Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
		Intent intent = new Intent();
		// Without this read grant the receiving app could not open the content URI.
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		intent.setAction(Intent.ACTION_SEND);
		intent.setType("image/*");
		intent.putExtra(Intent.EXTRA_SUBJECT, "");
		intent.putExtra(Intent.EXTRA_TEXT, "");
		intent.putExtra(Intent.EXTRA_STREAM, uri);

		// If no app can handle the share, the exception text is shown in a toast instead of
		// crashing.
		try {
			context.startActivity(Intent.createChooser(intent, "Gửi / Chia sẻ"));
		} catch (ActivityNotFoundException ex) {
			ShowPopup(ex.toString());
		}
	}

	//Hiển thị Dialog Ok / Cancel
	public static void AlertDialog(Context context, String title, String message, final Runnable runOk, final Runnable runCancel) {
		// The method has the same name as the androidx AlertDialog class; Java still resolves
		// AlertDialog.Builder and the local variable type to the class. OK appears only when runOk
		// is non-null, while Cancel is always shown and runs runCancel if given. Touching outside
		// does not close the dialog, but the back button still cancels it, and then neither
		// runnable runs.
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
		
		alertDialogBuilder.setTitle(title);
		alertDialogBuilder
				.setMessage(message);

		// chức năng của nut oke
		if (runOk != null) {
			alertDialogBuilder.setPositiveButton(R.string.ok,
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							runOk.run();
						}
					});
		}
		
		alertDialogBuilder.setNegativeButton(R.string.cancel,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (runCancel != null) {
							runCancel.run();
						}
					}
				});

		AlertDialog dialog = alertDialogBuilder.create();
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

	private static ViewGroup findToolbar(ViewGroup p) {
		// Depth-first search that descends into each ViewGroup child before moving on to its next
		// sibling, stopping at the first view whose class name exactly equals one of the two
		// Toolbar names; subclasses do not match. Returns null when nothing matches.
		ViewGroup vReturn = null;
		int nChil = p.getChildCount();

		for (int i = 0; i < nChil; i++) {
			View v = p.getChildAt(i);
			if (v.getClass().getName().equals("android.support.v7.widget.Toolbar")
					|| v.getClass().getName().equals("android.widget.Toolbar")) {
				vReturn = (ViewGroup) v;
			} else {
				if (v instanceof ViewGroup) {
					vReturn = findToolbar((ViewGroup) v);
				}
			}
			if (vReturn != null) {
				break;
			}
		}
		return vReturn;
	}

	public static int dpToPixel(float dp) {
		// Multiplies by the pixel size of one dp kept in StaticGlobal and truncates toward zero:
		// at 2.75 px per dp, 65 dp gives 178.75 and returns 178.
		return (int) (StaticGlobal.size_one_dp * dp);
	}
	
	public static int spToPixel(float sp) {
		// Same truncation, using the pixel size of one sp.
		return (int) (StaticGlobal.size_one_sp * sp);
	}
	
	/**
	 * Grant results reach the activity's onRequestPermissionsResult under request code
	 * PERMISSION_ALL or PERMISSION_READATA_STORAGE.
	 */
	public static final class PERMISSION {
		public final static int PERMISSION_ALL = 1;
		final static int PERMISSION_READATA_STORAGE = 2;

		/**
		 * Returns true only when all six permissions are granted. The dialog is reached as soon as
		 * one of them is denied.
		 */
		public static boolean requestPermisions(final Activity activity ,boolean requestModeAutoStart) {
			if (!(ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED
					|| ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED
					|| ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
					|| ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
					|| ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
					|| ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED	
					)) {
				return true;
			}

			// In auto-start mode no dialog is shown; the caller only learns that something is
			// still missing.
			if (requestModeAutoStart) {
				return false;
			}

			// Returns false at once, before the user answers. OK requests a wider list than the
			// six that were checked; normal-level entries such as VIBRATE and WAKE_LOCK are
			// granted at install and do not prompt. Cancel finishes the activity.
			AlertDialog(activity, "Yêu cầu ứng dụng", "Để ứng dụng hoạt động bạn cần cho phép vị trí (cập nhật thời tiết), lưu dữ liệu, quản lý lịch", 
					new Runnable() { 
						@Override
						public void run() {
							String[] PERMISSIONS = { Manifest.permission.GET_ACCOUNTS,
									Manifest.permission.ACCOUNT_MANAGER, Manifest.permission.VIBRATE,
									Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALENDAR,
									Manifest.permission.WRITE_CALENDAR, Manifest.permission.WAKE_LOCK,
									Manifest.permission.READ_SYNC_SETTINGS, Manifest.permission.RECEIVE_BOOT_COMPLETED, 
									Manifest.permission.WRITE_EXTERNAL_STORAGE , Manifest.permission.READ_EXTERNAL_STORAGE,
									Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
					
							ActivityCompat.requestPermissions(activity,
									PERMISSIONS, PERMISSION_ALL);
						}
					}, new Runnable() {

						@Override
						public void run() {
							activity.finish();
						}
					});
			return false;
		}

		/**
		 * Same rule as requestPermisions: true only if all four are granted. The dialog then asks
		 * only for the two storage permissions, under request code PERMISSION_READATA_STORAGE.
		 */
		public static boolean requestPermisionsReadCard(final Activity activity ,boolean requestModeAutoStart) {
			if (!(ActivityCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
					|| ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
					|| ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
					|| ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
				return true;
			}

			// Same auto-start rule: report the missing permissions, show nothing.
			if (requestModeAutoStart) {
				return false;
			}

			// OK asks only for the two storage permissions and Cancel finishes the activity; the
			// method returns false before any answer arrives.
			AlertDialog(activity, "Yêu cầu ứng dụng", "Ứng dụng yêu cầu cho phép lưu dữ liệu",
					new Runnable() {
						@Override
						public void run() {
							String[] PERMISSIONS = { Manifest.permission.WRITE_EXTERNAL_STORAGE,
									Manifest.permission.READ_EXTERNAL_STORAGE };

							ActivityCompat.requestPermissions(activity,
									PERMISSIONS, PERMISSION_READATA_STORAGE);
						}
					}, new Runnable() {

						@Override
						public void run() {
							activity.finish();
						}
					});
			return false;
		}
	}

	//Ghi chuoi xuong Storage
	public static String writeStringStorage(String namefile, String string) {
		// Writes bytes in the platform default charset to a fixed 'pdl2017' folder on external
		// storage, creating it if needed and replacing any file with that name. Returns namefile
		// on success. Returns an empty string if the folder cannot be created, or if the write
		// fails, in which case the error is also shown in a toast. Relies on the storage
		// permissions that PERMISSION asks for.
		String line = Environment.getExternalStorageDirectory().getAbsolutePath() + "/pdl2017";
		File mDir = new File(line);
		boolean isCreated = mDir.exists();
		if (!isCreated) {
			isCreated = mDir.mkdirs();
		}

		if (isCreated) {
			File f = new File(line, namefile);
			try {
				FileOutputStream fo = new FileOutputStream(f);
				byte[] buffer = string.getBytes();
				fo.write(buffer);
				fo.flush();
				fo.close();
				return namefile;
			} catch (Exception e) {
				ShowPopup(e.toString());
				e.printStackTrace();
				return "";
			}
		} else {
			return "";
		}
	}

	//Doc chuoi tu Storage
	public static String readStringStorage(String namefile) {
		// Reads from the same 'pdl2017' folder; unlike readString, lines are rejoined with
		// newlines through convertStreamToString. Any error, including a missing file, gives an
		// empty string.
		String line = Environment.getExternalStorageDirectory().getAbsolutePath() + "/pdl2017";
		File f = new File(line, namefile);
		try {
			FileInputStream fi = new FileInputStream(f);
			String stringReturn = convertStreamToString(fi);
			fi.close();
			return stringReturn;

		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	private static String convertStreamToString(InputStream is)
			throws IOException {
		// Joins lines with single newlines and no trailing one, since readLine drops either
		// terminator: 'a\nb\n' and 'a\r\nb' both give 'a\nb'. Closing the reader also closes the
		// given stream.
		BufferedReader reader = new BufferedReader(new InputStreamReader(is));
		StringBuilder sb = new StringBuilder();
		String line = null;
		boolean isFirst = true;

		while ((line = reader.readLine()) != null) {
			if (isFirst) {
				isFirst = false;
				sb.append(line);
			} else {
				sb.append("\n").append(line);
			}
		}

		reader.close();
		return sb.toString();
	}

	public static int sumDigits(int number) {
		// convert the number to string
		String digits = "" + number;
		int sum = 0;
		for (int i = 0; i <= digits.length() - 1; i++) {
			sum += Character.getNumericValue(digits.charAt(i));

		}
		if (sum > 9)
			return sumDigits(sum);

		return sum;
	}
	
	public static boolean isTimeOver(long timeStart, long timeCurrent, long millisecondLimit) {
		// Works on any caller-supplied clock; all three values only have to share a unit. Strictly
		// greater, so a difference equal to the limit is not over.
		return ((timeCurrent - timeStart) > millisecondLimit);
	}
	
	/**
	 * Typed wrappers over the saveShareFolderConfig preferences file, with keys such as
	 * mConfigShowWeekBar passed as name. Writes use apply(), which updates the in-memory values at
	 * once and saves to disk in the background, so a getter called right after a save sees the new
	 * value.
	 */
	public static class Config{

		//Bool---------------------------------------------
		public static String mConfigShowWeekBar = "mConfigShowWeekBar";
		//String-------------------------------------------
		public static String mConfigUrlArticles = "mConfigUrlArticles";
		//-------------------------------------------------

		public static void saveString(Context context, String name, String value) {
			SharedPreferences sharePref = context.getApplicationContext()
					.getSharedPreferences(saveShareFolderConfig,
							Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sharePref.edit();
			editor.putString(name, value);
			editor.apply();
		}


		/**
		 * value is unboxed for putBoolean, so a null Boolean throws NullPointerException.
		 */
		public static void saveBolean(Context context, String name, Boolean value) {
			SharedPreferences sharePref = context.getApplicationContext()
					.getSharedPreferences(saveShareFolderConfig,
							Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sharePref.edit();
			editor.putBoolean(name, value);
			editor.apply();
		}

		public static void saveInt(Context context, String name, int value) {
			SharedPreferences sharePref = context.getApplicationContext()
					.getSharedPreferences(saveShareFolderConfig,
							Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sharePref.edit();
			editor.putInt(name, value);
			editor.apply();
		}

		public static String getString(Context context, String name, String defaultReturnValue) {
			// A null context returns the default without reading preferences; the save methods
			// have no such check and need a non-null context.
			if (context == null) {
				return defaultReturnValue;
			}

			SharedPreferences sharePref = context.getApplicationContext()
					.getSharedPreferences(saveShareFolderConfig,
							Context.MODE_PRIVATE);

			return sharePref.getString(name,defaultReturnValue);
		}

		public static boolean getBolean(Context context, String name, boolean defaultValue) {
			if (context == null) {
				return defaultValue;
			}
			SharedPreferences sharePref = context.getApplicationContext()
					.getSharedPreferences(saveShareFolderConfig,
							Context.MODE_PRIVATE);
			// If a value of another type is stored under this name, SharedPreferences throws
			// ClassCastException; the same holds for getString and getInt.
			return sharePref.getBoolean(name,defaultValue);
		}

		public static int getInt(Context context, String name,int defaultValue) {
			if (context == null) {
				return defaultValue;
			}
			SharedPreferences sharePref = context.getApplicationContext()
					.getSharedPreferences(saveShareFolderConfig,
							Context.MODE_PRIVATE);
			return sharePref.getInt(name,defaultValue);
		}
	}
	
}
