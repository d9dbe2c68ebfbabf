/*
 * Declares Retrofit endpoints for printer setup and ticket printing. They list templates, add,
 * edit, delete and look up printers, page through printers and send a print job, and add and edit
 * share the PrinterBean body type.
 */
package app.api;

import com.syratix.merchant.mvp.model.entity.base.BaseJson;
import com.syratix.merchant.mvp.model.entity.common.PrinterBean;
import com.syratix.merchant.mvp.model.entity.common.PrinterTemplateBean;
import com.syratix.merchant.mvp.model.entity.request.PrintParm;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PrinterApi {

    @GET("print/template/list")
    Observable<BaseJson<List<PrinterTemplateBean>>> getPrinterTemplates();

    @POST("print/add")
    Observable<BaseJson> addPrinter(@Body PrinterBean parm);

    @POST("print/edit")
    Observable<BaseJson> editPrinter(@Body PrinterBean parm);

    /**
     * The id is placed in the path, where Retrofit URL-encodes it, and a null id makes Retrofit
     * throw instead of sending the request.
     */
    @POST("print/delete/{id}")
    Observable<BaseJson> deletePrinter(@Path("id") String printId);

    @GET("print/info/{id}")
    Observable<BaseJson<PrinterBean>> getPrinterInfo(@Path("id") String printId);

    @GET("print/list")
    Observable<BaseJson<List<PrinterBean>>> getPrinterList(@Query("page") int page, @Query("size") int size);

    @POST("print/print")
    Observable<BaseJson> printTicket(@Body PrintParm parm);

}
