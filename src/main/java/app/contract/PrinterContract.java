package app.contract;

import android.content.Context;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.syratix.merchant.mvp.model.entity.base.BaseJson;
import com.syratix.merchant.mvp.model.entity.common.PrinterBean;
import com.syratix.merchant.mvp.model.entity.common.PrinterTemplateBean;
import com.syratix.merchant.mvp.model.entity.product.SimpleProduct;
import com.syratix.merchant.mvp.model.entity.request.PrintParm;

import io.reactivex.Observable;

import java.util.List;

/**
 * 打印机数据接口
 */
public interface PrinterContract {
    /**
     * 打印机界面接口
     */
    interface View extends IView {

        /**
         * 显示新添的打印机
         * @param printerBean 打印机
         */
        default void showPrinterAdded(PrinterBean printerBean){

        }

        /**
         * 显示更新的打印机
         * @param printerBean 打印机
         */
        default void showPrinterUpdated(PrinterBean printerBean){

        }

        /**
         * 获取context对象
         *
         * @return context对象
         */
        Context getContext();

        /**
         * 显示无数据提示
         *
         * @param msg 提示消息
         */
        void showWarning(String msg);

        /**
         * 显示成功的提示框
         *
         * @param msg 提示消息
         */
        void showSuccess(String msg);

        /**
         * 显示正常的提示框
         * @param msg 提示消息
         */
        default void showInfo(String msg){

        }

        /**
         * 显示错误的提示框
         * @param msg 提示消息
         */
        default void showFailure(String msg){

        }

        /**
         * 显示商品
         * @param product 商品
         */
        default  void showProduct(SimpleProduct product){

        }

        /**
         * 删除打印机界面
         * @param id 打印机标识
         */
        default  void removePrinterView(String id){

        }

        /**
         * 显示打印机模板
         * @param templates 打印机模板
         */
        default void showPrinterTemplates(List<PrinterTemplateBean> templates){

        }

        /**
         * 显示列表末端提示信息
         */
        default  void showNoMore(){

        }

        /**
         * 重置打印机列表
         */
        default void resetList(){

        }

        /**
         * 追加打印机列表
         * @param printers 打印机
         */
        default void appendPrinters(List<PrinterBean> printers){

        }

        /**
         * 显示打印机
         * @param printers 打印机
         */
        default void showPrinters(List<PrinterBean> printers){

        }

        /**
         * 显示空列表
         */
        default void showEmpty(){

        }
    }

    /**
     * 打印机模型接口
     */
    interface Model extends IModel {
        /**
         * 打印标签
         * @param printParm 打印参数
         * @return 打印结果
         */
        Observable<BaseJson> printLabel(PrintParm printParm);

        /**
         * 获取简单的商品信息
         * @param id 商品标识
         * @return 简单的商品
         */
        Observable<SimpleProduct> fetchProduct(String id);

        /**
         * 获取指定打印机
         * @param printerId 打印机标识
         * @return 打印机
         */
        Observable<PrinterBean> fetchPrinter(String printerId);

        /**
         * 删除打印机
         * @param printerId 打印机标识
         * @return 删除结果
         */
        Observable<BaseJson> deletePrinter(String printerId);

        /**
         * 更新打印机
         * @param printerBean 打印机
         * @return 更新结果
         */
        Observable<BaseJson> updatePrinter(PrinterBean printerBean);

        /**
         * 添加打印机
         * @param printerBean 打印机
         * @return 添加结果
         */
        Observable<BaseJson> addPrinter(PrinterBean printerBean);

        /**
         * 获取打印机列表
         * @param page 页码
         * @return 打印机列表数据
         */
        Observable<List<PrinterBean>> fetchPrinters(int page);

        /**
         * 获取打印机模板列表
         * @return 打印机模板列表
         */
        Observable<List<PrinterTemplateBean>> fetchPrinterTemplates();
    }
}
