// Stand-in for the WeChat SDK (WeChat app and WeChat Pay, billing): WeChat's answer to a request.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {
    /** 0 success, -1 error, -2 cancelled by the user. */
    public int errCode;
    public String errStr;

    /** The command answered, e.g. 5 for a payment. */
    public abstract int getType();
}
