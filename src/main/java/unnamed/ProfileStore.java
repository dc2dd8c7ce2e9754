package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import cc.priteto.autoreply.ComposeMainActivity;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

/**
 * Encrypted values of prefs "saas_secure_session": AES-256/GCM, stored as Base64 of (12-byte IV +
 * ciphertext). The key is made once per install and kept in the same prefs under "cipher_key".
 * encrypt(String)/decrypt(String) use the key last loaded by key(Context); every method taking a
 * Context loads it first (BusinessProfileUpdater reads the cache, which loads it, before it encrypts).
 */
public final class ProfileStore {
    public static final String PREFS = "saas_secure_session";
    private static volatile SecretKey currentKey;

    public static synchronized SecretKey key(Context context) throws Exception {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, 0);
        String stored = prefs.getString("cipher_key", "");
        if (stored.isEmpty()) {
            KeyGenerator generator = KeyGenerator.getInstance("AES");
            generator.init(256);
            stored = Base64.getEncoder().encodeToString(generator.generateKey().getEncoded());
            prefs.edit().putString("cipher_key", stored).commit();
        }
        SecretKey key = new SecretKeySpec(Base64.getDecoder().decode(stored), "AES");
        currentKey = key;
        return key;
    }

    public static String encrypt(String plain) throws Exception {
        byte[] iv = new byte[12];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, loadedKey(), new GCMParameterSpec(128, iv));
        byte[] sealed = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
        byte[] out = new byte[iv.length + sealed.length];
        System.arraycopy(iv, 0, out, 0, iv.length);
        System.arraycopy(sealed, 0, out, iv.length, sealed.length);
        return Base64.getEncoder().encodeToString(out);
    }

    public static String decrypt(String encoded) throws Exception {
        byte[] in = Base64.getDecoder().decode(encoded);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, loadedKey(), new GCMParameterSpec(128, in, 0, 12));
        return new String(cipher.doFinal(in, 12, in.length - 12), StandardCharsets.UTF_8);
    }

    private static SecretKey loadedKey() {
        SecretKey key = currentKey;
        if (key == null) throw new IllegalStateException("cipher key not loaded");
        return key;
    }

    // Stores an encrypted value under name (null removes it); false when encryption or the write fails.
    public static synchronized boolean write(Context context, String name, String plain) {
        SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences(PREFS, 0).edit();
        try {
            if (plain == null) {
                editor.remove(name);
            } else {
                key(context);
                editor.putString(name, encrypt(plain));
            }
            return editor.commit();
        } catch (Exception e) {
            return false;
        }
    }

    // The decrypted value under name, "" when none is stored or it cannot be decrypted.
    public static synchronized String read(Context context, String name) {
        String stored = context.getApplicationContext().getSharedPreferences(PREFS, 0).getString(name, "");
        if (stored.isEmpty()) return "";
        try {
            key(context);
            return decrypt(stored);
        } catch (Exception e) {
            return "";
        }
    }

    /** The cached {"ok":true,"profile":{...}} as BusinessProfileUpdater writes it, or {} when none. */
    public static JSONObject readBusinessProfileCache(ComposeMainActivity activity) {
        synchronized (ProfileStore.class) {
            String json = read(activity, "business_profile_json");
            try {
                return json.isEmpty() ? new JSONObject() : new JSONObject(json);
            } catch (Exception e) {
                return new JSONObject();
            }
        }
    }
}
