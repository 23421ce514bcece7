/*
 * Checks a server certificate chain with the platform's X509TrustManagerExtensions for the given
 * hostname, using auth type RSA, and returns the chain the platform verified. Two instances are
 * equal when they wrap the same trust manager object.
 */
package unnamed;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public final class TrustManagerCleaner
        extends ChainCleanerBase {

    public final X509TrustManager trustManager;
    public final X509TrustManagerExtensions extensions;

    public TrustManagerCleaner(X509TrustManager trustManager, X509TrustManagerExtensions extensions) {
        this.trustManager = trustManager;
        this.extensions = extensions;
    }

    @Override
    public List clean(String hostname, List chain) {
        // Both arguments must be non-null; getClass throws NullPointerException otherwise.
        chain.getClass();
        hostname.getClass();
        X509Certificate[] certArray = (X509Certificate[]) chain.toArray(new X509Certificate[0]);

        List<X509Certificate> cleaned;
        try {
            String authType = "RSA";
            cleaned = this.extensions.checkServerTrusted(certArray, authType, hostname);
        } catch (CertificateException e) {
            SSLPeerUnverifiedException verifEx = new SSLPeerUnverifiedException(e.getMessage());
            verifEx.initCause(e);
            throw sneakyThrow(verifEx);
        }
        cleaned.getClass();
        return cleaned;
    }


    @Override
    public boolean equals(Object o) {
        if (o instanceof TrustManagerCleaner) return ((TrustManagerCleaner) o).trustManager == this.trustManager;
        else return false;
    }

    @Override
    public int hashCode() {
        // The trust manager's identity hash, which agrees with the reference comparison in equals.
        return System.identityHashCode(this.trustManager);
    }

    /** Throws a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to the inferred type lets a checked exception escape; the
        // RuntimeException return type exists only so callers can write throw.
        throw (T) thrown;
    }

}
