/*
 * Maps a numeric error code to a localized message string from the app's resources. Each listed
 * code selects one string resource, and any other code falls back to a generic unknown-error
 * string. RxErrorHandler calls this after it assigns a code, so only codes that appear here get a
 * specific message.
 */
package com.quarefen.app.common.exception;

import android.content.Context;
import android.content.res.Resources;

import com.quarefen.app.R;

public class ErrorMessageFactory {

    /**
     * The context must be non-null, because every branch fetches its Resources. A single getString
     * call at the end then resolves the chosen id. For example, code 404 selects error_http_404,
     * while codes 3 and 4 from RxErrorHandler reach the default.
     */
    public static String create(Context context, int code) {
        Resources resources;
        int resId;
        switch (code){
            case 2:
                resources=context.getResources();
                resId=R.string.error_http;
                break;
            case 7:
                resources=context.getResources();
                resId=R.string.error_socket_timeout;
                break;
            case 8:
                resources=context.getResources();
                resId=R.string.error_socket_unreachable;
                break;
            // HTTP status codes taken from an HttpException land here. Other statuses, such as 401
            // or 503, fall to the default.
            case 400:
                resources=context.getResources();
                resId=R.string.error_http_400;
                break;
            case 404:
                resources=context.getResources();
                resId=R.string.error_http_404;
                break;
            case 500:
                resources=context.getResources();
                resId=R.string.error_http_500;
                break;
            case 10000:
                resources=context.getResources();
                resId=R.string.error_system;
                break;
            case 10001:
                resources=context.getResources();
                resId=R.string.error_login;
                break;
            case 10002:
                resources=context.getResources();
                resId=R.string.error_api_no_perission;
                break;
            case 10003:
                resources=context.getResources();
                resId=R.string.error_account_freeze;
                break;
            // Code 10010 is also the code on which ErrorHandlerSubscriber opens
            // PhoneActionActivity.
            case 10010:
                resources=context.getResources();
                resId=R.string.error_token;
                break;
            default:
                resources=context.getResources();
                resId=R.string.error_unkown;
                break;
        }
        return resources.getString(resId);

    }
}
