package app.api;

import com.syratix.merchant.mvp.model.entity.base.BaseJson;
import com.syratix.merchant.mvp.model.entity.request.LoginParm;
import com.syratix.merchant.mvp.model.entity.user.SimpleUser;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Retrofit service for login, registration, SMS codes and account binding. Each login answers the
 * user with its session token. Every call answers the envelope BaseJson; a code other than
 * success carries the server's message (for example 1003, a wrong SMS code).
 */
public interface UserService {

    /**
     * Logs in a registered account with its mobile and SMS code (the one-time password), after
     * registering with an invitation code.
     */
    @POST("user/login/password")
    Observable<BaseJson<SimpleUser>> loginWithPassword(@Body LoginParm parm);

    /**
     * Logs in with a mobile number and the SMS code sent to it.
     */
    @POST("user/login/code")
    Observable<BaseJson<SimpleUser>> loginWithCode(@Body LoginParm parm);

    @POST("user/login/wechat")
    Observable<BaseJson<SimpleUser>> loginWithWechat(@Body LoginParm parm);

    /**
     * One-click login with the carrier token in parm's accessToken.
     */
    @POST("user/login/token")
    Observable<BaseJson<SimpleUser>> loginWithToken(@Body LoginParm parm);

    /**
     * Binds the WeChat account in parm to the account of the session token. The token goes in the
     * "token" header, which RequestHandler then leaves as given.
     */
    @POST("user/wechat/bind")
    Observable<BaseJson<SimpleUser>> bindWechat(@Header("token") String token, @Body LoginParm parm);

    @POST("user/login/sns")
    Observable<BaseJson<SimpleUser>> loginWithSns(@Body LoginParm parm);

    /**
     * Registers the mobile in parm (checked with its SMS code) with parm's invitation code and
     * answers the new account, without a session.
     */
    @POST("user/register")
    Observable<BaseJson<SimpleUser>> registerUser(@Body LoginParm parm);

    /**
     * Binds a mobile (type 3, with its SMS code) to the WeChat account in parm and logs in.
     */
    @POST("user/bind")
    Observable<BaseJson<SimpleUser>> bindAccount(@Body LoginParm parm);

    @FormUrlEncoded
    @POST("user/sms/send")
    Observable<BaseJson> sendSmsCode(@Field("mobile") String mobile);
}
