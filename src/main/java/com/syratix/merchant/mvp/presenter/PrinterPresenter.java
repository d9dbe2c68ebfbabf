/*
 * Drives the printer screens through the injected model: adding, updating, deleting and fetching
 * printers, paging through the printer list, loading print templates and a product, and sending a
 * label print request. Every request subscribes on io, runs its loading hook on the main thread
 * through the second subscribeOn, and delivers results on the main thread. Each one hides the
 * loading view in doFinally, whether it succeeds, fails or is disposed. Printer, list and template
 * fetches retry with RetryWithDelay and are cut off when the fragment reaches STOP; fetchProduct
 * also retries but, like the writes, is bound to the whole view lifecycle. Errors pass first to
 * the injected RxErrorHandler through ErrorHandleSubscriber, and most handlers then show a message
 * on the view.
 */
package com.syratix.merchant.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;

import app.common.ErrorMessages;
import app.contract.PrinterContract;
import app.retry.RetryWithDelay;

import androidx.annotation.NonNull;

import android.text.TextUtils;

import com.jess.arms.mvp.BasePresenter;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.syratix.merchant.R;
import com.syratix.merchant.mvp.model.entity.base.BaseJson;
import com.syratix.merchant.mvp.model.entity.common.PrinterBean;
import com.syratix.merchant.mvp.model.entity.common.PrinterTemplateBean;
import com.syratix.merchant.mvp.model.entity.product.SimpleProduct;
import com.syratix.merchant.mvp.model.entity.request.PrintParm;

