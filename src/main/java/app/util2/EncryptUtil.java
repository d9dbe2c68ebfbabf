package app.util2;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * <pre>
 *     desc  : RSA 公钥加密工具类
 * </pre>
 */
public final class EncryptUtil {
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    private EncryptUtil() {
    }

    /**
     * Encrypts data with an RSA public key given as X.509 (DER) bytes and returns the cipher text
     * Base64-encoded with NO_WRAP. Data longer than one RSA block is encrypted block by block.
     */
    public static String encrypt(byte[] data, byte[] publicKeyBytes) throws Exception {
        PublicKey publicKey = KeyFactory.getInstance("RSA")
                .generatePublic(new X509EncodedKeySpec(publicKeyBytes));
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        int keyBytes = (((java.security.interfaces.RSAPublicKey) publicKey).getModulus().bitLength() + 7) / 8;
        int blockSize = keyBytes - 11;
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (int offset = 0; offset < data.length; offset += blockSize) {
            int len = Math.min(blockSize, data.length - offset);
            out.write(cipher.doFinal(data, offset, len));
        }
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
