// STAND-IN for the Android key store provider (the device's secure key storage, absent under Robolectric).
// A plain JCA provider under the name Keys.apiKey(68) whose KeyGenerator makes AES keys kept in memory under the
// alias of the KeyGenParameterSpec it was given, and whose KeyStore reads and deletes them. No secure hardware and
// no user-authentication binding: the host's biometric prompt (Robolectric's shadow) stands for that.
// The host installs it (tests, StartApp), the way a device's system registers its key store at start.
package stubs.keystore;

import android.security.keystore.KeyGenParameterSpec;
import com.pelrevia.digitt.utils.Keys;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public final class StandInKeyStore extends Provider {

    /** The keys by alias, as the device keeps them across app runs. */
    static final Map<String, SecretKey> KEYS = new ConcurrentHashMap<>();

    private StandInKeyStore(String name) {
        super(name, "1.0", "stand-in key store (in memory)");
        put("KeyGenerator.AES", AesGenerator.class.getName());
        put("KeyStore." + name, Store.class.getName());
    }

    /** Registers the provider under the app's key store name, once; clears the keys of an earlier run. */
    public static void install() {
        KEYS.clear();
        String name = Keys.apiKey(68);
        Security.removeProvider(name);
        Security.addProvider(new StandInKeyStore(name));
    }

    public static final class AesGenerator extends KeyGeneratorSpi {
        private String alias;
        private int bits = 256;
        private SecureRandom random = new SecureRandom();

        @Override protected void engineInit(SecureRandom r) { throw new IllegalStateException("a KeyGenParameterSpec is needed"); }
        @Override protected void engineInit(int keysize, SecureRandom r) { engineInit(r); }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom r) throws java.security.InvalidAlgorithmParameterException {
            if (!(params instanceof KeyGenParameterSpec)) throw new java.security.InvalidAlgorithmParameterException("KeyGenParameterSpec expected");
            KeyGenParameterSpec spec = (KeyGenParameterSpec) params;
            alias = spec.getKeystoreAlias();
            if (spec.getKeySize() > 0) bits = spec.getKeySize();
            if (r != null) random = r;
        }

        @Override
        protected SecretKey engineGenerateKey() {
            byte[] material = new byte[bits / 8];
            random.nextBytes(material);
            SecretKey key = new SecretKeySpec(material, "AES");
            KEYS.put(alias, key);
            return key;
        }
    }

    public static final class Store extends KeyStoreSpi {
        @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public Certificate engineGetCertificate(String alias) { return null; }
        @Override public Date engineGetCreationDate(String alias) { return null; }
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { KEYS.put(alias, (SecretKey) key); }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) { throw new UnsupportedOperationException(); }
        @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
        @Override public int engineSize() { return KEYS.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        @Override public void engineStore(OutputStream stream, char[] password) { }
        @Override public void engineLoad(InputStream stream, char[] password) { }

        @Override
        public KeyStore.Entry engineGetEntry(String alias, KeyStore.ProtectionParameter protection) {
            SecretKey key = KEYS.get(alias);
            return key == null ? null : new KeyStore.SecretKeyEntry(key);
        }
    }
}
