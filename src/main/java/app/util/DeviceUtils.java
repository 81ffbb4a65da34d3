/*
 * Collects device and app identifiers. getDeviceId returns a value persisted in the "deviceId"
 * preferences under "key", creating it once from ANDROID_ID, then the advertising id, then
 * randomId. refreshDeviceId replaces some stored values with a fresh randomId and clears the saved
 * user token. getPhoneId reads the telephony device id only when READ_PHONE_STATE is granted, and
 * getAdvertisingId also saves any id it gets under "key_gaid" in PreferenceStore. The hex helpers
 * turn digest bytes into strings.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.UUID;

import app.text.AppContext2;
import app.text.PreferenceStore;
import app.text.TextUtil;

/** Utility class for obtaining device and app related information */
public class DeviceUtils {
  /**
   * Masks each byte to 0..255 and pads it to two hex digits, so byte 0x0A becomes "0A" and -1
   * becomes "FF". A 20-byte SHA-1 digest gives 40 characters.
   */
  private static String toHexString(byte[] bytes) {
    StringBuilder stringBuilder = new StringBuilder("");

    for (int i = 0; i < bytes.length; i++) {
      int v = bytes[i] & 0xFF;
      String hv = Integer.toHexString(v);
      if (hv.length() == 1) {
        stringBuilder.append("0");
      }
      stringBuilder.append(hv);
    }
    return stringBuilder.toString().toUpperCase(Locale.CHINA);
  }

  private static String getFixedSalt(Context context) {
    return "hjadd";
  }

  /**
   * Returns the name of this application
   *
   * @param context Context of the application
   * @return app name
   */
  public static String getAppName(Context context) {
    try {
      return (String) context.getPackageManager().getApplicationLabel(context.getApplicationInfo());
    } catch (Exception e) {
      return "";
    }
  }

  /**
   * Returns a persistent id for this device
   *
   * <p>Stored in preferences; taken from ANDROID_ID, else the advertising id, else a random id
   *
   * @param context Context for the Application
   * @return device id
   */
  public static String getDeviceId(Context context) {
    SharedPreferences deviceIdPreference = context.getSharedPreferences("deviceId", Context.MODE_PRIVATE);
    String deviceId = deviceIdPreference.getString("key", "");

    // Once an id is stored, it is returned unchanged on every later call, so the fallback chain
    // below runs only while nothing is stored.
    if (deviceId != null && !deviceId.isEmpty()) {
      return deviceId;
    }

    String androidId = Settings.System.getString(context.getContentResolver(), Settings.System.ANDROID_ID);
    if (androidId == null || androidId.isEmpty()) {
      // getAdvertisingId returns an empty string on failure, so a missing advertising id falls
      // through to randomId below.
      androidId = DeviceUtils.getAdvertisingId().replaceAll("-", "");
    }

    // The fixed zero-filled string is treated like a missing id and replaced by randomId.
    if (androidId == null || androidId.isEmpty() || androidId.equals("0000000000000000")) {
      androidId = DeviceUtils.randomId();
    }
    deviceId = androidId;

    deviceIdPreference.edit().putString("key", deviceId).apply();

    return deviceId;
  }