import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class PrinterPresenter extends BasePresenter<PrinterContract.Model, PrinterContract.View> {
    /**
     * Passed into each ErrorHandleSubscriber when a request starts, so the handler in effect is
     * the one held at that moment; onDestroy sets it to null.
     */
    @Inject
    public RxErrorHandler errorHandler;
    /**
     * Last page number, read by fetchNextPage, which requests page + 1. Nothing in this class
     * assigns it, so with its starting value of 1 the next-page request asks for page 2.
     */
    public int page = 1;

    @Inject
    public PrinterPresenter(PrinterContract.Model model, PrinterContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Each show/hide pair forwards to the view's loading indicator. They declare throws Exception
     * so they fit the Consumer and Action that doOnSubscribe and doFinally accept.
     */
    private void showAddPrinterLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideAddPrinterLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * 添加打印机
     */
    public void addPrinter(PrinterBean printer) {
        // The name is checked before the id, so when both are empty only the name prompt is shown;
        // either failure returns before any request is made.
        if (TextUtils.isEmpty(printer.getDeviceName())) {
            mRootView.showMessage("请输入打印机名称");
            return;
        }
        if (TextUtils.isEmpty(printer.getDeviceId())) {
            mRootView.showMessage("请输入打印机编号");
            return;
        }

        // The subscribeOn(io) nearest the source decides where the model call runs. The later
        // subscribeOn(main) only moves the doOnSubscribe hook, so showLoading touches the view on
        // the main thread.
        mModel.addPrinter(printer)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe((Disposable disposable) -> {
                    showAddPrinterLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideAddPrinterLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson result) {
                        // A successful add reports success with an empty message and then calls
                        // showPrinterUpdated with null, the same pair that updatePrinter uses.
                        mRootView.showSuccess("");
                        mRootView.showPrinterUpdated(null);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the throwable to the RxErrorHandler before the view
                        // shows the message from ErrorMessages.
                        super.onError(t);
                        mRootView.showFailure(ErrorMessages.getErrorMessage(t));
                    }
                });
    }


    private void showDeletePrinterLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideDeletePrinterLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * 删除打印机
     */
    public void deletePrinter(String id) {
        // A null or empty id returns without a request.
        if (TextUtils.isEmpty(id)) return;

        mModel.deletePrinter(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showDeletePrinterLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideDeletePrinterLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson baseJson) {
                        mRootView.showSuccess(null);
                        // The id captured from the argument tells the view which printer entry to
                        // drop once the delete succeeds.
                        mRootView.removePrinterView(id);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showFailure(ErrorMessages.getErrorMessage(t));
                    }
                });
    }

    private void showFetchPrinterLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideFetchPrinterLoading() throws Exception {
        mRootView.hideLoading();
    }

    public void fetchPrinter(String id) {
        if (TextUtils.isEmpty(id)) return;

        // retryWhen sits above doOnSubscribe, so resubscriptions made by RetryWithDelay do not
        // rerun the loading hook, and onError is reached only once retrying ends. The chain is
        // disposed when the fragment reaches STOP, which also runs doFinally and hides the loading
        // view.
        mModel.fetchPrinter(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    showFetchPrinterLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideFetchPrinterLoading())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.STOP))
                .subscribe(new ErrorHandleSubscriber<PrinterBean>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Fetch failures use showInfo, not the showFailure used by add, update and
                        // delete.
                        mRootView.showInfo(ErrorMessages.getErrorMessage(t));
                    }

                    @Override
                    public void onNext(@NonNull PrinterBean result) {
                        mRootView.showPrinterAdded(result);
                    }
                });
    }

    public void refreshPrinters() {
        // Restarts the list from page 1, which also means an error is shown rather than ending
        // load-more.
        fetchPrinters(1);
    }

    public void fetchNextPage() {
        fetchPrinters(page + 1);
    }

    private void showFetchPrintersLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideFetchPrintersLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * requestPage is final so the error callback can tell a first-page load from a later one.
     */
    public final void fetchPrinters(final int requestPage) {
        mModel.fetchPrinters(requestPage)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe((Disposable disposable) -> {
                    showFetchPrintersLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideFetchPrintersLoading())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.STOP))
                .subscribe(new ErrorHandleSubscriber<List<PrinterBean>>(errorHandler) {
                    @Override
                    public void onNext(@NonNull List<PrinterBean> printerBeans) {

                        // A null or empty page shows the no-data text instead of calling
                        // showPrinters; showEmpty below runs in both cases.
                        if (printerBeans == null || printerBeans.size() <= 0) {
                            mRootView.showInfo(mRootView.getContext().getString(R.string.text_no_data));
                        } else {
                            mRootView.showPrinters(printerBeans);
                        }
                        mRootView.showEmpty();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // only the first page reports the error; later pages just end the load-more
                        if (requestPage == 1) {
                            mRootView.showInfo(ErrorMessages.getErrorMessage(t));

                        } else {
                            mRootView.showNoMore();
                        }
                    }
                });

    }


    private void showTemplatesLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideTemplatesLoading() throws Exception {
        mRootView.hideLoading();
    }

    public void fetchPrinterTemplates() {
        // Same flow as fetchPrinters but without paging, so every failure shows its message, since
        // there is no later page to end.
        mModel.fetchPrinterTemplates()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe((Disposable disposable) -> {
                    showTemplatesLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideTemplatesLoading())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, FragmentEvent.STOP))
                .subscribe(new ErrorHandleSubscriber<List<PrinterTemplateBean>>(errorHandler) {
                    @Override
                    public void onNext(List<PrinterTemplateBean> printerBeans) {
                        if (printerBeans == null || printerBeans.size() <= 0) {
                            mRootView.showInfo(mRootView.getContext().getString(R.string.text_no_data));
                        } else {
                            mRootView.showPrinterTemplates(printerBeans);
                        }
                        mRootView.showEmpty();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showInfo(ErrorMessages.getErrorMessage(t));

                    }
                });
    }

    private void showProductLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideProductLoading() throws Exception {
        mRootView.hideLoading();
    }

    public void fetchProduct(String id) {
        if (TextUtils.isEmpty(id)) return;

        // Unlike the other fetches, this one stays bound to the whole view lifecycle rather than
        // stopping at STOP.
        mModel.fetchProduct(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe((Disposable disposable) -> {
                    showProductLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideProductLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SimpleProduct>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Shows the throwable's own message rather than the ErrorMessages text
                        // used elsewhere.
                        mRootView.showInfo(t.getMessage());
                    }

                    @Override
                    public void onNext(@NonNull SimpleProduct result) {
                        mRootView.showProduct(result);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown; ErrorHandleSubscribers created after this point receive
        // null.
        this.errorHandler = null;
    }

    private void showPrintLabelLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hidePrintLabelLoading() throws Exception {
        mRootView.hideLoading();
    }

    public void printLabel(PrintParm printParm) {
        // There are no input checks and no retry: the PrintParm goes straight to the model, and
        // one failure ends the call.
        mModel.printLabel(printParm)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe((Disposable disposable) -> {
                    showPrintLabelLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hidePrintLabelLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(BaseJson result) {
                        // The view shows the message carried in the response body.
                        mRootView.showSuccess(result.getMsg());
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        // Only the RxErrorHandler sees a print failure; this handler shows no view
                        // message of its own.
                        super.onError(t);
                    }
                });

    }

    private void showUpdatePrinterLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideUpdatePrinterLoading() throws Exception {
        mRootView.hideLoading();
    }

    public void updatePrinter(PrinterBean printer) {
        // Same name-then-id checks as addPrinter, with the same prompts.
        if (TextUtils.isEmpty(printer.getDeviceName())) {
            mRootView.showMessage("请输入打印机名称");
            return;
        }
        if (TextUtils.isEmpty(printer.getDeviceId())) {
            mRootView.showMessage("请输入打印机编号");
            return;
        }

        mModel.updatePrinter(printer)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    showUpdatePrinterLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideUpdatePrinterLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseJson>(errorHandler) {
                    @Override
                    public void onNext(@NonNull BaseJson result) {
                        mRootView.showSuccess("");
                        // Same success calls as addPrinter: empty success text, then
                        // showPrinterUpdated with null.
                        mRootView.showPrinterUpdated(null);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showFailure(ErrorMessages.getErrorMessage(t));
                    }
                });
    }
}
