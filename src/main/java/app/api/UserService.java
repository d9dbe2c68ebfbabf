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
 * user with its session token.
 */
public interface UserService {

    @POST("user/login/password")
    Observable<BaseJson<SimpleUser>> loginWithPassword(@Body LoginParm parm);

    @POST("user/login/sms")
    Observable<BaseJson<SimpleUser>> loginWithSms(@Body LoginParm parm);

    @POST("user/login/code")
    Observable<BaseJson<SimpleUser>> loginWithCode(@Body LoginParm parm);

    @POST("user/login/wechat")
    Observable<BaseJson<SimpleUser>> loginWithWechat(@Body LoginParm parm);

    /**
     * The token goes in the "token" header, which RequestHandler then leaves as given.
     */
    @POST("user/login/token")
    Observable<BaseJson<SimpleUser>> loginWithToken(@Header("token") String token, @Body LoginParm parm);

    @POST("user/login/sns")
    Observable<BaseJson<SimpleUser>> loginWithSns(@Body LoginParm parm);

    @POST("user/register")
    Observable<BaseJson<SimpleUser>> registerUser(@Body LoginParm parm);

    @POST("user/bind")
    Observable<BaseJson<SimpleUser>> bindAccount(@Body LoginParm parm);

    @FormUrlEncoded
    @POST("user/sms/send")
    Observable<BaseJson> sendSmsCode(@Field("mobile") String mobile);
}
