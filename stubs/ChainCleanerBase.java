// Stand-in: OkHttp's CertificateChainCleaner, with the hostname first as its subclasses take it;
// OkHttp's own form hands on to that one. ShowMessage calls the same name for padding(all).
package unnamed;

import java.security.cert.Certificate;
import java.util.List;

import okhttp3.internal.tls.CertificateChainCleaner;

public abstract class ChainCleanerBase extends CertificateChainCleaner {
    public abstract List clean(String hostname, List chain);

    @Override
    public List<Certificate> clean(List<? extends Certificate> chain, String hostname) {
        return clean(hostname, (List) chain);
    }

    public static FillModifier padding(sr1 modifier, float all) { return PaddingModifiers.paddingAll(modifier, all); }
}
