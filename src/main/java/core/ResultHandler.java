package core;

import com.google.gson.Gson;
import com.jess.arms.http.log.RequestInterceptor;
import com.syratix.merchant.app.util.BusinessException;
import com.syratix.merchant.mvp.model.entity.base.BaseJson;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;

/**
 * The hook on each response before the app reads it: a JSON answer whose envelope reports a
 * failure (see BaseJson.isSuccess) ends the request with a BusinessException carrying the
 * answer's code and message; every other response is passed on as it came.
 */
public class ResultHandler implements RequestInterceptor.GlobalHttpHandler {
    private final Gson gson = new Gson();

    @Override
    public Response onHttpResultResponse(Interceptor.Chain chain, Response response) {
        MediaType type = response.body() == null ? null : response.body().contentType();
        if (type == null || !"json".equals(type.subtype())) {
            return response;
        }
        BaseJson<?> json;
        try {
            json = gson.fromJson(response.peekBody(Long.MAX_VALUE).string(), BaseJson.class);
        } catch (IOException | RuntimeException e) {
            return response;
        }
        if (json != null && !json.isSuccess()) {
            response.close();
            throw new BusinessException(json.getCode(), json.getMsg());
        }
        return response;
    }
}
