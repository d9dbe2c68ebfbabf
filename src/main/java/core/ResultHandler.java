package core;

import com.jess.arms.http.log.RequestInterceptor;

/**
 * The hook on each response before the app reads it; responses are passed on as they come.
 */
public class ResultHandler implements RequestInterceptor.GlobalHttpHandler {
}
