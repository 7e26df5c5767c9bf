/*
 * Implements java.net.CookieStore as a process-wide singleton that keeps cookies in memory,
 * grouped by domain, and mirrors each change into a preference table. The constructor rebuilds
 * memory from that table: each domain entry lists cookie keys separated by commas, and each key
 * points to a hex string of a serialized SerializableCookie. add stores each unexpired cookie
 * twice, under its own domain and under a fixed shared domain, while get returns the unexpired
 * cookies whose domain matches the URI host. Writers take the write lock and readers the read
 * lock, and failures are logged or ignored rather than thrown.
 */
package unnamed;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import com.elvilia.tutor.net.cookie.SerializableCookie;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class PersistentCookieStore implements CookieStore {
    /**
     * The maps are already concurrent. The lock keeps each multi-step change (memory update plus
     * table write) from interleaving with other writers and with readers.
     */
    public final ReadWriteLock lock;
    /**
     * Maps a domain to a map from cookie key ("name;domain") to cookie. These keys match the
     * table's domain entries and its "cookie_"-prefixed entries.
     */
    public final Map<String, ConcurrentHashMap<String, HttpCookie>> cookies;
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed store.
     */
    public static volatile PersistentCookieStore instance;

    public static PersistentCookieStore getInstance() {
        // The first check, outside the lock, skips locking once the store exists. The second
        // check, inside the lock, stops two threads that both saw null from building two stores.
        if (instance == null) {
            synchronized (PersistentCookieStore.class) {
                if (instance == null) {
                    instance = new PersistentCookieStore();
                }
            }
        }
        return instance;
    }

    /**
     * Loading happens here, so the first getInstance call reads the table on the calling thread.
     */
    public PersistentCookieStore() {
        this.lock = new ReentrantReadWriteLock();
        this.cookies = new ConcurrentHashMap<>();
        PrefTable cookieTable = getCookieTable();
        Objects.requireNonNull(cookieTable);
        List<KeyValue> entryList = querySelector(cookieTable);

        // 域名条目保存该域名下的 cookie 键列表，每个 cookie 以十六进制序列化形式单独保存
        for (KeyValue entry : entryList) {
            if (entry.value != null && !entry.key.startsWith("cookie_")) {
                for (String key : TextUtils.split(entry.value, ",")) {
                    String encoded = getCookieTable().readString("cookie_" + key, null);
                    // A key listed under a domain but with no stored cookie entry is skipped.
                    if (encoded != null) {
                        int length = encoded.length();
                        byte[] bytes = new byte[length / 2];
                        // Each byte comes from two hex digits, high nibble first: "4A" gives (4 <<
                        // 4) + 10 = 74. This reverses encodeCookie.
                        for (int i = 0; i < length; i += 2) {
                            int high = Character.digit(encoded.charAt(i), 16) << 4;
                            bytes[i / 2] = (byte) (Character.digit(encoded.charAt(i + 1), 16) + high);
                        }

                        ByteArrayInputStream byteStream = new ByteArrayInputStream(bytes);
                        HttpCookie cookie = null;

                        try {
                            cookie = ((SerializableCookie) new ObjectInputStream(byteStream).readObject()).getCookie();
                        } catch (IOException | ClassNotFoundException e) {
                            // 无法解析的 cookie 被跳过
                        }

                        if (cookie != null) {
                            // A domain's map is created only once one of its cookies decodes, so a
                            // domain with no readable cookies is left out of memory.
                            if (!this.cookies.containsKey(entry.key)) {
                                this.cookies.put(entry.key, new ConcurrentHashMap<>());
                            }

                            this.cookies.get(entry.key).put(key, cookie);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void add(URI uri, HttpCookie cookie) {
        HttpCookie sharedCookie;
        // Because cookieKey includes the domain, the original and its clone end up in different
        // domain maps and different "cookie_" entries.
        if (!cookie.hasExpired()) {
            // The domain is set on the clone, so the cookie passed in keeps its own domain.
            sharedCookie = (HttpCookie) cookie.clone();
            sharedCookie.setDomain(".service.example");
            saveCookie(uri, cookie);//永久保存
            saveCookie(uri, sharedCookie);//永久保存
        } else {
            // An expired cookie is removed instead of stored. Removal looks under the cookie's
            // own domain and under the fixed shared domain.
            remove(uri, cookie);
            sharedCookie = (HttpCookie) cookie.clone();
            sharedCookie.setDomain(".service.example");
            remove(uri, sharedCookie);
        }
    }

    public final void saveCookie(URI uri, HttpCookie cookie) {
        try {
            this.lock.writeLock().lock();
            // With a null domain, the ConcurrentHashMap lookup throws. Like any failure here, it
            // is logged and nothing is stored.
            String domain = cookie.getDomain();
            ConcurrentHashMap<String, HttpCookie> cookieMap = this.cookies.get(domain);
            if (cookieMap == null) {
                cookieMap = new ConcurrentHashMap<>();
                this.cookies.put(domain, cookieMap);
            }

            // A cookie with the same name and domain replaces the earlier one, both in memory and
            // in the table.
            String cookieKey = this.cookieKey(cookie);
            cookieMap.put(cookieKey, cookie);
            SharedPreferences.Editor editor = this.getCookieTable().beginEdit();
            // The domain's whole key list is rewritten, so after each save the stored list matches
            // that domain's map in memory.
            editor.putString(domain, TextUtils.join(",", cookieMap.keySet()));
            editor.putString("cookie_" + cookieKey, this.encodeCookie(new SerializableCookie(cookie)));
            // commit, unlike apply, finishes writing before the write lock is released.
            editor.commit();
        } catch (Exception e) {
            Log.e("PersistentCookieStore", "addCookie uri:" + uri.toString() + ", cookie:" + cookie.getName() + " Exception ", e);
        } finally {
            this.lock.writeLock().unlock();
        }
    }

    @Override
    public List<HttpCookie> get(URI uri) {
        ArrayList<HttpCookie> ret = new ArrayList<>();
        try {
            this.lock.readLock().lock();
            // Expired cookies stay stored and are only filtered out of the result. If an exception
            // occurs, whatever was collected so far is returned.
            String host = uri.getHost();
            Iterator hostNames = this.cookies.keySet().iterator();
            while (hostNames.hasNext()) {
                String hostName = (String) hostNames.next();
                // A stored domain matches the host itself and its subdomains, e.g. ".example.com"
                // matches "api.example.com".
                if (domainMatches(hostName, host)) {
                    for (HttpCookie cookie : this.cookies.get(hostName).values()) {
                        if (!cookie.hasExpired()) {
                            ret.add(cookie);
                        }
                    }
                }
            }

            if (ret.size() == 1) {
                ret.get(0).toString();
            }
        } catch (Exception e) {
            // do nothing
        } finally {
            this.lock.readLock().unlock();
        }

        return ret;
    }

    @Override
    public List<HttpCookie> getCookies() {
        ArrayList<HttpCookie> ret = new ArrayList<>();
        try {
            this.lock.readLock().lock();
            // Unlike get, this includes expired cookies and applies no host filter.
            Iterator domains = this.cookies.keySet().iterator();
            while (domains.hasNext()) {
                String domain = (String) domains.next();
                ret.addAll(this.cookies.get(domain).values());
            }
        } catch (Exception e) {
            // do nothing
        } finally {
            this.lock.readLock().unlock();
        }

        return ret;
    }

    @Override
    public List<URI> getURIs() {
        ArrayList<URI> ret = new ArrayList<>();
        try {
            this.lock.readLock().lock();
            Iterator domains = this.cookies.keySet().iterator();
            while (domains.hasNext()) {
                String entry = (String) domains.next();
                try {
                    // Domain keys such as ".example.com" parse as relative URIs with no scheme or
                    // host.
                    URI uri = new URI(entry);
                    ret.add(uri);
                } catch (URISyntaxException e) {
                    // 无法解析的域名被跳过
                }
            }
        } catch (Exception e) {
            // do nothing
        } finally {
            this.lock.readLock().unlock();
        }

        return ret;
    }

    @Override
    public boolean remove(URI uri, HttpCookie cookie) {
        try {
            this.lock.writeLock().lock();
            // Returns false when the domain or key is unknown or on any exception, and true only
            // after both memory and table are updated.
            String cookieKey = this.cookieKey(cookie);
            String domainName = cookie.getDomain();
            Map<String, HttpCookie> cookieMap = this.cookies.get(domainName);
            if (cookieMap == null || !cookieMap.containsKey(cookieKey)) {
                // Returning from inside the try still runs the finally block, so the lock is
                // released.
                return false;
            }

            // Removing a domain's last cookie leaves an empty map in memory and an empty key list
            // in the table; the domain itself is not dropped.
            cookieMap.remove(cookieKey);
            SharedPreferences.Editor shared = this.getCookieTable().beginEdit();
            if (this.getCookieTable().hasKey("cookie_" + cookieKey)) {
                shared.remove("cookie_" + cookieKey);
            }

            shared.putString(domainName, TextUtils.join(",", cookieMap.keySet()));
            shared.commit();
        } catch (Exception e) {
            return false;
        } finally {
            this.lock.writeLock().unlock();
        }

        return true;
    }

    @Override
    public boolean removeAll() {
        boolean removed = false;
        try {
            this.lock.writeLock().lock();
            SharedPreferences.Editor editor = this.getCookieTable().beginEdit();
            // The table is cleared before memory. If commit throws, memory keeps its cookies and
            // the method returns false.
            editor.clear();
            editor.commit();
            this.cookies.clear();
            removed = true;
        } catch (Exception e) {
            // do nothing
        } finally {
            this.lock.writeLock().unlock();
        }

        return removed;
    }

    /**
     * Serializes the cookie and writes each byte as two uppercase hex digits. b & 255 turns a
     * negative byte such as -1 into 255, giving "FF", and values under 16 get a leading '0', so 10
     * becomes "0A". Returns null if serialization fails.
     */
    public final String encodeCookie(SerializableCookie cookie) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        try {
            ObjectOutputStream outputStream = new ObjectOutputStream(os);
            outputStream.writeObject(cookie);
        } catch (IOException e) {
            return null;
        }

        byte[] bytes = os.toByteArray();
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            int value = b & 255;
            if (value < 16) {
                sb.append('0');
            }

            sb.append(Integer.toHexString(value));
        }
        return sb.toString().toUpperCase(Locale.US);
    }

    /**
     * Joins the name and domain with ';', e.g. "sid;.example.com". The path is not part of the
     * key, so same-named cookies for different paths of one domain overwrite each other.
     */
    public final String cookieKey(HttpCookie cookie) {
        return cookie.getName() + ';' + cookie.getDomain();
    }

    /**
     * Strips one leading dot and lowercases both sides. ".Example.com" matches "API.example.com"
     * through the "." + d suffix, but does not match "myexample.com".
     */
    private static boolean domainMatches(String domain, String host) {
        String d = (domain.startsWith(".") ? domain.substring(1) : domain).toLowerCase(Locale.US);
        String h = host.toLowerCase(Locale.US);
        return h.equals(d) || h.endsWith("." + d);
    }

    /**
     * Creates the TableRegistry singleton lazily, with a double-checked lock on its class, then
     * looks up the "table_cookie" table. The lookup is repeated on every call.
     */
    public final PrefTable getCookieTable() {
        if (TableRegistry.instance == null) {
            synchronized (TableRegistry.class) {
                if (TableRegistry.instance == null) {
                    TableRegistry.instance = new TableRegistry();
                }
            }
        }
        return (PrefTable) TableRegistry.instance.getTable("table_cookie", PrefTable.class);
    }

    /**
     * Reads every row: builds a select over all PrefTable columns, runs it as a raw query with
     * arguments converted from an empty array, and maps each row to a KeyValue.
     */
    private List<KeyValue> querySelector(PrefTable prefTable) {
        String sql = prefTable.selectSql(StringUtils2.join(PrefTable.columnNames, ","), null, null, 0);
        CursorMapper<KeyValue> mapper = prefTable.entryMapper;
        DatabaseHelper db = prefTable.database;
        String[] args = db.toArgs(new Object[0]);
        SQLiteDatabase database = db.getReadableDatabase();
        Cursor cursor = null;
        List<KeyValue> selections;
        try {
            cursor = database.rawQuery(sql, args);
            selections = new ArrayList<>();
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    KeyValue selection;
                    try {
                        // A row that fails to map is reported and skipped, so one bad row does not
                        // abort the whole load.
                        selection = mapper.map(cursor);
                    } catch (Exception e) {
                        ErrorReporter.report(db.getLogTag(), "fail to map row", e);
                        selection = null;
                    }
                    if (selection != null) {
                        selections.add(selection);
                    }
                }
            }
        } finally {
            // The cursor is closed even if the query or the iteration throws.
            if (cursor != null) {
                cursor.close();
            }
        }
        return selections;
    }
}
