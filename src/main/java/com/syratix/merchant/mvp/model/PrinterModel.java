/*
 * Serves the printer screens: it lists print templates and pages of printers, adds, edits, deletes
 * and loads a printer, loads a product and sends a print request. Each method obtains PrinterApi
 * or ProductApi from the repository manager. Lookups map the BaseJson envelope by casting its data
 * field, while the write operations return the raw envelope for the caller to check.
 */
package com.syratix.merchant.mvp.model;

import com.jess.arms.di.scope.FragmentScope;

import app.api.PrinterApi;
import app.api.ProductApi;
import app.contract.PrinterContract;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.syratix.merchant.mvp.model.entity.base.BaseJson;
import com.syratix.merchant.mvp.model.entity.common.PrinterBean;
import com.syratix.merchant.mvp.model.entity.common.PrinterTemplateBean;
import com.syratix.merchant.mvp.model.entity.product.SimpleProduct;
import com.syratix.merchant.mvp.model.entity.request.PrintParm;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class PrinterModel extends BaseModel implements PrinterContract.Model {
    /**
     * Fixed size sent with every printer list request.
     */
    public final static int pageSize = 20;

    @Inject
    public PrinterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<PrinterTemplateBean>> fetchPrinterTemplates() {
        return mRepositoryManager.obtainRetrofitService(PrinterApi.class)
                .getPrinterTemplates()
                .map(PrinterModel::toTemplateList);
    }

    @Override
    public Observable<BaseJson> addPrinter(PrinterBean printer) {
        return mRepositoryManager.obtainRetrofitService(PrinterApi.class)
                .addPrinter(printer);
    }

    @Override
    public Observable<List<PrinterBean>> fetchPrinters(int page) {
        // Only the page index varies between calls. For page 2 the request carries page 2 and size
        // 20, and no offset is computed locally.
        return mRepositoryManager.obtainRetrofitService(PrinterApi.class)
                .getPrinterList(page, pageSize)
                .map(PrinterModel::toPrinterList);
    }

    @Override
    public Observable<BaseJson> updatePrinter(PrinterBean printerEntity) {
        return mRepositoryManager.obtainRetrofitService(PrinterApi.class)
                .editPrinter(printerEntity);
    }

    @Override
    public Observable<BaseJson> deletePrinter(String printerId) {
        return mRepositoryManager.obtainRetrofitService(PrinterApi.class)
                .deletePrinter(printerId);
    }

    @Override
    public Observable<PrinterBean> fetchPrinter(String printerId) {
        return mRepositoryManager.obtainRetrofitService(PrinterApi.class)
                .getPrinterInfo(printerId)
                .map(PrinterModel::toPrinter);
    }

    @Override
    public Observable<SimpleProduct> fetchProduct(String id) {
        return mRepositoryManager.obtainRetrofitService(ProductApi.class)
                .getProductInfo(id)
                .map(PrinterModel::toSimpleProduct);
    }

    /**
     * Returns the unmapped envelope, so any failure reported inside the response body has to be
     * checked by the caller.
     */
    @Override
    public Observable<BaseJson> printLabel(PrintParm printParm) {
        return mRepositoryManager.obtainRetrofitService(PrinterApi.class)
                .printTicket(printParm);
    }

    private static SimpleProduct toSimpleProduct(BaseJson o)throws Exception {
        return (SimpleProduct)o.getData();
    }

    /**
     * Raw List casts leave element types unchecked; a wrong element fails only when it is read as
     * PrinterTemplateBean or PrinterBean.
     */
    private static List toTemplateList(BaseJson o)throws Exception {
        return (List)o.getData();
    }

    private static List toPrinterList(BaseJson o)throws Exception {
        return (List)o.getData();
    }


    private static PrinterBean toPrinter(BaseJson o)throws Exception {
        return (PrinterBean)o.getData();
    }
}
