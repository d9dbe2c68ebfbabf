/*
 * Drives the printer and print-template screens in Robolectric, with the server's data reset
 * before every test. Every test first reaches the store's print settings through setting(), and
 * the printer-list tests go on through printers(), which also checks the seeded list.
 * chooseTemplate goes from the printer form into the template list in its picking mode and comes
 * back to the same form. The host field is assigned only in setting(), and the app is uninstalled
 * after each test, so a test must reach setting() before any other helper touches host.
 */
package com.syratix.merchant.mvp.ui.printer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.syratix.merchant.R;
import com.syratix.merchant.mvp.ui.printer.fragment.PrintPreviewWebFragment;
import com.syratix.merchant.mvp.ui.printer.fragment.PrintSettingFragment;
import com.syratix.merchant.mvp.ui.printer.fragment.PrinterDetailFragment;
import com.syratix.merchant.mvp.ui.printer.fragment.PrinterListFragment;
import com.syratix.merchant.mvp.ui.printer.fragment.PrinterTemplateListFragment;
import com.syratix.merchant.mvp.ui.printer.fragment.PrinterTemplateWebFragment;

import java.time.Duration;
import java.util.List;

import launcher.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import server.ShopServer;

/**
 * The printers and print templates of 明记服装店 (小陈's store), from the workbench's 打印设置
 * item: add, edit and delete a printer with a template, the checks on name and number, the
 * template editor page, and the print preview page with its "+".
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class PrinterTest {
    /**
     * Null until setting() assigns it, and replaced by a new host in every test.
     */
    private AppHost host;

    @BeforeClass
    public static void startServer() {
        // Runs once for the class; the data is reset per test instead, so a printer added or
        // deleted in one test is not seen by the next.
        AppHost.startServer();
    }

    @Before
    public void freshServer() {
        // Reset before each test so every test starts from the same seeded printers and templates.
        ShopServer.reset();
    }

    @After
    public void uninstall() {
        // Tears the app down after each test; the next test builds a new host through setting().
        AppHost.uninstall();
    }

    @Test
    public void addsAPrinterWithATemplateChosenFromTheTemplates() throws Exception {
        printers();
        host.click("Add printer");
        PrinterDetailFragment detail = host.await(PrinterDetailFragment.class);
        assertTrue(host.visibleTexts().contains("添加打印机"));
        // On the add form the number field is enabled;
        // editsAPrintersNameAndTemplateButNotItsNumber checks that it is disabled when an existing
        // printer is opened.
        assertTrue("a new printer's number can be typed", detail.edtPrinterNumber.isEnabled());
        detail.edtPrinterName.setText("收银小票机");
        detail.edtPrinterNumber.setText("918509999");
        detail.edtPrinterRemark.setText("收银台");
        // Comes back to this same form instance, so the name, number and remark typed above must
        // survive the trip to the template list.
        chooseTemplate(detail, "小票");
        host.click(view(detail, R.id.btn_submit));
        host.await(PrinterListFragment.class);
        // The list reloads after the save, so the texts are polled for up to five seconds; the
        // seeded printer must still be listed beside the new one.
        assertTrue(host.runUntil(Duration.ofSeconds(5), () -> shows("收银小票机", "918509999", "小票", "收银台", "前台价签机")));
    }

    @Test
    public void editsAPrintersNameAndTemplateButNotItsNumber() throws Exception {
        printers();
        host.click("前台价签机");
        PrinterDetailFragment detail = host.await(PrinterDetailFragment.class);
        // Title, number and current template appear only after the printer has loaded, so they are
        // polled.
        assertTrue(host.runUntil(Duration.ofSeconds(5), () -> shows("更新打印机", "918500101", "价签")));
        assertFalse("a printer's number stays", detail.edtPrinterNumber.isEnabled());
        detail.edtPrinterName.setText("前台标签机");
        chooseTemplate(detail, "吊牌");
        host.click("Save");
        host.await(PrinterListFragment.class);
        // The old name must be gone, which shows the printer was updated in place and not added as
        // a second record.
        assertTrue(host.runUntil(Duration.ofSeconds(5), () -> shows("前台标签机", "918500101", "吊牌")
                && !host.visibleTexts().contains("前台价签机")));
    }

    @Test
    public void deletesAPrinterAfterTheConfirm() throws Exception {
        printers();
        host.click("仓库吊牌机");
        host.await(PrinterDetailFragment.class);
        host.click("Delete");
        // Cancelling the confirm leaves the detail screen open; the second Delete then brings the
        // confirm back.
        host.click("Cancel");
        assertTrue("cancel keeps the printer", host.shown(PrinterDetailFragment.class) != null);
        host.click("Delete");
        assertTrue(shows("Remove this printer?"));
        // "Next" is the button that accepts the removal.
        host.click("Next");
        host.await(PrinterListFragment.class);
        assertTrue(host.runUntil(Duration.ofSeconds(5), () -> shows("前台价签机")
                && !host.visibleTexts().contains("仓库吊牌机")));
    }

    @Test
    public void anEmptyNameOrNumberAndANumberInUseAreRefused() throws Exception {
        printers();
        host.click("Add printer");
        PrinterDetailFragment detail = host.await(PrinterDetailFragment.class);
        detail.edtPrinterNumber.setText("918509999");
        host.click(view(detail, R.id.btn_submit));
        // With only the number filled, the name check fires first.
        assertEquals("请输入打印机名称", ShadowToast.getTextOfLatestToast());
        detail.edtPrinterName.setText("收银小票机");
        detail.edtPrinterNumber.setText("");
        host.click(view(detail, R.id.btn_submit));
        // With the name filled and the number cleared, the number check fires.
        assertEquals("请输入打印机编号", ShadowToast.getTextOfLatestToast());
        // 李家鞋铺's printer: a cloud printer serves one record only.
        detail.edtPrinterNumber.setText("918500201");
        host.click(view(detail, R.id.btn_submit));
        // This refusal needs a reply from the server, so the toast is polled instead of being read
        // at once.
        assertTrue(host.runUntil(Duration.ofSeconds(5), () -> "该打印机已被添加".equals(ShadowToast.getTextOfLatestToast())));
        // An identity check: the same form must stay in front, so the values typed into it are
        // kept.
        assertTrue("the form stays", host.shown(PrinterDetailFragment.class) == detail);
    }

    @Test
    public void aTemplateOpensItsEditorPageAndClosingItReloadsTheTemplates() throws Exception {
        PrintSettingFragment setting = setting();
        host.click(view(setting, R.id.group_printer_template));
        PrinterTemplateListFragment templates = host.await(PrinterTemplateListFragment.class);
        // The list holds every template, with its size text shown beside the first one.
        assertTrue(host.runUntil(Duration.ofSeconds(5), () -> shows("价签", "40x30", "吊牌", "小票")));
        // Opened from settings the list has no pick button; chooseTemplate expects one when the
        // list is opened from the printer form.
        assertFalse("no choosing here", host.visibleTexts().contains("Use this"));
        // A reference to the first loaded list, used below: after a reload the adapter holds a
        // different list object, so != detects the reload.
        List<?> loaded = templates.adapter.getData();

        host.click("吊牌");
        PrinterTemplateWebFragment editor = host.await(PrinterTemplateWebFragment.class);
        String url = shadowOf(systemWebView(editor.browserWebView)).getLastLoadedUrl();
        // The editor URL carries the template's id followed by a token parameter; the URL is the
        // failure message so a mismatch prints it.
        assertTrue(url, url.startsWith("https://merchant.shop.example/h5/print/model?id=" + editor.templateId + "&token="));
        assertFalse(editor.templateId.isEmpty());
        // The page closes its window when the template is saved.
        shadowOf(systemWebView(editor.browserWebView)).getWebChromeClient().onCloseWindow(systemWebView(editor.browserWebView));
        host.await(PrinterTemplateListFragment.class);
        assertTrue("the templates reload", host.runUntil(Duration.ofSeconds(5), () -> templates.adapter.getData() != loaded));

        host.click("Add printer template");
        editor = host.await(PrinterTemplateWebFragment.class);
        url = shadowOf(systemWebView(editor.browserWebView)).getLastLoadedUrl();
        // A new template opens the same editor with an empty id.
        assertTrue(url, url.startsWith("https://merchant.shop.example/h5/print/model?id=&token="));
    }

    @Test
    public void thePrintPreviewLoadsTheProductsPageAndItsPlusAddsAPrinter() throws Exception {
        PrintSettingFragment setting = setting();
        // As the admin product detail's print button opens it.
        setting.start(PrintPreviewWebFragment.newInstance("g7001", String.valueOf(1)));
        PrintPreviewWebFragment preview = host.await(PrintPreviewWebFragment.class);
        assertTrue(host.runUntil(Duration.ofSeconds(5), () -> shadowOf(systemWebView(preview.browserWebView)).getLastLoadedUrl() != null));
        String url = shadowOf(systemWebView(preview.browserWebView)).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://merchant.shop.example/h5/print/preview?id=g7001&type=1&token="));

        // The preview's "+" opens the add-printer form on top of the preview.
        host.click("+");
        PrinterDetailFragment detail = host.await(PrinterDetailFragment.class);
        detail.edtPrinterName.setText("二楼价签机");
        detail.edtPrinterNumber.setText("918507777");
        host.click(view(detail, R.id.btn_submit));
        // After the save, the same preview instance comes back into view, not the printer list.
        assertTrue("back on the preview", host.await(PrintPreviewWebFragment.class) == preview);
        // Going back to settings and opening the list checks that the printer added from the
        // preview was saved.
        host.activity().onBackPressed();
        host.await(PrintSettingFragment.class);
        host.click(view(setting, R.id.group_printer_list));
        host.await(PrinterListFragment.class);
        assertTrue(host.runUntil(Duration.ofSeconds(5), () -> shows("二楼价签机", "918507777")));
    }

    /** 明记服装店's print settings, from the workbench menu. */
    private PrintSettingFragment setting() throws Exception {
        host = AppHost.signedIn("13800138000");
        host.chooseStore("明记服装店");
        // The workbench loads after sign-in and store choice, so its item is polled for up to ten
        // seconds.
        assertTrue(host.runUntil(Duration.ofSeconds(10), () -> shows("打印设置")));
        host.click("打印设置");
        return host.await(PrintSettingFragment.class);
    }

    /** The store's printer list, from its print settings. */
    private void printers() throws Exception {
        PrintSettingFragment setting = setting();
        host.click(view(setting, R.id.group_printer_list));
        host.await(PrinterListFragment.class);
        // The seeded store has two printers; the status text shown for one of them is checked as
        // well.
        assertTrue(host.runUntil(Duration.ofSeconds(5), () -> shows("前台价签机", "918500101", "仓库吊牌机", "缺纸")));
        // Printers of other stores must not be listed.
        assertFalse("李家鞋铺's printer is not 明记服装店's", host.visibleTexts().contains("门店打印机"));
    }

    /** Picks the template in the templates screen that the printer form opens. */
    private void chooseTemplate(PrinterDetailFragment detail, String name) throws Exception {
        // Opening the template list from the form puts it in picking mode.
        host.click(view(detail, R.id.group_printer_template));
        PrinterTemplateListFragment templates = host.await(PrinterTemplateListFragment.class);
        // "Use this" shows only in picking mode.
        assertTrue(host.runUntil(Duration.ofSeconds(5), () -> shows(name, "Use this")));
        host.click(name);
        // The toolbar's right button confirms the picked template and returns to the form.
        host.click(templates.btnToolbarRight);
        host.await(PrinterDetailFragment.class);
        // The form shows the picked template by its name.
        assertEquals(name, detail.tvPrinterTemplate.getText().toString());
    }

    private boolean shows(String... texts) {
        // True only when every text is visible at the same time; order does not matter, and a text
        // asked twice counts once.
        return host.visibleTexts().containsAll(List.of(texts));
    }

    private static View view(Fragment screen, int id) {
        // getView() is null until the fragment has a view, so call this only after the fragment
        // has been awaited.
        return screen.getView().findViewById(id);
    }

    /** The system web view that the X5 stand-in's web view wraps. */
    private static android.webkit.WebView systemWebView(ViewGroup x5) {
        // Takes the first child as the system web view; the cast fails if that child is anything
        // else.
        return (android.webkit.WebView) x5.getChildAt(0);
    }
}
