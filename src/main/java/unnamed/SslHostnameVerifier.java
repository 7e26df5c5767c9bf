/*
 * Accepts the session when the first peer certificate passes CertificateMatcher's hostname check,
 * and turns any SSLException raised on the way into false after logging it.
 */
package unnamed;

import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

/**
 * 将请求的域名与对端证书进行对比的类
 */
public class SslHostnameVerifier implements HostnameVerifier {

    /**
     * 校验 hostname 与对端证书是否匹配，不匹配时返回 false
     */
    @Override
    public final boolean verify(String hostname, SSLSession session) {
        try {
            // getPeerCertificates throws SSLPeerUnverifiedException, a subclass of SSLException,
            // when the peer is unverified, so that case also returns false.
            X509Certificate cert = (X509Certificate) session.getPeerCertificates()[0];

            cert.getSubjectDN().getName();

            // Nothing is read from this call; only an SSLException thrown here keeps the method
            // from returning true.
            CertificateMatcher.matchHostname(hostname, cert, true);

            return true;
        } catch (SSLException e) {
            Log2.i("", "SSLException : " + e.getMessage());
            return false;
        }
    }
}
