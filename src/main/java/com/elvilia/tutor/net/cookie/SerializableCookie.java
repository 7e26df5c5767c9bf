/*
 * Makes an HttpCookie serializable by writing its fields by hand, since both cookie fields are
 * transient. Expiry is stored as an absolute Date and turned back into a relative max age when
 * read. Deserialization fills only clientCookie, and getCookie prefers that over the wrapped
 * cookie.
 */
package com.elvilia.tutor.net.cookie;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.net.HttpCookie;
import java.util.Date;

public class SerializableCookie implements Serializable {
    private static final long serialVersionUID = 6374381828722046732L;
    private final transient HttpCookie cookie;
    private transient HttpCookie clientCookie;

    public SerializableCookie(HttpCookie cookie) {
        this.cookie = cookie;
    }

    /**
     * Reads must mirror writeObject's order exactly: name, value, comment, domain, expiry date,
     * path, version, secure flag.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        String name = (String) in.readObject();
        String value = (String) in.readObject();
        clientCookie = new HttpCookie(name, value);
        clientCookie.setComment((String) in.readObject());
        clientCookie.setDomain((String) in.readObject());

        Date maxAge = (Date) in.readObject();
        if (maxAge != null) {
            // Example: a stored date 60,000 ms ahead of now gives a max age of 60 seconds; a date
            // already past gives a negative value.
            long age = (maxAge.getTime() - System.currentTimeMillis()) / 1000;
            clientCookie.setMaxAge(age);
        }

        clientCookie.setPath((String) in.readObject());
        clientCookie.setVersion(in.readInt());
        clientCookie.setSecure(in.readBoolean());
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(cookie.getName());
        out.writeObject(cookie.getValue());
        out.writeObject(cookie.getComment());
        out.writeObject(cookie.getDomain());

        // Max age is in seconds, so 3600 becomes 3,600,000 ms added to the current time.
        long expire = cookie.getMaxAge() * 1000;
        Date date = new Date(System.currentTimeMillis() + expire);
        out.writeObject(date);
        out.writeObject(cookie.getPath());
        out.writeInt(cookie.getVersion());
        out.writeBoolean(cookie.getSecure());
    }

    /**
     * clientCookie is set only by readObject, so an instance built by the constructor returns the
     * cookie it was given.
     */
    public HttpCookie getCookie() {
        HttpCookie bestCookie = cookie;
        if (clientCookie != null) {
            bestCookie = clientCookie;
        }
        return bestCookie;
    }
}
