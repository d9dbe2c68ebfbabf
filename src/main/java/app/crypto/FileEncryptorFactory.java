/*
 * A Dagger factory that builds a new FileEncryptor on every get, taking the FileCipher from the
 * provider at that moment rather than once at creation.
 */
package app.crypto;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileEncryptorFactory implements Factory<FileEncryptor> {

    public final Provider<FileCipher> cipherProvider;

    //region 构造函数
    public FileEncryptorFactory(Provider<FileCipher> cipherProvider) {
        this.cipherProvider = cipherProvider;
    }
    //endregion

    public static FileEncryptorFactory create(Provider<FileCipher> cipherProvider) {
        return new FileEncryptorFactory(cipherProvider);
    }

    @Override
    public FileEncryptor get() {
        return new FileEncryptor(cipherProvider.get());
    }
}
