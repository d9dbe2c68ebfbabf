/*
 * Dagger module for the network cache, with every binding Singleton. The app cache directory is
 * read from the AppComponent, and a DataCache subdirectory under it is bound by name. That named
 * directory and the Gson then feed the RxCache builder.
 */
package app.di3;

import java.io.File;

import javax.inject.Named;
import javax.inject.Singleton;

import com.google.gson.Gson;
import com.jess.arms.utils.DataHelper;
import io.rx_cache2.internal.RxCache;
import io.victoralbertos.jolyglot.GsonSpeaker;
import com.jess.arms.di.component.AppComponent;

@dagger.Module
public abstract class NetworkModule {

      @Singleton
      @dagger.Provides
      public static RxCache provideHttpCache(@Named("DataCacheDirectory") File cacheDir, Gson gson) {
          // The sizes work out to 2 × 1024 × 1024 = 2,097,152 for memory and 20 × 1024 × 1024 =
          // 20,971,520 for disk; the L makes the disk product a long. memoryCache(false) is set as
          // well.
          return new RxCache.Builder()
                  .version(1)
                  .directory(cacheDir)
                  .converter(new GsonSpeaker(gson))
                  .memoryCacheSize(2 * 1024 * 1024)        // 内存缓存在RAM中的最大值
                  .diskCacheSize(20 * 1024 * 1024L) // 磁盘缓存大小
                  .memoryCache(false)
                  .build();
      }
      /**
       * 缓存文件
       *
       * @return 网络请求数据缓存目录
       */
      @Singleton
      @dagger.Provides
      @Named("DataCacheDirectory")
      public static File provideDataCacheDirectory(File cacheDir) {
          // For a base directory named cache this is its child cache/DataCache; whatever
          // DataHelper.makeDirs returns is bound.
          File dataCacheDir = new File(cacheDir, "DataCache");
          return DataHelper.makeDirs(dataCacheDir);
      }
      /**
       * 缓存位置
       *
       * @return 程序缓存目录
       */
      @Singleton
      @dagger.Provides
      public static File provideAppCacheDir(AppComponent appComponent) {
          return appComponent.getCacheDir();
      }
}
