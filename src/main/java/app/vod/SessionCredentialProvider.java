/*
 * Supplies Tencent Cloud SDK session credentials built from a secret id, key, token and validity
 * window given at construction; fetchNewCredentials wraps those stored values in a
 * SessionQCloudCredentials each time it is called.
 */
package app.vod;

import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;
import com.tencent.qcloud.core.common.QCloudClientException;

public class SessionCredentialProvider extends BasicLifecycleCredentialProvider {


    public String secretId ;
    public String secretKey;
    public String token ;
    public long startTime;
    public long expiredTime;

    public SessionCredentialProvider(String secretId, String secretKey, String token, long startTime, long expiredTime){
        this.secretId = secretId;
        this.secretKey = secretKey;
        this.token = token;
        this.startTime  = startTime;
        this.expiredTime =expiredTime;
    }
    /**
     * 用保存的会话密钥生成新的 Credentials 信息
     *
     * @return 最新的 QCloudCredentials 对象
     */
    @Override
    public QCloudLifecycleCredentials fetchNewCredentials() throws QCloudClientException {
        // The fields are read at call time, so changing them before the next fetch changes the
        // credentials returned.
        return new SessionQCloudCredentials(secretId, secretKey, token, startTime, expiredTime);
    }
}
