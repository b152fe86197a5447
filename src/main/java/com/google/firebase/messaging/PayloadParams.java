/*
 * Wraps the developer-defined entries of a push message Bundle in a thread-safe string map and
 * reads them back as typed values. The constructor copies the entries once. Every getter goes
 * through getString, which turns an absent or null key into an empty string. getBoolean,
 * getInteger and getLong then parse that string. The constants are reserved keys, most of them
 * sharing the "fm.n." prefix.
 */
package com.google.firebase.messaging;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;

import unnamed.PayloadMap;

public class PayloadParams {
  /**
   * Datamap from push notification.
   */
  private final ConcurrentHashMap<String, String> payloads;

  public static final String NOTIFICATION_FOREGROUND = "fm.n.nfg";

  public static final String NO_TAG = "fm.n.ntag";

  /**
   * Config
   */
  private static final String REMOTE_CONFIG_URL = "fm.n.cfg_url";

  /**
   * Notification options
   */
  public static final String NOTIFICATION_PREFIX = "fm.n.";

  public static final String LINK = "fm.n.link";

  private static final String CLEAR_AD_PREFS = "fm.n.clr_pref";

  /**
   * Mark push as a silent
   */
  public static final String SILENT = "fm.n.sl";

  /**
   * Ignore push notification(s).
   */
  public static final String IGNORE_NOTIFICATION = "fm.n.ign";
  public static final String ON_GOING = "fm.n.og";

  private static final String URI_PARAM = "fm.n.uri";
  /**
   * Reserved prefix for platform params
   */
  public static final String RESERVED_PREFIX = "fm";

  public PayloadParams(Bundle data) {
    if (data == null) {
      throw new NullPointerException("data");
    }
    payloads = new ConcurrentHashMap<>();
    // Only the part returned by extractDeveloperDefinedPayload is kept; a null or empty result
    // leaves the map empty, so every getter returns its default.
    PayloadMap<String, String> developerPayload = Constants.MessagePayloadKeys.extractDeveloperDefinedPayload(
        data);
    if (developerPayload != null && !developerPayload.isEmpty()) {
      payloads.putAll(developerPayload);
    }
  }

  public boolean ignoreNotifications() {
    return getBoolean(IGNORE_NOTIFICATION);
  }

  public boolean isClearAdPrefs() {
    return getBoolean(CLEAR_AD_PREFS);
  }

  public String getUri() {
    return getString(URI_PARAM);
  }

  public void clear() {
    payloads.clear();
  }

  public boolean getBoolean(String key) {
    String value = getString(key);
    // Accepts "1" or any casing of "true"; a missing key gives "", which is false.
    return "1".equals(value) || Boolean.parseBoolean(value);
  }

  public Integer getInteger(String key) {
    String value = getString(key);
    if (!TextUtils.isEmpty(value)) {
      try {
        // Text such as "abc" is caught below, so callers get null both for a missing key and for
        // an unparsable value.
        return Integer.parseInt(value);
      } catch (NumberFormatException e) {
      }
    }
    return null;
  }

  public Long getLong(String key) {
    String value = getString(key);
    if (!TextUtils.isEmpty(value)) {
      try {
        return Long.parseLong(value);
      } catch (NumberFormatException e) {
      }
    }
    return null;
  }

  public String getRemoteConfigUrl() {
    return getString(REMOTE_CONFIG_URL);
  }

  public String getString(String key) {
    try {
      // ConcurrentHashMap throws on a null key, hence this check before containsKey.
      if (key != null) {
        if (payloads.containsKey(key)) {
          return payloads.get(key);
        }
      }
    } catch (Throwable e) {
    }
    return "";
  }

  @Override
  public String toString() {
    return payloads.toString();
  }

  public static final class Extras {

    public static final String DATA = "fm_data";

    public static final String DESC = PayloadParams.NOTIFICATION_PREFIX + "fd";
    /**
     * With the prefix this key is "fm.n.d.e", and DESC above is "fm.n.fd".
     */
    public static final String ENABLE = PayloadParams.NOTIFICATION_PREFIX + "d.e";
  }
}
