/*
 * Encrypts or decrypts a file through a FileCipher, using a sibling path ending in "-tmp".
 * encryptFile writes the ciphertext to that sibling and returns it, leaving the original in place.
 * decryptFile moves the encrypted file to the sibling and decrypts it back to the original path.
 * If decryption fails, it moves the sibling back over the original. copyFile deletes its source
 * after a successful transfer, which makes each copy a move.
 */
package app.crypto;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;

import javax.inject.Inject;

// 文件加密
public final class FileEncryptor {

    public static final String TEMP_SUFFIX = "-tmp";

    public final FileCipher cipher;

    //region 构造函数
    @Inject
    public FileEncryptor(FileCipher fileCipher) {
        this.cipher = fileCipher;
    }
    //endregion

    //region 文件加密
    public File encryptFile(String password, File file) {
        // A file that does not exist is returned unchanged and the cipher is never called.
        if (!file.exists()) {
            return file;
        }
        String filePath = file.getAbsolutePath();

        // encrypt
        File tmpFile = new File(filePath + TEMP_SUFFIX);
        // For example, /data/a.db is encrypted into /data/a.db-tmp, and an existing file at that
        // path is truncated and overwritten.
        cipher.encrypt(password, file, tmpFile);
        return tmpFile;
    }
    //endregion

    //region 文件解密
    public File decryptFile(String password, File file) {
        if (!file.exists()) {
            return file;
        }
        String filePath = file.getAbsolutePath();

        // copy origin file
        File tmpFile = new File(filePath + TEMP_SUFFIX);
        // After this move nothing is left at filePath; only tmpFile holds the encrypted bytes
        // until decryption writes the original path again.
        copyFile(file, tmpFile);

        File decryptedFile = new File(filePath);

        // decrypt; when it fails the encrypted file is put back
        if (cipher.decrypt(password, tmpFile, decryptedFile)) {
            tmpFile.delete();
        } else {
            // copyFile also deletes tmpFile here, so after a failure the encrypted bytes are back
            // at the original path and the sibling is gone.
            copyFile(tmpFile, decryptedFile);
        }

        return decryptedFile;
    }
    //endregion

    //region 复制文件
    public final File copyFile(File sourceFile, File destFile) {
        FileChannel source = null;
        FileChannel destination = null;
        try {
            source = new FileInputStream(sourceFile).getChannel();
            destination = new FileOutputStream(destFile).getChannel();
            // The whole size is handed to one transferTo call. The source is deleted only if that
            // call returns without throwing. destFile is returned even when the copy failed.
            source.transferTo(0, source.size(), destination);
            sourceFile.delete();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (source != null) {
                try {
                    source.close();
                    if (destination != null) {
                        destination.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return destFile;
    }
    //endregion
}
