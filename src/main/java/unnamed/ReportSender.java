package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import java.io.DataOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ReportSender {
    public static final String[] strings;

    // Decodes the string table at class load.
    static {
        String[] table = new String[18];
        String data = "";
        int limit = 205;
        int pos = -1;
        char len = '\u0002';
        int count = 0;
        outer: while (true) {
            int start = pos + 1;
            String chunk = data.substring(start, start + len);
            int pass = -1;
            while (true) {
                char[] chars = chunk.toCharArray();
                int length = chars.length;
                int index = 0;
                int single;
                if (length <= 1) {
                    single = 1;
                } else {
                    single = 0;
                }
                while (true) {
                    if (single != 0) {
                        int step = index;
                        while (true) {
                            char ch = chars[index];
                            int mod = step % 7;
                            int key = 4;
                            if (mod != 0) {
                                if (mod != 1) {
                                    if (mod != 2) {
                                        key = mod != 3 ? mod != 4 ? mod != 5 ? 117 : 96 : 39 : 31;
                                    }
                                } else {
                                    key = 32;
                                }
                            } else {
                                key = 109;
                            }
                            chars[index] = (char) (ch ^ key);
                            step++;
                            if (length != 0) {
                                break;
                            }
                            index = length;
                        }
                        index = step;
                        single = 0;
                        continue;
                    }
                    if (length <= index) {
                        String decoded = new String(chars).intern();
                        int next;
                        if (pass != 0) {
                            int nextCount = count + 1;
                            table[count] = decoded;
                            pos = start + len;
                            if (pos < limit) {
                                len = data.charAt(pos);
                                count = nextCount;
                                continue outer;
                            }
                            data = "";
                            count = nextCount;
                            limit = 28;
                            next = -1;
                            len = '\u000f';
                        } else {
                            int nextCount = count + 1;
                            table[count] = decoded;
                            next = start + len;
                            if (next >= limit) {
                                break outer;
                            }
                            len = data.charAt(next);
                            count = nextCount;
                        }
                        start = next + 1;
                        chunk = data.substring(start, start + len);
                        pass = 0;
                        break;
                    }
                    single = 1;
                }
            }
        }
        strings = table;
    }

    public static String sendReport(Context context, String serviceUrl, String appId, String packageName) {
        ConcurrentHashMap params = new ConcurrentHashMap();
        params.put(strings[15], packageName);
        params.put(strings[5], appId);
        String versionKey = strings[4];
        long versionCode = 1L;
        String[] statsNames = PackageStats.names;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 128);
            if (packageInfo != null) {
                versionCode = Build.VERSION.SDK_INT >= 28 ? packageInfo.getLongVersionCode() : packageInfo.versionCode;
            }
        } catch (Throwable ignored) {
        }
        params.put(versionKey, String.valueOf(versionCode));
        params.put(strings[7], String.valueOf(Build.VERSION.SDK_INT));

        long[] timings = PackageStats.installTimes(context, packageName);
        params.put(strings[12], String.valueOf(timings[0]));
        params.put(strings[11], String.valueOf(timings[1]));
        params.put(strings[16], String.valueOf(AdTimer.getLastShownTime(context)));

        String adidVal = "";
        try {
            SharedPreferences sp = PrefStore.getPreferences(context);
            if (sp != null) {
                adidVal = sp.getString(AdTimer.keys[3], "");
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        params.put(strings[10], adidVal);

        HttpURLConnection request = null;
        String responseText = null;
        try {
            request = (HttpURLConnection) new URL(serviceUrl).openConnection();
            HttpURLConnection.setFollowRedirects(true);
            request.setInstanceFollowRedirects(false);
            request.setRequestProperty(strings[17], strings[13]);
            request.setRequestProperty(strings[1], strings[9]);
            request.setConnectTimeout(30000);
            request.setReadTimeout(30000);
            request.setRequestMethod(strings[8]);
            request.setDoOutput(true);
            request.setDoInput(true);
            request.connect();

            DataOutputStream os = new DataOutputStream(request.getOutputStream());
            String payload = buildPostBody(params);
            os.writeBytes(payload);
            os.flush();
            os.close();

            int code = request.getResponseCode();
            if (code == 200) {
                InputStream is = request.getInputStream();
                responseText = AdCommonUtils.readStreamToString(is);
            } else {
                Log.v(strings[14], strings[6] + code);
            }
        } catch (Throwable t) {
            Log.v(strings[2], strings[3] + t.getMessage());
        } finally {
            AdCommonUtils.disconnectQuietly(request);
        }
        return responseText;
    }

    public static String buildPostBody(ConcurrentHashMap params) {
        String appId = RequestConfig.appId;
        StringBuilder sb = new StringBuilder(strings[0]);

        boolean first = true;
        for (Object entryObj : params.entrySet()) {
            Map.Entry entry = (Map.Entry) entryObj;
            if (first) {
                sb.append(entry.getKey());
                first = false;
            } else {
                sb.append("");
                sb.append(entry.getKey());
            }
            sb.append("");
            if (entry.getValue() == null) {
                sb.append("");
            } else {
                sb.append(Uri.encode((String) entry.getValue()));
            }
        }
        return sb.toString();
    }
}
