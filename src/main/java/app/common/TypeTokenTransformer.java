/*
 * RxJava transformer that turns each upstream JsonObject into a BaseJson<T> emitted downstream.
 * The target type is the first type argument of the stored token's type, so a token for
 * Response<BaseJson<User>> parses into BaseJson<User>.
 */
package app.common;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.syratix.merchant.mvp.model.entity.base.BaseJson;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

import retrofit2.Response;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;

public class TypeTokenTransformer<T>
    implements ObservableTransformer<JsonObject, BaseJson<T>> {

  public TypeToken<Response<BaseJson<T>>> typeToken;

  public TypeTokenTransformer(TypeToken<Response<BaseJson<T>>> typeToken) {
    this.typeToken = typeToken;
  }

  /**
   * Raw-typed factory; the token must still be parameterized, or the cast in apply fails.
   */
  public static TypeTokenTransformer of(TypeToken typeToken) {
    return new TypeTokenTransformer<>(typeToken);
  }

  @Override public ObservableSource<BaseJson<T>> apply(Observable<JsonObject> upstream) {
    return upstream.flatMap(new Function<JsonObject, ObservableSource<BaseJson<T>>>() {
      @Override public ObservableSource<BaseJson<T>> apply(JsonObject jsonObject) throws Exception {
        // A default Gson is built for each item, so adapters registered elsewhere do not apply
        // here.
        final Gson gson = new Gson();
        BaseJson<T> base = gson.fromJson(jsonObject,
            ((ParameterizedType) typeToken.getType()).getActualTypeArguments()[0]);
        return Observable.just(base);
      }
    });
  }
}
