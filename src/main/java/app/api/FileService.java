package app.api;

import com.syratix.merchant.mvp.model.entity.base.BaseJson;
import com.syratix.merchant.mvp.model.entity.common.FileUploadParm;
import com.syratix.merchant.mvp.model.entity.common.ImageResource;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Retrofit service for file transfer: raw downloads, upload parameters and multipart uploads.
 */
public interface FileService {

    /**
     * url is absolute (or relative to the base url). The body is streamed, not buffered, so the
     * caller must read and close it.
     */
    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String url);

    /**
     * type selects the upload purpose (0 order, 2 product, 3 user); the answer carries the upload
     * token and target.
     */
    @GET("file/upload/param")
    Observable<BaseJson<FileUploadParm>> getUploadConfig(@Query("type") int type);

    @Multipart
    @POST("file/upload")
    Observable<BaseJson<List<ImageResource>>> uploadFiles(@Part List<MultipartBody.Part> files);
}
