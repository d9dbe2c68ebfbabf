package app.crypto;

import java.io.File;

// 文件加密
public interface FileCipher {
    void encrypt(String password, File file, File encryptedFile);

    /** @return whether the whole file was decrypted */
    boolean decrypt(String password, File encryptedFile, File file);
}
