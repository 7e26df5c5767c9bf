/*
 * Holds two UrlConfig slots, primary and secondary, and stores a collect URL in either only if its
 * host matches a whitelist entry. Hosts are compared by hash: each entry is tested against the
 * hash of the full host, then against the hash of its last two labels, with any extra leading
 * labels checked against a character pattern. A URL that fails every entry is stored as an empty
 * string. The application context is kept, or null when none is given.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.URLUtil;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Locale;

public class UrlCollectBuilder {
    public UrlConfig primaryConfig;
    public UrlConfig secondaryConfig;
    public Context context;
    public String collectUrl;

    public UrlCollectBuilder(Context context) {
        if (context != null) {
            this.context = context.getApplicationContext();
        }
        primaryConfig = new UrlConfig();
        secondaryConfig = new UrlConfig();
    }

    /*
    * 设置请求地址，只接受白名单内的 https 地址
    * */
    public UrlCollectBuilder setCollectUrl(int TYPE, String collectURL) {
        Navigator.logInfo("hmsSdk", "Builder.setCollectURL(int type,String collectURL) is execute.TYPE : " + TYPE);
        boolean isAllowed = false;
        String[] whitelistHashArray = Whitelist.hashes;
        for (String whitelistHash : whitelistHashArray) {
            String host;
            String urlLastNStr;
            // The host is extracted again for each whitelist entry; an empty URL gives an empty
            // host and the entry is skipped below.
            if (TextUtils.isEmpty(collectURL)) {
                Navigator.logInfo("hmsSdk", "url is null");
                host = collectURL;
            } else {
                try {
                    boolean isHttps = URLUtil.isNetworkUrl(collectURL);
                    boolean isHttpProtocol = collectURL.toLowerCase(Locale.US).startsWith("http:");
                    // isNetworkUrl accepts http and https, so together with the http: check only
                    // https URLs give a host; plain http gives null.
                    if (!isHttps || isHttpProtocol) {
                        Navigator.logError("hmsSdk", "url don't starts with https");
                        host = null;
                    } else {
                        host = new URI(collectURL).getHost();
                    }
                } catch (URISyntaxException e) {
                    Navigator.logError("hmsSdk", "getHostByURI error : " + e.getMessage());
                    host = null;
                }
            }

            if (!TextUtils.isEmpty(host) && !TextUtils.isEmpty(whitelistHash)) {
                if (TextUtils.isEmpty(host)) {
                    Navigator.logInfo("hmsSdk", "url is null");
                    urlLastNStr = host;
                } else {
                    // Example: host a.b.example.com splits into four labels and the loop appends
                    // the last, giving example.com; a single-label host gives an empty string.
                    String[] urlSplit = host.split("\\.");
                    if (urlSplit.length < 2) {
                        urlLastNStr = "";
                    } else {
                        StringBuffer urlLastN = new StringBuffer();
                        urlLastN.append(urlSplit[urlSplit.length - 2]);

                        for (int i = 1; i < 2; ++i) {
                            urlLastN.append(".").append(urlSplit[urlSplit.length - 2 + i]);
                        }

                        urlLastNStr = urlLastN.toString();
                    }
                }

                if (TextUtils.isEmpty(urlLastNStr)) {
                    Navigator.logError("hmsSdk", "get urlLastNStr is null");
                } else {
                    // A match on the full host's hash allows the URL at once.
                    boolean hasPriDomain = whitelistHash.equals(HashUtil.hash(host));
                    if (hasPriDomain) {
                        isAllowed = true;
                        break;
                    }

                    // A match on only the last two labels still needs the prefix before them to
                    // end with a dot and hold only letters, digits, dots and hyphens.
                    boolean inlinePubPriDomain = whitelistHash.equals(HashUtil.hash(urlLastNStr));
                    if (inlinePubPriDomain) {
                        try {
                            // For a.b.example.com the prefix is a.b., which passes; when the host
                            // is exactly the two labels the prefix is empty and fails.
                            String extraName = host.substring(0, host.length() - urlLastNStr.length());
                            if (extraName.endsWith(".")) {
                                isAllowed = extraName.matches("^[A-Za-z0-9.-]+$");
                                if (isAllowed) {
                                    break;
                                }
                            }
                        } catch (IndexOutOfBoundsException e) {
                            Navigator.logError("hmsSdk", "IndexOutOfBoundsException" + e.getMessage());
                        } catch (Exception e) {
                            Navigator.logError("hmsSdk", "Exception : " + e.getMessage());
                        }
                    }
                }
            } else {
                Navigator.logError("hmsSdk", "url or whitelistHash is null");
            }
        }
        // A rejected URL still overwrites the chosen slot, with an empty string.
        if (!isAllowed)
            collectURL = "";
        // Type 0 sets the primary slot and 1 the secondary; any other type only logs a warning,
        // and the builder is returned either way for chaining.
        switch (TYPE) {
            case 0:
                primaryConfig.collectUrl = collectURL;
                break;
            case 1:
                secondaryConfig.collectUrl = collectURL;
                break;
            default:
                Navigator.logWarn("hmsSdk", "Builder.setCollectURL(int type,String collectURL): invalid type!");
        }
        return this;
    }

}