  @SuppressLint("MissingPermission")
  public static String getDeviceIdFromSim(Context context) {
    String deviceId = "";

    try {
      Object obj[] = new Object[1];
      TelephonyManager mTm = (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
      // getDefaultSim is looked up by reflection, and its result is passed as the int argument of
      // getDeviceId(int). Any missing method or failure leaves the empty string.
      Object telephony = TelephonyManager.class.getDeclaredMethod("getDefaultSim").invoke(mTm);
      obj[0] = telephony;

      Class[] ty = new Class[] {int.class};
      deviceId = TelephonyManager.class.getDeclaredMethod("getDeviceId", ty).invoke(mTm, obj).toString();
    } catch (Throwable t) {

    }
    return deviceId;
  }

  public static void refreshDeviceId(Context context) {
    SharedPreferences deviceIdPreference = context.getSharedPreferences("deviceId", Context.MODE_PRIVATE);
    String deviceId = deviceIdPreference.getString("key", "");

    // Only a stored id equal to the zero string or exactly 20 characters long is replaced. Ids
    // from randomId are 22 characters, so a refreshed id is never replaced again.
    if (!TextUtil.isNullOrEmpty(deviceId) && (deviceId.equals("0000000000000000") || deviceId.length() == 20)) {
      PreferenceStore.getInstance(context).putString("NETCINEVAR_KEY_PREF_USER_TOKEN", "");
      String uuid = DeviceUtils.randomId();
      deviceIdPreference.edit().putString("key", uuid).apply();
    }
  }

  @SuppressLint("MissingPermission")
  public static String getImei(Context context) {
    try {
      TelephonyManager tm = (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
      if (tm != null) {
        return tm.getDeviceId();
      }
    } catch (Throwable t) {

    }
    return "";
  }

  private static String getBuildUuid() {
    String m_szDevIDShort = "";
    try {
      // Appends the last decimal digit of each Build field's length to the fixed prefix, so a
      // BOARD of length 12 contributes "2". The UUID takes that string's hash as its high half and
      // the serial's hash as its low half.
      m_szDevIDShort =
          "5785566"
              + Build.BOARD.length() % 10
              + Build.BRAND.length() % 10
              + Build.DEVICE.length() % 10
              + Build.HARDWARE.length() % 10
              + Build.ID.length() % 10
              + Build.MODEL.length() % 10
              + Build.PRODUCT.length() % 10
              + Build.SERIAL.length() % 10;
      return new UUID(m_szDevIDShort.hashCode(), Build.SERIAL.hashCode()).toString();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }

  private static byte[] sha1(String value) {
    try {
      MessageDigest md = MessageDigest.getInstance("SHA1");
      md.reset();
      md.update(value.getBytes("UTF-8"));
      return md.digest();

    } catch (Exception e) {
      // On any failure the result is an empty byte array, not null.
      return "".getBytes();
    }
  }

  public static String getPhoneId(Context context) {
    String deviceId;

    // Without READ_PHONE_STATE, neither telephony call is attempted and the result is empty.
    if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_PHONE_STATE)
        != PackageManager.PERMISSION_GRANTED) {
      return "";
    }
    deviceId = getImei(context);
    if (TextUtils.isEmpty(deviceId)) {
      deviceId = getDeviceIdFromSim(context);
    }

    return deviceId;
  }

  public static String randomId() {
    int length = 22;

    char[] uid = new char[length];
    // uuid 是22位的
    for (int i = 0; i < length; i++) {
      // Each of the 22 positions is a digit or a letter a-f with equal odds. So each specific
      // digit appears with probability 1/20, and each letter with 1/12.
      if ((int) (Math.random() * 2) == 0) {
        uid[i] = (char) (Math.random() * 10 + '0');
      } else {
        uid[i] = (char) (Math.random() * 6 + 'a');
      }
    }

    String uuid = new String(uid);

    return uuid;
  }

  private static String getSerial() {

    String m_szDevIDShort = "";
    try {
      m_szDevIDShort = android.os.Build.SERIAL;
      return m_szDevIDShort;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return "";
  }

  public static String getSecureDeviceId(Context context) {
    String androidId =
        android.provider.Settings.Secure.getString(
            context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
    // String concatenation turns a null ANDROID_ID into the text "null" before the serial is
    // appended.
    androidId += Build.SERIAL;
    try {
      return md5(androidId);
    } catch (NoSuchAlgorithmException e) {
      e.printStackTrace();
    }
    // Reached only when MD5 is unavailable, and returns the unhashed concatenation.
    return androidId;
  }

  /**
   * Gets the advertising id and stores it in the preferences
   *
   * <p>Returns an empty string if it failed to obtain the value
   *
   * @return Advertising identifier
   */
  public static String getAdvertisingId() {
    String deviceId = "";

    Context context = AppContext2.getContext();
    if (context == null) {
      return "";
    }

    String uuid = getPhoneId(AppContext2.getContext());
    AdvertisingIdClient.Info idInfo = null;
    try {
      idInfo = AdvertisingIdClient.getAdvertisingIdInfo(AppContext2.getContext());
    } catch (IOException
        | GooglePlayServicesNotAvailableException e) {
      idInfo = null;
    } catch (Exception e) {
      String error = e.toString();
      idInfo = null;
    }
    if (idInfo != null) {
      boolean limitAddEnabled = idInfo.isLimitAdTrackingEnabled();
      deviceId = idInfo.getId();
      if (!TextUtils.isEmpty(deviceId)) {
        // Only non-empty ids are saved, so a failed lookup never overwrites a previously saved
        // gaid.
        PreferenceStore.getInstance(AppContext2.getContext()).putString("key_gaid", deviceId);
      }
    }

    return deviceId;
  }

  private static String md5(String key) throws NoSuchAlgorithmException {
    MessageDigest md = MessageDigest.getInstance("MD5");
    byte[] b = md.digest(key.getBytes());
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < b.length; i++) {
      int v = b[i] & 0xFF;
      String hv = Integer.toHexString(v);
      // Pads single-digit values with a leading 0, giving a 32-character lowercase hex string,
      // unlike the uppercase output of toHexString.
      if (hv.length() < 2) {
        sb.append(0);
      }
      sb.append(hv);
    }

    return sb.toString();
  }
}
