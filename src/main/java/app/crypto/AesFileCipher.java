/*
 * Encrypts and decrypts whole files with AES, using a key built from a password. Each encrypt or
 * decrypt call first rebuilds both ciphers from the password through initCiphers and createKey. It
 * then streams the file through a CipherOutputStream or CipherInputStream with copyStream. The two
 * cipher fields are instance state that every call overwrites, so one call should finish before
 * another starts on the same instance. Errors are printed and not rethrown, and only decrypt
 * reports success through its return value.
 */
package app.crypto;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

// Aes文件加密
public final class AesFileCipher implements FileCipher {

    public static final int KEY_SIZE_BITS = 128; // 密钥强度:128bit
    public static final int BUFFER_SIZE = 1024; // 缓冲区大小

    /**
     * Both are set by initCiphers and read by encrypt and decrypt. They are null until the first
     * initCiphers call, and if key creation throws they keep whatever they held before, because
     * the exception is only printed.
     */
    public Cipher encryptCipher, decryptCipher;

    //region 创建密钥
    public final SecretKeySpec createKey(String password) throws Exception {
        // The generator is seeded from the password's UTF-8 bytes before it produces any output.
        // decrypt can only read what encrypt wrote if this seeded generator yields the same key
        // for the same password.
        SecureRandom secureRandom = SecureRandom.getInstance("SHA1PRNG");
        secureRandom.setSeed(password.getBytes("UTF-8"));
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
        keyGenerator.init(KEY_SIZE_BITS, secureRandom);
        SecretKey secretKey = keyGenerator.generateKey();
        byte[] enCodeFormat = secretKey.getEncoded();
        return new SecretKeySpec(enCodeFormat, "AES");
    }
    //endregion

    //region 初始化加密器
    public final void initCiphers(String password) {
        try {
            SecretKeySpec secretKeySpec = createKey(password);

            // "AES" names no mode or padding, so both are left to the provider default. Both
            // ciphers use the same string and the same key spec, so they match each other.
            decryptCipher = Cipher.getInstance("AES");
            decryptCipher.init(Cipher.DECRYPT_MODE, secretKeySpec);

            encryptCipher = Cipher.getInstance("AES");
            encryptCipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //endregion

    //region 复制文件
    public final boolean copyStream(InputStream inputStream, OutputStream outputStream) {
        // Copies in 1024-byte chunks until read returns -1. The finally block then closes both
        // streams whether or not copying failed; closing a CipherOutputStream is what writes its
        // final padded block. Returns false only for an IOException during copying, not for one
        // while closing.
        byte[] bytes = new byte[BUFFER_SIZE];
        int bytesRead;
        try {
            while ((bytesRead = inputStream.read(bytes)) != -1) {
                outputStream.write(bytes, 0, bytesRead);
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                inputStream.close();
                outputStream.flush();
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return true;
    }
    //endregion

    //region 加密
    @Override
    public void encrypt(String password, File file, File encryptedFile) {
        initCiphers(password);
        try {
            // The cipher stream is closed inside copyStream. If opening either file throws, the
            // error is only printed and encrypt returns normally.
            CipherOutputStream cipherOutputStream = new CipherOutputStream(
                    new FileOutputStream(encryptedFile), encryptCipher);
            copyStream(new FileInputStream(file), cipherOutputStream);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //endregion

    //region 解密
    @Override
    public boolean decrypt(String password, File encryptedFile, File file) {
        initCiphers(password);
        try {
            CipherInputStream cipherInputStream = new CipherInputStream(
                    new FileInputStream(encryptedFile), decryptCipher);
            // Returns copyStream's result. An exception while opening either file falls through to
            // the false below.
            return copyStream(cipherInputStream, new FileOutputStream(file));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    //endregion
}
